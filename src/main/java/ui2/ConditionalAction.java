/*
 * Action that runs exactly one of two stored actions and returns Unit. The condition that chooses
 * between them is fixed at construction, and the other action is not invoked.
 */
package ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean condition;
    public final Function0 ifFalse;
    public final Function0 ifTrue;

    public ConditionalAction(boolean condition, Function0 ifTrue, Function0 ifFalse) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final Object invoke() {
        (this.condition ? this.ifTrue : this.ifFalse).invoke();
        return Unit.INSTANCE;
    }
}
