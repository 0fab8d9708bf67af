// Stands for the SM2 helper library the app was built with (its names were lost to obfuscation):
// an SM2 key pair as hex and an SM2 signature over hex data, computed with BouncyCastle (bcprov).
package sm2;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class SM2Util {
    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN =
            new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    private SM2Util() {
    }

    /** A new key pair: public key "04"+x+y (130 hex digits), private key d in hex. */
    public static KeyPair generateKeyPair() {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(DOMAIN, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        String publicKey = Hex.toHexString(((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false));
        String privateKey = ((ECPrivateKeyParameters) pair.getPrivate()).getD().toString(16);
        return new KeyPair(publicKey, privateKey);
    }

    /** SM2 signature (r||s, 128 hex digits) of the bytes dataHex spells, with the hex private key. */
    public static String sign(String privateKeyHex, String dataHex) throws CryptoException {
        SM2Signer signer = new SM2Signer(PlainDSAEncoding.INSTANCE);
        ECPrivateKeyParameters key = new ECPrivateKeyParameters(new BigInteger(privateKeyHex, 16), DOMAIN);
        signer.init(true, new ParametersWithRandom(key, new SecureRandom()));
        byte[] data = Hex.decode(dataHex);
        signer.update(data, 0, data.length);
        return Hex.toHexString(signer.generateSignature());
    }

    public static final class KeyPair {
        private final String publicKey;
        private final String privateKey;

        KeyPair(String publicKey, String privateKey) {
            this.publicKey = publicKey;
            this.privateKey = privateKey;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public String getPrivateKey() {
            return privateKey;
        }
    }
}
