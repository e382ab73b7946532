// Stand-in for the RuStore SDK's base exception (the billing SDK is not served).
package unnamed;

public class StoreException extends RuntimeException {
    public StoreException(String message) {
        super(message);
    }
}
