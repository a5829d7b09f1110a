/*
 * Converts between bytes and Base64 text with no shared state beyond the constant table. encode
 * maps each three input bytes to four table entries and breaks lines every 76 characters. decode
 * trims trailing whitespace and padding, then turns every four six-bit values back into three
 * bytes.
 */
package app.device2;

import java.io.UnsupportedEncodingException;

/**
 * Base64 编解码，编码时每 76 个字符换行
 */
public final class Base64Codec {

    public static final byte[] ENCODE_TABLE = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81,
            82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110,
            111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43,
            47};

    /**
     * 解码，遇到非法字符返回 null
     */
    public static byte[] decode(byte[] data) {
        int length = data.length;
        // This is an upper bound taken from the raw length, including whitespace and padding.
        // Inputs shorter than four bytes return an empty array without being checked.
        int maxSize = length / 4 * 3;
        if (maxSize == 0) {
            return new byte[0];
        }
        byte[] buffer = new byte[maxSize];
        int padding = 0;
        // Walks backwards from the end, shrinking length past each trailing byte 10, 13, 32, 9 or
        // 61. Decoding of data[0, length) starts at the first other byte; if none is left, the
        // result is empty.
        while (true) {
            if (length == 0) {
                return new byte[0];
            }
            byte last = data[length - 1];
            // 跳过末尾的空白字符并统计 '=' 的个数
            if (last != 10 && last != 13 && last != 32 && last != 9) {
                if (last != 61) {
                    int outIndex = 0;
                    int bits = 0;
                    int count = 0;
                    for (int index = 0; index < length; index++) {
                        int value = data[index];
                        if (value != 10 && value != 13 && value != 32 && value != 9) {
                            // Ranges 65–90, 97–122 and 48–57 become 0–25, 26–51 and 52–61, while
                            // 43 and 47 become 62 and 63. Whitespace inside the text is skipped
                            // without counting.
                            if (value >= 65 && value <= 90) {
                                value -= 65;
                            } else if (value >= 97 && value <= 122) {
                                value -= 71;
                            } else if (value >= 48 && value <= 57) {
                                value += 4;
                            } else if (value == 43) {
                                value = 62;
                            } else {
                                if (value != 47) {
                                    return null;
                                }
                                value = 63;
                            }
                            bits = (byte) value | bits << 6;
                            if (count % 4 == 3) {
                                buffer[outIndex] = (byte) ((bits & 0xff0000) >> 16);
                                buffer[outIndex + 1] = (byte) ((bits & 0xff00) >> 8);
                                buffer[outIndex + 2] = (byte) (bits & 0xff);
                                outIndex += 3;
                            }
                            count++;
                        }
                    }
                    if (padding > 0) {
                        // Left-aligns the partial last group in 24 bits. With values 16 and 16 and
                        // padding 2, bits is 16*64+16 = 1040, shifting by 12 gives 0x410000, and
                        // one byte 0x41 is written.
                        int shifted = bits << padding * 6;
                        buffer[outIndex] = (byte) ((shifted & 0xff0000) >> 16);
                        outIndex++;
                        if (padding == 1) {
                            buffer[outIndex] = (byte) ((shifted & 0xff00) >> 8);
                            outIndex++;
                        }
                    }
                    byte[] result = new byte[outIndex];
                    System.arraycopy(buffer, 0, result, 0, outIndex);
                    return result;
                }
                padding++;
            }
            length--;
        }
    }

    public static String encode(byte[] data) throws UnsupportedEncodingException {
        int encodedSize = data.length * 4 / 3;
        // The buffer holds the 4/3 estimate, one slot per line break and three spare for the
        // padded tail. For example, 57 bytes give 76 + 1 + 3 = 80 slots.
        byte[] buffer = new byte[encodedSize / 76 + 3 + encodedSize];
        int fullLength = data.length - data.length % 3;
        int outIndex = 0;
        int lineBreaks = 0;
        for (int index = 0; index < fullLength; index += 3) {
            byte[] table = ENCODE_TABLE;
            buffer[outIndex] = table[(data[index] & 0xff) >> 2];
            buffer[outIndex + 1] = table[(data[index] & 3) << 4 | (data[index + 1] & 0xff) >> 4];
            buffer[outIndex + 2] = table[(data[index + 1] & 0xf) << 2 | (data[index + 2] & 0xff) >> 6];
            buffer[outIndex + 3] = table[data[index + 2] & 0x3f];
            int next = outIndex + 4;
            // next includes earlier line breaks, so subtracting lineBreaks counts text characters
            // only. The first break goes at index 76 and the second when next is 153. Input that
            // fills a line exactly ends with a break.
            if ((next - lineBreaks) % 76 == 0 && next != 0) {
                buffer[next] = 10;
                outIndex += 5;
                lineBreaks++;
            } else {
                outIndex = next;
            }
        }
        int remainder = data.length % 3;
        // One leftover byte gives two characters and two 61 bytes; two leftover bytes give three
        // characters and one 61.
        if (remainder != 1) {
            if (remainder == 2) {
                byte[] table = ENCODE_TABLE;
                buffer[outIndex] = table[(data[fullLength] & 0xff) >> 2];
                buffer[outIndex + 1] = table[(data[fullLength + 1] & 0xff) >> 4 | (data[fullLength] & 3) << 4];
                buffer[outIndex + 2] = table[(data[fullLength + 1] & 0xf) << 2];
                buffer[outIndex + 3] = 61;
                outIndex += 4;
            }
        } else {
            byte[] table = ENCODE_TABLE;
            buffer[outIndex] = table[(data[fullLength] & 0xff) >> 2];
            buffer[outIndex + 1] = table[(data[fullLength] & 3) << 4];
            buffer[outIndex + 2] = 61;
            buffer[outIndex + 3] = 61;
            outIndex += 4;
        }
        return new String(buffer, 0, outIndex, "utf-8");
    }
}
