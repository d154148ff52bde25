/*
 * A user as the backend returns it; the identity map is stored as passed and handed back by
 * getIdentities, e.g. {facebook=fb-1} after one identity.
 */
package im.getsocial.sdk.usermanagement;

import java.util.Map;

public final class PrivateUser {

    private final String id;
    private final Map<String, String> identities;

    /**
     * @param identities provider user ids by provider id
     */
    public PrivateUser(String id, Map<String, String> identities) {
        this.id = id;
        this.identities = identities;
    }

    public String getId() {
        return id;
    }

    public Map<String, String> getIdentities() {
        return identities;
    }
}
