/*
 * Turns little-endian sensor bytes into numbers and back. Timestamps are 4-byte counts of seconds,
 * and temperatures are signed 2-byte values in hundredths of a degree for a live read or tenths
 * for history.
 */
package com.bn.mitemp2.business

import java.nio.ByteBuffer
import java.nio.ByteOrder

object ParserHelperFor_LYWSD03MMC {

     /**
      * Needs at least 4 bytes. 1000L widens the result to Long before multiplying, so 2,000,000
      * seconds gives 2,000,000,000 ms without Int overflow.
      */
     fun getDateTimeMillis(data: ByteArray?): Long {
        val buffer = ByteBuffer.wrap(data)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val index = buffer.getInt(0)

        return index * 1000L
    }

    fun getByteArrayFromMillis() : ByteArray {
        val current = System.currentTimeMillis()
        // Drops the milliseconds and packs whole seconds, the inverse of getDateTimeMillis.
        val index = (current / 1000).toInt()
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(index).array()
    }

    fun getTemperature(byteArray: ByteArray) : Double {

        val buffer = ByteBuffer.wrap(byteArray)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // For example, bytes 0x34, 0x08 read as 0x0834 = 2100, which gives 21.00. A signed short
        // also keeps below-zero values negative.
        return buffer.getShort(0).toDouble() / 100.0
    }


    fun getTemperatureFromHistory(byteArray: ByteArray) : Double {

        val buffer = ByteBuffer.wrap(byteArray)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // For example, bytes 0xD2, 0x00 read as 210, which gives 21.0.
        return buffer.getShort(0).toDouble() / 10.0
    }


    // get 4 bytes from the byte array
    fun getIndexFromByteArray(data: ByteArray?) : Int {
        // Reads the same 4-byte value as getDateTimeMillis, without scaling it.
        val buffer = ByteBuffer.wrap(data)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        return buffer.getInt(0)
    }
}
