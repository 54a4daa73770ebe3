package ui;

import com.callarix.domain.model.UserDevice;
import com.callarix.presentation.screens.devices.DevicesViewModel;
import com.callarix.presentation.screens.nodes.NodesViewModel;

import app.screens.ScreenComposablesKt;

import app.sync.p_2;

/**
 * Dispatches four composable calls by kind. First and second are cast per branch, so captures must
 * match the kind's types or the call throws ClassCastException.
 */
public final class ScreenDispatchLambda implements d5.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenDispatchLambda(int arity, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // changedValue must be a non-null Integer. Its value is ignored, and i0.d_2.V(1) gives the
        // flags passed on.
        switch (kind) {
            case 0: {
                String title = (String) first;
                u0.o_2 modifier = (u0.o_2) second;
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                int changed = i0.d_2.V(1);
                f6.d_2.l(title, modifier, composer, changed);
                break;
            }
            case 1: {
                d5.a_2 onScan = (d5.a_2) first;
                DevicesViewModel viewModel = (DevicesViewModel) second;
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                int changed = i0.d_2.V(1);
                ScreenComposablesKt.DevicesScreen(onScan, viewModel, composer, changed);
                break;
            }
            case 2: {
                UserDevice device = (UserDevice) first;
                d5.a_2 onDelete = (d5.a_2) second;
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                int changed = i0.d_2.V(1);
                ScreenComposablesKt.DeviceRow(device, onDelete, composer, changed);
                break;
            }
            // Any kind other than 0, 1 or 2 goes to f6.d_2.j with the nodes view model.
            default: {
                d5.a_2 onLoad = (d5.a_2) first;
                NodesViewModel viewModel = (NodesViewModel) second;
                p_2 composer = (p_2) composerValue;
                ((Integer) changedValue).getClass();
                int changed = i0.d_2.V(1);
                f6.d_2.j(onLoad, viewModel, composer, changed);
                break;
            }
        }
        return q4.n_2.a;
    }
}
