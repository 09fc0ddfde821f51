// Stands in for the library's suspending stream copy into a file.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamCopier {
    /** Copies source, if any, into state.output and returns the bytes written so far. */
    public static Object copy(InputStream source, FileStreamContinuation state) throws IOException {
        if (source != null) {
            state.offset += source.transferTo(state.output);
        }
        return state.offset;
    }
}
