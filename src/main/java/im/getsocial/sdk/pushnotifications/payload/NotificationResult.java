/*
 * Turns a raw push-notification string into a NotificationResult. parse hands the string to
 * cjrhisSQCL.getsocial, searches the resulting pdwpUtZXDT for a "gs_data" entry and builds from
 * that. parseUnchecked skips the search and builds from the top level.
 */
package im.getsocial.sdk.pushnotifications.payload;

import im.getsocial.a.a.a.cjrhisSQCL;
import im.getsocial.a.a.pdwpUtZXDT;
import org.json.simple.parser.ParseException;

public abstract class NotificationResult
{

    public static NotificationResult parse(String pushNotificationData) {
        try {
            pdwpUtZXDT findGsData = findGsData((pdwpUtZXDT) new cjrhisSQCL().getsocial(pushNotificationData, null));
            if (findGsData != null) {
                return create(findGsData, null, null);
            }
            // Reached when no level holds gs_data. This and every other failure goes through
            // rethrow unchanged, so checked exceptions escape without a throws clause.
            throw new im.getsocial.a.a.a.pdwpUtZXDT(ParseException.ERROR_UNEXPECTED_EXCEPTION);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Checks the current level first, then recurses into nested pdwpUtZXDT values in iteration
     * order and returns the first match; null means gs_data was found nowhere.
     */
    private static pdwpUtZXDT findGsData(pdwpUtZXDT rawPushNotificationData) {
        if (rawPushNotificationData.containsKey("gs_data")) {
            return (pdwpUtZXDT) rawPushNotificationData.get("gs_data");
        }

        for (Object value : rawPushNotificationData.values()) {
            if (value instanceof pdwpUtZXDT) {
                pdwpUtZXDT inner = findGsData((pdwpUtZXDT) value);
                if (inner != null) {
                    return inner;
                }
            }
        }

        return null;
    }

    private static NotificationResult create(pdwpUtZXDT pushNotificationData, String text, String title) {
        Object stype = pushNotificationData.get("s");
        // For example, s=1 gives an EmptyNotificationResult, while s=0, a missing s or a
        // non-numeric s gives a ParsedNotification.
        boolean isSocialNotification = stype instanceof Number && ((Number) stype).intValue() != 0;
        return isSocialNotification ? new EmptyNotificationResult() : new ParsedNotification(pushNotificationData, text, title);
    }

    public abstract boolean isEmpty();

    public static NotificationResult parseUnchecked(String pushNotificationData) {
        return create((pdwpUtZXDT) new cjrhisSQCL().getsocial(pushNotificationData, null), null, null);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
