/*
 * Encrypts a byte array with AES in CBC mode with PKCS5 padding, using a key and IV taken directly
 * from the bytes of two strings. Any JCA failure is thrown to the caller.
 */
package app.device2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Aes 加密
 */
public final class AesCipher {

    /**
     * 加密数据
     *
     * @param ivParameter      向量
     * @param secretKeyBase64  密钥
     * @param inputDataWord16  源数据
     */
    public static byte[] aesEncrypt(String ivParameter, String secretKeyBase64,
                                    byte[] inputDataWord16) throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        // The key is the string's raw bytes in the platform default charset, not a Base64
        // decoding, so it must come to 16, 24 or 32 bytes or init throws InvalidKeyException.
        SecretKeySpec keySpec =
                new SecretKeySpec(secretKeyBase64.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // CBC needs a 16-byte IV; any other length makes init throw
        // InvalidAlgorithmParameterException.
        IvParameterSpec iv =
                new IvParameterSpec(ivParameter.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
        return cipher.doFinal(inputDataWord16);
    }
}
