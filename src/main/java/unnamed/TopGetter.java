/*
 * Wraps View.getTop as a one-argument Kotlin function object shared through INSTANCE;
 * ModalAccessibilityDelegate uses it as the first sort key, before LeftGetter, to pick the
 * top-left child.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TopGetter extends FunctionReferenceImpl implements Function1 {
    public static final TopGetter INSTANCE = new TopGetter();

    TopGetter() {
        super(1, View.class, "getTop", "getTop()I", 0);
    }

    public final Integer topOf(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return view.getTop();
    }

    @Override
    public Object invoke(Object arg) {
        // A non-View argument throws ClassCastException.
        return topOf((View) arg);
    }
}
