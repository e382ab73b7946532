/*
 * A shared one-argument function that returns its argument unchanged and serves as
 * DistinctWrappersKt's default key selector.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityKeySelector extends Lambda implements Function1 {
   public static final IdentityKeySelector INSTANCE = new IdentityKeySelector();

   IdentityKeySelector() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      return it;
   }
}
