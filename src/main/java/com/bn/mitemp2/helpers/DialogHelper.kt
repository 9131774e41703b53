/*
 * Widens a dialog's window to the full screen width while its height fits its content.
 */
package com.bn.mitemp2.helpers

import android.app.Dialog
import android.view.WindowManager

object DialogHelper {

    /**
     * Makes dialog wider
     */
    fun setBiggerDialog(dialog: Dialog) {
        val layoutParams = WindowManager.LayoutParams()
        // Existing attributes are copied first, so only width and height change.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
    }
}
