/*
 * Action that calls dismissDeviceLimit when kind is 0, or dismissTrafficBlock for any other kind.
 * It then invokes the follow-up action in every case, so the view model is updated before next
 * runs.
 */
package ui2;

import com.callarix.presentation.screens.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Function0 next;
    public final MainViewModel viewModel;

    public DismissAction(MainViewModel mainViewModel, Function0 next, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dismissDeviceLimit();
                break;
            default:
                this.viewModel.dismissTrafficBlock();
                break;
        }
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
