/*
 * Fetches a payment's status by order id. A response without data becomes a failed Result that
 * carries the server message.
 */
package com.callarix.domain.usecase

import com.callarix.data.remote.CallarixApiService
import javax.inject.Inject

class GetPaymentStatusUseCase @Inject constructor(
    private val api: CallarixApiService
) {
    @JvmName("getPaymentStatus")
    suspend fun getPaymentStatus(orderId: String) = runCatching {
        val response = api.getPaymentStatus(orderId)

        val data = response.data
            ?: error(response.message ?: "STATUS UNAVAILABLE")

        data.orderStatus
    }
}
