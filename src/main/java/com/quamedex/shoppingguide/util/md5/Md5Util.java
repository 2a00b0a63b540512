/*
 * Computes MD5 digests and renders bytes as lowercase hexadecimal. checkFileMd5 reads a file in
 * 4096-byte chunks with its own digest instance, converts the digest with toHexString and compares
 * it to the expected value regardless of case. Every failure inside that check yields false.
 */
package com.quamedex.shoppingguide.util.md5;

import com.quamedex.shoppingguide.util.common.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Util {

    /**
     * The static initializer sets this field. If the algorithm lookup fails, it only prints the
     * message and leaves the field null. checkFileMd5 declares a local digest of its own.
     */
    private static MessageDigest digester = null;

    static {
        try {
            digester = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * 校验目标文件的MD5值
     *
     * @param sFile    文件路径
     * @param md5Value 期望的MD5值（不区分大小写）
     * @return 是否一致
     */
    public static boolean checkFileMd5(String sFile, String md5Value) {
        // Stays false on any exception, such as a missing file or a null md5Value, because the
        // catch block is empty.
        boolean ret = false;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            File f = new File(sFile);
            InputStream is = new FileInputStream(f);
            byte[] buffer = new byte[4096];
            long length = 0;
            long endLength = f.length();
            // Reads until the byte count reaches the file length. The loop checks for interruption
            // before each chunk, and Thread.interrupted clears the flag.
            while (length < endLength && !Thread.interrupted()) {
                int num = is.read(buffer);
                length += num;
                digester.update(buffer, 0, num);
            }
            String value = toHexString(digester.digest()).toLowerCase();
            value = value.toLowerCase();
            // Both sides are lowercased, so "ABC1" matches "abc1".
            ret = value.equals(md5Value.toLowerCase());
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 将字节数组转换成十六进制字符串，空数组返回 null
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */

    public static String toHexString(byte[] bytes) {
        String bytesString = null;
        StringBuilder md5str = new StringBuilder("");
        if (null == bytes || bytes.length <= 0)
            return null;
        for (int i = 0; i < bytes.length; i++) {
            // The & 0xFF mask turns a signed byte into 0 to 255. Each byte then yields exactly two
            // hex digits: -1 gives "ff" and 10 gives "0a".
            int v = bytes[i] & 0xFF;
            int highNibble = (v >> 4) & 0xF;
            int lowNibble = v & 0xF;
            md5str.append(Integer.toHexString(highNibble));
            md5str.append(Integer.toHexString(lowNibble));
        }
        bytesString = md5str.toString();
        LogUtil.log("Md5Util_bytesToHexString---->" + bytesString);
        return bytesString;
    }
}
