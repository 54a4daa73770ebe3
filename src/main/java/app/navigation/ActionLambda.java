/*
 * Wraps one of three composable calls as a two-argument Compose content function. The call and the
 * captured value it forwards are chosen by lambdaId. invoke receives the Composer as its first
 * argument and a boxed Int as its second, and passes each callee flags from updateChangedFlags(1)
 * rather than the caller's Int.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.compose.ComposeUtils;

import app.screens.ScreenComposablesKt;

import com.callarix.domain.model.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.LayoutUtils;

/**
 * lambdaId decides which composable is called and what captured must be. 0 expects a NavHostController, 1 a
 * Node, and any other id a String. Any mismatch fails with ClassCastException.
 */
public final class ActionLambda implements Function2 {

    public final int lambdaId;
    public final Object captured;

    /**
     * The first constructor argument is not stored. lambdaId and captured are final, so a given
     * instance always makes the same call with the same value.
     */
    public ActionLambda(int i, int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                NavHostController navController = (NavHostController) this.captured;
                // The second argument is unboxed and its value is discarded, so a null there fails
                // before the composable is called.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.AuthNavGraphHost(navController, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Node groupedNode = (Node) this.captured;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LayoutUtils.showNode(groupedNode, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                String title = (String) this.captured;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenComposablesKt.SectionTitle(title, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Every branch falls through to Unit, so callers get no result value.
        return Unit.INSTANCE;
    }
}
