/*
 * Holds one received notification. The constructor reads the raw pdwpUtZXDT payload once and
 * derives from it a Notification, a link string and an attribution map. After that, the opened,
 * clicked and dismissed flags start false and are only ever set to true, by open, click and
 * dismiss.
 */
package im.getsocial.sdk.pushnotifications.payload;

import im.getsocial.a.a.pdwpUtZXDT;
import im.getsocial.a.a.upgqDBbsrL;
import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.pushnotifications.NotificationCustomization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ParsedNotification extends NotificationResult
{
    /**
     * isGrowthAction matches against this list with exact, case-sensitive string equality.
     */
    private static final List<String> GROWTH_ACTIONS = Arrays.asList("open_activity", "open_profile", "open_invites", "add_friend", "claim_promo_code");
    private final String userId;
    private final String link;
    private boolean dismissed;
    private final Notification notification;
    private boolean opened;
    private boolean clicked;
    /**
     * Taken from the payload's "ap" entry. It is empty when "ap" is missing or is not a
     * pdwpUtZXDT, and notificationId then returns null.
     */
    private final Map<String, String> attributionData;


    /*package*/ ParsedNotification(pdwpUtZXDT rawPushNotificationData, String text, String title) {
        String notificationText;
        String notificationTitle;
        this.dismissed = false;
        this.opened = false;
        this.clicked = false;


        // The link parameters start from the payload and take any override text and title, so the
        // link carries the same text and title as the built notification.
        pdwpUtZXDT linkParameters = new pdwpUtZXDT(rawPushNotificationData);
        if (text != null) {
            linkParameters.put("text", text);
        }
        if (title != null) {
            linkParameters.put("title", title);
        }
        this.link = pdwpUtZXDT.getsocial(linkParameters);
        // A non-null text or title argument overrides the payload's "text" or "title" field; a
        // null argument falls back to the payload.
        if (text == null) {
            notificationText = (String) rawPushNotificationData.get("text");
        } else {
            notificationText = text;
        }
        if (title == null) {
            notificationTitle = (String) rawPushNotificationData.get("title");
        } else {
            notificationTitle = title;
        }
        String imageUrl = (String) rawPushNotificationData.get("i_url");
        String videoUrl = (String) rawPushNotificationData.get("v_url");
        String backgroundImageConfiguration = (String) rawPushNotificationData.get("bgi");
        String titleColor = (String) rawPushNotificationData.get("t_color");
        String textColor = (String) rawPushNotificationData.get("m_color");
        this.userId = (String) rawPushNotificationData.get("uid");
        Object ap = rawPushNotificationData.get("ap");
        if (ap instanceof pdwpUtZXDT) {
            this.attributionData = new HashMap<>((pdwpUtZXDT) ap);
        } else {
            this.attributionData = new HashMap<>();
        }
        upgqDBbsrL rawActions = (upgqDBbsrL) rawPushNotificationData.get("a");

        boolean hasNoActions = rawActions == null || rawActions.isEmpty();
        Number rawActionType;
        int actionType = 0;
        // Only the first entry of "a" is read. A first entry with n=open_profile and t=2 gives
        // action type 2 and name open_profile. The type stays 0 when "a" is missing or empty, or
        // when "t" is absent.
        if (!hasNoActions && (rawActionType = (Number) ((pdwpUtZXDT) rawActions.get(0)).get("t")) != null) {
            actionType = rawActionType.intValue();
        }
        // With no actions, the name is "custom". When there are no actions or "d" is missing, the
        // data is an empty map, so addActionData never receives null.
        String actionName = hasNoActions ? "custom" : (String) ((pdwpUtZXDT) rawActions.get(0)).get("n");
        Map sdkActionData;
        if (hasNoActions) {
            sdkActionData = new HashMap<>();
        } else {
            pdwpUtZXDT data = (pdwpUtZXDT) ((pdwpUtZXDT) rawActions.get(0)).get("d");
            sdkActionData = data == null ? new HashMap<>() : new HashMap<>(data);
        }

        List<ActionButton> buttons = parseButtons((upgqDBbsrL<pdwpUtZXDT<String, Object>>) rawPushNotificationData.get("ab"));
        String notificationType = (String) rawPushNotificationData.get("type");
        String notificationId = (String) rawPushNotificationData.get("id");
        // "ts" must be present: it is cast to Number and unboxed, so without it the constructor
        // throws and no notification is built.
        long timestamp = ((Number) rawPushNotificationData.get("ts")).longValue();

        NotificationCustomization customization = NotificationCustomization
                .withBackgroundImageConfiguration(backgroundImageConfiguration)
                .withTitleColor(titleColor)
                .withTextColor(textColor);
        // Every parsed notification starts as "unread". A missing title or text becomes an empty
        // string through orEmpty.
        this.notification = Notification.builder(notificationId)
                .withStatus("unread")
                .withTitle(orEmpty(notificationTitle))
                .withText(orEmpty(notificationText))
                .withAction(Action.builder(actionName).addActionData(sdkActionData).build())
                .withImageUrl(imageUrl)
                .withVideoUrl(videoUrl)
                .withActionType(actionType)
                .withCreatedAt(timestamp)
                .withType(notificationType)
                .addActionButtons(buttons)
                .withNotificationCustomization(customization)
                .build();
    }

    /**
     * Builds buttons in payload order from each entry's "title" and "id"; a null list gives an
     * empty result. An exception for one entry prints a stack trace and skips only that button.
     */
    private static List<ActionButton> parseButtons(upgqDBbsrL<pdwpUtZXDT<String, Object>> raw) {
        List<ActionButton> buttons = new ArrayList<>();
        if (raw != null) {
            for (pdwpUtZXDT<String, Object> map : raw) {
                try {
                    String id = (String) map.get("id");
                    buttons.add(ActionButton.create((String) map.get("title"), id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return buttons;
    }

    public final Notification notification() {
        return this.notification;
    }

    /**
     * Reads "g_nid" from the attribution data, not the "id" used to build the Notification.
     */
    public final String notificationId() {
        return this.attributionData.get("g_nid");
    }

    public final Map<String, String> attributionData() {
        return this.attributionData;
    }

    public final boolean isClicked() {
        return this.clicked;
    }

    public final boolean isOpened() {
        return this.opened;
    }

    public final boolean isGrowthAction() {
        return GROWTH_ACTIONS.contains(this.notification.getAction().getType());
    }

    public final void open() {
        this.opened = true;
    }

    public final boolean isDismissed() {
        return this.dismissed;
    }

    public final String link() {
        return this.link;
    }

    public final void dismiss() {
        this.dismissed = true;
    }

    public final void click() {
        this.clicked = true;
    }

    /**
     * Compares against the payload's "uid"; a null otherUserId yields false.
     */
    public final boolean isForUser(String otherUserId) {
        return this.userId.equals(otherUserId);
    }

    private static String orEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Always false, because create returns an EmptyNotificationResult instead whenever the result
     * is meant to be empty.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

}
