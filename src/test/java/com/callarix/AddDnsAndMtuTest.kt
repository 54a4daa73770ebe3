package com.callarix

import app.vpn.monitor.VpnConnectionManager.addDnsAndMtu
import org.junit.Assert.assertEquals
import org.junit.Test

class AddDnsAndMtuTest {
    private val dns = "DNS = 1.1.1.1, 1.0.0.1, 8.8.8.8, 8.8.4.4"

    @Test
    fun fixesDnsAndMtuOfTheInterfaceSectionOnly() {
        // Both missing: both go in right after the header, MTU first.
        assertEquals("[Interface]\nMTU = 1420\n$dns\nPrivateKey = k", addDnsAndMtu("[Interface]\nPrivateKey = k"))
        // Both present (any case): rewritten in place; the [Peer] section is left alone.
        assertEquals(
            "[Interface]\n$dns\nMTU = 1420\n[Peer]\nMTU = 9",
            addDnsAndMtu("[Interface]\ndns = 9.9.9.9\nmtu = 1280\n[Peer]\nMTU = 9"),
        )
        // MTU but no DNS: the inserted DNS line must not make the MTU rewrite hit Address.
        assertEquals(
            "[Interface]\n$dns\nPrivateKey = k\nAddress = a\nMTU = 1420",
            addDnsAndMtu("[Interface]\r\nPrivateKey = k\r\nAddress = a\r\nMTU = 1280"),
        )
        // No [Interface] header: nothing is added.
        assertEquals("[Peer]\nPublicKey = p", addDnsAndMtu("[Peer]\nPublicKey = p"))
    }
}
