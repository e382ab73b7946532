// Stand-in for the RuStore SDK's exception for a device without the RuStore app.
package unnamed;

public class StoreNotInstalledException extends StoreException {
    public StoreNotInstalledException() {
        super("RuStore is not installed");
    }
}
