/*
 * Applies ALPN settings to BouncyCastle JSSE sockets and reads back the negotiated protocol. The
 * adapter is normally created lazily: the shared factory accepts a socket only when BouncyCastle
 * is available and the socket is a BCSSLSocket, and it then builds a fresh adapter for it.
 */
package android.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // No type check is made here, so a socket that is not a BCSSLSocket fails this cast with
    // ClassCastException.
    val bcSslSocket = sslSocket as BCSSLSocket
    return bcSslSocket.applicationProtocol.takeIf { it != null && it != "" }
  }

  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (matchesSocket(sslSocket)) {
      val bcSslSocket = sslSocket as BCSSLSocket

      // The parameters are read, changed and assigned back, because the ALPN change only applies
      // once it is set on the socket.
      bcSslSocket.parameters =
        bcSslSocket.parameters.apply {
          applicationProtocols = Platform.alpnProtocolNames(protocols)
              .toTypedArray()
        }
    }
  }

  override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

  override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

  companion object {
    /**
     * A single factory instance is shared by every buildFactory caller, and each create call
     * returns a new adapter.
     */
    private val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket) =
        BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

      override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
    }

    fun buildFactory(): DeferredSocketAdapter.Factory = factory
  }
}
