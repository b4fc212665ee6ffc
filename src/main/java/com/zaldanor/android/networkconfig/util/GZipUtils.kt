/*
 * Compresses and decompresses whole byte arrays in memory with the GZIP format. Null or empty
 * input gives back an empty array in both directions, so callers never receive null.
 */
package com.zaldanor.android.networkconfig.util

import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GZipUtils {
    /**
     * 数据压缩
     */
    fun compress(sourceFile: ByteArray?): ByteArray {
        //1.非空判断
        if (sourceFile == null || sourceFile.size == 0) {
            return ByteArray(0)
        }
        //2.定义输出流，接受数据
        val os = ByteArrayOutputStream()
        //3.定义高级处理流缓冲，gzip流
        val bos = BufferedOutputStream(os)
        //4.实例化gzip
        val gzip = GZIPOutputStream(bos)
        //5.输出数据
        gzip.write(sourceFile)
        //6.刷新流，关闭gzip流就可以
        gzip.close()
        // The output is read only after gzip.close(), because closing writes the GZIP trailer and
        // flushes the buffered stream into os.
        return os.toByteArray()
    }

    /**
     * 数据解压
     */
    fun decompress(compressed: ByteArray?): ByteArray {
        //1.非空判断
        if (compressed == null || compressed.size == 0) {
            return ByteArray(0)
        }
        //2.读取数据
        val os = ByteArrayOutputStream()
        //3.定义输入流，输入数据
        val `is` = ByteArrayInputStream(compressed)
        //4.gzip流
        val gzip = GZIPInputStream(`is`)

        //5.读取数据
        var len = -1
        val bytes = ByteArray(1024)
        // Copies decompressed bytes in chunks of up to 1024 until read returns -1 at the end of
        // the stream. Input that is not valid GZIP makes the stream throw rather than return an
        // empty array.
        try {
            while (gzip.read(bytes).also { len = it } != -1) {
                os.write(bytes, 0, len)
            }
        } finally {
            gzip.close()
        }
        return os.toByteArray()
    }
}
