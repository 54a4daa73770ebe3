package ui;

import app.vpn.ui.AppComposeKt;

import app.sync.p_2;

/**
 * Calls MatrixRainBackground with the captured modifier and value. The incoming changed value must
 * be an Integer, but i0.d_2.V(7) is passed instead.
 */
public final class ProcessLambda implements d5.e_2 {
    public final u0.o_2 modifier;
    public final long value;

    public ProcessLambda(u0.o_2 modifier, long value, int arity) {
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        p_2 composer = (p_2) composerValue;
        ((Integer) changedValue).getClass();
        int changed = i0.d_2.V(7);
        AppComposeKt.MatrixRainBackground(modifier, value, composer, changed);
        return q4.n_2.a;
    }
}
