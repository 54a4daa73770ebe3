// Stand-in for com.wireguard.android.backend.Statistics (WireGuard tunnel library, not served here):
// the byte totals of one tunnel.
package com.wireguard.android.backend

class Statistics(private val rx: Long, private val tx: Long) {
    fun totalRx(): Long = rx

    fun totalTx(): Long = tx
}
