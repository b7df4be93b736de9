/*
 * Holds three reflective Method references, all set once by the constructor: set the TLS hostname,
 * set the ALPN protocols, and read the selected ALPN protocol.
 */
package app.ssl.platform;

import java.lang.reflect.Method;

public final class SslMethodHandles {
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;
    public final Method setHostname;

    /**
     * The parameters come in a different order from the fields: hostname setter, selected-protocol
     * getter, then protocols setter.
     */
    public SslMethodHandles(Method setHostname, Method getAlpnSelectedProtocol, Method setAlpnProtocols) {
        this.setHostname = setHostname;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
        this.setAlpnProtocols = setAlpnProtocols;
    }
}
