package unnamed;

/**
 * Where the analytics keep the events they could not send.
 */
public interface Storage {
}
