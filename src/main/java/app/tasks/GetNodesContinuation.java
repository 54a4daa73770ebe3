package app.tasks;

import com.callarix.domain.usecase.GetNodesUseCase;

public final class GetNodesContinuation extends w4.c_2 {
    public final GetNodesUseCase getNodesUseCase;
    public Object result;
    public int label;

    public GetNodesContinuation(GetNodesUseCase gnuc, w4.c_2 continuation) {
        super(continuation);
        this.getNodesUseCase = gnuc;
    }

    /**
     * This frame is marked as resumed. Any use case result other than COROUTINE_SUSPENDED is
     * returned wrapped in q4.k_2.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.getNodesUseCase.invoke(this);
        return outcome == v4.a_2.COROUTINE_SUSPENDED ? outcome : new q4.k_2(outcome);
    }
}
