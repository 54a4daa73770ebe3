// Stand-in for com.wireguard.android.backend.Tunnel (WireGuard tunnel library, not served here):
// only what the app calls.
package com.wireguard.android.backend

interface Tunnel {
    enum class State { DOWN, TOGGLE, UP }

    fun getName(): String

    fun onStateChange(newState: State)
}
