/*
 * Connects OkHttp's socket handling to Android's built-in TLS sockets through
 * android.net.ssl.SSLSockets. configureTlsExtensions runs before the handshake to enable session
 * tickets and set the ALPN list, and getSelectedProtocol reads the negotiated protocol afterwards.
 * buildIfSupported returns null below Android Q, and the NewApi suppressions rely on that check.
 */
package android.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

@SuppressLint("NewApi") // check is done in buildIfSupported
class AndroidSocketAdapter : SocketAdapter {

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val applicationProtocol: String? = sslSocket.applicationProtocol

    // An empty protocol string means no ALPN agreement, so both "" and null are reported as null.
    return if (applicationProtocol == null || applicationProtocol == "") {
      null
    } else {
      applicationProtocol
    }
  }

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    try {
      // Enable session tickets.
      SSLSockets.setUseSessionTickets(sslSocket, true)

      // The sslParameters getter returns a copy, so the ALPN list only takes effect once it is
      // assigned back to the socket.
      val sslParameters = sslSocket.sslParameters
        .apply { this.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray() }

      sslSocket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException from SSLSockets or the parameter setter becomes an
      // IOException, with the original kept as its cause.
      throw IOException("Android internal error", e)
    }
  }

  override fun isSupported(): Boolean = Companion.isSupported()

  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
    SSLSockets.isSupportedSocket(sslSocket)

  companion object {
    fun buildIfSupported(): SocketAdapter? =
      if (isSupported()) AndroidSocketAdapter() else null

    fun isSupported(): Boolean {
      return Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
  }
}
