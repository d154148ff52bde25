package im.getsocial.a.a;

import java.util.ArrayList;

/**
 * A JSON array.
 */
public class upgqDBbsrL<E> extends ArrayList<E> {
}
