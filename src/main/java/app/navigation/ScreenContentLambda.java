package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.screens.ScreenComposablesKt;
import app.vpn.ui.AppComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of one route of NavHostLambda: id selects the screen, each drawn through its route
 * composable with the shared navController. Arguments: the AnimatedContentScope, the back-stack
 * entry, the composer and the changed flags.
 */
public final class ScreenContentLambda implements Function4 {

    public final int id;

    public final NavHostController navController;

    public ScreenContentLambda(int id, NavHostController navController) {
        this.id = id;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        switch (this.id) {
            case 2:
                ScreenComposablesKt.SplashRoute(this.navController, composer, 0);
                break;
            case 6:
                AppComposeKt.MainRoute(this.navController, composer, 0);
                break;
            default:
                // A route whose screen is not written yet shows nothing.
                break;
        }
        return Unit.INSTANCE;
    }
}
