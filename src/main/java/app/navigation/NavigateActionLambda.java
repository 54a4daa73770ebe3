/*
 * Provides no-argument navigation actions bound to one NavHostController, where each id performs
 * one fixed step: push a route, push a route with options, pop once, or pop back to "main". Ids 0,
 * 1, 6, 7, 8 and 10 pass a NavigateLambda (ids 0, 1, 4, 5, 7 and 9) as the options builder. That
 * builder runs popUpTo, so the screen being left is removed from the back stack.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateActionLambda implements Function0 {

    public final int lambdaId;

    /**
     * Every action operates on this single controller, fixed at construction.
     */
    public final NavHostController navController;

    public NavigateActionLambda(NavHostController navController, int lambdaId) {
        this.lambdaId = lambdaId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Several ids share behaviour: 2, 3, 11 and 15–17 all call popBackStack(), and 4 and 13 both target
        // "subscription". Changing one of these does not change the others.
        switch (this.lambdaId) {
            case 0:
                // NavigateLambda 0 pops up to "splash" inclusive, so "main" replaces the splash
                // screen and Back does not return to it.
                NavigateLambda navigateLambda = new NavigateLambda(0);
                this.navController.navigate("main", navigateLambda);
                return Unit.INSTANCE;
            case 1:
                // NavigateLambda 1 also removes "splash" inclusive before "onboarding" is shown.
                NavigateLambda navigateLambda2 = new NavigateLambda(1);
                this.navController.navigate("onboarding", navigateLambda2);
                return Unit.INSTANCE;
            case 2:
                // The boolean returned by popBackStack is discarded here and in the other pop
                // cases.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                // A plain navigate adds no pop options, so the current screen stays below
                // "subscription" and Back returns to it.
                this.navController.navigate("subscription");
                return Unit.INSTANCE;
            case 5:
                this.navController.navigate("devices");
                return Unit.INSTANCE;
            case 6:
                // NavigateLambda 4 pops up to graph id 0 inclusive, clearing the whole back stack
                // before "onboarding" is shown.
                NavigateLambda navigateLambda3 = new NavigateLambda(4);
                this.navController.navigate("onboarding", navigateLambda3);
                return Unit.INSTANCE;
            case 7:
                // NavigateLambda 5 removes "onboarding" inclusive, so Back from "login" skips it.
                NavigateLambda navigateLambda4 = new NavigateLambda(5);
                this.navController.navigate("login", navigateLambda4);
                return Unit.INSTANCE;
            case 8:
                // NavigateLambda 7 removes "login" inclusive, leaving "main" in its place.
                NavigateLambda navigateLambda5 = new NavigateLambda(7);
                this.navController.navigate("main", navigateLambda5);
                return Unit.INSTANCE;
            case 9:
                this.navController.navigate("register");
                return Unit.INSTANCE;
            case 10:
                // NavigateLambda 9 removes "register" inclusive before "main" is shown.
                NavigateLambda navigateLambda6 = new NavigateLambda(9);
                this.navController.navigate("main", navigateLambda6);
                return Unit.INSTANCE;
            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navController.navigate("nodes");
                return Unit.INSTANCE;
            case 13:
                this.navController.navigate("subscription");
                return Unit.INSTANCE;
            case 14:
                this.navController.navigate("settings");
                return Unit.INSTANCE;
            case 15:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                // Every id above 17 lands here: back to "main", which stays on the stack.
                this.navController.popBackStack("main", false, false);
                return Unit.INSTANCE;
        }
    }
}
