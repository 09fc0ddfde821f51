// Stands in for the generated builder of ProtoSettings.
package unnamed;

public final class ProtoSettingsBuilder {
    public final ProtoSettings defaultInstance;

    public ProtoSettingsBuilder(ProtoSettings defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
