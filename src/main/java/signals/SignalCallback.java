package signals;

/**
 * Receives the collected signals or a loaded ad.
 */
public interface SignalCallback {
}
