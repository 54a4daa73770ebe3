/*
 * Holds the suspended state of ReadStep.write, including the path and input it works on. Each
 * resume stores the result, sets the top bit of flags and re-enters write with a null first
 * argument and this continuation.
 */
package storage;

import continuations.ContinuationImpl;

import files.Path;

public final class WriteStepContinuation extends ContinuationImpl {
    public int flags;
    public Object input;
    public Object result;
    public Object scope;
    public ReadStep step;
    public Path path;

    public final ReadStep owner;

    public WriteStepContinuation(ReadStep readStep, ContinuationImpl continuation) {
        super(continuation);
        this.owner = readStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
