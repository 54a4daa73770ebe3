/*
 * A no-argument callback that calls the view model's startTelegramAuth. Every kind makes that same
 * single call and returns Unit, so the result does not depend on kind.
 */
package app.auth.coroutines;

import com.callarix.presentation.screens.auth.AuthViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TelegramAuthAction implements Function0 {
    public final int kind;
    public final AuthViewModel viewModel;

    public TelegramAuthAction(AuthViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.startTelegramAuth();
                break;
            default:
                this.viewModel.startTelegramAuth();
                break;
        }
        return Unit.INSTANCE;
    }
}
