/*
 * Re-invokes one of four screen composables with two captured arguments, chosen by kind:
 * ScreenTitle for 0, DevicesScreen for 1, DeviceRow for 2 and NodesScreen for anything else. Both
 * arguments are stored as Object and cast inside the chosen branch. A mismatch between kind and
 * argument types therefore throws ClassCastException when invoke runs, not at construction.
 */
package ui;

import com.callarix.domain.model.UserDevice;
import com.callarix.presentation.screens.devices.DevicesViewModel;
import com.callarix.presentation.screens.nodes.NodesViewModel;

import app.screens.ScreenComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
    public final int kind;
    /**
     * The first composable argument. Its type depends on kind: String for 0, Function0 for 1 and
     * other kinds, UserDevice for 2.
     */
    public final Object first;
    /**
     * The second composable argument: Modifier for 0, a view model for 1 and other kinds,
     * Function0 for 2.
     */
    public final Object second;

    /**
     * arity is accepted but not stored, so only kind, first and second affect invoke.
     */
    public ScreenDispatchLambda(int arity, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // changedValue must be a non-null Integer. Its value is ignored, and updateChangedFlags(1) gives the
        // flags passed on.
        switch (kind) {
            case 0: {
                String title = (String) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The flags are built the same way for every instance, so no captured changed
                // state reaches ScreenTitle.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposablesKt.ScreenTitle(title, modifier, composer, changed);
                break;
            }
            case 1: {
                Function0 onBack = (Function0) first;
                DevicesViewModel viewModel = (DevicesViewModel) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // DevicesScreen receives the captured view model instance on every invocation.
                ScreenComposablesKt.DevicesScreen(onBack, viewModel, composer, changed);
                break;
            }
            case 2: {
                UserDevice device = (UserDevice) first;
                Function0 onDelete = (Function0) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The device comes first and the delete callback second, matching DeviceRow's
                // parameter order.
                ScreenComposablesKt.DeviceRow(device, onDelete, composer, changed);
                break;
            }
            // Any kind other than 0, 1 or 2 goes to NodesScreen with the nodes view model.
            default: {
                Function0 onBack = (Function0) first;
                NodesViewModel viewModel = (NodesViewModel) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // NodesScreen gets a NodesViewModel, so a DevicesViewModel built for kind 1 but
                // given another kind fails the cast here.
                ScreenComposablesKt.NodesScreen(onBack, viewModel, composer, changed);
                break;
            }
        }
        // Every branch breaks to this point, so each kind returns Unit.
        return Unit.INSTANCE;
    }
}
