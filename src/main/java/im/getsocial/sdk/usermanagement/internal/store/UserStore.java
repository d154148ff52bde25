package im.getsocial.sdk.usermanagement.internal.store;

import im.getsocial.sdk.usermanagement.PrivateUser;

/**
 * The current user; the periodic sync replaces it from its own thread.
 */
public final class UserStore {

    private volatile PrivateUser user;

    public void setUser(PrivateUser user) {
        this.user = user;
    }

    public PrivateUser getUser() {
        return user;
    }
}
