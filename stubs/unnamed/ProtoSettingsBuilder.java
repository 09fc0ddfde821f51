// Stands in for the generated builder of ProtoSettings.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettingsBuilder extends GeneratedMessageLite.Builder<ProtoSettings, ProtoSettingsBuilder> {
    public ProtoSettingsBuilder(ProtoSettings defaultInstance) {
        super(defaultInstance);
    }
}
