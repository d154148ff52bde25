package im.getsocial.a.a.a;

/**
 * Text that is not the JSON expected; the error type is one of json-simple's ParseException types.
 */
public class pdwpUtZXDT extends RuntimeException {

    public pdwpUtZXDT(int errorType) {
        super("JSON parse error of type " + errorType);
    }
}
