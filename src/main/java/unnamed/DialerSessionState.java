package unnamed;

/**
 * The dialer session an OpenSystemBrowserHandler is created for; the handler only stores it.
 */
public final class DialerSessionState {
}
