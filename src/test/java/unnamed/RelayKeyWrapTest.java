package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The key handling of RelayClient.buildEncryptedPayload, done with the same AppUtils helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelayKeyWrapTest {
    /** The one-time AES key is wrapped with the relay's XML public key and comes back whole. */
    @Test
    public void aesKeyIsWrappedAndUnwrapped() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) pair.getPublic();
        String xmlKey = "<RSAKeyValue><Modulus>" + base64(publicKey.getModulus()) + "</Modulus><Exponent>"
                + base64(publicKey.getPublicExponent()) + "</Exponent></RSAKeyValue>";
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] payload = "{\"result\":0}".getBytes(StandardCharsets.UTF_8);

        String wrapped = AppUtils.rsaEncryptXmlKey(xmlKey, key);
        byte[] unwrapped = AppUtils.rsaDecrypt(pair.getPrivate(), wrapped);
        byte[] sealed = AppUtils.aesEncryptWithKey(key, payload);

        assertArrayEquals(key, unwrapped);
        assertArrayEquals(payload, AppUtils.decryptAes(unwrapped, sealed));
        assertFalse(Arrays.equals(payload, sealed));
    }

    private static String base64(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes[0] == 0) {
            bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
