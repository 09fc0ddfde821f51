// Stands in for the library's handler type that AbstractHandler resolves.
package unnamed;

public interface Handler2 {
}
