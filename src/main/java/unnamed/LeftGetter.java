/*
 * Wraps View.getLeft as a one-argument Kotlin function object shared through INSTANCE;
 * ModalAccessibilityDelegate uses it as the second sort key, after TopGetter, to pick the top-left
 * child.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LeftGetter extends FunctionReferenceImpl implements Function1 {
    public static final LeftGetter INSTANCE = new LeftGetter();

    LeftGetter() {
        super(1, View.class, "getLeft", "getLeft()I", 0);
    }

    public final Integer leftOf(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return view.getLeft();
    }

    @Override
    public Object invoke(Object arg) {
        // A non-View argument throws ClassCastException.
        return leftOf((View) arg);
    }
}
