/*
 * A single on/off setting, read through isEnabled.
 */
package im.getsocial.sdk.internal.core.settings;

public interface SettingsProvider {

    boolean isEnabled();
}
