/*
 * Stands in for the tun proxy's JNI class (a native tun-to-SOCKS library bound to this class name; not served here).
 * There is no tun device to read: [relay] is one connection entering the tunnel, which goes out through the SOCKS5
 * server named in the config file. TProxyGetStats counts those bytes: [sent, received], the slots the app reads.
 */
package com.v2ray.ang.service

import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.util.concurrent.atomic.AtomicLongArray

class TProxyService {
    companion object {
        @Volatile private var socks: Proxy? = null
        @Volatile private var counts = AtomicLongArray(2)

        fun TProxyStartService(configPath: String, fd: Int) {
            val config = File(configPath).readText()
            fun value(key: String) = Regex("$key: *(\\S+)").find(config)!!.groupValues[1]
            counts = AtomicLongArray(2)
            socks = Proxy(Proxy.Type.SOCKS, InetSocketAddress(value("address"), value("port").toInt()))
        }

        fun TProxyStopService() {
            socks = null
        }

        fun TProxyGetStats(): LongArray? = if (socks == null) null else longArrayOf(counts[0], counts[1])

        /** Sends [request] through the tunnel to [host]:[port] and returns the whole answer. */
        fun relay(host: String, port: Int, request: ByteArray): ByteArray = Socket(socks!!).use {
            it.connect(InetSocketAddress.createUnresolved(host, port))
            it.getOutputStream().write(request)
            counts.addAndGet(0, request.size.toLong())
            it.shutdownOutput()
            it.getInputStream().readBytes().also { answer -> counts.addAndGet(1, answer.size.toLong()) }
        }
    }
}
