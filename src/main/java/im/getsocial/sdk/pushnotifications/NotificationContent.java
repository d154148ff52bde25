/*
 * Builds an outgoing notification as a fluent chain. The two static factories start it from either
 * a template name or a plain text. Each add or with method writes into the one NotificationData
 * the object holds and returns the same instance, so calls can be chained in any order. Package
 * code reads the accumulated state through data().
 */
package im.getsocial.sdk.pushnotifications;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.media.MediaAttachment;
import im.getsocial.sdk.media.MediaAttachmentConverter;
import im.getsocial.sdk.pushnotifications.payload.NotificationData;

import java.util.List;
import java.util.Map;

public final class NotificationContent
{

    private final NotificationData data = new NotificationData();

    private NotificationContent() {}

    public static NotificationContent notificationFromTemplate(String templateName) {
        return new NotificationContent().withTemplateName(templateName);
    }

    public static NotificationContent notificationWithText(String text) {
        return new NotificationContent().withText(text);
    }

    public final NotificationContent addActionButton(ActionButton actionButton) {
        data.actionButtons.add(actionButton);
        return this;
    }

    public final NotificationContent addActionButtons(List<ActionButton> actionButtons) {
        data.actionButtons.addAll(actionButtons);
        return this;
    }

    public final NotificationContent addTemplatePlaceholder(String key, String value) {
        data.templatePlaceholders.put(key, value);
        return this;
    }

    public final NotificationContent addTemplatePlaceholders(Map<String, String> placeholders) {
        data.templatePlaceholders.putAll(placeholders);
        return this;
    }

    /*package*/ final NotificationData data() {
        return this.data;
    }

    public final NotificationContent withAction(Action action) {
        data.action = action;
        return this;
    }

    public final NotificationContent withCustomization(NotificationCustomization customization) {
        data.customization = customization;
        return this;
    }

    /**
     * Stores the result of MediaAttachmentConverter.toInternal rather than the attachment that was
     * passed in.
     */
    public final NotificationContent withMediaAttachment(MediaAttachment attachment) {
        data.attachment = MediaAttachmentConverter.toInternal(attachment);
        return this;
    }

    /**
     * Each with method overwrites the one field it sets, so only the last call counts. A factory's
     * template name or text can therefore be replaced by a later withTemplateName or withText
     * call.
     */
    public final NotificationContent withTemplateName(String templateName) {
        data.templateName = templateName;
        return this;
    }

    public final NotificationContent withText(String text) {
        data.text = text;
        return this;
    }

    public final NotificationContent withTitle(String title) {
        data.title = title;
        return this;
    }

}
