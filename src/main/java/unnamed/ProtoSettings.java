package unnamed;

public final class ProtoSettings extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0;
    private SettingsConfig config;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        LiteMessage.registerDefault(ProtoSettings.class, protoSettings);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final void setConfig(SettingsConfig config) {
        this.config = config;
        this.bitField0 |= 1;
    }

    @Override
    public final Object invokeMethod(int methodToInvoke, LiteMessage pcBuffer) {
        switch (CommonHelpers.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ProtoSettings.PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (ProtoSettings.class) {
                        created = ProtoSettings.PARSER;
                        if (created == null) {
                            created = new DefaultMessageParser(DEFAULT_INSTANCE);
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
