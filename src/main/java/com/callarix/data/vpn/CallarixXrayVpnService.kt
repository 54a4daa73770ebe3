package com.callarix.data.vpn

import android.net.VpnService

class CallarixXrayVpnService : VpnService()
