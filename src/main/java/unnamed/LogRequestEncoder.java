/*
 * Encodes a LogBatch for the Firebase encoders library as one "logRequest" field that holds the
 * batch's request list.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts are unchecked. A LogBatch that is not a LogBatchImpl fails with
        // ClassCastException before anything is written.
        LogBatch batch = (LogBatch) obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        ArrayList requests = ((LogBatchImpl) batch).requests;
        encodingContext.add(LOG_REQUEST_DESCRIPTOR, requests);
    }
}
