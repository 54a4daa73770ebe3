/*
 * Composable content that draws a clickable LinkText for a fixed string. Kind 0 uses the primary
 * text style and any other kind the secondary one. Each call first honours the composer's skip
 * check. Then, inside a replace group with a fixed key per branch, it remembers an
 * ActionInvokeLambda that wraps onClick. Recompositions therefore reuse one handler object while
 * onClick stays the same, and that handler, not onClick itself, is what LinkText receives.
 */
package ui;

import app.theme.AppTextStyles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final String text;

    public ButtonContentLambda(Function0 onClick, String text, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                // When the low two bits of changed equal 2 and the composer skips, skipToGroupEnd() is
                // called and nothing is drawn.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextStyle style = AppTextStyles.primaryTextStyle;
                // Each branch has its own group key, so the two branches keep separate remembered
                // slots.
                composer.startReplaceGroup(-713215649);
                Function0 action = onClick;
                // changed stores onClick in this group's slot table and reports whether it differs
                // from the value seen in the previous composition.
                boolean changedModifier = composer.changed(action);
                // Example: on the first composition the slot is empty, so a handler is built and
                // stored. On a later pass with the same onClick, changed is false and the stored
                // handler is reused.
                Object v = composer.rememberedValue();
                // Reuse the remembered click handler unless the action changed.
                if (changedModifier || v == Composer.Companion.getEmpty()) {
                    v = new ActionInvokeLambda(action, 0);
                    composer.updateRememberedValue(v);
                }
                Function0 clickAction = (Function0) v;
                // The group must be closed before LinkText emits its own content, so the
                // remembered slot stays inside this group.
                composer.endReplaceGroup();
                // Passing 0 as the changed flags tells LinkText that nothing is known about its
                // arguments, so it compares them itself.
                LinkTextKt.LinkText(text, clickAction, style, composer, 0);
                break;
            }
            default: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextStyle style = AppTextStyles.secondaryTextStyle;
                composer.startReplaceGroup(-713208129);
                Function0 action = onClick;
                boolean changedModifier = composer.changed(action);
                Object v = composer.rememberedValue();
                // Same reuse rule as branch 0: a changed action or an empty slot leads to a new
                // handler being created and stored.
                if (changedModifier || v == Composer.Companion.getEmpty()) {
                    v = new ActionInvokeLambda(action, 1);
                    composer.updateRememberedValue(v);
                }
                // The cast is valid because the slot only ever receives ActionInvokeLambda
                // instances from this branch.
                Function0 clickAction = (Function0) v;
                composer.endReplaceGroup();
                LinkTextKt.LinkText(text, clickAction, style, composer, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
