/*
 * An action type with string data, assembled by the nested Builder. Each build copies the data
 * gathered so far into a new map, so later addActionData calls leave actions already built
 * unchanged, though getData hands out the action's own map. In addActionData, later keys overwrite
 * earlier ones.
 */
package im.getsocial.sdk.actions;

import java.util.HashMap;
import java.util.Map;

public final class Action {

    private final String type;
    private final Map<String, String> data;

    private Action(String type, Map<String, String> data) {
        this.type = type;
        this.data = data;
    }

    public static Builder builder(String type) {
        return new Builder(type);
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static final class Builder {

        private final String type;
        private final Map<String, String> data = new HashMap<>();

        private Builder(String type) {
            this.type = type;
        }

        public Builder addActionData(Map<String, String> actionData) {
            data.putAll(actionData);
            return this;
        }

        public Action build() {
            return new Action(type, new HashMap<>(data));
        }
    }
}
