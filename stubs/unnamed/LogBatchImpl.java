// Stands in for the transport library's AutoValue_BatchedLogRequest.
package unnamed;

import java.util.ArrayList;

public final class LogBatchImpl implements LogBatch {
    public final ArrayList requests = new ArrayList();
}
