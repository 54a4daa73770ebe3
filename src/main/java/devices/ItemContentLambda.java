package devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.screens.ScreenComposablesKt;

import com.callarix.domain.model.UserDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Row content of the device list: the row at index shows that device, and its delete puts the
 * device into selected (the screen then asks for confirmation). Java, as it passes the Composer.
 */
public final class ItemContentLambda implements Function4 {
    public final List devices;
    public final MutableState selected;
    public final int kind;

    public ItemContentLambda(List devices, MutableState selected, int kind) {
        this.devices = devices;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        UserDevice device = (UserDevice) this.devices.get((Integer) index);
        Function0 onDelete = () -> {
            this.selected.setValue(device);
            return Unit.INSTANCE;
        };
        ScreenComposablesKt.DeviceRow(device, onDelete, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
