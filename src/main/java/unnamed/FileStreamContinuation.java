package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileStreamContinuation extends SuspendBlock {
    public FileOutputStream output;
    public long offset;
    public Object result;
    public int bitField;

    public FileStreamContinuation(ResumeTarget completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.bitField |= Integer.MIN_VALUE;
        return StreamCopier.copy(null, this);
    }
}
