/*
 * A shared two-argument function that compares its arguments with Intrinsics.areEqual, which
 * treats two nulls as equal.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EqualsPredicate extends Lambda implements Function2 {
   public static final EqualsPredicate INSTANCE = new EqualsPredicate();

   EqualsPredicate() {
      super(2);
   }

   @Override
   public final Boolean invoke(Object a, Object b) {
      return Intrinsics.areEqual(a, b);
   }
}
