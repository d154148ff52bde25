/*
 * True when the exception's error code equals the given one, for example 403 against 403.
 */
package im.getsocial.sdk.internal.util;

import im.getsocial.sdk.GetSocialException;

public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static boolean hasErrorCode(GetSocialException exception, int errorCode) {
        return exception.getErrorCode() == errorCode;
    }
}
