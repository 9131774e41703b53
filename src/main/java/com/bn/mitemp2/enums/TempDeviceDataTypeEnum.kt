/*
 * Integer codes marking data as a read request or as device history.
 */
package com.bn.mitemp2.enums

object TempDeviceDataTypeEnum {
    val READ_REQUEST_DATA = 0
    val DEVICE_HISTORY_DATA = 1
}
