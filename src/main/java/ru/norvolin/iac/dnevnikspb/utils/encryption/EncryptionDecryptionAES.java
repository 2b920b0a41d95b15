package ru.norvolin.iac.dnevnikspb.utils.encryption;

import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Each instance generates its own random key and never exposes it. Only the same instance can
 * decrypt what it encrypted.
 */
public class EncryptionDecryptionAES{
    /**
     * Static, so it is shared by every instance. Each call re-inits it with this instance's key,
     * so calls must not overlap across threads.
     */
    static Cipher cipher;
    private final SecretKey mSecretKey;

    public EncryptionDecryptionAES(String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(128);
        mSecretKey = keyGenerator.generateKey();
        // "AES" alone leaves the mode and padding to the provider's defaults.
        cipher = Cipher.getInstance("AES");
    }

    public String encrypt(String input)
            throws Exception {
        // Uses the platform default charset. decrypt() decodes with the same default, so the round
        // trip depends on both matching.
        byte[] plainTextByte = input.getBytes();

        cipher.init(Cipher.ENCRYPT_MODE, mSecretKey);
        byte[] encryptedByte = cipher.doFinal(plainTextByte);
        // java.util.Base64 requires Android API 26 or higher.
        Base64.Encoder encoder = Base64.getEncoder();
        return encoder.encodeToString(encryptedByte);
    }

    public String decrypt(String encrypt)
            throws Exception {

        Base64.Decoder decoder = Base64.getDecoder();
        byte[] encryptedTextByte = decoder.decode(encrypt);
        cipher.init(Cipher.DECRYPT_MODE, mSecretKey);
        byte[] decryptedByte = cipher.doFinal(encryptedTextByte);
        return new String(decryptedByte);
    }
}
