/*
 * Like Callback, but success carries no value; failure brings a GetSocialException.
 */
package im.getsocial.sdk;

public interface CompletionCallback {

    void onSuccess();

    void onFailure(GetSocialException exception);
}
