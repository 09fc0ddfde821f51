// Stands in for the library's base of named entries.
package unnamed;

public abstract class BaseEntry {
    public final String name;
    public final Object value;
    public final boolean required;
    public final int kind;

    public BaseEntry(String name, Object value, boolean required, int kind) {
        this.name = name;
        this.value = value;
        this.required = required;
        this.kind = kind;
    }
}
