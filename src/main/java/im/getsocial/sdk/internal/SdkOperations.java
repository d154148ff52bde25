package im.getsocial.sdk.internal;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.internal.core.usecase.UseCase;
import im.getsocial.sdk.pushnotifications.payload.ParsedNotification;

import java.util.HashMap;
import java.util.Map;

public final class SdkOperations extends UseCase {

    /**
     * The notification that opened the app, until its attribution is sent.
     */
    private static ParsedNotification openingNotification;

    public static void handleNotification(ParsedNotification notification) {
        notification.click();
        openingNotification = notification;
    }

    /**
     * Sends the opening notification's attribution data, or an empty map when there is none.
     */
    public final void attribute(final String applicationId, CompletionCallback callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> attributionData = openingNotification == null
                        ? new HashMap<String, String>()
                        : openingNotification.attributionData();
                communicationLayer().attribute(applicationId, attributionData);
                openingNotification = null;
            }
        }, callback);
    }
}
