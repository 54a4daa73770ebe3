/*
 * Binds a view model to a fixed month count so that a later no-argument call selects that count,
 * passing the same value on every invoke.
 */
package app.action;

import com.callarix.presentation.screens.payment.PaymentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// month selection callback
public final class SelectMonthsAction implements Function0 {
  public final PaymentViewModel viewModel;
  public final int months;
  
  public SelectMonthsAction(PaymentViewModel viewModel, int months) {
    this.viewModel = viewModel;
    this.months = months;
  }
  @Override
  public final Object invoke() {
    viewModel.selectMonths(months);
    return Unit.INSTANCE;
  }
}
