/*
 * Links an authentication identity to the current user. The identity is validated, sent through
 * the communication layer, and the user returned by the server replaces the one held in the
 * injected user store. Failures go to the caller's callback, except error code 101. That code
 * triggers a second request for the conflicting user, which is then reported through onConflict
 * instead.
 */
package im.getsocial.sdk.usermanagement.addidentity;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.core.di.Keep;
import im.getsocial.sdk.internal.core.usecase.UseCase;
import im.getsocial.sdk.internal.util.ErrorUtils;
import im.getsocial.sdk.usermanagement.AddAuthIdentityCallback;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.ConflictUser;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.internal.store.UserStore;
import im.getsocial.sdk.usermanagement.internal.validation.AuthIdentityValidator;

import java.util.concurrent.Callable;

public final class AddAuthIdentityUseCase extends UseCase {

    /**
     * Holds the current user. addIdentity overwrites it only after the server accepts the
     * identity.
     */
    @Keep
    UserStore userStore;

    /**
     * Validation is called before execute, so it runs before any request is built.
     */
    public final void addIdentity(final AuthIdentity identity, final AddAuthIdentityCallback callback) {

        // validate auth identity
        AuthIdentityValidator.validate(identity);

        execute(new Runnable() {
            @Override
            public void run() {
                PrivateUser modifiedUser = communicationLayer().addAuthIdentity(identity);
                // Storing only after addAuthIdentity returns leaves the store unchanged when that
                // request throws.
                userStore.setUser(modifiedUser);

            }
        }, new CompletionCallback() {

            @Override
            public void onSuccess() {
                callback.onComplete();

            }

            @Override
            public void onFailure(GetSocialException exception) {
                if (ErrorUtils.hasErrorCode(exception, 101)) {
                    // identity belongs to another user, fetch that user
                    logger.debug("AddUserIdentityUseCase let's fetch conflict user");
                    // The nested request reuses the same identity. However it ends, the caller
                    // gets exactly one callback for the original call.
                    execute(new Callable<ConflictUser>() {
                        @Override
                        public ConflictUser call() {
                            return communicationLayer().getConflictUser(identity);
                        }
                    }, new Callback<ConflictUser>() {
                        @Override
                        public void onSuccess(ConflictUser conflictUser) {
                            callback.onConflict(conflictUser);
                        }

                        @Override
                        public void onFailure(GetSocialException conflictException) {
                            callback.onFailure(conflictException);
                        }
                    });
                    // Returning here keeps the original exception from also reaching onFailure, so
                    // the caller sees either onConflict or the second request's error.
                    return;
                }
                callback.onFailure(exception);
            }
        });
    }
}
