// Stands in for the library's suspending stream copy into a file.
package unnamed;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

public final class StreamCopier {
    /** Copies source, if any, into state.output and returns the bytes written so far. */
    public static Object copy(InputStream source, FileStreamContinuation state) {
        if (source != null) {
            state.offset += ByteStreamsKt.copyTo(source, state.output, ConstantsKt.DEFAULT_BUFFER_SIZE);
        }
        return state.offset;
    }
}
