/*
 * Reads stored history records from a BLE thermometer and saves the new ones to the local
 * database. read() first writes the last known record index to one characteristic through
 * writeIndex. It then waits one second and subscribes to notifications on another characteristic
 * through readUsingNotify. Each notification packet becomes a TempDeviceHistory row unless its
 * timestamp is already in the device's history. A two-second idle timer, restarted on every
 * packet, signals completion once packets stop.
 */
package com.bn.mitemp2.business

import android.os.CountDownTimer
import android.util.Log

import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.enums.TempDeviceDataTypeEnum
import com.bn.mitemp2.model.TempDeviceWrapper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

import java.nio.ByteBuffer
import java.nio.ByteOrder

import org.joda.time.DateTime

class HistoryReader {

    /**
     * Among DEVICE_HISTORY_DATA entries, picks the one read most recently (largest
     * lastReadDateTimeMillis) and returns its recordIndex, which is not necessarily the largest
     * index; an empty or unfiltered-out history yields 0.
     */
    fun getLastIndex(item: TempDeviceWrapper):Int{
        val historyFiltered = item.tempDevice.history.filter { it.type==TempDeviceDataTypeEnum.DEVICE_HISTORY_DATA }
        //get the latest
        val lastHistory = historyFiltered.maxByOrNull { it.lastReadDateTimeMillis }

        return if(lastHistory!=null) lastHistory.recordIndex else 0
    }

