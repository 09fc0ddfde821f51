// Stands in for the settings message that ProtoSettings holds.
package unnamed;

public final class SettingsConfig {
}
