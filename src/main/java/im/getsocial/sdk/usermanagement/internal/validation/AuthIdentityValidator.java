/*
 * Throws IllegalArgumentException at the first failed check unless the identity exists and its
 * provider id, provider user id and access token are all non-null and non-empty. The null check
 * must stay first, since the later checks call the identity's getters.
 */
package im.getsocial.sdk.usermanagement.internal.validation;

import im.getsocial.sdk.internal.common.validation.Check;
import im.getsocial.sdk.internal.core.util.Validator;
import im.getsocial.sdk.usermanagement.AuthIdentity;

public final class AuthIdentityValidator {

    private AuthIdentityValidator() {
    }

    public static void validate(AuthIdentity identity) {
        Check.Argument.isTrue(identity != null, "Auth identity can not be null");
        Check.Argument.isTrue(Validator.isNotEmpty(identity.getProviderId()), "Provider id can not be empty");
        Check.Argument.isTrue(Validator.isNotEmpty(identity.getProviderUserId()), "Provider user id can not be empty");
        Check.Argument.isTrue(Validator.isNotEmpty(identity.getAccessToken()), "Access token can not be empty");
    }
}
