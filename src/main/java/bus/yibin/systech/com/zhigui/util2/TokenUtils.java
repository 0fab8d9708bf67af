/*
 * Builds a signed hex token from the stored QR data and the current timestamp, and wraps newly
 * generated SM2 key pairs as KeyInfo. The token is the QR hex, then the timestamp hex, then "00"
 * and the signature.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;
import android.util.Base64;

import bus.yibin.systech.com.zhigui.preferences.QrCodeStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

public class TokenUtils {
    public static KeyInfo getCredentials() {
        sm2.SM2Util.KeyPair keys = sm2.SM2Util.generateKeyPair();
        String modulus = keys.getPublicKey();
        // Keeps only the last 128 characters of the public key; a shorter string throws
        // StringIndexOutOfBoundsException.
        modulus = modulus.substring(modulus.length() - 128);
        String exponent = keys.getPrivateKey();
        return new KeyInfo(modulus, exponent);
    }

    public static String buildToken(Context cx) throws org.bouncycastle.crypto.CryptoException {
        //generate token
        String qrCodeStr = ByteUtil.bytesToHex(Base64.decode(QrCodeStore.getQrcodeStr(cx, UserPrefs.getPhoneNumber(cx)), Base64.DEFAULT));
        // The timestamp string must parse as an int, and 4 * 2 is eight hex characters, which is
        // four bytes.
        String currentTimestampHex = ByteUtil.toLength(ByteUtil.fromInt(Integer.parseInt(DateUtils.currentTimestamp())), 4 * 2);
        // The signature covers the QR hex followed by the timestamp hex, in the same order as the
        // output. Both store lookups are keyed by the saved phone number.
        String codeSign = "00" + sm2.SM2Util.sign(QrCodeStore.getPrivateKey(cx, UserPrefs.getPhoneNumber(cx)), qrCodeStr + currentTimestampHex);
        return qrCodeStr + currentTimestampHex + codeSign;
    }

    public static class KeyInfo {
        /**
         * Holds the public-key tail from getCredentials; exponent holds the private key.
         */
        String modulus;
        String exponent;

        public KeyInfo(String modulus, String exponent) {
            this.modulus = modulus;
            this.exponent = exponent;
        }

        public String getExponent() {
            return exponent;
        }

        public String getModulus() {
            return modulus;
        }
    }
}
