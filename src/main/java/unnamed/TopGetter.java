package unnamed;

import android.view.View;

/**
 * Function reference to View.getTop that boxes the result. findTopLeftChild uses it.
 */
final class TopGetter extends FunctionReferenceImpl implements Function1 {
    public static final TopGetter INSTANCE = new TopGetter();

    TopGetter() {
        super(1, View.class, "getTop", "getTop()I", 0);
    }

    public final Integer topOf(View view) {
        Intrinsics.h(view, "p0");
        return view.getTop();
    }

    @Override
    public Object invoke(Object arg) {
        return topOf((View) arg);
    }
}
