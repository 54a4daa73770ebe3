/*
 * Holds the two composable lambdas the app uses. appContent wraps ContentLambda kind 0, the screen
 * body, and appPreview wraps kind 1, which draws appContent inside AppTheme.
 */
package com.callarix;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentLambdas {
    public static final ComposableLambda appContent;
    public static final ComposableLambda appPreview;

    static {
        ContentLambda contentLambda = ContentLambda.screenContent;
        appContent = ComposableLambdaKt.composableLambdaInstance(377545903, false, contentLambda);
        ContentLambda contentLambda2 = ContentLambda.previewContent;
        appPreview = ComposableLambdaKt.composableLambdaInstance(208795937, false, contentLambda2);
    }
}
