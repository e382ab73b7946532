/*
 * Makes a ModalRecyclerView act, for screen readers, like a single button that opens a modal list.
 * While the trap is off, each child is hidden with NO_HIDE_DESCENDANTS and the recycler reports
 * itself as a clickable Button. An accessibility click turns the trap on: the children become
 * important, the recycler's siblings up the tree are hidden, and the top-left child is focused. A
 * back press, detaching from the window, or a layout pass that finds the recycler not visible
 * turns the trap off and restores the saved importance values. All these paths share the
 * trapActive flag and the savedImportance list, and child importance is reapplied whenever node
 * info is built.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.SequencesKt;

public final class ModalAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    /**
     * Created lazily by getItemDelegate and reused after that.
     */
    private AccessibilityDelegateCompat itemDelegate;
    /**
     * The same instance must be used for adding and removing, so it is kept in a field and
     * registered only while the recycler is attached.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private final ModalRecyclerView recyclerView;
    /**
     * Holds the original importance of each view hidden by hideSiblings. Weak references let
     * removed views be collected, and restoreImportance skips cleared references.
     */
    private final ArrayList<SavedImportance> savedImportance;
    /**
     * Controls child importance, the reported class name and whether a back press is consumed.
     */
    private boolean trapActive;

    /**
     * Gives each child item the Button class name and reapplies the trap's importance to it
     * whenever its node info is built, which also covers children added after the last
     * setTrapActive.
     */
    public final class ButtonItemDelegate extends RecyclerViewAccessibilityDelegate.ItemDelegate {
        public ButtonItemDelegate() {
            super(ModalAccessibilityDelegate.this);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            Intrinsics.checkNotNullParameter(host, "host");
            Intrinsics.checkNotNullParameter(info, "info");
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setClassName(Reflection.getOrCreateKotlinClass(Button.class).getQualifiedName());
            ModalAccessibilityDelegate.this.applyImportance(host);
        }
    }

    /**
     * Pairs one view hidden by hideSiblings with the importance value it had before the change.
     */
    private static final class SavedImportance {
        private final int importance;
        private final WeakReference<View> viewRef;

        public SavedImportance(WeakReference<View> view, int importance) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.viewRef = view;
            this.importance = importance;
        }

        public final int getImportance() {
            return this.importance;
        }

        public final WeakReference<View> getViewRef() {
            return this.viewRef;
        }
    }

    public ModalAccessibilityDelegate(ModalRecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
        this.savedImportance = new ArrayList<>();
        this.layoutListener = () -> onLayoutChanged(this);
        // When the recycler is already attached, the listener is added now, because
        // onViewAttachedToWindow does not fire for an attachment that has already happened.
        if (recyclerView.isAttachedToWindow()) {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                ModalAccessibilityDelegate.this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(ModalAccessibilityDelegate.this.layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                ModalAccessibilityDelegate.this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(ModalAccessibilityDelegate.this.layoutListener);
                // Detaching releases the trap so the hidden siblings get their importance back.
                ModalAccessibilityDelegate.this.releaseTrap();
            }
        });
        // Existing children start hidden because trapActive is still false at this point.
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                View childAt = recyclerView.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                applyImportance(childAt);
                if (next >= childCount) {
                    break;
                }
                i = next;
            }
        }
        // The back press is consumed only while the trap is active; otherwise the handler returns
        // false.
        this.recyclerView.setOnBackClickListener(new BackPressHandler.OnBackClickListener() {
            @Override
            public boolean onBackClick() {
                return ModalAccessibilityDelegate.this.consumeBack();
            }
        });
    }

    private final void activateTrap() {
        // The flag is set before focusing so the children are already important when the top-left
        // child gets focus; with no children, nothing is focused.
        setTrapActive(true);
        hideSiblings(this.recyclerView);
        View topLeftChild = findTopLeftChild(this.recyclerView);
        if (topLeftChild != null) {
            focusView(topLeftChild);
        }
    }

    private final boolean consumeBack() {
        if (this.trapActive) {
            releaseAndFocus();
            return true;
        }
        return false;
    }

    private final View findTopLeftChild(ViewGroup viewGroup) {
        // Children are ordered by top, then by left, and the smallest wins. With both tops at 0
        // and lefts of 50 and 10, the child at left 10 is chosen. An empty group gives null.
        return (View) SequencesKt.minWithOrNull(ViewGroupKt.getChildren(viewGroup), ComparisonsKt.compareBy(TopGetter.INSTANCE, LeftGetter.INSTANCE));
    }

    private final void focusView(View view) {
        // A SingleChildWrapper is replaced by its child so focus and the click event land on the
        // inner view.
        View target = unwrapView(view);
        target.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
    }

    // Hides every sibling up the view tree from accessibility and remembers the old importance
    private final void hideSiblings(ViewGroup viewGroup) {
        // Each call climbs one parent. The recursion stops when the parent is not a ViewGroup or
        // when the current group equals its parent's root view.
        ViewParent parent = viewGroup.getParent();
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null && !Intrinsics.areEqual(viewGroup, parentGroup.getRootView())) {
            for (Iterator iterator = ViewGroupKt.getChildren(parentGroup).iterator(); iterator.hasNext();) {
                View view = (View) iterator.next();
                // Views already hidden are skipped and not recorded, so a repeated activation cannot
                // overwrite the saved original values.
                if (!Intrinsics.areEqual(view, viewGroup) && view.getImportantForAccessibility() != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS) {
                    this.savedImportance.add(new SavedImportance(new WeakReference<>(view), view.getImportantForAccessibility()));
                    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                }
            }
            hideSiblings(parentGroup);
        }
    }

    private final void releaseAndFocus() {
        // Focus returns to the recycler itself before the trap is released.
        focusView(this.recyclerView);
        releaseTrap();
    }

    private final void releaseTrap() {
        setTrapActive(false);
        restoreImportance();
    }

    private final void restoreImportance() {
        for (SavedImportance saved : this.savedImportance) {
            View view = saved.getViewRef().get();
            if (view == null) {
                continue;
            }
            view.setImportantForAccessibility(saved.getImportance());
        }
        // Clearing after restoring lets the next activation record fresh values.
        this.savedImportance.clear();
    }

    private static final void onLayoutChanged(ModalAccessibilityDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // An invisible or gone recycler drops the trap so its siblings do not stay
        // hidden.
        if (delegate.trapActive && delegate.recyclerView.getVisibility() != View.VISIBLE) {
            delegate.releaseTrap();
        }
    }

    private final void setTrapActive(boolean active) {
        // An unchanged value returns early, so repeated calls do not reapply importance to the
        // children.
        if (this.trapActive == active) {
            return;
        }
        this.trapActive = active;
        ModalRecyclerView group = this.recyclerView;
        int childCount = group.getChildCount();
        if (childCount > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                View childAt = group.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                applyImportance(childAt);
                if (next >= childCount) {
                    return;
                }
                i = next;
            }
        }
    }

    private final View unwrapView(View view) {
        // A wrapper whose child is null is returned unchanged.
        if (view instanceof SingleChildWrapper) {
            View child = ((SingleChildWrapper) view).getChild();
            if (child != null) {
                view = child;
            }
        }
        return view;
    }

    @Override
    public AccessibilityDelegateCompat getItemDelegate() {
        AccessibilityDelegateCompat delegate = this.itemDelegate;
        if (delegate == null) {
            delegate = new ButtonItemDelegate();
            this.itemDelegate = delegate;
        }
        return delegate;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The class name is RecyclerView while the trap is active and Button otherwise.
        info.setClassName(this.trapActive ? Reflection.getOrCreateKotlinClass(RecyclerView.class).getQualifiedName() : Reflection.getOrCreateKotlinClass(Button.class).getQualifiedName());
        // The click action and clickable flag are set in both states, so a click stays available
        // while the trap is on.
        info.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
        info.setClickable(true);
        info.setImportantForAccessibility(true);
        info.setScreenReaderFocusable(true);
        // Child importance is reapplied on every node info request, which keeps the children in
        // step with trapActive.
        ModalRecyclerView group = this.recyclerView;
        int childCount = group.getChildCount();
        if (childCount > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                View childAt = group.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                applyImportance(childAt);
                if (next >= childCount) {
                    return;
                }
                i = next;
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle bundle) {
        boolean handled;
        Intrinsics.checkNotNullParameter(host, "host");
        // A click activates the trap and counts as handled even when super returns
        // false. super still runs.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            activateTrap();
            handled = true;
        } else {
            handled = false;
        }
        return super.performAccessibilityAction(host, action, bundle) || handled;
    }

    private final void applyImportance(View view) {
        // NO_HIDE_DESCENDANTS hides the child
        // and its whole subtree.
        view.setImportantForAccessibility(this.trapActive ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }
}
