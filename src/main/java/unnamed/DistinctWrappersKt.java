package unnamed;

abstract class DistinctWrappersKt {
   private static final Selector identitySelector;
   private static final Predicate equalsPredicate;

   public static final Flow wrapDistinct(Flow flow) {
      // A flow already marked distinct is returned as is, so no second filter is stacked on it.
      return flow instanceof AlreadyDistinct ? flow : createDistinct(flow, identitySelector, equalsPredicate);
   }

   public static final Flow wrapWithKey(Flow flow, Selector keySelector) {
      return createDistinct(flow, keySelector, equalsPredicate);
   }

   private static final Flow createDistinct(Flow flow, Selector keySelector, Predicate predicate) {
      if (flow instanceof DistinctFlow) {
         DistinctFlow distinctFlow = (DistinctFlow) flow;
         // This compares references, so wrapping again with the same selector and predicate
         // instances returns the existing flow.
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
