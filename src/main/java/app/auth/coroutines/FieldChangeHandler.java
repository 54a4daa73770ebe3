/*
 * Handles a text-field change in three kinds. Each stores the new string in textState, resets
 * errorState to false and clears the AuthViewModel's error. Kind 0 clears the view-model error
 * before resetting errorState, and the other kinds do it after; the final state is the same. A
 * null string throws at the parameter check before anything is written.
 */
package app.auth.coroutines;

import com.callarix.presentation.screens.auth.AuthViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FieldChangeHandler implements Function1 {
    public final int kind;
    public final AuthViewModel viewModel;
    /**
     * Receives the string exactly as passed, with no trimming.
     */
    public final MutableState textState;
    /**
     * A Boolean flag set back to false on every edit, so a field error goes away as soon as the
     * text changes.
     */
    public final MutableState errorState;

    public FieldChangeHandler(AuthViewModel viewModel, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.textState = mutableState;
        this.errorState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                this.textState.setValue(str);
                this.viewModel.clearError();
                this.errorState.setValue(Boolean.FALSE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                this.textState.setValue(str);
                this.errorState.setValue(Boolean.FALSE);
                this.viewModel.clearError();
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                this.textState.setValue(str);
                this.errorState.setValue(Boolean.FALSE);
                this.viewModel.clearError();
                break;
        }
        return Unit.INSTANCE;
    }
}
