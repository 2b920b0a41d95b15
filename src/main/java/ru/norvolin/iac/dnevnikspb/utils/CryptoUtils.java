/*
 * Keeps one RSA key pair in the Android keystore to encrypt strings into Base64 and to hand a
 * decrypting cipher to fingerprint authentication. encode and getCryptoObject first call prepare,
 * which loads the keystore, creates the cipher and generates the key pair if its alias is absent.
 * initCipher then sets the cipher for one direction. The keystore, cipher and generator are static
 * fields shared by all calls, so each preparation replaces them. Failures are logged and returned
 * as false or null instead of thrown. decode uses a cipher the caller supplies, such as the one
 * wrapped by getCryptoObject.
 */
package ru.norvolin.iac.dnevnikspb.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import ru.norvolin.iac.dnevnikspb.App;

import timber.log.Timber;

public class CryptoUtils {
  /**
   * The canonical name of the App class serves as the single alias, so one key pair is shared by
   * the whole app.
   */
  private static final String ALIAS = App.class.getCanonicalName();
  private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
  /**
   * Resolves to RSA/ECB/OAEPWithSHA-256AndMGF1Padding.
   */
  private static final String CIPHER_INITIALIZER = KeyProperties.KEY_ALGORITHM_RSA + "/"
          + KeyProperties.BLOCK_MODE_ECB + "/" + "OAEPWithSHA-256" + "AndMGF1Padding";

  private static final String ALLOWED_CHARACTERS = "0123456789abcdefghijklmopqrtsuvwxyz";
  private static final int MIN_LENGTH = 10;
  private static final int MAX_LENGTH = 50;

  private static KeyStore keyStore;
  private static Cipher cipher;
  private static KeyPairGenerator keyPairGenerator;

  private CryptoUtils() {}

  public static String generateKey() {
    Random random = new SecureRandom();
    // nextInt(41) gives 0 to 40, so the length is uniform from 10 to 50 inclusive.
    int length = MIN_LENGTH + random.nextInt(MAX_LENGTH - MIN_LENGTH + 1);
    StringBuilder builder = new StringBuilder(length);

    for (int i = 0; i < length; i++) {
      int index = random.nextInt(ALLOWED_CHARACTERS.length());
      char c = ALLOWED_CHARACTERS.charAt(index);
      // Each character is uppercased independently with probability one half; toUpperCase leaves
      // digits unchanged.
      boolean toUpperCase = (random.nextInt(2) % 2 == 0);
      if (toUpperCase) {
        builder.append(Character.toUpperCase(c));
      } else {
        builder.append(c);
      }
    }
    return builder.toString();
  }

