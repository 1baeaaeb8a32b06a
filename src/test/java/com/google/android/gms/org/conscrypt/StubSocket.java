/*
 * Gives the socket tests SSLSocket instances that need no network. Every abstract method is
 * stubbed, and the nested OpenSSLSocketImpl supplies a class of that simple name in this package
 * for the socket factory to match.
 */
package com.google.android.gms.org.conscrypt;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/** Socket classes in the Play services Conscrypt package, for the socket adapter tests. */
public class StubSocket extends SSLSocket {
    public static class OpenSSLSocketImpl extends StubSocket {
    }

    /**
     * Getters return null, setters drop their argument and startHandshake does nothing, so no
     * session or handshake ever exists.
     */
    public String[] getSupportedCipherSuites() { return null; }
    public String[] getEnabledCipherSuites() { return null; }
    public void setEnabledCipherSuites(String[] suites) { }
    public String[] getSupportedProtocols() { return null; }
    public String[] getEnabledProtocols() { return null; }
    public void setEnabledProtocols(String[] protocols) { }
    public SSLSession getSession() { return null; }
    public void addHandshakeCompletedListener(HandshakeCompletedListener listener) { }
    public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) { }
    public void startHandshake() { }
    public void setUseClientMode(boolean mode) { }
    /**
     * Client mode reads as true whatever setUseClientMode was given.
     */
    public boolean getUseClientMode() { return true; }
    public void setNeedClientAuth(boolean need) { }
    public boolean getNeedClientAuth() { return false; }
    public void setWantClientAuth(boolean want) { }
    public boolean getWantClientAuth() { return false; }
    public void setEnableSessionCreation(boolean flag) { }
    public boolean getEnableSessionCreation() { return true; }
}
