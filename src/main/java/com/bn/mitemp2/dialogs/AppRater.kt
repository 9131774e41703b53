/*
 * Decides when to prompt the user to rate the app, and shows the rating dialog. Launch counts and
 * the first-launch time are tracked in the "apprater" SharedPreferences file. app_launched is
 * meant to run on each launch: it bumps the counter and records the first-launch time. When both
 * thresholds are met, it builds an AppRater and shows the dialog. showRateDialog stores the
 * context and inflates the binding before wiring the handlers, because every handler dereferences
 * both. Rating, or ticking the checkbox, sets dontshowagain, which makes app_launched return early
 * from then on.
 */
package com.bn.mitemp2.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bn.mitemp2.R
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.databinding.DialogAppRaterBinding

class AppRater {
    private var context: Context? = null
    private lateinit var binding: DialogAppRaterBinding
    private var dialog: Dialog? = null

    companion object {
        private const val DAYS_UNTIL_PROMPT = 3
        private const val LAUNCHES_UNTIL_PROMPT = 3
        fun app_launched(mContext: Context) {
            val prefs: SharedPreferences = mContext.getSharedPreferences("apprater", 0)
            // Once this flag is true, the launch counter stops incrementing as well.
            if (prefs.getBoolean("dontshowagain", false)) {
                return
            }
            val editor: SharedPreferences.Editor = prefs.edit()
            // Increment launch counter
            val launch_count: Long = prefs.getLong("launch_count", 0) + 1
            editor.putLong("launch_count", launch_count)
            // Get date of first launch
            var date_firstLaunch: Long = prefs.getLong("date_firstlaunch", 0)
            // A stored value of 0 means no first launch has been recorded yet.
            if (date_firstLaunch == 0L) {
                date_firstLaunch = System.currentTimeMillis()
                editor.putLong("date_firstlaunch", date_firstLaunch)
            }
            // Prompt only after enough launches and days since the first launch
            if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
                if (System.currentTimeMillis() >= date_firstLaunch +
                    DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000
                ) {
                    val appRater = AppRater()
                    appRater.showRateDialog(mContext)
                }
            }
            // Runs after the dialog is shown, so the new count and first-launch date are saved
            // whether or not a prompt appeared.
            editor.commit()
        }
    }

    fun showRateDialog(mContext: Context) {
        context = mContext
        // The context was assigned just above, so the !! cannot fail here.
        dialog = Dialog(context!!)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_rater, null, false)
        dialog!!.setContentView(binding.getRoot())
        // This must follow the inflate and the context assignment, since the listeners use binding
        // and context.
        AddEventHandlers()
        dialog!!.show()
    }

    private fun AddEventHandlers() {
        binding.DialogCloseButton.setOnClickListener {
            dialog!!.dismiss()
        }
        // Unchecking the box writes false, which lets the prompt return on later launches.
        binding.DontShowMeAgainCheckBox
            .setOnCheckedChangeListener { buttonView, isChecked ->
                val sharedPreferences = context!!.getSharedPreferences("apprater", 0)
                val editor: SharedPreferences.Editor? = sharedPreferences.edit()
                if (editor != null) {
                    editor.putBoolean("dontshowagain", isChecked)
                    editor.commit()
                }
            }
        binding.RateUsButton.setOnClickListener {
            val appUrl = "market://details?id=" + context!!.packageName
            val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))

            // If no app handles market: URIs, the web store page is opened instead.
            try {
                context!!.startActivity(rateIntent)
            } catch (e: ActivityNotFoundException) {
                context!!.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + context!!.packageName
                        )
                    )
                )
            }
            // The prompt is suppressed as soon as the store is opened, whether or not the user
            // actually submits a rating.
            BaseFunctions.showToastShort(context, "Thank you ")
            val sharedPreferences: SharedPreferences = context!!.getSharedPreferences("apprater", 0)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            if (editor != null) {
                editor.putBoolean("dontshowagain", true)
                editor.commit()
            }
        }
        binding.DialogWriteUsButton.setOnClickListener {
            // A send intent wrapped in a chooser lets the user pick any app that accepts it; the
            // subject and body are prefilled.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "plain/text"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mitemp.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Mi Temp 2")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hey Alex, I'm sending you feedback: ")
            context!!.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        }
    }
}
