/*
 * Parses JSON text with json-simple into this package family's map and list types, and turns
 * json-simple's checked ParseException into an unchecked exception that keeps only the error type.
 */
package im.getsocial.a.a.a;

import im.getsocial.a.a.upgqDBbsrL;

import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import java.util.List;
import java.util.Map;

/**
 * JSON parser.
 */
public class cjrhisSQCL {

    private static final ContainerFactory CONTAINERS = new ContainerFactory() {
        @Override
        public Map createObjectContainer() {
            return new im.getsocial.a.a.pdwpUtZXDT();
        }

        // The method name is json-simple's own spelling; with @Override in place, a renamed method
        // would not compile.
        @Override
        public List creatArrayContainer() {
            return new upgqDBbsrL();
        }
    };

    /**
     * With a null factory, objects and arrays are made as pdwpUtZXDT and upgqDBbsrL.
     */
    public Object getsocial(String json, ContainerFactory containerFactory) {
        try {
            return new JSONParser().parse(json, containerFactory == null ? CONTAINERS : containerFactory);
        } catch (ParseException e) {
            throw new pdwpUtZXDT(e.getErrorType());
        }
    }
}
