package ui;

import app.theme.AppTextStyles;

import f0.l0_2;

import app.sync.l_2;
import app.sync.p_2;

import z1.f0_2;

/**
 * Renders text as a clickable label. Kind 0 uses the primary text style and any other kind the
 * secondary one; layout and click handling are otherwise the same.
 */
public final class ButtonContentLambda implements d5.e_2 {
    public final int kind;
    public final d5.a_2 onClick;
    public final String text;

    public ButtonContentLambda(d5.a_2 onClick, String text, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                p_2 composer = (p_2) composerValue;
                int changed = ((Number) changedValue).intValue();
                // When the low two bits of changed equal 2 and composer.z() holds, composer.N() is
                // called and nothing is drawn.
                if ((changed & 3) == 2 && composer.z()) {
                    composer.N();
                    return q4.n_2.a;
                }
                f0_2 style = AppTextStyles.primaryTextStyle;
                composer.T(-713215649);
                d5.a_2 action = onClick;
                boolean changedModifier = composer.f(action);
                Object v = composer.I();
                // Reuse the remembered click handler unless the action changed.
                if (changedModifier || v == l_2.a) {
                    v = new ActionInvokeLambda(action, 0);
                    composer.d0(v);
                }
                d5.a_2 clickAction = (d5.a_2) v;
                composer.q(false);
                u0.o_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.c(u0.l_2.a, false, null, clickAction, 7), 8);
                l0_2.b(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864, 65532);
                break;
            }
            default: {
                p_2 composer = (p_2) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) == 2 && composer.z()) {
                    composer.N();
                    return q4.n_2.a;
                }
                f0_2 style = AppTextStyles.secondaryTextStyle;
                composer.T(-713208129);
                d5.a_2 action = onClick;
                boolean changedModifier = composer.f(action);
                Object v = composer.I();
                // Same reuse rule as branch 0: a changed action or a stored l_2.a leads to a new
                // handler being created and stored.
                if (changedModifier || v == l_2.a) {
                    v = new ActionInvokeLambda(action, 1);
                    composer.d0(v);
                }
                d5.a_2 clickAction = (d5.a_2) v;
                composer.q(false);
                u0.o_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.c(u0.l_2.a, false, null, clickAction, 7), 8);
                l0_2.b(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864, 65532);
                break;
            }
        }
        return q4.n_2.a;
    }
}
