package app.tasks;

import com.callarix.domain.usecase.CreatePaymentUseCase;

public final class CreatePaymentContinuation extends w4.c_2 {
    public final CreatePaymentUseCase createPaymentUseCase;
    public Object result;
    public int label;

    public CreatePaymentContinuation(CreatePaymentUseCase cpuc, w4.c_2 continuation) {
        super(continuation);
        this.createPaymentUseCase = cpuc;
    }

    /**
     * This marks the frame as resumed and re-enters the use case. Any result other than
     * COROUTINE_SUSPENDED comes back wrapped in q4.k_2.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.createPaymentUseCase.invoke(null, null, 0, null, this);
        return outcome == v4.a_2.COROUTINE_SUSPENDED ? outcome : new q4.k_2(outcome);
    }
}
