package ui2;

import composable.ComposableContent;

public abstract class ComposableHolder {
    /**
     * Wraps AnimatedVisibilityContent once, so every use shares one content instance.
     */
    public static final ComposableContent content = new ComposableContent(-1417797710, false, AnimatedVisibilityContent.instance);
}
