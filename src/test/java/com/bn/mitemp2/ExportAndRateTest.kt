/*
 * Drives MainActivity through two user paths: exporting saved history to a spreadsheet from the
 * navigation drawer, and the rate prompt that appears after enough launches and days. Each test
 * resets app state and marks the intro as shown, so launch goes to the main screen and not the
 * wizard. It then builds the activity with Robolectric and inspects what it started or showed. The
 * export test reads back the workbook file that the share intent points at. The rate test rewrites
 * the rater's stored first-launch time between launches.
 */
package com.bn.mitemp2

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.bn.mitemp2.activities.main.MainActivity
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.storage.StorageHelper
import com.google.android.material.navigation.NavigationView
import java.io.File
import java.time.Duration
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class ExportAndRateTest {

    @Before
    fun setUp() {
        resetAppState()
        // Without this flag MainActivity opens the wizard on launch instead of the main screen, as
        // WizardTest checks.
        StorageHelper.wasAppIntroShown.save(true)
        StorageHelper.refreshDataOnStartup.save(false)
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun drawerExportWritesWorkbookOfHistoryThenShares() {
        // Set before launch so the export sees external storage as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val kitchen = saveDevice("A4:C1:38:00:00:01", "Kitchen")
        val garden = saveDevice("A4:C1:38:00:00:02", "Garden")
        // Minutes 2, 1 and 0 give Kitchen's 23.0 a later time than its 21.0, so sheet order can be
        // checked against insertion order.
        addHistory(kitchen, 23.0, 2)
        addHistory(garden, 18.5, 1)
        addHistory(kitchen, 21.0, 0)
        val activity = launch()

        activity.findViewById<NavigationView>(R.id.nav_view).menu
            .performIdentifierAction(R.id.nav_export_to_excel, 0)
        // Started activities in order: the permission request on launch, then the share chooser.
        var chooser: Intent? = null
        idleUntil {
            // nextStartedActivity removes each intent it returns, so intents that are not the
            // chooser are dropped until the chooser turns up.
            chooser = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }

        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared Uri's last segment is taken as the file name inside the app's public folder.
        val book = Workbook.getWorkbook(File(BaseFunctions.getPublicFolder(activity), uri.lastPathSegment!!))
        // There is one sheet per device, named by display name and MAC with colons turned to
        // dashes, then a combined sheet last.
        assertEquals(listOf("Kitchen - A4-C1-38-00-00-01", "Garden - A4-C1-38-00-00-02", "All"),
            book.sheetNames.toList())
        fun column(sheet: Int, col: Int) = book.getSheet(sheet).getColumn(col).map { it.contents }
        // Row 0 holds the headers; Kitchen's rows come by time, minute 0 (21.0) before minute 2
        // (23.0).
        assertEquals(listOf("Temperature", "21.0", "23.0"), column(0, 2))
        assertEquals(listOf("Temperature", "18.5"), column(1, 2))
        // The combined sheet is ordered by name first: Garden's minute-1 row comes before
        // Kitchen's minute-0 row.
        assertEquals(listOf("Name", "Garden", "Kitchen", "Kitchen"), column(2, 0))
        assertEquals(listOf("Temperature", "18.5", "21.0", "23.0"), column(2, 2))
    }

    private fun rateDialogsShown() =
        ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.RateUsButton) != null }

    // The rater keeps its first launch time; moving it back stands for days passing.
    private fun threeDaysPass() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0)
        val first = prefs.getLong("date_firstlaunch", 0)
        // Three days are 259,200,000 ms. The value is committed synchronously so the next launch
        // reads it.
        prefs.edit().putLong("date_firstlaunch", first - Duration.ofDays(3).toMillis()).commit()
    }

    @Test
    fun rateDialogOnThirdLaunchAfterThreeDaysUntilDontShowAgain() {
        launch()
        threeDaysPass()
        launch()
        // On the second launch, three days on, there is still no prompt.
        assertEquals(0, rateDialogsShown())

        launch()
        assertEquals(1, rateDialogsShown())
        val close = ShadowDialog.getLatestDialog().findViewById<View>(R.id.DialogCloseButton)
        // A positive width shows the close button was laid out.
        assertTrue(close.width > 0)
        close.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The checkbox is clicked on the dismissed dialog; the fourth launch then adds no prompt,
        // so the count stays at 1.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.DontShowMeAgainCheckBox).performClick()
        launch()
        assertEquals(1, rateDialogsShown())
    }
}
