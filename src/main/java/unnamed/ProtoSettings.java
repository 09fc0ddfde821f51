/*
 * Protobuf-lite message that holds an optional SettingsConfig. Bit 0 of bitField0 records whether
 * it was set. A static block creates the shared default instance and registers it, and newBuilder
 * starts from that instance. dynamicMethod answers the protobuf runtime's requests for instances,
 * builders, message info and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoSettings extends GeneratedMessageLite<ProtoSettings, ProtoSettingsBuilder> {
    /**
     * Volatile, so a parser published under the class lock is seen fully built by threads that
     * read it without locking.
     */
    private static volatile Parser<ProtoSettings> PARSER;
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0;
    private SettingsConfig config;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final void setConfig(SettingsConfig config) {
        this.config = config;
        // Marks the config as present in bit 0, which the runtime reads alongside the field.
        this.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, so the message is always reported as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ProtoSettings();
            case NEW_BUILDER:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProtoSettings> parser = ProtoSettings.PARSER;
                // Double-checked locking. The unlocked read skips synchronization once the parser
                // exists, and the second read under the lock stops two threads from each creating
                // one.
                if (parser == null) {
                    Parser<ProtoSettings> created;
                    synchronized (ProtoSettings.class) {
                        created = ProtoSettings.PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            ProtoSettings.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            default:
                throw null;
        }
    }
}
