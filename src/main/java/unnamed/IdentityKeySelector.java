package unnamed;

final class IdentityKeySelector extends Lambda implements Selector {
   public static final IdentityKeySelector INSTANCE = new IdentityKeySelector();

   IdentityKeySelector() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      // Each element serves as its own key.
      return it;
   }
}
