/*
 * Converts between bytes and standard Base64 text with '+' and '/' and '=' padding. encode puts a
 * space after every 15 full groups; decodeInto skips characters at or below space before each
 * four-character group, so encode's output decodes back to the same bytes. decode collects
 * decodeInto's output in memory and turns an IOException into a RuntimeException.
 */
package ps.stampCatalog.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>
 * Title: Base64 编解码器
 * </p>
 * 
 */
public final class Base64Codec {

	private final static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	/**
	 * 根据编码编解码
	 */
	private static int base64Value(char ch) {
		int value;
		// Maps a character to its 6-bit index in the alphabet, for example 'a' gives 26 and '0'
		// gives 52; '=' counts as 0 so a padded group can still be packed, and any other character
		// throws.
		if (ch >= 'A' && ch <= 'Z') {
			value = ch - 'A';
		} else if (ch >= 'a' && ch <= 'z') {
			value = ch - 'a' + 26;
		} else if (ch >= '0' && ch <= '9') {
			value = ch - '0' + 26 + 26;
		} else {
			switch (ch) {
			case '+':
				value = 62;
				break;
			case '/':
				value = 63;
				break;
			case '=':
				value = 0;
				break;
			default:
				throw new RuntimeException("unexpected code: " + ch);
			}
		}
		return value;
	}

	/**
	 * 按指定流解码
	 */
	private static void decodeInto(String base64, OutputStream stream)
			throws IOException {
		int pos = 0;
		int len = base64.length();
		while (true) {
			// 去空格
			while ((pos < len) && (base64.charAt(pos) <= ' ')) {
				pos++;
			}
			if (pos == len)
				break;
			// Packs four 6-bit values into one 24-bit number whose top 8 bits are the first byte;
			// reading up to pos + 3 needs a full group of four after the skipped whitespace.
			int value = (base64Value(base64.charAt(pos)) << 18)
					+ (base64Value(base64.charAt(pos + 1)) << 12)
					+ (base64Value(base64.charAt(pos + 2)) << 6)
					+ (base64Value(base64.charAt(pos + 3)));
			stream.write((value >> 16) & 255);
			// A '=' in third place means the group held one byte and one in fourth place means
			// two; either ends decoding, so any text after a padded group is ignored.
			if (base64.charAt(pos + 2) == '=') {
				break;
			}
			stream.write((value >> 8) & 255);
			if (base64.charAt(pos + 3) == '=') {
				break;
			}
			stream.write(value & 255);
			pos += 4;
		}
	}

	/**
	 * 解码
	 */
	public static byte[] decode(String s) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			decodeInto(s, out);
		} catch (IOException e) {
			throw new RuntimeException();
		}
		byte[] result = out.toByteArray();
		try {
			out.close();
		} catch (IOException e) {
			System.err.println("Error while decoding BASE64: " + e.toString());
		}
		return result;
	}

	/**
	 * 编码
	 */
	public static String encode(byte[] raw) {
		int length = raw.length;
		StringBuffer encoded = new StringBuffer(raw.length * 3 / 2);
		int i = 0;
		int blanks = 0;
		// Takes full three-byte groups while at least three bytes remain; i ends at the first
		// unread byte, so length - i is 0, 1 or 2.
		for (i = 0; i <= length - 3; i += 3) {
			int chunk = ((raw[i] & 255) << 16) | ((raw[i + 1] & 255) << 8)
					| ((raw[i + 2] & 255));
			encoded.append(alphabet[(chunk >> 18) & 63]);
			encoded.append(alphabet[(chunk >> 12) & 63]);
			encoded.append(alphabet[(chunk >> 6) & 63]);
			encoded.append(alphabet[chunk & 63]);
			// 每15组(60个字符)后插入一个空格
			if (blanks >= 14) {
				blanks = 0;
				encoded.append(" ");
			} else {
				blanks++;
			}
		}
		// For 5 bytes the loop stops at i = 3, which equals length - 2, so the two leftover bytes
		// give three characters and one '='.
		if (i == length - 2) {
			// 1个填充
			int chunk = ((raw[i] & 0xFF) << 16) | ((raw[i + 1] & 0xFF) << 8);
			encoded.append(alphabet[(chunk >> 18) & 63]);
			encoded.append(alphabet[(chunk >> 12) & 63]);
			encoded.append(alphabet[(chunk >> 6) & 63]);
			encoded.append("=");
		} else if (i == length - 1) {
			// 2个填充
			int chunk = ((raw[i] & 0xFF) << 16);
			encoded.append(alphabet[(chunk >> 18) & 63]);
			encoded.append(alphabet[(chunk >> 12) & 63]);
			encoded.append("==");
		}
		return encoded.toString();
	}

}
