// Stands in for Kotlin's Continuation.
package unnamed;

public interface ResumeTarget {
}
