package me.garsavio.base.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    private static final byte[] KEY = "me.garsavio.pay!".getBytes();

    /**
     * AES (ECB, PKCS5 padding) of the UTF-8 text, Base64 without line breaks; null on failure.
     */
    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
