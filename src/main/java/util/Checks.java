/*
 * Throws NullPointerException for a null argument or expression and names it in the message; a
 * non-null value returns with no effect.
 */
package util;

/**
 * Null checks that name what was null.
 */
public final class Checks {

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
