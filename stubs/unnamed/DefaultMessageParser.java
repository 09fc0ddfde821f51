// Stands in for protobuf's GeneratedMessageLite.DefaultInstanceBasedParser.
package unnamed;

public final class DefaultMessageParser implements MessageParser {
    public final LiteMessage defaultInstance;

    public DefaultMessageParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
