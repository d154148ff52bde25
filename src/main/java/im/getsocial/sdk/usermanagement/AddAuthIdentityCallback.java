package im.getsocial.sdk.usermanagement;

import im.getsocial.sdk.GetSocialException;

public interface AddAuthIdentityCallback {

    void onComplete();

    /**
     * The identity belongs to another user.
     */
    void onConflict(ConflictUser conflictUser);

    void onFailure(GetSocialException exception);
}
