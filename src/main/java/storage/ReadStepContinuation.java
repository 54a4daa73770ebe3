/*
 * Holds the suspended state of ReadStep.read. Each resume stores the result, sets the top bit of
 * flags and re-enters read with a null first argument and this continuation.
 */
package storage;

import continuations.ContinuationImpl;

public final class ReadStepContinuation extends ContinuationImpl {
    public int flags;
    public boolean started;
    public ReadStep step;
    public StorageStep scope;
    public final ReadStep owner;
    public Object result;

    public ReadStepContinuation(ReadStep readStep, ContinuationImpl continuation) {
        super(continuation);
        this.owner = readStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
