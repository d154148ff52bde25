/*
 * Unchecked SDK failure whose numeric code travels beside the message; UseCase gives wrapped
 * exceptions code 0.
 */
package im.getsocial.sdk;

public class GetSocialException extends RuntimeException {

    private final int errorCode;

    public GetSocialException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
