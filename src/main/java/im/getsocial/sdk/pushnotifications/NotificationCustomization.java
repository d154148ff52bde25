/*
 * Styling for a notification: the background image configuration is fixed at creation, while the
 * color setters change this object and return it for chaining, so every holder of the instance
 * sees the change.
 */
package im.getsocial.sdk.pushnotifications;

public final class NotificationCustomization {

    private final String backgroundImageConfiguration;
    private String titleColor;
    private String textColor;

    private NotificationCustomization(String backgroundImageConfiguration) {
        this.backgroundImageConfiguration = backgroundImageConfiguration;
    }

    public static NotificationCustomization withBackgroundImageConfiguration(String configuration) {
        return new NotificationCustomization(configuration);
    }

    public NotificationCustomization withTitleColor(String color) {
        titleColor = color;
        return this;
    }

    public NotificationCustomization withTextColor(String color) {
        textColor = color;
        return this;
    }
}
