package bus.yibin.systech.com.zhigui.util2;

public class ByteUtil {

    /**
     * Two lower-case hex digits a byte.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The value as hex digits, without leading zeros.
     */
    public static String fromInt(int value) {
        return Integer.toHexString(value);
    }

    /**
     * Left-pads with '0' to length characters; a longer text keeps its last length characters.
     */
    public static String toLength(String hex, int length) {
        StringBuilder sb = new StringBuilder(hex);
        while (sb.length() < length) {
            sb.insert(0, '0');
        }
        return sb.substring(sb.length() - length);
    }

    /**
     * Hex digits, two a byte, back to the bytes.
     */
    public static byte[] toBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
