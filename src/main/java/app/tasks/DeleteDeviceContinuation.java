package app.tasks;

import com.callarix.domain.usecase.DeleteDeviceUseCase;

public final class DeleteDeviceContinuation extends w4.c_2 {
    public final DeleteDeviceUseCase deleteDeviceUseCase;
    public Object result;
    public int label;

    public DeleteDeviceContinuation(DeleteDeviceUseCase dduc, w4.c_2 continuation) {
        super(continuation);
        this.deleteDeviceUseCase = dduc;
    }

    /**
     * The sign bit on the label marks a resume. Results other than COROUTINE_SUSPENDED are
     * returned wrapped in q4.k_2.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.deleteDeviceUseCase.invoke(null, this);
        return outcome == v4.a_2.COROUTINE_SUSPENDED ? outcome : new q4.k_2(outcome);
    }
}
