/*
 * Encrypts and decrypts strings with AES-GCM under a random 128-bit key created for each instance
 * and held only in a private field. Text can be decrypted only by the instance that encrypted it,
 * and decrypt expects the Base64 form that encrypt returns.
 */
package ru.norvolin.iac.dnevnikspb.utils.encryption;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class EncryptionDecryptionAES{
    /**
     * The Cipher is static, so every instance shares it and each constructor replaces it; encrypt
     * and decrypt therefore init it with their own key and IV right before each doFinal.
     */
    static Cipher cipher;
    private final SecretKey mSecretKey;

    public EncryptionDecryptionAES(String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(128);
        mSecretKey = keyGenerator.generateKey();
        // Authenticated GCM mode; each output carries its own random 12-byte IV in front.
        cipher = Cipher.getInstance("AES/GCM/NoPadding");
    }

    /**
     * The output is the IV followed by the ciphertext and a 16-byte tag: 5 input bytes give
     * 12+5+16=33 bytes, which is 44 Base64 characters.
     */
    public String encrypt(String input)
            throws Exception {
        byte[] plainTextByte = input.getBytes();

        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, mSecretKey, new GCMParameterSpec(128, iv));
        byte[] cipherText = cipher.doFinal(plainTextByte);
        byte[] encryptedByte = new byte[iv.length + cipherText.length];
        System.arraycopy(iv, 0, encryptedByte, 0, iv.length);
        System.arraycopy(cipherText, 0, encryptedByte, iv.length, cipherText.length);
        Base64.Encoder encoder = Base64.getEncoder();
        return encoder.encodeToString(encryptedByte);
    }

    public String decrypt(String encrypt)
            throws Exception {

        Base64.Decoder decoder = Base64.getDecoder();
        byte[] encryptedTextByte = decoder.decode(encrypt);
        // Takes the IV from the first 12 bytes and decrypts the rest; altered input or another
        // instance's key makes doFinal throw because the tag does not verify.
        cipher.init(Cipher.DECRYPT_MODE, mSecretKey, new GCMParameterSpec(128, encryptedTextByte, 0, 12));
        byte[] decryptedByte = cipher.doFinal(encryptedTextByte, 12, encryptedTextByte.length - 12);
        return new String(decryptedByte);
    }
}
