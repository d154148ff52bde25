/*
 * Fetches the backend's current user and stores it in the injected UserStore; success is ignored.
 */
package im.getsocial.sdk.internal.sync.request;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.core.di.Keep;
import im.getsocial.sdk.internal.core.usecase.UseCase;
import im.getsocial.sdk.usermanagement.internal.store.UserStore;

public final class SyncRequest extends UseCase {

    /**
     * Set by the UseCase constructor from ComponentResolver, so it is the store others resolve at
     * that moment.
     */
    @Keep
    UserStore userStore;

    /**
     * Replaces the stored user with the backend's; a failure is only logged, so later syncs still
     * run.
     */
    public final void sync(final boolean periodic) {
        execute(new Runnable() {
            @Override
            public void run() {
                // If getPrivateUser throws, setUser is never reached and the stored user stays as
                // it was.
                userStore.setUser(communicationLayer().getPrivateUser());
            }
        }, new CompletionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(GetSocialException exception) {
                logger.warn("Sync failed (periodic: {})", periodic, exception);
            }
        });
    }
}
