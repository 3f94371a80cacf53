/*
 * Encrypts request text with one AES key and IV held as class constants and returns Base64 text,
 * all through a single shared instance.
 */
package com.jallalin.user.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The request cipher: AES-128/CBC/PKCS5 under the app's key and IV, as Base64. */
public class AESCrypt {

    /**
     * SecretKeySpec with 16 key bytes gives AES-128, and CBC requires an IV of exactly 16 bytes.
     */
    private static final byte[] KEY = "jallalinUserApp1".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "jallalinUserIv16".getBytes(StandardCharsets.UTF_8);

    private static final AESCrypt INSTANCE = new AESCrypt();

    public static AESCrypt getInstance() {
        return INSTANCE;
    }

    public String encrypt(String text) throws Exception {
        // A new Cipher is made on each call, because Cipher objects hold state and are not meant
        // to be shared across threads.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        // Base64.DEFAULT wraps long output into lines and ends it with a newline.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }
}
