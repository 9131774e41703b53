/*
 * Stateless helpers for launching activities or a browser, showing toasts, formatting colours,
 * finding an app-specific documents folder, and converting Celsius readings to the unit set in
 * StorageHelper.useFahrenheit. The temperature helpers read that setting on each call, so a change
 * applies to the next value they format.
 */
package com.bn.mitemp2.business

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.bn.mitemp2.DecimalNumberFormatter
import com.bn.mitemp2.storage.StorageHelper
import java.io.File

object BaseFunctions {

    fun openBrowser(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Masking with 0xFFFFFF drops the alpha byte and %06X zero-pads, so 0xFF0000FF becomes
     * #0000FF.
     */
    fun convertIntColorToHexString(color: Int): String {
        return "#" + String.format("%06X", 0xFFFFFF and color)
    }

    fun showToastShort(context: Context?, errorMessage: String?) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    fun <T> startActivity(context: Context, activityClass: Class<T>) {
        val intent = Intent(context, activityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    fun showToastLong(context: Context?, errorMessage: String?) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    fun getPublicFolder(context: Context): String {
        // Path under the app's own external files directory; mkdirs also creates missing parents,
        // and its result is not checked.
        val folderPath = context.getExternalFilesDir(null).toString() + "/Documents"

        val folder = File(folderPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folderPath
    }

    fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    /**
     * Null becomes 0.0 so the graph always gets a point; with Fahrenheit on, 20.0 plots as 68.0.
     */
    fun getTempForGraph(temp: Double?): Double {
        return if (StorageHelper.useFahrenheit.get(false)) {
            1.8 * (temp ?: 0.0) + 32
        }
        else {
            temp ?: 0.0
        }
    }

    /**
     * Unlike getTempForGraph, null shows as -- rather than as zero.
     */
    fun getTempString(temp: Double?): String {
        if (temp == null) {
            return "--"
        }
        return if (StorageHelper.useFahrenheit.get(false)) {
            DecimalNumberFormatter.format((1.8 * temp + 32)) + "°F"
        }
        else {
            DecimalNumberFormatter.format(temp) + "°C"
        }
    }

}
