/*
 * Holds one shared constant, SUCCESS_CODE, set to 0 in a static initializer.
 */
package app.appcheck.user;

public class ApiConstants {

    public static final int SUCCESS_CODE;

    static {
        SUCCESS_CODE = 0;
    }
}
