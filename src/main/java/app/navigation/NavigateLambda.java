/*
 * Provides single-argument callbacks of two kinds. Option builders configure popUpTo during a
 * navigate call; key selectors return the id of a device or node. NavigateActionLambda creates ids
 * 0, 1, 4, 5, 7 and 9 and hands them to navigate, and the navigation library then calls invoke
 * with a NavOptionsBuilder. Each of those cases creates a nested instance that receives the
 * PopUpToBuilder. Ids 11 and up return a value instead of Unit, so their callers must use the
 * result.
 */
package app.navigation;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.callarix.domain.model.Node;
import com.callarix.domain.model.UserDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ids 0, 1, 4, 5, 7 and 9 expect a NavOptionsBuilder, while 2, 3, 6, 8 and 10 expect a PopUpToBuilder and make it
 * inclusive. 11 expects a UserDevice, and every other id a Node. A null argument throws.
 */
public final class NavigateLambda implements Function1 {

    /**
     * The id is the only state, so an instance behaves identically on every call.
     */
    public final int lambdaId;

    public NavigateLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // Nested pairs are fixed: 0→3, 1→2, 5→6, 7→8 and 9→10. Each nested lambda receives
                // a PopUpToBuilder.
                navigate.popUpTo("splash", new NavigateLambda(3));
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder navigate2 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate2, "$this$navigate");
                // This uses 2 where case 0 uses 3, but both nested ids set inclusive the same way,
                // so the effect is identical.
                navigate2.popUpTo("splash", new NavigateLambda(2));
                return Unit.INSTANCE;
            case 2:
                // Cases 2, 3, 6, 8 and 10 have the same body. With inclusive set, the named
                // destination is removed together with everything above it.
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            case 3:
                PopUpToBuilder popUpTo2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo2, "$this$popUpTo");
                popUpTo2.setInclusive(true);
                return Unit.INSTANCE;
            case 4:
                NavOptionsBuilder navigate3 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate3, "$this$navigate");
                // Case 4 pops up to destination id 0, the root of the graph, inclusive: the whole
                // back stack goes.
                navigate3.popUpTo(0, new NavigateLambda(3));
                return Unit.INSTANCE;
            case 5:
                NavOptionsBuilder navigate4 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate4, "$this$navigate");
                // Removes "onboarding" and everything above it from the stack.
                navigate4.popUpTo("onboarding", new NavigateLambda(6));
                return Unit.INSTANCE;
            case 6:
                PopUpToBuilder popUpTo3 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo3, "$this$popUpTo");
                popUpTo3.setInclusive(true);
                return Unit.INSTANCE;
            case 7:
                NavOptionsBuilder navigate5 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate5, "$this$navigate");
                // Removes "login" and everything above it.
                navigate5.popUpTo("login", new NavigateLambda(8));
                return Unit.INSTANCE;
            case 8:
                PopUpToBuilder popUpTo4 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo4, "$this$popUpTo");
                popUpTo4.setInclusive(true);
                return Unit.INSTANCE;
            case 9:
                NavOptionsBuilder navigate6 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate6, "$this$navigate");
                // Removes "register" and everything above it.
                navigate6.popUpTo("register", new NavigateLambda(10));
                return Unit.INSTANCE;
            case 10:
                PopUpToBuilder popUpTo5 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo5, "$this$popUpTo");
                popUpTo5.setInclusive(true);
                return Unit.INSTANCE;
            case 11:
                UserDevice device = (UserDevice) obj;
                Intrinsics.checkNotNullParameter(device, "it");
                // Returns the device's id rather than Unit, so this case only makes sense where
                // the caller reads the result.
                return device.getId();
            default:
                Node it = (Node) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Any id from 12 up, as well as any negative id, lands here and must be given a
                // Node.
                return it.getId();
        }
    }
}
