/*
 * Composable content function that draws trafficStats for the two long values fixed at
 * construction, passing left first and right second. The constructor's changed value is dropped,
 * and the changed int given to invoke is not used.
 */
package ui2;

import app.vpn.ui.AppComposeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrafficContent implements Function2 {
    public final long left;
    public final long right;

    public TrafficContent(int changed, long left, long right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AppComposeKt.trafficStats(this.left, this.right, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
