/*
 * Holds the state of a suspended StreamCopier.copy call, namely the stream and offset, so the copy
 * can pick up where it paused.
 */
package unnamed;

import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileStreamContinuation extends ContinuationImpl {
    public FileOutputStream output;
    public long offset;
    public Object result;
    public int bitField;

    public FileStreamContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of bitField before re-entering copy with this continuation lets copy
        // resume from the saved fields.
        this.bitField |= Integer.MIN_VALUE;
        return StreamCopier.copy(null, this);
    }
}
