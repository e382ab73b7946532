// Stand-in for the RuStore SDK's exception for a user banned in the store.
package unnamed;

public class UserBannedException extends StoreException {
    public UserBannedException() {
        super("The user is banned in RuStore");
    }
}