    fun writeIndex(item: TempDeviceWrapper,
                   mBleDevice: BleDevice,
                   logText:(String)->Unit,
                   onFailure: (item: TempDeviceWrapper,exception: BleException?,mBleDevice: BleDevice) -> Unit,
                   onSuccess:()->Unit){

        //write the latest index
        val lastIndex = getLastIndex(item)
        logText("Last record index $lastIndex")
        // The index goes out as four little-endian bytes, so 258 is sent as 02 01 00 00.
        val data = ByteBuffer.allocate(4).order(
            ByteOrder.LITTLE_ENDIAN).putInt(lastIndex).array()
        BleManager.getInstance().write(
            mBleDevice,
            "ebe0ccb0-7a0a-4b0c-8a1a-6ff2997da3a6",
            "ebe0ccba-7a0a-4b0c-8a1a-6ff2997da3a6",
            data,
            object : BleWriteCallback() {
                // onSuccess runs only after the write is reported successful, so read() never
                // starts its delay or subscription after a failed write.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    // 发送数据到设备成功

                    onSuccess()

                }

                override fun onWriteFailure(exception: BleException?) {
                    // 发送数据到设备失败
                    logText("Writing index failed")
                    // The connection is dropped before onFailure runs, so the callback receives an
                    // already disconnected device.
                    BleManager.getInstance().disconnect(mBleDevice)
                    onFailure(item,exception,mBleDevice)

                }
            }
        )
    }

    fun read(item: TempDeviceWrapper,
             mBleDevice: BleDevice,
             logText:(String)->Unit,
             onFailure: (item: TempDeviceWrapper,exception: BleException?,mBleDevice: BleDevice) -> Unit,
             onSuccess: () -> Unit){

        // The failure lambdas here and below only forward to the caller's onFailure, so a write
        // failure and a notify failure reach the same handler.
        this.writeIndex(item,mBleDevice,logText,
            onFailure = { item:TempDeviceWrapper,exception: BleException?,mBleDevice: BleDevice -> onFailure(item,exception,mBleDevice) }, onSuccess =  {
                object: CountDownTimer(1000,1000){
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    /**
                     * Only onFinish does work: the subscription starts one second after the index
                     * write succeeds, and onTick is left empty.
                     */
                    override fun onFinish() {

                        readUsingNotify(item,mBleDevice,logText, onFailure =  { item:TempDeviceWrapper,exception: BleException?,mBleDevice: BleDevice -> onFailure(item,exception,mBleDevice) }, onSuccess =  {
                            onSuccess()
                        })


                    }

                }.start()
            })


    }

    fun readUsingNotify(item: TempDeviceWrapper,
                        mBleDevice: BleDevice,
                        logText:(String)->Unit,
                        onFailure: (item: TempDeviceWrapper,exception: BleException?,mBleDevice: BleDevice) -> Unit,
                        onSuccess: () -> Unit ){


        logText("History data reading")

        //get each value info
        fun byteArraySubstring(array: ByteArray,startIndex: Int,amountToRead: Int):ByteArray{
            // Copies amountToRead bytes starting at startIndex; it throws if the array is too
            // short, which is why packets are checked for 14 bytes before slicing.
            val newArray = ByteBuffer.allocate(amountToRead)
            for(index in 0 until amountToRead){
                newArray.put(index,array[startIndex+index])
            }

            return newArray.array()

        }

        // Counts only newly inserted records, not skipped duplicates, and is reported when reading
        // finishes.
        var countAll = 0
        var mCountDownTimer:CountDownTimer?=null
        // Replaces mCountDownTimer with a fresh two-second timer whose onFinish ends the read.
        // Every path cancels the old timer before calling this, so at most one pending timer
        // decides completion.
        val mCountDownTimeCreator = {
            mCountDownTimer = object : CountDownTimer(2000, 3000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    logText("History data reading done. Records $countAll")
                    onSuccess()

                }
            }

            mCountDownTimer?.start()
        }

        //add the current registered values to compare faster

        val listCurrentDates = item.tempDevice.history.map { it.lastReadDateTimeMillis }.toHashSet()

        // Duplicates are detected by timestamp against every history entry of the device, whatever
        // its type, using the hash set built just above.
        BleManager.getInstance().notify(
            mBleDevice, "ebe0ccb0-7a0a-4b0c-8a1a-6ff2997da3a6", "ebe0ccbc-7a0a-4b0c-8a1a-6ff2997da3a6",
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {

                    // Starting the idle timer on subscription means a device that sends no packets
                    // still completes with zero records after two seconds.
                    mCountDownTimer?.cancel()
                    mCountDownTimeCreator()

                }

                override fun onNotifyFailure(exception: BleException) {

                    mCountDownTimer?.cancel()
                    // errorText is set before onFailure so the handler can show it.
                    item.errorText = "Error getting history data"
                    onFailure(item,exception,mBleDevice)

                    Log.e("EXP",exception.code.toString())
                    Log.e("EXP",exception.description)
                    logText("History data reading failed")

                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    mCountDownTimer?.cancel()
                    // Packets shorter than 14 bytes are ignored, and the idle timer starts again.
                    // Layout: bytes 0-3 record index, 4-7 timestamp, 8-9 first temperature, 10
                    // first humidity, 11-12 second temperature, 13 second humidity.
                    if(data.size>=14){
                        val index = byteArraySubstring(data,0,4)
                        // Parsing of the index and timestamp bytes is left to
                        // ParserHelperFor_LYWSD03MMC.
                        val indexValue = ParserHelperFor_LYWSD03MMC.getIndexFromByteArray(index)
                        val recordDate = byteArraySubstring(data,4,4)
                        val recordMillis = ParserHelperFor_LYWSD03MMC.getDateTimeMillis(recordDate)
                        //check if it was not previously added
                        if(listCurrentDates.contains(recordMillis)){
                            //exit
                            mCountDownTimer?.cancel()
                            // A duplicate is not saved, but the timer is restarted, so reading
                            // continues until the device goes quiet.
                            mCountDownTimeCreator()

                        }
                        else{
                            val recordObj = DateTime(recordMillis)

                            val tmpDataRaw = byteArraySubstring(data,8,2)
                            val tmp = ParserHelperFor_LYWSD03MMC.getTemperatureFromHistory(tmpDataRaw)
                            val hum = byteArraySubstring(data,10,1)[0]

                            val tmp2Raw = byteArraySubstring(data,11,2)
                            val tmp2 = ParserHelperFor_LYWSD03MMC.getTemperatureFromHistory(tmp2Raw)
                            val hum2 = byteArraySubstring(data,13,1)[0]

                            val tdHistory = TempDeviceHistory()
                            tdHistory.apply {
                                localTempDeviceId = item.tempDevice.localId
                                // The stored temperature is the mean of the two readings, e.g.
                                // 21.4 and 21.6 give 21.5.
                                temp = ((tmp + tmp2)/2.0)
                                // The humidity bytes are added as Int and divided with integer
                                // division, so 45 and 46 give 45.
                                humidity = ((hum + hum2)/2)
                                displayName = item.tempDevice.displayName
                                setLastReadDateTime(recordObj)
                                type = TempDeviceDataTypeEnum.DEVICE_HISTORY_DATA
                                recordIndex=indexValue
                                // The insert runs last inside apply, after every field of the row
                                // has been set.
                                TempDeviceHistory.database.insert(this)
                            }
                            //condition for finishing the test
                            mCountDownTimer?.cancel()
                            mCountDownTimeCreator()
                            // countAll is incremented only after a successful insert call.
                            countAll++
                        }



                    }
                    else{
                        mCountDownTimeCreator()
                    }

                }

            })
    }
}
