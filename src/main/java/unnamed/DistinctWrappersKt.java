/*
 * Builds DistinctFlow wrappers that pair a flow with a key selector and a predicate. By default
 * they use the shared identity and equality singletons, and a wrap that would repeat the one
 * already in place is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

abstract class DistinctWrappersKt {
   private static final Function1 identitySelector;
   private static final Function2 equalsPredicate;

   public static final Flow wrapDistinct(Flow flow) {
      // A StateFlow already drops consecutive equal values, so it is returned as is.
      return flow instanceof StateFlow ? flow : createDistinct(flow, identitySelector, equalsPredicate);
   }

   public static final Flow wrapWithKey(Flow flow, Function1 keySelector) {
      return createDistinct(flow, keySelector, equalsPredicate);
   }

   private static final Flow createDistinct(Flow flow, Function1 keySelector, Function2 predicate) {
      if (flow instanceof DistinctFlow) {
         DistinctFlow distinctFlow = (DistinctFlow) flow;
         // Reference checks match because the defaults are singletons, so applying wrapDistinct
         // twice returns the first wrapper.
         if (distinctFlow.keySelector == keySelector && distinctFlow.predicate == predicate) {
            return flow;
         }
      }

      return new DistinctFlow(flow, keySelector, predicate);
   }

   static {
      identitySelector = IdentityKeySelector.INSTANCE;
      equalsPredicate = EqualsPredicate.INSTANCE;
   }
}
