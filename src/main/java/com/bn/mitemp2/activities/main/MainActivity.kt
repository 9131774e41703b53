/*
 * Hosts the app's navigation drawer and toolbar, and makes startup depend on a first-run wizard,
 * runtime permissions, Bluetooth and GPS. onCreate initialises storage and the BLE library, then
 * either opens the wizard or requests the permissions in permissionsArray under request code 1.
 * onRequestPermissionsResult closes the activity unless every result is granted; otherwise
 * checkAndStartApp prompts the user to turn on Bluetooth and location. Drawer items launch other
 * activities or run exportToExcel, which writes the stored devices to a timestamped .xls file and
 * offers it through a share chooser.
 */
package com.bn.mitemp2.activities.main

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bn.mitemp2.REQUEST_CODE_OPEN_BT
import com.bn.mitemp2.REQUEST_CODE_OPEN_GPS
import com.bn.mitemp2.R
import com.bn.mitemp2.activities.chart.ActivityCharts
import com.bn.mitemp2.activities.preferences.PreferencesSettingsActivity
import com.bn.mitemp2.activities.wizard.WizardActivity
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.business.ExcelExporter
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databinding.ActivityMainBinding
import com.bn.mitemp2.dialogs.AppRater
import com.bn.mitemp2.dialogs.WaitDialog
import com.bn.mitemp2.dialogs.YesNoDialog
import com.bn.mitemp2.interfaces.IDialogClosed
import com.bn.mitemp2.storage.StorageHelper
import com.clj.fastble.BleManager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.File

class MainActivity : AppCompatActivity() {

    /**
     * Built in onCreate and read by onSupportNavigateUp, so up navigation depends on onCreate
     * having run first.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set in onCreate from the data-binding inflation; the drawer listener and exportToExcel use
     * its drawerLayout to close the drawer and to anchor the error snackbar.
     */
    lateinit var binding: ActivityMainBinding

