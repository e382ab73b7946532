/*
 * Provides the head node of a lock-free linked list. The head is never removed, and the list is
 * empty when its next pointer points back to itself.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class LinkedListHead extends LockFreeLinkedListNode {
    @Override
    public boolean isRemoved() {
        return false;
    }

    @Override
    public boolean remove() {
        // Always throws, because removeOnCancellation throws before the cast runs.
        return (Boolean) (Object) removeOnCancellation();
    }

    public final boolean isEmpty() {
        return getNext() == this;
    }

    // The list head can never be removed.
    public final Void removeOnCancellation() {
        throw new IllegalStateException("head cannot be removed");
    }
}
