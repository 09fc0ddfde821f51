// Stands in for the transport library's BatchedLogRequest.
package unnamed;

public interface LogBatch {
}
