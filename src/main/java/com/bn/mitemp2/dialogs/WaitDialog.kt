/*
 * Keeps one blocking wait dialog for the whole app in a single static field. ShowWaitDialog closes
 * any earlier dialog before it builds a new one that the user cannot cancel. That leaves
 * HideWaitDialog as the only way to close it, and HideWaitDialog does nothing harmful when no
 * dialog is shown.
 */
package com.bn.mitemp2.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bn.mitemp2.R
import com.bn.mitemp2.databinding.DialogWaitBinding

object WaitDialog {

    private var waitDialog: Dialog? = null

    @JvmStatic
    fun ShowWaitDialog(context: Context, title: String?) {
        if (waitDialog != null)
            HideWaitDialog()

        val binding = DataBindingUtil.inflate<DialogWaitBinding>(LayoutInflater.from(context), R.layout.dialog_wait, null, false)

        waitDialog = Dialog(
            context,
            androidx.appcompat.R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize
        )
        waitDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        waitDialog!!.setContentView(binding.root)
        // The title is written through the dialog's view lookup after setContentView, so the
        // layout is already attached.
        val textView = waitDialog!!.findViewById<TextView>(R.id.WaitWindowTextView)
        textView.text = title
        // Not cancelable, so back press and outside touches leave it open until HideWaitDialog
        // runs.
        waitDialog!!.setCancelable(false)
        waitDialog!!.show()
    }

    @JvmStatic
    fun HideWaitDialog() {
        waitDialog?.dismiss()
        // Cleared, so the next ShowWaitDialog does not dismiss an already closed dialog.
        waitDialog = null
    }
}
