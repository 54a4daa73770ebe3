// Stand-in for com.wireguard.android.backend.GoBackend (WireGuard's native wg-go backend, not served here):
// keeps the state the app sets per tunnel and counts the bytes that pass an up tunnel. No device tunnel
// exists under Robolectric, so traffic and a lost link come from a test's own calls (transfer, drop).
package com.wireguard.android.backend

import android.content.Context
import com.wireguard.config.Config

class GoBackend(@Suppress("UNUSED_PARAMETER") context: Context) {
    private val up = HashMap<Tunnel, LongArray>()

    @Synchronized
    fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State {
        val target = if (state == Tunnel.State.TOGGLE) {
            if (tunnel in up) Tunnel.State.DOWN else Tunnel.State.UP
        } else state
        if (target == Tunnel.State.UP) {
            requireNotNull(config) { "no config for ${tunnel.getName()}" }
            up.getOrPut(tunnel) { LongArray(2) }
        } else {
            up.remove(tunnel)
        }
        tunnel.onStateChange(target)
        return target
    }

    @Synchronized
    fun getStatistics(tunnel: Tunnel): Statistics {
        val bytes = up[tunnel] ?: LongArray(2)
        return Statistics(bytes[0], bytes[1])
    }

    /** Bytes received and sent through [tunnel]; a down tunnel carries nothing. */
    @Synchronized
    fun transfer(tunnel: Tunnel, rx: Long, tx: Long) {
        up[tunnel]?.let { it[0] += rx; it[1] += tx }
    }

    /** The link is lost: the tunnel goes down as the device backend reports it. */
    fun drop(tunnel: Tunnel) {
        synchronized(this) { up.remove(tunnel) } ?: return
        tunnel.onStateChange(Tunnel.State.DOWN)
    }
}
