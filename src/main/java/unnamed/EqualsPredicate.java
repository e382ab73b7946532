package unnamed;

final class EqualsPredicate extends Lambda implements Predicate {
   public static final EqualsPredicate INSTANCE = new EqualsPredicate();

   EqualsPredicate() {
      super(2);
   }

   @Override
   public final Boolean invoke(Object a, Object b) {
      // This is null-safe equality: two nulls count as equal.
      return Intrinsics.areEqual(a, b);
   }
}
