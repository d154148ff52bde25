/*
 * Delivers an operation's result to onSuccess or its failure to onFailure.
 */
package im.getsocial.sdk;

public interface Callback<T> {

    void onSuccess(T result);

    void onFailure(GetSocialException exception);
}
