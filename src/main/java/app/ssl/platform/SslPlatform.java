/*
 * Declares the TLS hooks each platform supplies: setting hostname and protocol extensions on a
 * socket, and reading the negotiated protocol. Also getting the trust manager from a socket
 * factory, and support checks for the platform, a socket and a factory.
 */
package app.ssl.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface SslPlatform {
    void configureTlsExtensions(SSLSocket socket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket socket);

    X509TrustManager getTrustManager(SSLSocketFactory socketFactory);

    boolean isSupported();

    boolean isSupportedSocket(SSLSocket socket);

    boolean isSupportedSocketFactory(SSLSocketFactory socketFactory);
}
