/*
 * Uses Conscrypt's static helpers to enable session tickets and ALPN on Conscrypt sockets, and to
 * read the negotiated protocol. Sockets from other providers are ignored by configureTlsExtensions
 * and give null from getSelectedProtocol. The shared factory lets the adapter be built lazily,
 * once a socket passes both the Conscrypt availability check and the socket type check.
 */
package android.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // Sockets from other providers are left unchanged, so this call has no effect on them.
    if (matchesSocket(sslSocket)) {
      // Enable session tickets.
      Conscrypt.setUseSessionTickets(sslSocket, true)

      // Enable ALPN.
      val names = Platform.alpnProtocolNames(protocols)
          .toTypedArray()
      Conscrypt.setApplicationProtocols(sslSocket, names)
    }
  }

  override fun matchesSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
    if (matchesSocket(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else null

  override fun isSupported(): Boolean = ConscryptPlatform.isSupported

  companion object {
    /**
     * The factory checks ConscryptPlatform.isSupported before calling Conscrypt.isConscrypt on the
     * socket.
     */
    private val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket) =
        ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

      override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
    }

    fun buildFactory(): DeferredSocketAdapter.Factory = factory
  }
}
