package app.tasks;

import com.callarix.domain.usecase.GetPaymentStatusUseCase;

import java.io.Serializable;

public final class GetPaymentStatusContinuation extends w4.c_2 {
    public final GetPaymentStatusUseCase getPaymentStatusUseCase;
    public Object result;
    public int label;

    public GetPaymentStatusContinuation(GetPaymentStatusUseCase gpsuc, w4.c_2 continuation) {
        super(continuation);
        this.getPaymentStatusUseCase = gpsuc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is typed Serializable, yet it is still checked against COROUTINE_SUSPENDED
        // before being wrapped in q4.k_2.
        Serializable status = this.getPaymentStatusUseCase.invoke(null, this);
        return status == v4.a_2.COROUTINE_SUSPENDED ? status : new q4.k_2(status);
    }
}
