package im.getsocial.sdk.pushnotifications.payload;

/**
 * The result for a social notification, which carries nothing to show.
 */
public final class EmptyNotificationResult extends NotificationResult {

    @Override
    public boolean isEmpty() {
        return true;
    }
}
