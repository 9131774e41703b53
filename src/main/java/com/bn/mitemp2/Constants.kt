/*
 * Holds app-wide settings: activity request codes, default header colours, the sensor model name
 * and a shared number format.
 */
package com.bn.mitemp2

import java.text.DecimalFormat
import java.text.NumberFormat

const val DONATE_LINK = "https://www.paypal.com/donate?hosted_button_id=PLACEHOLDER_BUTTON_ID"

const val REQUEST_CODE_OPEN_GPS = 1
const val REQUEST_CODE_PERMISSION_LOCATION = 2
const val REQUEST_CODE_OPEN_BT = 2

const val DEFAULT_HEADER_BACKGROUND_COLOR = "#424242"
const val DEFAULT_HEADER_TEXT_COLOR = "#f5f5f5"

const val MI_TEMP2_NAME = "LYWSD03MMC"

/**
 * Prints at most two decimals with no padding, e.g. 21.456 becomes "21.46" and 21.50 becomes
 * "21.5".
 */
val DecimalNumberFormatter: NumberFormat = DecimalFormat("##.##")
