/*
 * Action that forwards to MainViewModel according to kind. Kind 0 calls dismissDeviceLimit, 1
 * calls dismissTrafficBlock and 2 calls connect. Any other value calls disconnect, so an
 * unexpected kind disconnects instead of failing. It returns Unit.
 */
package ui2;

import com.callarix.presentation.screens.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionAction implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;

    public ConnectionAction(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dismissDeviceLimit();
                break;
            case 1:
                this.viewModel.dismissTrafficBlock();
                break;
            case 2:
                this.viewModel.connect();
                break;
            default:
                this.viewModel.disconnect();
                break;
        }
        return Unit.INSTANCE;
    }
}
