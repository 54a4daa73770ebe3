/*
 * Sends a payment-creation request through the API service and maps the response payload into a
 * PaymentResult. runCatching wraps the whole call, so network exceptions and missing data both
 * come back as a failed Result.
 */
package com.callarix.domain.usecase

import app.tasks.PaymentResult
import com.callarix.data.remote.CreatePaymentRequest
import com.callarix.data.remote.CallarixApiService
import javax.inject.Inject

class CreatePaymentUseCase @Inject constructor(
    private val api: CallarixApiService
) {
    @JvmName("invoke")
    suspend operator fun invoke(
        planId: String,
        currency: String,
        amount: Int,
        xToken: String
    ) = runCatching {
        val response = api.createPayment(
            CreatePaymentRequest(
                userID = "",
                planID = planId,
                amount = amount,
                currency = currency,
                xToken = xToken
            )
        )

        // A null payload throws IllegalStateException with the server message, or a fixed text if
        // that is null too.
        val data = response.data
            ?: error(response.message ?: "PAYMENT CREATION FAILED")

        PaymentResult(
            orderId = data.orderId,
            paymentUrl = data.paymentUrl,
            amountRub = data.amountRub
        )
    }
}
