/*
 * A HashMap serving as the JSON object container, plus a static helper that writes any map as JSON
 * text through json-simple.
 */
package im.getsocial.a.a;

import org.json.simple.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON object.
 */
public class pdwpUtZXDT<K, V> extends HashMap<K, V> {

    public pdwpUtZXDT() {
    }

    public pdwpUtZXDT(Map<? extends K, ? extends V> map) {
        super(map);
    }

    public static String getsocial(Map map) {
        return JSONObject.toJSONString(map);
    }
}
