/*
 * Holds a payment's order id, payment URL and amountRub.
 */
package app.tasks

data class PaymentResult(val orderId: String, val paymentUrl: String, val amountRub: Int)
