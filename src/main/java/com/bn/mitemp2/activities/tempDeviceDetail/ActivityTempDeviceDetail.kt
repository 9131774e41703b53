/*
 * Shows one temperature device's detail screen as three swipeable pages (history list, charts,
 * device settings) bound through data binding to a view model. onCreate inflates the layout, gives
 * the binding its pager adapter and view model, subscribes to the export and delete events raised
 * by the list view model, forwards page changes to the view model, then creates the view model's
 * adapters and sets up the toolbar. onResume reloads the data and rebuilds the toolbar from the
 * device held statically on TempDeviceDetailViewSharedModel. Export writes a timestamped .xls file
 * to a public folder and offers it through a share chooser. Delete asks for confirmation, removes
 * each history record, reloads the data and signals the chart to refresh.
 */
package com.bn.mitemp2.activities.tempDeviceDetail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bn.mitemp2.R
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.business.ExcelExporter
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.databinding.ActivityTempDeviceDetailBinding
import com.bn.mitemp2.dialogs.WaitDialog
import com.bn.mitemp2.dialogs.YesNoDialog
import com.bn.mitemp2.interfaces.IDialogClosed
import com.bn.mitemp2.ui.Event
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ActivityTempDeviceDetail : AppCompatActivity() {

    lateinit var binding: ActivityTempDeviceDetailBinding

    /**
     * Lazy, so the provider is queried only on first use, once the activity exists. The model is
     * scoped to this activity and survives configuration changes.
     */
    internal val viewModel : TempDeviceDetailViewSharedModel by lazy {
        ViewModelProvider(this).get(TempDeviceDetailViewSharedModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Inflates the layout and sets it as content. Every later binding access depends on this
        // assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temp_device_detail)

        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = this

        subscribe()

        binding.ViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                //Nothing to do
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //Nothing to do
            }

            override fun onPageSelected(position: Int) {
                // Positions follow the order in createViewPagerAdapter: 0 is History, 1 is Charts
                // and 2 is Device settings.
                viewModel.pageSelected(position)
            }
        })

        viewModel.createAdapters(this)
        setActionBar()
    }

    protected fun setActionBar(){
        setSupportActionBar(binding.toolbar)
        // The title comes from the static device, so it follows whichever device was stored there
        // before this screen opened.
        binding.toolbar.title = TempDeviceDetailViewSharedModel.tempDevice.displayName
        binding.toolbar.setTitleTextColor(Color.WHITE)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                finish()
            }
        })
        setTitle(title)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the pages show current data after leaving the
        // screen and coming back.
        viewModel.dataProvider.reloadData()
        setActionBar()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun subscribe() {
        viewModel.listViewModel.exportToExcelEvent.observe(this, Observer<Event<TempDevice>> {
            // Only non-null content is acted on. This keeps an event that was already handled from
            // triggering another export when the observer receives the value again.
            it.contentIfNotHandled?.let { tempDevice ->
                exportToExcel(tempDevice)
            }
        })
        viewModel.listViewModel.removeHistoryDataEvent.observe(this, Observer<Event<TempDevice>> {
            it.contentIfNotHandled?.let {  tempDevice ->
                YesNoDialog(this)
                    .setHeaderText("Delete")
                    .setContentText("Do you want to delete history data")
                    .setNoText("NO")
                    .setYesText("YES")
                    .setYesColor(ContextCompat.getColor(this, R.color.dark_red))
                    .setCancelable(true)
                    .show(object : IDialogClosed{
                        override fun OnSuccessfulFinish() {
                            // Records are deleted one at a time by local id. After that, the data
                            // is reloaded and only then is the chart told to refresh.
                            tempDevice.history.forEach {
                                TempDeviceHistory.database.deleteByLocalId(it)
                            }
                            viewModel.dataProvider.reloadData()
                            viewModel.chartModel.refreshEvent.value = Event(true)
                        }

                        // Cancelling or declining leaves the history untouched.
                        override fun OnUnsuccessfulFinish() {

                        }

                    })
            }
        })
    }

    private fun exportToExcel(tempDevice: TempDevice) {

        // This block runs on the main thread; the export itself switches to the IO dispatcher
        // between showing and hiding the wait dialog.
        this.lifecycleScope.launch( Dispatchers.Main) {
            // Without writable external storage the coroutine stops here after a toast, and no
            // dialog or file is created.
            if (!BaseFunctions.isExternalStorageWritable()) {
                runOnUiThread {
                    BaseFunctions.showToastLong(
                        this@ActivityTempDeviceDetail,
                        "There is no external storage."
                    )
                }
                return@launch
            }

            // The timestamp contains only digits and underscores (year_month_day_hour_minute), so
            // it can go into a file name as is.
            val formatter = DateTimeFormat.forPattern("yyyy_MM_dd_HH_mm")
            val fdate = formatter.print(DateTime.now())

            val rawFolder: File = File(
                BaseFunctions.getPublicFolder(
                    this@ActivityTempDeviceDetail
                )
            )

            // For a device named Kitchen this gives Kitchen-export-<timestamp>.xls. Two exports
            // within the same minute produce the same name.
            val fileName = "${tempDevice.displayName}-export-$fdate.xls"
            var dir = File(rawFolder.absolutePath)
            // The result of mkdirs is not checked, so a failure to create the folder only appears
            // later through the exporter.
            if (!dir.isDirectory()) {
                dir.mkdirs()
            }
            val file = File(dir, fileName)

            //progress dialog
            WaitDialog.ShowWaitDialog(this@ActivityTempDeviceDetail, "Exporting..")

            val exporter =
                ExcelExporter()

            val data = arrayListOf(tempDevice)
            // The device is wrapped in a one-item list. A null result is treated as failure. The
            // wait dialog is hidden on both outcomes.
            val exportedFile = exporter.export(this@ActivityTempDeviceDetail, data, file,false)

            WaitDialog.HideWaitDialog()

            if (exportedFile == null) {
                val snackbar = Snackbar.make(binding.MainCoordinatorLayout, "Error occurred..", Snackbar.LENGTH_LONG)
                snackbar.show()
            } else {
                BaseFunctions.showToastLong(
                    this@ActivityTempDeviceDetail,
                    String.format("Saved to %s", file.absolutePath)
                )

                //share
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The authority is the package name plus ".provider" and must match the
                // FileProvider declared for the app. The shared file is the one built above, not
                // exportedFile.
                val shareFileUri = FileProvider.getUriForFile(
                    this@ActivityTempDeviceDetail,
                    this@ActivityTempDeviceDetail.applicationContext.packageName + ".provider",
                    file
                )

                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    shareFileUri
                )
                // This is the MIME type for the older binary .xls format, which matches the file
                // extension.
                intent.type = "application/vnd.ms-excel"
                this@ActivityTempDeviceDetail.startActivity(Intent.createChooser(intent, "Send to"))
            }
        }
    }

    /**
     * The order of the addFragment calls fixes the page indices that pageSelected receives.
     */
    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter =
            ViewPagerAdapter(
                supportFragmentManager
            )
        adapter.addFragment(FragmentITempDeviceHistoryList(), "History")
        adapter.addFragment(
            FragmentITempDeviceDetailChart(),
            "Charts"
        )
        adapter.addFragment(
            FragmentTempDeviceDetails(),
            "Device settings"
        )

        return adapter
    }

    /**
     * With this behavior only the visible page reaches RESUMED, and the other pages stay at most
     * STARTED.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(
            manager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        /**
         * The fragment and title lists are parallel. addFragment appends to both, so index i in
         * one matches index i in the other.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            // Returns the stored instance. FragmentPagerAdapter asks for it only when the fragment
            // manager holds no fragment for that position yet.
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(
            fragment: Fragment,
            title: String
        ) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
