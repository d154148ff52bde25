/*
 * Builds a text notification and a template notification with NotificationContent's chained
 * setters and checks that data() exposes each value that was set.
 */
package im.getsocial.sdk.pushnotifications;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.media.MediaAttachment;
import im.getsocial.sdk.pushnotifications.payload.NotificationData;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class NotificationContentTest {

    @Test
    public void composedContentReadsBackThroughData() {
        ActionButton ok = ActionButton.create("OK", "ok");
        ActionButton later = ActionButton.create("Later", "later");
        Action action = Action.builder("open_profile").build();
        NotificationCustomization customization = NotificationCustomization.withBackgroundImageConfiguration("bg");

        // addActionButton and addActionButtons both append in call order, so the list ends as ok
        // and then later.
        NotificationData text = NotificationContent.notificationWithText("Come back").withTitle("Hi")
                .addActionButton(ok).addActionButtons(Collections.singletonList(later))
                .withAction(action).withCustomization(customization)
                .withMediaAttachment(MediaAttachment.imageUrl("https://img")).data();
        assertEquals("Come back", text.text);
        assertEquals("Hi", text.title);
        assertEquals(Arrays.asList(ok, later), text.actionButtons);
        // The action and customization are the very objects passed in, not copies.
        assertSame(action, text.action);
        assertSame(customization, text.customization);
        // An image URL attachment is kept in a map under the i_url key.
        assertEquals("https://img", text.attachment.get("i_url"));

        NotificationData template = NotificationContent.notificationFromTemplate("welcome")
                .addTemplatePlaceholder("name", "Ann").addTemplatePlaceholders(Collections.singletonMap("name", "Bob")).data();
        assertEquals("welcome", template.templateName);
        assertEquals(Collections.singletonMap("name", "Bob"), template.templatePlaceholders);
    }
}
