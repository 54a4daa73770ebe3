package ui;

public final class ActionInvokeLambda implements d5.a_2 {
    public final int kind;
    public final d5.a_2 action;

    public ActionInvokeLambda(d5.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object c() {
        // Every kind, including those outside 0 to 11, invokes action exactly once and returns
        // q4.n_2.a.
        switch (kind) {
            case 0: { action.c(); break; }
            case 1: { action.c(); break; }
            case 2: { action.c(); break; }
            case 3: { action.c(); break; }
            case 4: { action.c(); break; }
            case 5: { action.c(); break; }
            case 6: { action.c(); break; }
            case 7: { action.c(); break; }
            case 8: { action.c(); break; }
            case 9: { action.c(); break; }
            case 10: { action.c(); break; }
            case 11: { action.c(); break; }
            default: { action.c(); break; }
        }
        return q4.n_2.a;
    }
}
