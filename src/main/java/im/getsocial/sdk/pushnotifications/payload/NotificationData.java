/*
 * A mutable holder of notification content: every field is public and assigned directly, the
 * button list and placeholder map exist from construction for callers to fill, and the rest start
 * null.
 */
package im.getsocial.sdk.pushnotifications.payload;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.NotificationCustomization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NotificationData {

    public final List<ActionButton> actionButtons = new ArrayList<>();
    public final Map<String, String> templatePlaceholders = new HashMap<>();
    public Action action;
    public NotificationCustomization customization;
    public Map<String, String> attachment;
    public String templateName;
    public String text;
    public String title;
}
