/*
 * Stands in for the Xray core library (libv2ray: Libv2ray, CoreController, CoreCallbackHandler), a native Go library
 * that no registry here serves. startLoop serves the config's first inbound as a plain SOCKS5 server (no
 * authentication, CONNECT only) that connects straight to the address asked for; the outbounds are not used.
 */
package libv2ray

import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.json.JSONObject

object Libv2ray {
    fun newCoreController(handler: CoreCallbackHandler) = CoreController(handler)
}

interface CoreCallbackHandler {
    fun startup(): Long
    fun shutdown(): Long
    fun onEmitStatus(status: Long, message: String?): Long
}

class CoreController(private val handler: CoreCallbackHandler) {
    @Volatile private var server: ServerSocket? = null
    private val clients = mutableSetOf<Socket>()

    fun getIsRunning() = server != null

    fun startLoop(config: String) {
        val inbound = JSONObject(config).getJSONArray("inbounds").getJSONObject(0)
        val socket = ServerSocket(inbound.getInt("port"), 50, InetAddress.getByName(inbound.getString("listen")))
        server = socket
        thread(isDaemon = true) {
            while (!socket.isClosed) runCatching {
                val client = socket.accept()
                synchronized(clients) { clients += client }
                thread(isDaemon = true) { runCatching { serve(client) }; synchronized(clients) { clients -= client } }
            }
        }
        handler.startup()
    }

    fun stopLoop() {
        server?.close()
        server = null
        synchronized(clients) { clients.forEach(Socket::close) }
        handler.shutdown()
    }

    private fun serve(client: Socket) = client.use {
        val input = DataInputStream(client.getInputStream())
        val output = client.getOutputStream()
        input.readUnsignedByte()
        input.readFully(ByteArray(input.readUnsignedByte()))
        output.write(byteArrayOf(5, 0))
        // The command byte is read but never checked, so this stub handles every request as
        // CONNECT, while Xray's SOCKS inbound also serves UDP ASSOCIATE.
        input.readFully(ByteArray(3))
        val host = when (val type = input.readUnsignedByte()) {
            3 -> String(ByteArray(input.readUnsignedByte()).also(input::readFully))
            else -> InetAddress.getByAddress(ByteArray(if (type == 1) 4 else 16).also(input::readFully)).hostAddress
        }
        Socket(host, input.readUnsignedShort()).use { target ->
            output.write(byteArrayOf(5, 0, 0, 1, 0, 0, 0, 0, 0, 0))
            val back = thread(isDaemon = true) {
                runCatching { target.getInputStream().copyTo(output) }
                runCatching { client.shutdownOutput() }
            }
            runCatching { input.copyTo(target.getOutputStream()) }
            runCatching { target.shutdownOutput() }
            back.join()
        }
    }
}
