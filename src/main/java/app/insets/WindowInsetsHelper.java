/*
 * Sets whether the window's decor fits system windows, a call available from API 30.
 */
package app.insets;

import android.view.Window;

public abstract class WindowInsetsHelper {
    public static void applyDecorFitsSystemWindows(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }
}