  private static boolean getKeyStore() {
    try {
      keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
      // The AndroidKeyStore must be loaded before it can be queried; it takes no stream or
      // password, hence null.
      keyStore.load(null);
      return true;

    } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
      Timber.e("Error while getting keystore %s", e);
      return false;
    }
  }

  private static boolean getKeyPairGenerator() {
    try {
      keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA,
              ANDROID_KEYSTORE);
      return true;
    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
      Timber.e("Error while getting keypair generator, %s", e);
      return false;
    }
  }

  private static boolean generateNewKey() {
    if (getKeyPairGenerator()) {
      try {
        // The key pair serves both directions with OAEP padding and requires user authentication,
        // so its private key is usable only after the user authenticates.
        KeyGenParameterSpec keyParams = new KeyGenParameterSpec.Builder(
                ALIAS,
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT
        ).setDigests(KeyProperties.DIGEST_SHA256,KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(true)
                .build();

        keyPairGenerator.initialize(keyParams);
        // The generated pair is stored under ALIAS; the returned object is dropped because later
        // calls read the keys back by alias.
        keyPairGenerator.generateKeyPair();
        return true;
      } catch (Exception e) {
        Timber.e("Error while generating new keys, %s", e);
        return false;
      }
    }
    return false;
  }

  private static boolean isKeyReady() {
    try {
      // Reads the keyStore field set by getKeyStore, so it must run after it, which prepare
      // guarantees.
      if (keyStore.containsAlias(ALIAS)) {
        return true;
      } else {
        return generateNewKey();
      }
    } catch (KeyStoreException e) {
      Timber.e("Error while checking key in keyStore %s", e);
      return false;
    }
  }

  private static boolean getCipher() {
    try {
      cipher = Cipher.getInstance(CIPHER_INITIALIZER);
      return true;
    } catch (NoSuchAlgorithmException  | NoSuchPaddingException e) {
      Timber.e("Error while creating cipher instance, e" + e);
      return false;
    }
  }

  private static boolean initCipher(int opMode) {
    try {
      keyStore.load(null);
      switch (opMode) {
        case Cipher.ENCRYPT_MODE: {
          initEncodeCipher(opMode);
          return true;
        }
        case Cipher.DECRYPT_MODE: {
          initDecodeCipher(opMode);
          return true;
        }
        default: {
          return false;
        }
      }
    }
    catch (KeyPermanentlyInvalidatedException e) {
      // The key can no longer be used, so its alias is deleted; the next prepare generates a new
      // pair, but this call still returns false, and data encrypted with the old pair can no
      // longer be decrypted.
      deleteInvalidKey();
    }
    catch (KeyStoreException
            | CertificateException
            | UnrecoverableKeyException
            | IOException
            | NoSuchAlgorithmException
            | InvalidKeyException
            | InvalidKeySpecException
            | InvalidAlgorithmParameterException e) {
      Timber.e("Error while initing cipher instance, %s", e);
    }
    return false;
  }

  // The public key is rebuilt from its encoded form before the cipher is initialised with it
  private static void initEncodeCipher(int opMode) throws KeyStoreException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
          InvalidKeyException, InvalidKeySpecException {
    PublicKey publicKey = keyStore.getCertificate(ALIAS).getPublicKey();
    PublicKey unrestricted = KeyFactory.getInstance(publicKey.getAlgorithm())
            .generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));
    // The digest is fixed to SHA-256 and the MGF1 digest to SHA-1; initDecodeCipher passes no
    // spec, so its cipher's defaults must match these for ciphertexts to round-trip.
    OAEPParameterSpec spec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT);
    cipher.init(opMode, unrestricted, spec);
  }

  private static void initDecodeCipher(int opMode) throws KeyStoreException, NoSuchAlgorithmException,
          UnrecoverableKeyException, InvalidKeyException {
    // Keystore entries here carry no password, hence null.
    PrivateKey key = (PrivateKey)keyStore.getKey(ALIAS, null);
    cipher.init(opMode, key);
  }

  private static void deleteInvalidKey() {
    if (getKeyStore()) {
      try {
        keyStore.deleteEntry(ALIAS);
      } catch (KeyStoreException e) {
        Timber.e("Error while removing key alias, %s", e);
      }
    }
  }

  private static boolean prepare() {
    // The short-circuit order matters: the keystore must be loaded before isKeyReady reads it, and
    // any false stops the chain.
    return getKeyStore() && getCipher() && isKeyReady();
  }

  public static String encode(String inputString) {
    try {
      if (prepare() && initCipher(Cipher.ENCRYPT_MODE)) {
        // Uses the platform default charset, as does new String in decode. RSA-OAEP limits input
        // size by key size: with a 2048-bit key and SHA-256, the limit is 256 - 2*32 - 2 = 190
        // bytes, and longer input throws IllegalBlockSizeException, which yields null.
        byte[] bytes = cipher.doFinal(inputString.getBytes());
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks; decode uses the same flag.
        return Base64.encodeToString(bytes,2);
      }
    } catch ( IllegalBlockSizeException | BadPaddingException  e) {
      Timber.e("Error while encoding inputString, %s", e);
    }
    return null;
  }

  /**
   * cipherDecrypter must already be initialised for decryption with the matching private key; a
   * wrong key or corrupted data surfaces as BadPaddingException and a null result.
   */
  public static String decode(String encodedString, Cipher cipherDecrypter) {
    try {
      byte[] bytes = Base64.decode(encodedString, 2);
      bytes = cipherDecrypter.doFinal(bytes);

      return new String(bytes);
    } catch (IllegalBlockSizeException | BadPaddingException e) {
      Timber.e("Error while decoding encoded string, %s", e);
    }
    return null;
  }

  public static FingerprintManagerCompat.CryptoObject getCryptoObject() {
    if (prepare() && initCipher(Cipher.DECRYPT_MODE)) {
      // The CryptoObject keeps this cipher instance even after a later prepare replaces the static
      // field with a new one.
      return new FingerprintManagerCompat.CryptoObject(cipher);
    }
    return null;
  }

  /**
   * Only re-encodes the UTF-8 bytes as unwrapped Base64; no encryption is involved.
   */
  public static String base64Encode(String input) {
    return Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
  }
}
