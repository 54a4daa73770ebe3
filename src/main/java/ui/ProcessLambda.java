package ui;

import app.vpn.ui.AppComposeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls MatrixRainBackground with the captured modifier and value. The incoming changed value must
 * be an Integer, but updateChangedFlags(7) is passed instead.
 */
public final class ProcessLambda implements Function2 {
    public final Modifier modifier;
    public final long value;

    public ProcessLambda(Modifier modifier, long value, int arity) {
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        AppComposeKt.MatrixRainBackground(modifier, value, composer, changed);
        return Unit.INSTANCE;
    }
}
