/*
 * Carries only the id of the user reported in a conflict.
 */
package im.getsocial.sdk.usermanagement;

public final class ConflictUser {

    private final String id;

    public ConflictUser(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
