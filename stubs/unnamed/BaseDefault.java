// Stands in for the library's base of default values.
package unnamed;

public abstract class BaseDefault {
}
