package app.tasks;

import com.callarix.domain.usecase.ConnectToNodeUseCase;

public final class ConnectToNodeContinuation extends w4.c_2 {
    /**
     * savedUseCase and savedNode keep values across a suspension. Results other than
     * COROUTINE_SUSPENDED come back wrapped in q4.k_2.
     */
    public ConnectToNodeUseCase savedUseCase;
    public Object savedNode;
    public Object result;
    public int label;
    public final ConnectToNodeUseCase connectToNodeUseCase;

    public ConnectToNodeContinuation(ConnectToNodeUseCase ctnuc, w4.c_2 continuation) {
        super(continuation);
        this.connectToNodeUseCase = ctnuc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.connectToNodeUseCase.invoke(null, this);
        return outcome == v4.a_2.COROUTINE_SUSPENDED ? outcome : new q4.k_2(outcome);
    }
}
