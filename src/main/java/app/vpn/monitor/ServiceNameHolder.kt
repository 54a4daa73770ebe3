package app.vpn.monitor

/** Name of the VPN service started for the current connection (Xray); null when none. */
object ServiceNameHolder {
    @JvmStatic
    var serviceName: String? = null
}
