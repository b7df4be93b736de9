/*
 * Pulls the X509TrustManager out of an SSLSocketFactory by reading private fields through
 * ReflectUtil: first the factory's sslParameters object, then that object's trust manager field. A
 * socket factory counts as supported only when it is an instance of the factory class given to the
 * constructor. The SSL context class goes to SslPlatformBase.
 */
package app.ssl.platform;

import checks.NullCheck;

import reflect.ReflectUtil;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ReflectiveTrustManagerPlatform extends SslPlatformBase {
    public final Class<?> sslParametersClass;
    public final Class<?> sslSocketFactoryClass;

    public ReflectiveTrustManagerPlatform(Class<?> sslContextClass, Class<?> sslSocketFactoryClass, Class<?> sslParametersClass) throws NoSuchMethodException {
        super(sslContextClass);
        this.sslSocketFactoryClass = sslSocketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        Object sslParameters = ReflectUtil.readField(this.sslParametersClass, sslSocketFactory, "sslParameters");
        // If sslParameters is null, the call ends through NullCheck.throwNullPointer, so no field
        // is ever read from null.
        if (sslParameters == null) {
            NullCheck.throwNullPointer();
            throw null;
        }
        X509TrustManager x509TrustManager = (X509TrustManager) ReflectUtil.readField(X509TrustManager.class, sslParameters, "x509TrustManager");
        // Two field names are tried in order: trustManager is read only when x509TrustManager
        // gives null, and the result may still be null.
        return x509TrustManager != null ? x509TrustManager : (X509TrustManager) ReflectUtil.readField(X509TrustManager.class, sslParameters, "trustManager");
    }

    @Override
    public boolean isSupportedSocketFactory(SSLSocketFactory sslSocketFactory) {
        return this.sslSocketFactoryClass.isInstance(sslSocketFactory);
    }
}
