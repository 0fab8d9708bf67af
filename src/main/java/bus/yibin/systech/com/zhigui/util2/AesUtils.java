/*
 * AES in CBC mode with PKCS5 padding over UTF-8 text. The two encrypt methods run the same cipher
 * steps and differ only in how the Base64 output is wrapped, while decrypt Base64-decodes its
 * input and reverses the cipher. Key and IV strings are turned into raw bytes directly, so both
 * sides must pass the same key and IV.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    // 解密
    public static String decrypt(String sSrc, String sKey, String sIv) throws Exception {
        try {
            // The key length is not checked here; a key of the wrong size fails inside the try and
            // ends as null.
            byte[] raw = sKey.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // 指定算法、私钥和填充方式 为cbc模式和使用向量
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(sIv.getBytes()));
            byte[] decrypted = cipher.doFinal(Base64.decode(sSrc, Base64.DEFAULT));
            // 返回字符串
            return new String(decrypted, "utf-8");

        } catch (Exception ex) {
            // Any failure, such as a wrong key, bad Base64 or bad padding, gives null instead of
            // an exception.
            return null;
        }
    }

    // 加密
    public static String encrypt(String sSrc, String sKey, String sIv) throws Exception {
        if (sKey == null) {
            return null;
        }
        // Length is counted in chars, so a 16-char key is 16 bytes only when each char encodes to
        // one byte.
        if (sKey.length() != 16) {
            return null;
        }

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] raw = sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(sIv.getBytes()));// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
        Log.d("AESUtil", "encrypt encrypted: " + ByteUtil.bytesToHex(encrypted));
        // DEFAULT breaks lines and ends with a newline. Output is only comparable with
        // encryptToBase64 after decoding both.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    // 加密
    public static String encryptToBase64(String sSrc, String sKey, String sIv) throws Exception {
        if (sKey == null) {
            return null;
        }
        if (sKey.length() != 16) {
            return null;
        }

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] raw = sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(sIv.getBytes()));// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
        Log.d("AESUtil", "encrypt encrypted: " + ByteUtil.bytesToHex(encrypted));
        // NO_WRAP yields a single line with no trailing newline.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);// 此处使用BASE64做转码。
    }
}
