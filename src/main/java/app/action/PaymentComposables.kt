/*
 * Draws the payment screen and its route. The route builds the screen from two
 * NavigateActionLambda instances and a Hilt view model. The screen renders the view model's
 * uiState and sends each pick back to it: month chips go through SelectMonthsAction, method chips
 * through DispatchAction kind 0, and the PAY button calls pay. It reacts to two outputs of the
 * view model: events, collected once and handed to UrlLauncher kind 0, and the isPaid flag, which
 * triggers onPaid.
 */
package app.action

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.NavigateActionLambda
import app.theme.AppTextStyles
import com.callarix.R
import com.callarix.presentation.screens.payment.PaymentViewModel
import com.callarix.presentation.screens.payment.PaymentViewModel.Companion.MONTH_PRICE
import ui.TerminalButton

/**
 * Each entry supplies the code, label and icon that the method chips read, and the list order sets
 * the order of the chips.
 */
val PAY_METHODS = listOf(
    PayMethod("card", R.string.pay_method_card, R.drawable.pay_card),
    PayMethod("sbp", R.string.pay_method_sbp, R.drawable.pay_sbp),
)

/**
 * Lambda ids 17 and 18 fill onBack and onPaid, in that order.
 */
@Composable
fun PaymentRoute(navController: NavHostController) {
    PaymentScreen(NavigateActionLambda(navController, 17), NavigateActionLambda(navController, 18), hiltViewModel())
}

/** Months and method chosen, pay opens the payment page; once paid, [onPaid] leads back to main. */
@Composable
fun PaymentScreen(onBack: () -> Any?, onPaid: () -> Any?, viewModel: PaymentViewModel) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) { viewModel.events.collect(UrlLauncher(context, 0)) }
    // Restarts each time isPaid changes and calls onPaid only on true, so a change from false to
    // true navigates once; a screen composed with isPaid already true calls it at once.
    LaunchedEffect(state.isPaid) { if (state.isPaid) onPaid() }
    ProvideTextStyle(AppTextStyles.primaryTextStyle) { Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("PAYMENT: ${state.plan}")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is selected when the amount equals months times MONTH_PRICE: with a price p,
            // an amount of 3p selects only 3 MO. An amount that matches no plan leaves all three
            // unselected.
            listOf(1, 3, 12).forEach { months ->
                FilterChip(
                    selected = state.amount == months * MONTH_PRICE,
                    onClick = { SelectMonthsAction(viewModel, months).invoke() },
                    label = { Text("$months MO") },
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A method chip is selected when state.method equals its code; a click hands that
            // method to DispatchAction kind 0.
            PAY_METHODS.forEach { method ->
                FilterChip(
                    selected = state.method == method.code,
                    onClick = { DispatchAction(viewModel, 0, method).invoke() },
                    label = { Text(stringResource(method.labelRes)) },
                    leadingIcon = { Image(painterResource(method.glyphRes), null) },
                )
            }
        }
        Text("TOTAL: ${state.amount} RUB")
        state.error?.let { Text(it) }
        // A non-null paymentSession shows this line and also disables PAY, so this button cannot
        // start a second payment while one is pending.
        if (state.paymentSession != null) Text("WAITING FOR PAYMENT")
        // PAY is enabled only when nothing is loading, no session is open, the amount is above
        // zero and a method is chosen.
        TerminalButton(
            "PAY", viewModel::pay,
            enabled = !state.isLoading && state.paymentSession == null && state.amount > 0 && state.method.isNotEmpty(),
        )
        TextButton(onClick = { onBack() }) { Text("BACK") }
    } }
}
