/*
 * Parses push payload JSON with NotificationResult and checks the ParsedNotification or empty
 * result it gives. parse finds the gs_data object, either under data or at the top level. It
 * throws pdwpUtZXDT when there is no gs_data or the text is not JSON. parseUnchecked instead reads
 * the fields object given to it directly. Missing or malformed parts are filled with defaults or
 * dropped rather than failing the parse.
 */
package im.getsocial.sdk.pushnotifications.payload;

import im.getsocial.sdk.pushnotifications.Notification;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class NotificationResultTest {

    @Test
    public void parsesNestedPayload() {
        // Short keys map to fields: a holds actions with name n and data d, ab holds the buttons,
        // ap holds the attribution data whose g_nid is the notification id, and uid names the
        // recipient.
        ParsedNotification parsed = (ParsedNotification) NotificationResult.parse("{\"data\":{\"gs_data\":{\"title\":\"Hi\","
                + "\"text\":\"Come back\",\"uid\":\"alice\",\"ts\":1,\"a\":[{\"n\":\"open_profile\",\"t\":3,\"d\":{\"user\":\"bob\"}}],"
                + "\"ab\":[{\"title\":\"OK\",\"id\":\"ok\"},{\"title\":\"Later\",\"id\":\"later\"}],\"ap\":{\"g_nid\":\"n-7\"}}}}");
        Notification notification = parsed.notification();

        assertEquals("Hi", notification.getTitle());
        assertEquals("Come back", notification.getText());
        assertEquals("open_profile", notification.getAction().getType());
        assertEquals(Collections.singletonMap("user", "bob"), notification.getAction().getData());
        assertEquals("OK", notification.getActionButtons().get(0).getTitle());
        assertEquals("later", notification.getActionButtons().get(1).getId());
        assertEquals("n-7", parsed.notificationId());
        assertEquals(Collections.singletonMap("g_nid", "n-7"), parsed.attributionData());
        // link() holds JSON text that still includes the title field as given.
        assertTrue(parsed.link().contains("\"title\":\"Hi\""));
        assertTrue(parsed.isGrowthAction());
        // isForUser matches the id given under uid.
        assertTrue(parsed.isForUser("alice"));
    }

    @Test
    public void socialPayloadIsEmptyAndPayloadWithoutGsDataOrNotJsonIsRefused() {
        // gs_data at the top level with s set parses to an empty result instead of a notification.
        assertTrue(NotificationResult.parse("{\"gs_data\":{\"s\":1,\"ts\":1}}").isEmpty());
        for (String payload : new String[]{"{\"data\":{\"title\":\"Hi\"}}", "not json"}) {
            try {
                NotificationResult.parse(payload);
                // Reaching this line means the payload parsed, and the payload becomes the failure
                // message.
                fail(payload);
            } catch (im.getsocial.a.a.a.pdwpUtZXDT expected) {
                // refused
            }
        }
    }

    @Test
    public void missingActionsGiveCustomActionAndBadButtonIsSkipped() {
        // The first button's title is a number, not a string.
        Notification notification = ((ParsedNotification) NotificationResult.parseUnchecked(
                "{\"ts\":1,\"ab\":[{\"title\":5,\"id\":\"bad\"},{\"title\":\"OK\",\"id\":\"ok\"}]}")).notification();

        // Without an a list, the action type falls back to custom.
        assertEquals("custom", notification.getAction().getType());
        // The malformed button is dropped without failing the parse, which leaves only ok.
        assertEquals(1, notification.getActionButtons().size());
        assertEquals("ok", notification.getActionButtons().get(0).getId());
        // An action with a name but no d entry gets an empty data map, not null.
        assertTrue(((ParsedNotification) NotificationResult.parseUnchecked("{\"ts\":1,\"a\":[{\"n\":\"custom\"}]}"))
                .notification().getAction().getData().isEmpty());
    }
}
