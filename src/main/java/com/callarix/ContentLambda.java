/*
 * Supplies the two composable bodies behind ContentLambdas, chosen by kind. Kind 0 builds the main
 * screen: a full-size box painted with AppColors.background that holds a second box padded for the
 * system bars, where AuthNavGraphHost runs with a remembered NavHostController. Any other kind
 * wraps ContentLambdas.appContent, itself built on kind 0, in AppTheme. Both paths take the
 * Composer as the first argument and a flags Number as the second, and return Unit.
 */
package com.callarix;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import theme.AppColors;
import theme.AppTheme;

import app.compose.ComposeUtils;

public final class ContentLambda implements Function2 {
    /**
     * Kind 0, the screen body without a theme, which ContentLambdas.appContent wraps.
     */
    public static final ContentLambda screenContent = new ContentLambda(0);
    /**
     * Kind 1 takes the default branch and renders appContent inside AppTheme;
     * ContentLambdas.appPreview wraps it.
     */
    public static final ContentLambda previewContent = new ContentLambda(1);
    /**
     * Selects the branch in invoke; every value other than 0 falls to the default branch.
     */
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // obj must be a Composer and obj2 a Number, otherwise the casts throw
                    // ClassCastException.
                    Composer composer = (Composer) obj;
                    // Skip when nothing changed and the composer can skip.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // An empty navigator array, copied at length 0, means
                        // rememberNavController gets no extra navigators.
                        Navigator[] navigators = new Navigator[0];
                        // This group brackets only the remember call and must stay paired with
                        // endReplaceGroup just below.
                        composer.startReplaceGroup(-312215566);
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Object[] inputs = Arrays.copyOf(navigators, 0);
                        NavHostController navController = NavHostControllerKt.rememberNavController((Navigator[]) inputs, composer, 0);
                        composer.endReplaceGroup();
                        long backgroundColor = AppColors.background;
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        // Fills the full size (fraction 1f) first, then paints
                        // AppColors.background in a rectangle over that area.
                        Modifier backgroundModifier = ComposeUtils.background(SizeKt.fillMaxSize(Modifier.Companion, 1f), backgroundColor, shape);
                        Alignment alignment = Alignment.Companion.getTopStart();
                        // Children of the outer box are placed at the top start; the same
                        // alignment is reused for the inner box.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        // The key hash, locals and materialized modifier are read before the node
                        // opens and are written onto it by the setters after createNode or
                        // useNode.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens the outer node; the inner node opened later becomes its child.
                        composer.startReusableNode();
                        // Only the inserting branch creates a node through nodeFactory; the other
                        // branch calls useNode() instead.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order on the current node: measure policy,
                        // resolved locals, key hash, then modifier.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.set(setMeasurePolicy, composer, measurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.set(setLocalMap, composer, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // keyHash is written through setKeyHash only when inserting or when the
                        // comparison against rememberedValue() fails, which avoids a redundant write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.set(setModifier, composer, modifier);
                        // Only the inner box is padded by the system bar insets, so the background
                        // on the outer box still covers the whole screen while the nav host stays
                        // clear of the bars.
                        Modifier innerModifier = WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
                        // The cached box policy is fetched again with the same top-start alignment
                        // and false flag as the outer box.
                        MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int innerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
                        // Opened while the outer node is still open, so this box nests inside the
                        // outer one and reuses the same node factory.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The same setter functions from the outer node are applied to the inner
                        // node, in the same order.
                        ComposeUtils.set(setMeasurePolicy, composer, innerMeasurePolicy);
                        ComposeUtils.set(setLocalMap, composer, innerLocalMap);
                        // Same guard as the outer node: the hash is written only on insert or when
                        // the remembered value differs.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                            composer.updateRememberedValue(innerKeyHash);
                            composer.apply(innerKeyHash, setKeyHash);
                        }
                        ComposeUtils.set(setModifier, composer, innerMaterialized);
                        // The navigation host is composed inside the inner node, so it gets the
                        // system bar padding and sits over the outer background.
                        ComposeUtils.AuthNavGraphHost(navController, composer, 0);
                        // The two endNode() calls match the two startReusableNode() calls, inner
                        // node first and outer node second. Add or remove them together.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Same skip rule as case 0: a flags value of 6 gives 6 & 3 = 2 and can skip,
                    // while 7 gives 3 and always recomposes.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // appContent is read when invoke runs, not at construction, so the static
                        // init of ContentLambdas has already assigned it.
                        ComposableLambda appContent = ContentLambdas.appContent;
                        AppTheme.AppTheme((Function2) appContent, composer, 6);
                    }
                    return unit;
                }
        }
    }
}
