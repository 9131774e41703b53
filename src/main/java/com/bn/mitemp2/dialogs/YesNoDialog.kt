/*
 * Builds a two-button confirmation dialog. Its setters change the views and return the same
 * instance so they can be chained, and show then attaches the IDialogClosed listener. Yes reports
 * OnSuccessfulFinish, while No and a user cancel both report OnUnsuccessfulFinish, and each closes
 * the dialog before the listener runs. Passing null to a text setter hides that view.
 */
package com.bn.mitemp2.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.mitemp2.R
import com.bn.mitemp2.databinding.DialogYesNoBinding
import com.bn.mitemp2.interfaces.IDialogClosed

class YesNoDialog (context: Context) {

    private val dialog = Dialog(context, androidx.appcompat.R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize)
    private lateinit var binding: DialogYesNoBinding
    private var iDialogClosed: IDialogClosed? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_yes_no, null, false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        addEventHandlers()
    }

    /**
     * Each call replaces the listener; with null, the buttons only close the dialog.
     */
    fun show(iDialogClosed: IDialogClosed?) {
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    fun setCancelable(cancelable: Boolean): YesNoDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setContentText(text: String?): YesNoDialog {
        // A null hides the view; a later non-null call sets the text but does not make the view
        // visible again.
        if (text == null)
            binding.ContentTextView.visibility = View.GONE
        else
            binding.ContentTextView.text = text

        return this
    }

    fun setHeaderText(text: String?): YesNoDialog {
        if (text == null)
            binding.DialogHeaderTextView.visibility = View.GONE
        else
            binding.DialogHeaderTextView.text = text

        return this
    }

    fun setNoText(text: String?): YesNoDialog {
        if (text == null)
            binding.NoButton.visibility = View.GONE
        else
            binding.NoButton.text = text

        return this
    }

    fun setYesText(text: String?): YesNoDialog {
        if (text == null)
            binding.YesButton.visibility = View.GONE
        else
            binding.YesButton.text = text

        return this
    }

    fun setYesColor(color: Int): YesNoDialog {
        binding.YesButton.setTextColor(color)

        return this
    }

    private fun addEventHandlers() {
        binding.YesButton.setOnClickListener {
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog opens it after this one has closed.
            dialog.dismiss()

            iDialogClosed?.OnSuccessfulFinish()
        }

        binding.NoButton.setOnClickListener {
            dialog.dismiss()

            iDialogClosed?.OnUnsuccessfulFinish()
        }

        // Cancel through back press or an outside touch (when cancelable) counts as No. dismiss()
        // from the No button does not fire this cancel listener, so No is reported only once.
        dialog.setOnCancelListener { it.dismiss(); iDialogClosed?.OnUnsuccessfulFinish() }
    }

}
