// Stands in for protobuf's GeneratedMessageLite.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    public static final int NEW_BUILDER = 5;
    public static final ConcurrentHashMap<Class<?>, LiteMessage> defaults = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public final Object newBuilderInstance() {
        return invokeMethod(NEW_BUILDER, null);
    }

    public abstract Object invokeMethod(int methodToInvoke, LiteMessage argument);
}
