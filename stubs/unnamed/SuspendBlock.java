// Stands in for Kotlin's ContinuationImpl.
package unnamed;

import java.io.IOException;

public abstract class SuspendBlock {
    public final ResumeTarget completion;

    public SuspendBlock(ResumeTarget completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws IOException;
}
