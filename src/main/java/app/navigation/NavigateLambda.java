package app.navigation;

import androidx.navigation.n0_2;
import androidx.navigation.v0_2;

import com.callarix.domain.model.Node;
import com.callarix.domain.model.UserDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ids 0, 1, 4, 5, 7 and 9 expect an n0_2, while 2, 3, 6, 8 and 10 expect a v0_2 and set its a to
 * true. 11 expects a UserDevice, and every other id a Node. A null argument throws.
 */
public final class NavigateLambda implements Function1 {

    public final int lambdaId;

    public NavigateLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                n0_2 navigate = (n0_2) obj;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // Nested pairs are fixed: 0→3, 1→2, 5→6, 7→8 and 9→10. Each nested lambda receives
                // a v0_2.
                navigate.a("splash", new NavigateLambda(3));
                return Unit.INSTANCE;
            case 1:
                n0_2 navigate2 = (n0_2) obj;
                Intrinsics.checkNotNullParameter(navigate2, "$this$navigate");
                navigate2.a("splash", new NavigateLambda(2));
                return Unit.INSTANCE;
            case 2:
                v0_2 popUpTo = (v0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            case 3:
                v0_2 popUpTo2 = (v0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo2, "$this$popUpTo");
                popUpTo2.a = true;
                return Unit.INSTANCE;
            case 4:
                n0_2 navigate3 = (n0_2) obj;
                Intrinsics.checkNotNullParameter(navigate3, "$this$navigate");
                // Case 4 sets the fields directly instead of calling a(...). d ends as 0, f ends
                // true, and g takes a fresh v0_2's b.
                navigate3.d = 0;
                navigate3.f = false;
                v0_2 popUpToBuilder = new v0_2();
                popUpToBuilder.a = true;
                navigate3.f = popUpToBuilder.a;
                navigate3.g = popUpToBuilder.b;
                return Unit.INSTANCE;
            case 5:
                n0_2 navigate4 = (n0_2) obj;
                Intrinsics.checkNotNullParameter(navigate4, "$this$navigate");
                navigate4.a("onboarding", new NavigateLambda(6));
                return Unit.INSTANCE;
            case 6:
                v0_2 popUpTo3 = (v0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo3, "$this$popUpTo");
                popUpTo3.a = true;
                return Unit.INSTANCE;
            case 7:
                n0_2 navigate5 = (n0_2) obj;
                Intrinsics.checkNotNullParameter(navigate5, "$this$navigate");
                navigate5.a("login", new NavigateLambda(8));
                return Unit.INSTANCE;
            case 8:
                v0_2 popUpTo4 = (v0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo4, "$this$popUpTo");
                popUpTo4.a = true;
                return Unit.INSTANCE;
            case 9:
                n0_2 navigate6 = (n0_2) obj;
                Intrinsics.checkNotNullParameter(navigate6, "$this$navigate");
                navigate6.a("register", new NavigateLambda(10));
                return Unit.INSTANCE;
            case 10:
                v0_2 popUpTo5 = (v0_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo5, "$this$popUpTo");
                popUpTo5.a = true;
                return Unit.INSTANCE;
            case 11:
                // 11 returns a device id. Any id of 12 or more falls to the default and casts to
                // Node.
                UserDevice device = (UserDevice) obj;
                Intrinsics.checkNotNullParameter(device, "it");
                return device.getId();
            default:
                Node it = (Node) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getId();
        }
    }
}
