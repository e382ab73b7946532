// Stand-in for the RuStore SDK's exception for an application banned in the store.
package unnamed;

public class ApplicationBannedException extends StoreException {
    public ApplicationBannedException() {
        super("The application is banned in RuStore");
    }
}
