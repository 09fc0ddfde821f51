package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ValueEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldKey LOG_REQUEST_DESCRIPTOR = FieldKey.of("logRequest");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        LogBatch batch = (LogBatch) obj;
        EncodingContext encodingContext = (EncodingContext) context;
        ArrayList requests = ((LogBatchImpl) batch).requests;
        encodingContext.add(LOG_REQUEST_DESCRIPTOR, requests);
    }
}
