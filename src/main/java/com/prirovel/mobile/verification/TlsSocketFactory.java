/*
 * Wraps the platform's default TLS socket factory so every SSL socket it hands out is limited to
 * the TLS 1.1 and 1.2 protocols. Each createSocket overload forwards to the delegate built in the
 * constructor and passes the result through enableTls; cipher-suite queries are forwarded
 * unchanged.
 */
package com.prirovel.mobile.verification;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Factory to create SSL sockets with TLS v1.1 and v1.2 enabled.
 */
final class TlsSocketFactory extends SSLSocketFactory {
  private SSLSocketFactory delegate;

  TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
    SSLContext context = SSLContext.getInstance("TLS");
    // Null arguments select the platform's default key managers, trust managers and random source.
    context.init(null, null, null);
    delegate = context.getSocketFactory();
  }

  /**
   * Enables TLS v1.1 and v1.2.
   */
  private static Socket enableTls(Socket socket) {
    // Null or non-SSL sockets are returned as is; for SSL sockets the enabled list is replaced
    // outright, so any protocol not named here, older or newer, is off. setEnabledProtocols throws
    // IllegalArgumentException if the platform lacks a listed name.
    if (socket != null && (socket instanceof SSLSocket)) {
      ((SSLSocket) socket).setEnabledProtocols(new String[] {"TLSv1.1", "TLSv1.2"});
    }
    return socket;
  }

  @Override
  public final Socket createSocket(Socket s, String host, int port, boolean autoClose)
      throws IOException {
    // Layered form: wraps an already connected socket s, and autoClose decides whether closing the
    // TLS socket also closes s.
    return enableTls(delegate.createSocket(s, host, port, autoClose));
  }

  @Override
  public final String[] getDefaultCipherSuites() {
    // Cipher suites are not restricted; only protocols are.
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public final String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public final Socket createSocket(String host, int port) throws IOException {
    return enableTls(delegate.createSocket(host, port));
  }

  @Override
  public final Socket createSocket(String host, int port, InetAddress localHost, int localPort)
      throws IOException {
    return enableTls(delegate.createSocket(host, port, localHost, localPort));
  }

  @Override
  public final Socket createSocket(InetAddress host, int port) throws IOException {
    return enableTls(delegate.createSocket(host, port));
  }

  @Override
  public final Socket createSocket(InetAddress address, int port, InetAddress localAddress,
      int localPort) throws IOException {
    return enableTls(delegate.createSocket(address, port, localAddress, localPort));
  }
}
