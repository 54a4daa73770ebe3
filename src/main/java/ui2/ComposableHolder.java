/*
 * Keeps one composable lambda, with a fixed key, that wraps AnimatedVisibilityContent's shared
 * instance.
 */
package ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableHolder {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-1417797710, false, AnimatedVisibilityContent.instance);
}
