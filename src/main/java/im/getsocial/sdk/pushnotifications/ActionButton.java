/*
 * A notification button pairing a title with an id; create is its only way in, and both strings
 * are kept as passed.
 */
package im.getsocial.sdk.pushnotifications;

public final class ActionButton {

    private final String title;
    private final String id;

    private ActionButton(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public static ActionButton create(String title, String id) {
        return new ActionButton(title, id);
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
