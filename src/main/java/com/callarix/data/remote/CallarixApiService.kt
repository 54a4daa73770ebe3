/*
 * Retrofit contract of the backend API, its request and response bodies, and apiCall, the wrapper
 * the repositories use to turn each response into a Result. Every endpoint is a suspend function
 * returning ApiResponse. apiCall unwraps its data, and an answer without data becomes a failure
 * carrying the server message.
 */
package com.callarix.data.remote

import com.callarix.domain.model.AuthData
import com.callarix.domain.model.Node
import com.callarix.domain.model.TelegramLink
import com.callarix.domain.model.UserDevice
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ui2.SubscriptionInfo

/** Every answer carries [data], or a [message] when there is none. */
data class ApiResponse<T>(val data: T?, val message: String?)
/**
 * The same body serves both login and register.
 */
data class AuthRequest(val email: String, val password: String)
data class AddDeviceRequest(val name: String)
data class NodeConfig(val config: String)
data class CreatePaymentRequest(
    val userID: String,
    val planID: String,
    val amount: Int,
    val currency: String,
    val xToken: String,
)
data class PaymentData(val orderId: String, val paymentUrl: String, val amountRub: Int)
data class PaymentStatus(val orderStatus: String)

interface CallarixApiService {
    @POST("auth/login") suspend fun login(@Body body: AuthRequest): ApiResponse<AuthData>
    @POST("auth/register") suspend fun register(@Body body: AuthRequest): ApiResponse<AuthData>
    @POST("auth/telegram") suspend fun requestTelegramLink(): ApiResponse<TelegramLink>
    @GET("auth/telegram/{token}") suspend fun getAuthStatus(@Path("token") token: String): ApiResponse<AuthData>
    @GET("nodes") suspend fun getNodes(): ApiResponse<List<Node>>
    /**
     * The config string arrives wrapped in NodeConfig, and VpnRepositoryImpl maps it to the bare
     * string.
     */
    @GET("nodes/{id}/config") suspend fun getNodeConfig(@Path("id") nodeId: String): ApiResponse<NodeConfig>
    @GET("subscription") suspend fun getSubscription(): ApiResponse<SubscriptionInfo>
    @GET("devices") suspend fun getDevices(): ApiResponse<List<UserDevice>>
    @POST("devices") suspend fun addDevice(@Body body: AddDeviceRequest): ApiResponse<UserDevice>
    /**
     * The answer carries a device, which VpnRepositoryImpl discards, keeping only success or
     * failure.
     */
    @DELETE("devices/{id}") suspend fun deleteDevice(@Path("id") id: String): ApiResponse<UserDevice>
    @POST("payments") suspend fun createPayment(@Body body: CreatePaymentRequest): ApiResponse<PaymentData>
    @GET("payments/{orderId}") suspend fun getPaymentStatus(@Path("orderId") orderId: String): ApiResponse<PaymentStatus>
}

/** Runs one API call; a failed call, or an answer without data (its message), gives a failed Result; cancellation is rethrown. */
suspend fun <T> apiCall(block: suspend () -> ApiResponse<T>): Result<T> = runCatching {
    // Any exception thrown by the call, such as an HTTP error, ends up inside the Result rather
    // than propagating.
    val response = block()
    // For example, data null with message "limit" fails with "limit", and data and message both
    // null fail with "NO DATA".
    response.data ?: error(response.message ?: "NO DATA")
}.onFailure { if (it is CancellationException) throw it }
