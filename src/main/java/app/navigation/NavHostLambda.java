/*
 * With id 0, builds the navigation graph by registering ten routes. Each route renders through a
 * ScreenContentLambda that shares this class's NavHostController and is wrapped in a
 * ComposableLambdaImpl. Any other id takes a tier string and navigates to "payment/<tier>", which
 * fills the payment/{tier} route that id 0 registers. The two ids must agree on that route pattern
 * and on the "tier" argument name.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;

import app.screens.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NavHostLambda implements Function1 {

    public final int lambdaId;

    /**
     * This is the same controller handed to every screen lambda built in the graph and used for
     * the payment navigation. This class never replaces it.
     */
    public final NavHostController navController;

    public NavHostLambda(NavHostController navController, int lambdaId) {
        this.lambdaId = lambdaId;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects a NavGraphBuilder and every other id a String. A wrong type throws
        // ClassCastException, and a null fails the not-null check.
        switch (this.lambdaId) {
            case 0:
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                NavHostController navController = this.navController;
                // Screen ids do not follow route order: splash through subscription get 2 to 9,
                // while devices and settings get 0 and 1. Changing an id changes which id
                // ScreenContentLambda receives for that route.
                ScreenContentLambda splashContent = new ScreenContentLambda(2, navController);
                // Each route has its own fixed ComposableLambdaImpl key. Routes without arguments
                // pass 126 as the last value, while the payment route passes 124 together with its
                // argument list.
                ScreenComposablesKt.addComposableRoute(NavHost, "splash", null, new ComposableLambdaImpl(-2114658726, true, splashContent), 126);
                ScreenContentLambda onboardingContent = new ScreenContentLambda(3, navController);
                ScreenComposablesKt.addComposableRoute(NavHost, "onboarding", null, new ComposableLambdaImpl(1635963345, true, onboardingContent), 126);
                ScreenContentLambda loginContent = new ScreenContentLambda(4, navController);
                ScreenComposablesKt.addComposableRoute(NavHost, "login", null, new ComposableLambdaImpl(-177829358, true, loginContent), 126);
                ScreenContentLambda registerContent = new ScreenContentLambda(5, navController);
                ScreenComposablesKt.addComposableRoute(NavHost, "register", null, new ComposableLambdaImpl(-1991622061, true, registerContent), 126);
                ScreenContentLambda mainContent = new ScreenContentLambda(6, navController);
                ScreenComposablesKt.addComposableRoute(NavHost, "main", null, new ComposableLambdaImpl(489552532, true, mainContent), 126);
                ScreenContentLambda nodesContent = new ScreenContentLambda(7, navController);
                ScreenComposablesKt.addComposableRoute(NavHost, "nodes", null, new ComposableLambdaImpl(-1324240171, true, nodesContent), 126);
                ScreenContentLambda subscriptionContent = new ScreenContentLambda(8, navController);
                ScreenComposablesKt.addComposableRoute(NavHost, "subscription", null, new ComposableLambdaImpl(1156934422, true, subscriptionContent), 126);
                // Declares "tier" as a String argument, matching the {tier} placeholder in the
                // payment route registered next.
                List paymentArguments = ScreenComposablesKt.singletonListOf(NamedNavArgumentKt.navArgument("tier", argument -> { argument.setType(NavType.StringType); return Unit.INSTANCE; }));
                ScreenContentLambda paymentContent = new ScreenContentLambda(9, navController);
                ScreenComposablesKt.addComposableRoute(NavHost, "payment/{tier}", paymentArguments, new ComposableLambdaImpl(-656858281, true, paymentContent), 124);
                ScreenContentLambda devicesContent = new ScreenContentLambda(0, navController);
                ScreenComposablesKt.addComposableRoute(NavHost, "devices", null, new ComposableLambdaImpl(1824316312, true, devicesContent), 126);
                ScreenContentLambda settingsContent = new ScreenContentLambda(1, navController);
                ScreenComposablesKt.addComposableRoute(NavHost, "settings", null, new ComposableLambdaImpl(10523609, true, settingsContent), 126);
                return Unit.INSTANCE;
            default:
                // For example, a tier of "pro" gives "payment/pro", which matches payment/{tier}
                // with tier = "pro".
                String tier = (String) obj;
                Intrinsics.checkNotNullParameter(tier, "tier");
                String paymentRoute = "payment/".concat(tier);
                this.navController.navigate(paymentRoute);
                return Unit.INSTANCE;
        }
    }
}