    companion object {
        /**
         * The same array is requested in requestPermissions and checked in arePermissionsGranted,
         * so adding a permission here changes both.
         */
        val permissionsArray = arrayOf(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // StorageHelper is initialised before its wasAppIntroShown flag is read a few lines below.
        StorageHelper.init(application)
        BleManager.getInstance().init(application)

        // The default of false means a missing flag counts as not shown. On that first run the
        // wizard opens and no permissions are requested here. On later runs the permission result
        // is what starts the Bluetooth and GPS checks.
        if(!StorageHelper.wasAppIntroShown.get(false)){
            startActivity(Intent(this, WizardActivity::class.java))
        }
        else{
            requestPermissions()
        }

        // Called on every launch, whichever branch above ran.
        AppRater.app_launched(this)

        //=============================================================================================
        //This is all navigation stuff
        //=============================================================================================
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
          appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.nav_home,
                R.id.nav_gallery,
                R.id.nav_slideshow, R.id.nav_app_intro))
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener{
                    // When the controller cannot navigate up any further, returning false reports
                    // the up press as unhandled.
                    false
                }
                .build()
        // Ties the toolbar title and up or drawer icon to the current destination; the top-level
        // IDs above show the drawer icon instead of an up arrow.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // This listener replaces the one installed by setupWithNavController, so only the item IDs
        // tested below react. Returning false leaves the tapped item unchecked in the drawer.
        navView.setNavigationItemSelectedListener{menuItem ->
            // Handle menu item selected
            if(menuItem.itemId == R.id.nav_app_intro){
                startActivity(Intent(this, WizardActivity::class.java))
                binding.drawerLayout.closeDrawer(navView)
            }
            if(menuItem.itemId == R.id.nav_rate){
                AppRater().showRateDialog(this)
                binding.drawerLayout.closeDrawer(navView)
            }
            if(menuItem.itemId == R.id.nav_export_to_excel){
                exportToExcel()
                binding.drawerLayout.closeDrawer(navView)
            }
            if(menuItem.itemId == R.id.nav_charts_all){
                startActivity(Intent(this, ActivityCharts::class.java))
                binding.drawerLayout.closeDrawer(navView)
            }
            if(menuItem.itemId == R.id.nav_donate){
                BaseFunctions.openBrowser(this, "https://www.paypal.com/donate?hosted_button_id=YOUR_BUTTON_ID")
                binding.drawerLayout.closeDrawer(navView)
            }
            if(menuItem.itemId == R.id.nav_settings){
                startActivity(Intent(this, PreferencesSettingsActivity::class.java))
                binding.drawerLayout.closeDrawer(navView)
            }
            false
        }
    }

    /**
     * Runs on the main dispatcher, so the export between ShowWaitDialog and HideWaitDialog
     * executes on the UI thread. Without writable external storage it shows a toast and stops
     * before any folder or file is created.
     */
    private fun exportToExcel() {
        lifecycleScope.launch (Dispatchers.Main) {
            if (BaseFunctions.isExternalStorageWritable() == false) {
                runOnUiThread {
                    BaseFunctions.showToastLong(this@MainActivity, "There is no external storage.")
                }
                return@launch
            }

            // The minute-resolution pattern gives names like
            // Temperature-sensors-export-yyyy_MM_dd_HH_mm.xls, so two exports within the same
            // minute target the same file name.
            var dateTimeFormater = DateTimeFormat.forPattern("yyyy_MM_dd_HH_mm")
            var dateStr  = dateTimeFormater.print(DateTime.now())
            var publicDir = File(BaseFunctions.getPublicFolder(this@MainActivity))
            var name = "Temperature-sensors-export-" + dateStr + ".xls"
            var destDir = File(publicDir.absolutePath)
            // Creates the public folder and any missing parent folders before the file is placed
            // in it.
            if (destDir.isDirectory() == false) {
                destDir.mkdirs()
            }

            var destinationFile = File(destDir, name)

            WaitDialog.ShowWaitDialog(this@MainActivity, "Exporting..")
            var exporter = ExcelExporter()
            val tempDevices = TempDevice.database.get()
            // The last argument is true only when at least one device is stored; a null return
            // selects the error snackbar branch.
            val exportedFile = exporter.export(this@MainActivity, tempDevices, destinationFile, tempDevices.size > 0)
            WaitDialog.HideWaitDialog()
            if (exportedFile == null) {
                var snackbar = Snackbar.make(binding.drawerLayout, "Error occurred..", Snackbar.LENGTH_LONG)
                snackbar.show()
            } else {
                //finished exporting
                BaseFunctions.showToastLong(this@MainActivity, java.lang.String.format("Saved to %s", destinationFile.absolutePath))
                //now show document sharing options
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The authority must match a FileProvider declared as packageName + ".provider"
                // with a path covering destDir, otherwise getUriForFile throws.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@MainActivity, applicationContext.packageName + ".provider", destinationFile))
                intent.type = "application/vnd.ms-excel"
                startActivity(Intent.createChooser(intent, "Send to"))
            }
        }
    }

    /**
     * Lets the NavController handle up first, which opens the drawer on top-level destinations,
     * and falls back to the default behaviour only when it returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Request code 1 is the only value onRequestPermissionsResult accepts, and the answer arrives
     * there asynchronously.
     */
    fun requestPermissions(){
        ActivityCompat.requestPermissions(this, permissionsArray, 1)
    }

    /**
     * Any other request code, or any denied entry in grantResults, ends the activity through
     * endApp. An empty grantResults array leaves allPermissionsOK true and still starts the
     * checks.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        var endApp : () -> Unit = {
            Toast.makeText(this, "Permissions needs to be set up", Toast.LENGTH_LONG).show()
            finish()
        }

        if (requestCode == 1) {
            var allPermissionsOK  = true;

            for (res in grantResults) {
                if (res == PackageManager.PERMISSION_DENIED) {
                    allPermissionsOK = false
                    break
                }
            }

            if (allPermissionsOK) {

                checkAndStartApp()

            } else {
                endApp()
            }
        } else {
           //no other result is accepted
           endApp()
        }
    }

    /**
     * Returns false at the first permission in permissionsArray that is not granted, and true only
     * if every one passes.
     */
    fun arePermissionsGranted() : Boolean{
        for(permission in permissionsArray) {
            if(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)
                continue;
            return false;
        }
        return true;
    }

    /**
     * Both checks run back to back without waiting on each other, so the Bluetooth and GPS dialogs
     * can both appear.
     */
    fun checkAndStartApp(){
        checkBluetooth()
        checkLocation()
    }

    fun checkBluetooth(){
        // The adapter is null on devices without Bluetooth; the safe call then yields null rather
        // than false, so no dialog appears.
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter?.isEnabled == false) {
            YesNoDialog(this)
                .setHeaderText("Bluetooth")
                .setContentText("Bluetooth must be turned on. Navigate to the settings.")
                .setNoText(null)
                .setYesText("OK")
                .setCancelable(true)
                .show(object : IDialogClosed{
                    override fun OnSuccessfulFinish() {
                        val enableBtIntent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                        // Opens the system Bluetooth settings screen; REQUEST_CODE_OPEN_BT tags
                        // the activity result.
                        startActivityForResult(enableBtIntent, REQUEST_CODE_OPEN_BT)
                    }
                    override fun OnUnsuccessfulFinish() {

                    }
                })
        }
    }

    fun checkLocation(){
        // Prompts only on API 23 (M) and newer, and only when the GPS provider specifically is
        // disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkGPSIsOpen() == false) {
            YesNoDialog(this)
                .setHeaderText("Turn on gps")
                .setContentText("When working with bluetooth positioning needs to be turned on.")
                .setNoText(null)
                .setYesText("OK")
                .setCancelable(false)
                .show(object : IDialogClosed{
                    override fun OnSuccessfulFinish() {
                        val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(locationSettingsIntent, REQUEST_CODE_OPEN_GPS)
                    }
                    override fun OnUnsuccessfulFinish() {
                        TODO("Not yet implemented")
                    }
                })
        }
    }

    /**
     * Checks only GPS_PROVIDER, so location that is on with just network-based providers still
     * counts as off.
     */
    private fun checkGPSIsOpen(): Boolean {
        val locationManager =
            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
