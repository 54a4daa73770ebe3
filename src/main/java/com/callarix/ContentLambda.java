package com.callarix;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.m0_2;
import androidx.lifecycle.k0_2;
import androidx.navigation.j0_2;
import androidx.navigation.t0_2;

import app.dispatch.r_2;
import app.dispatch.s_2;
import app.dispatch.z_2;

import colorspace.i0_2;

import app.sync.l1_2;

import java.util.Arrays;

import o1.e0_2;

import t.w0_2;

import theme.AppColors;
import theme.AppTheme;

import app.compose.ComposeUtils;

/**
 * One class serves two composable bodies. kind 0 selects the screen content, and every other value
 * takes the default branch.
 */
public final class ContentLambda implements d5.e_2 {
    public static final ContentLambda screenContent = new ContentLambda(0);
    public static final ContentLambda previewContent = new ContentLambda(1);
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        q4.n_2 unit = q4.n_2.a;
        switch (kind) {
            case 0:
                {
                    i0.p_2 composer = (i0.p_2) obj;
                    // Skip when nothing changed and the composer can skip.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // The navigator array is empty, so inputs has length zero.
                        t0_2[] navigators = new t0_2[0];
                        composer.U(-312215566);
                        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                        Object[] inputs = Arrays.copyOf(navigators, 0);
                        z_2 restore = new z_2(26, context);
                        s_2 defaultSaver = r0.n_2.a;
                        // The saver and the init object both capture the same context, so the
                        // restore path and the first-creation path see one Context.
                        j0_2 navController = (j0_2) a.a_2.Q(inputs, new s_2(q3.o_2.d, 20, restore), new r_2(28, context), composer, 72, 4);
                        composer.q(false);
                        long backgroundColor = AppColors.background;
                        k0_2 shape = i0_2.a;
                        u0.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.b, backgroundColor, shape);
                        u0.g_2 alignment = u0.b_2.d;
                        e0_2 measurePolicy = t.o_2.e(alignment, false);
                        int keyHash = composer.P;
                        l1_2 localMap = composer.m();
                        u0.o_2 modifier = u0.a_2.c(composer, backgroundModifier);
                        q1.j_2.b.getClass();
                        q1.n_2 nodeFactory = q1.i_2.b;
                        composer.X();
                        // Only the O branch creates a node through nodeFactory; the other branch
                        // calls g0() instead.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        q1.h_2 setMeasurePolicy = q1.i_2.e;
                        i0.d_2.S(setMeasurePolicy, composer, measurePolicy);
                        q1.h_2 setLocalMap = q1.i_2.d;
                        i0.d_2.S(setLocalMap, composer, localMap);
                        q1.h_2 setKeyHash = q1.i_2.f;
                        // keyHash is written through setKeyHash only on the O branch or when the
                        // comparison against I() fails, which avoids a redundant write.
                        if (composer.O || !e5.j_2.a(composer.I(), keyHash)) {
                            m0_2.r(keyHash, composer, keyHash, setKeyHash);
                        }
                        q1.h_2 setModifier = q1.i_2.c;
                        i0.d_2.S(setModifier, composer, modifier);
                        // The inner box repeats the outer node sequence with its own key hash,
                        // local map and modifier. It reuses the same node factory and alignment.
                        w0_2 innerModifierBlock = new w0_2(3);
                        u0.o_2 innerModifier = u0.a_2.a(u0.l_2.a, innerModifierBlock);
                        e0_2 innerMeasurePolicy = t.o_2.e(alignment, false);
                        int innerKeyHash = composer.P;
                        l1_2 innerLocalMap = composer.m();
                        u0.o_2 innerMaterialized = u0.a_2.c(composer, innerModifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        i0.d_2.S(setMeasurePolicy, composer, innerMeasurePolicy);
                        i0.d_2.S(setLocalMap, composer, innerLocalMap);
                        if (composer.O || !e5.j_2.a(composer.I(), innerKeyHash)) {
                            m0_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        i0.d_2.S(setModifier, composer, innerMaterialized);
                        // Receives the navController built above, so the nav graph's state follows
                        // that controller.
                        ComposeUtils.AuthNavGraphHost(navController, composer, 0);
                        // The two q(true) calls match the two X() calls, inner node first and
                        // outer node second. Add or remove them together.
                        composer.q(true);
                        composer.q(true);
                    }
                    // unit is returned on both the skip path and the render path.
                    return unit;
                }
            default:
                {
                    i0.p_2 composer = (i0.p_2) obj;
                    // Uses the same skip rule as the kind 0 branch.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        q0.a_2 appContent = ContentLambdas.appContent;
                        AppTheme.render(6, composer);
                    }
                    return unit;
                }
        }
    }
}
