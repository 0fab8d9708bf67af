/*
 * Throws NullPointerException with the given message when a string is null or empty. Both cases
 * raise the same type.
 */
package bus.yibin.systech.com.zhigui.util2;

public class ArgChecks {

    public static void requireNotEmpty(String string, String message) {
        if (string == null) {
            throw new NullPointerException(message);
        }
        if (string.isEmpty()) {
            throw new NullPointerException(message);
        }
    }
}
