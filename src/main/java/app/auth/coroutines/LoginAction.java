/*
 * Holds a no-argument callback whose action depends on which constructor built it. Kind 0 calls
 * AuthViewModel.login with the current values of two text states. Kind 1 asks DevicesViewModel to
 * delete a device by id and then sets state to null. The fields use loose types and are cast back
 * in invoke according to kind.
 */
package app.auth.coroutines;

import androidx.lifecycle.ViewModel;

import com.callarix.domain.model.UserDevice;
import com.callarix.presentation.screens.auth.AuthViewModel;
import com.callarix.presentation.screens.devices.DevicesViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoginAction implements Function0 {
    public final int kind;
    public final ViewModel viewModel;
    public final MutableState state;
    public final Object argument;

    public LoginAction(AuthViewModel viewModel, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.state = mutableState;
        this.argument = mutableState2;
    }

    public LoginAction(DevicesViewModel devicesViewModel, UserDevice userDevice, MutableState mutableState) {
        this.kind = 1;
        this.viewModel = devicesViewModel;
        this.argument = userDevice;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AuthViewModel viewModel = (AuthViewModel) this.viewModel;
                MutableState email = (MutableState) this.argument;
                // Order matters: state's value goes first and the value of argument, named email,
                // goes second, following the constructor's parameter order.
                viewModel.login((String) this.state.getValue(), (String) email.getValue());
                break;
            default:
                DevicesViewModel viewModel2 = (DevicesViewModel) this.viewModel;
                UserDevice device = (UserDevice) this.argument;
                viewModel2.deleteDevice(device.getId());
                // Set to null right after deleteDevice returns, even if the delete happens later.
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
