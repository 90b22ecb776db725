/*
 * Decrypts input laid out as a 12-byte IV, then a 16-byte salt, then AES-GCM ciphertext and tag.
 * The key comes from a fixed password and that salt through PBKDF2. Two helpers read integer
 * settings from the default shared preferences.
 */
package app.async;

import android.content.Context;
import android.preference.PreferenceManager;

import in.dalvidex.chittikathalu.R;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Decryptor {
    public static byte[] decrypt(byte[] encrypted)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException ,InvalidKeySpecException,
            BadPaddingException,IllegalBlockSizeException,NoSuchPaddingException {

        // Input shorter than 28 bytes makes a get below throw BufferUnderflowException; a 40-byte
        // input leaves 12 bytes of ciphertext.
        ByteBuffer bb = ByteBuffer.wrap(encrypted);
        byte[] iv = new byte[12];
        bb.get(iv);
        byte[] salt = new byte[16];
        bb.get(salt);
        byte[] ciphertext = new byte[bb.remaining()];
        bb.get(ciphertext);

        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        // 65536 iterations give a 256-bit AES key, the same for the same salt.
        PBEKeySpec spec = new PBEKeySpec("PASSWORD_PLACEHOLDER".toCharArray(), salt, 65536, 256);
        SecretKeySpec secretKey = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        // With a 128-bit tag, doFinal throws AEADBadTagException, a BadPaddingException, when data
        // or key don't match.
        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec);

        return cipher.doFinal(ciphertext);
    }
    public static int getFontSize(Context context) {
        // The resource value applies only while no font size preference is saved.
        int font_size = context.getResources().getInteger(R.integer.font_size_default);
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("prefFontSize", font_size);
    }

    public static int getEarnedCoins(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("prefEarnedCoins", 0);
    }
}
