/*
 * Decrypts an encrypted asset: the whole input is read as text, Base64-decoded, decrypted with DES
 * in CBC mode with PKCS5 padding, and returned as a new in-memory stream over the plaintext.
 */
package ps.stampCatalog.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * Title: Des 流解码器
 * </p>
 * 
 */
public final class DesStreamDecoder {
	
	/**
	 * Decoded once, when the class loads, by Base64Codec.
	 */
	private final static byte[] desKey = Base64Codec.decode("emhpeWFuZzk=");
	
	/**
	 * The same fixed initialization vector is used for every call; CBC with DES needs exactly 8
	 * bytes.
	 */
	private final static byte[] desIV = { 0x01, 0x02, 0x03, 0x04, 0x05, 0x06,
			0x07, 0x08 };

	public static InputStream decode(InputStream streamIn) {
		
		// 读入多个字节到字节数组中,result为一个输出字符串
		String result = null; 	
		try {
			// 创建一个ByteArrayOutputStream类的新实例
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// 存读入字节
			byte[] buffer = new byte[128]; 
			// 判断读取数目
			int read;
			while ((read = streamIn.read(buffer)) > 0) {
				stream.write(buffer, 0, read);
			}
			// The bytes become text with the platform's default charset before Base64 decoding.
			result = stream.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// 解密过程
		try {
			byte[] message = Base64Codec.decode(result);

			IvParameterSpec iv = new IvParameterSpec(desIV);
			SecretKeySpec secretKey = new SecretKeySpec(desKey, "DES");
			Cipher decryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

			byte[] decryptedData = decryptCipher.doFinal(message);

			result = new String(decryptedData);
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return new ByteArrayInputStream(result.getBytes());
	}
	
}
