/*
 * Produces an eight-character string of decimal digits drawn with SecureRandom, e.g. "04718263".
 * Leading zeros are kept, giving 10^8 possible values.
 */
package bus.yibin.systech.com.zhigui.connectivity;

import java.security.SecureRandom;

public class NonceGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateNonce() {
        StringBuilder builder = new StringBuilder();
        String x = "0123456789";
        for (int i = 0; i < 8; i++) {
            int idx = RANDOM.nextInt(x.length());
            builder.append(x.charAt(idx));
        }
        return builder.toString();
    }
}
