package app.tasks;

import com.callarix.domain.usecase.GetSubscriptionUseCase;

public final class GetSubscriptionContinuation extends w4.c_2 {
    public final GetSubscriptionUseCase getSubscriptionUseCase;
    public Object result;
    public int label;

    public GetSubscriptionContinuation(GetSubscriptionUseCase gsuc, w4.c_2 continuation) {
        super(continuation);
        this.getSubscriptionUseCase = gsuc;
    }

    /**
     * This frame is marked as resumed by the sign bit. Results other than COROUTINE_SUSPENDED come
     * back wrapped in q4.k_2.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.getSubscriptionUseCase.invoke(this);
        return outcome == v4.a_2.COROUTINE_SUSPENDED ? outcome : new q4.k_2(outcome);
    }
}
