package app.vpn.monitor

/** Tunnel protocol in use. */
enum class ConnectionState { WIREGUARD, XRAY, NONE }
