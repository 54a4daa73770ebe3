/*
 * A registration submit callback. It first checks that the email and confirm states hold equal
 * strings. On a mismatch it only sets isConfirmError; otherwise it calls AuthViewModel.register.
 */
package app.auth.coroutines;

import com.callarix.presentation.screens.auth.AuthViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RegisterAction implements Function0 {
    public final AuthViewModel viewModel;
    public final MutableState email;
    public final MutableState confirm;
    public final MutableState isConfirmError;
    public final MutableState password;

    public RegisterAction(AuthViewModel viewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.viewModel = viewModel;
        this.email = mutableState;
        this.confirm = mutableState2;
        this.isConfirmError = mutableState3;
        this.password = mutableState4;
    }

    @Override
    public final Object invoke() {
        AuthViewModel viewModel = this.viewModel;
        MutableState email = this.email;
        MutableState confirm = this.confirm;
        MutableState isConfirmError = this.isConfirmError;
        MutableState password = this.password;
        // areEqual treats two nulls as equal; "a" against "a " differs, so only the error flag is
        // set.
        if (!Intrinsics.areEqual((String) email.getValue(), (String) confirm.getValue())) {
            isConfirmError.setValue(Boolean.TRUE);
        } else {
            // Password goes first and email second. isConfirmError is not reset here, so an
            // earlier true stays until other code clears it.
            viewModel.register((String) password.getValue(), (String) email.getValue());
        }
        return Unit.INSTANCE;
    }
}
