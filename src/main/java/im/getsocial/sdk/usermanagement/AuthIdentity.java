/*
 * Credentials for one provider account: the provider id, the user's id with that provider and an
 * access token. Nothing is checked here; AuthIdentityValidator rejects null or empty parts.
 */
package im.getsocial.sdk.usermanagement;

public final class AuthIdentity {

    private final String providerId;
    private final String providerUserId;
    private final String accessToken;

    public AuthIdentity(String providerId, String providerUserId, String accessToken) {
        this.providerId = providerId;
        this.providerUserId = providerUserId;
        this.accessToken = accessToken;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderUserId() {
        return providerUserId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
