/*
 * Precondition helpers; Argument.isTrue throws IllegalArgumentException carrying the given message
 * whenever its condition is false.
 */
package im.getsocial.sdk.internal.common.validation;

public final class Check {

    private Check() {
    }

    public static final class Argument {

        private Argument() {
        }

        public static void isTrue(boolean condition, String message) {
            if (!condition) {
                throw new IllegalArgumentException(message);
            }
        }
    }
}
