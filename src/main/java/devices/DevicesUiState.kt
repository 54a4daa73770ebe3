package devices

import com.callarix.domain.model.UserDevice
import ui2.SubscriptionInfo

/** The device list screen; app.auth.coroutines.AuthScreenContent reads [devices] as a field. */
data class DevicesUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val subscription: SubscriptionInfo? = null,
    @JvmField val devices: List<UserDevice> = emptyList(),
)
