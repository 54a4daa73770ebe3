package repository

import com.callarix.domain.model.Node
import com.callarix.domain.model.UserDevice
import ui2.SubscriptionInfo

interface VpnRepository {
    suspend fun getNodes(): Result<List<Node>>
    /** The node's tunnel config: WireGuard text or Xray JSON, as [Node.protocol] says. */
    suspend fun getNodeConfig(nodeId: String): Result<String>
    suspend fun getSubscription(): Result<SubscriptionInfo>
    suspend fun getDevices(): Result<List<UserDevice>>
    suspend fun addDevice(name: String): Result<UserDevice>
    suspend fun deleteDevice(id: String): Result<Unit>
}
