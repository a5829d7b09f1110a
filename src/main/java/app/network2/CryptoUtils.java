/*
 * Implements the request signature and the AES-CBC body encryption used by AuthInterceptor.
 * Encryption emits Base64 with '+', '/' and '=' swapped for '_', '-' and '.', and decryption
 * reverses that swap before decoding, so the two methods invert each other for the same key and IV
 * strings.
 */
package app.network2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
  /**
   * MD5签名：
   * <p>
   * MD5(字符排序(MD5(ReqBody) + signKey) + apptime)
   */
  public static String sign(String json, String key, long time)
      throws NoSuchAlgorithmException {
    // The 32 hex characters of md5(json) plus the key are sorted character by character, so "b1a"
    // would become "1ab". The millisecond timestamp's decimal digits are then appended and the
    // result is hashed again.
    char[] chars = (md5(json) + key).toCharArray();
    Arrays.sort(chars);
    return md5(new String(chars) + time);
  }

  public static String md5(String json) throws NoSuchAlgorithmException {
    // MD5加密
    // 1.获取一个加密对象
    MessageDigest instance = MessageDigest.getInstance("MD5");
    // 2.加密
    byte[] digest = instance.digest(json.getBytes(StandardCharsets.UTF_8));
    // 3.循环，转16进制
    StringBuilder sb = new StringBuilder();
    for (byte b : digest) {
      // 加0x100后截取后两位，保证每个字节都是两位十六进制
      int d = b & 0xff | 0x100;
      sb.append(Integer.toHexString(d).substring(1, 3));
    }
    return sb.toString();
  }

  /**
   * AES算法解密
   *
   * @param data      待解密数据
   * @param aesKey    秘钥
   * @param aesOffset 向量
   *
   * @return 解密结果
   */
  public static String aesDecrypt(String data, String aesKey, String aesOffset)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
      BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    // Undo the substitutions made by aesEncrypt so the text is standard Base64 again.
    data = data.replace("_", "+").replace("-", "/").replace(".", "=");

    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding"); // 创建密码器
    // Key and IV are the raw UTF-8 bytes of the strings, so they must encode to 16, 24 or 32 bytes
    // and to 16 bytes respectively, or init throws.
    cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(aesOffset.getBytes(StandardCharsets.UTF_8))); // 初始化
    byte[] bytesData = Base64.decode(data, Base64.NO_WRAP);
    byte[] result = cipher.doFinal(bytesData);

    return new String(result);
  }

  /**
   * AES算法加密
   *
   * @param data      待加密内容
   * @param aesKey    加密秘钥
   * @param aesOffset 加密向量
   */
  public static String aesEncrypt(String data, String aesKey, String aesOffset)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
      BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding"); // 创建密码器
    cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(aesOffset.getBytes(StandardCharsets.UTF_8))); // 初始化
    byte[] bytesData = data.getBytes(StandardCharsets.UTF_8);
    byte[] result = cipher.doFinal(bytesData);

    return new String(Base64.encode(result, Base64.NO_WRAP)).replace("+", "_")
                                                            .replace("/", "-")
                                                            .replace("=", ".");
  }
}
