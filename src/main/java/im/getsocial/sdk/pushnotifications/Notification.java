/*
 * A notification's content, assembled by the nested Builder, which writes straight into the one
 * Notification that builder(id) creates. build returns that same instance, so a with-method called
 * after build still changes it, and building twice gives the same object. The id is fixed at
 * creation. Fields a builder never sets keep Java defaults, null or 0.
 */
package im.getsocial.sdk.pushnotifications;

import im.getsocial.sdk.actions.Action;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public final class Notification {

    private final String id;
    /**
     * Created with the object, so each addActionButtons call appends: lists of two and then one
     * button leave three.
     */
    private final List<ActionButton> actionButtons = new ArrayList<>();
    private String status;
    private String title;
    private String text;
    private Action action;
    private String imageUrl;
    private String videoUrl;
    private int actionType;
    private long createdAt;
    private String type;
    private NotificationCustomization customization;

    private Notification(String id) {
        this.id = id;
    }

    public static Builder builder(String id) {
        // Each builder gets its own fresh instance, so separate builders never share state.
        return new Builder(new Notification(id));
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Action getAction() {
        return action;
    }

    public List<ActionButton> getActionButtons() {
        // Returns the held list itself, so changes a caller makes show in the notification.
        return actionButtons;
    }

    public static final class Builder {

        private final Notification notification;

        private Builder(Notification notification) {
            this.notification = notification;
        }

        public Builder withStatus(String status) {
            notification.status = status;
            return this;
        }

        public Builder withTitle(String title) {
            notification.title = title;
            return this;
        }

        public Builder withText(String text) {
            notification.text = text;
            return this;
        }

        public Builder withAction(Action action) {
            notification.action = action;
            return this;
        }

        public Builder withImageUrl(String imageUrl) {
            notification.imageUrl = imageUrl;
            return this;
        }

        public Builder withVideoUrl(String videoUrl) {
            notification.videoUrl = videoUrl;
            return this;
        }

        public Builder withActionType(int actionType) {
            notification.actionType = actionType;
            return this;
        }

        public Builder withCreatedAt(long createdAt) {
            notification.createdAt = createdAt;
            return this;
        }

        public Builder withType(String type) {
            notification.type = type;
            return this;
        }

        public Builder addActionButtons(List<ActionButton> buttons) {
            // A null list throws NullPointerException from addAll.
            notification.actionButtons.addAll(buttons);
            return this;
        }

        public Builder withNotificationCustomization(NotificationCustomization customization) {
            notification.customization = customization;
            return this;
        }

        public Notification build() {
            return notification;
        }
    }
}
