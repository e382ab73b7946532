// Stand-in for the layout library's back handling: a view that passes back presses to a listener.
package unnamed;

public interface BackPressHandler {
    void setOnBackClickListener(OnBackClickListener listener);

    interface OnBackClickListener {
        /** Returns true when the back press was consumed. */
        boolean onBackClick();
    }
}
