/*
 * Wraps one of three UI callbacks as a no-argument Kotlin function, so one class can serve several
 * click handlers. The kind passed to the constructor decides how target and arg are cast inside
 * invoke, so a mismatched pair fails with a ClassCastException only when invoked.
 */
package app.action;

import androidx.compose.runtime.MutableState;

import com.callarix.presentation.screens.payment.PaymentViewModel;
import com.callarix.presentation.screens.settings.SettingsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
  public final int kind;
  public final Object target;
  public final Object arg;
  
  public DispatchAction(Object target, int kind, Object arg) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
  }
  @Override
  public final Object invoke() {
    // kind 0: pick a payment method, 1: log out and close the dialog, otherwise: forward the string
    switch (kind) {
      case 0:
        ((PaymentViewModel) this.target).selectMethod(((PayMethod) this.arg).code);
        break;
      case 1:
        SettingsViewModel viewModel = (SettingsViewModel) this.target;
        MutableState flag = (MutableState) this.arg;
        viewModel.logout();
        // The flag is cleared only after logout returns; if logout throws, the flag stays set.
        flag.setValue(Boolean.FALSE);
        break;
      default:
        ((Function1) this.target).invoke((String) this.arg);
        break;
    }
    return Unit.INSTANCE;
  }
}
