/*
 * Wraps a Function0 so that each button branch gets its own handler object, while the handler only
 * runs the wrapped action. kind is stored but does not change behaviour. ButtonContentLambda
 * creates these with kinds 0 and 1 and stores them as remembered values.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvokeLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionInvokeLambda(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every kind, including those outside 0 to 11, invokes action exactly once and returns
        // Unit.
        switch (kind) {
            case 0: { action.invoke(); break; }
            case 1: { action.invoke(); break; }
            case 2: { action.invoke(); break; }
            case 3: { action.invoke(); break; }
            case 4: { action.invoke(); break; }
            case 5: { action.invoke(); break; }
            case 6: { action.invoke(); break; }
            case 7: { action.invoke(); break; }
            case 8: { action.invoke(); break; }
            case 9: { action.invoke(); break; }
            case 10: { action.invoke(); break; }
            case 11: { action.invoke(); break; }
            default: { action.invoke(); break; }
        }
        // The wrapped action's own return value is discarded and Unit is always returned.
        return Unit.INSTANCE;
    }
}
