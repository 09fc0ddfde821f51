/*
 * Creates a BaseEntry from a default value alone, with its other arguments fixed.
 */
package unnamed;

public final class NamedDefaultEntry extends BaseEntry {
    public NamedDefaultEntry(String defaultValue) {
        super(defaultValue, null, false, 1);
    }
}
