/*
 * Shows a dialog for adding a new sensor device or editing a stored one. The user can rename the
 * device and pick its header background and text colors, and the result is saved to the TempDevice
 * database and passed back. Every show overload ends in show(TempDevice), which loads the device
 * into the views and stores the result callback. Color picks change selectedBackgroundColor and
 * selectedTextColor, and setGuiColors repaints the swatches and the preview. Pressing OK runs
 * dbSave on the IO dispatcher, then calls the callback with editedDevice, then closes the dialog.
 */
package com.bn.mitemp2.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import com.bn.mitemp2.DEFAULT_HEADER_BACKGROUND_COLOR
import com.bn.mitemp2.DEFAULT_HEADER_TEXT_COLOR
import com.bn.mitemp2.R
import com.bn.mitemp2.business.BaseFunctions
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databinding.DialogAddEditTempDeviceBinding
import com.bn.mitemp2.interfaces.IOnResult
import com.bn.mitemp2.model.TempDeviceBleWrapper
import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dialog and its binding are built once in init and reused by every show call; coroutineScope
 * runs the save started from the OK button.
 */
class DialogAddEditTempDevice (private val context: Context, val coroutineScope: LifecycleCoroutineScope) {

    private val dialog = Dialog(context)
    private lateinit var binding: DialogAddEditTempDeviceBinding
    private var onResult: IOnResult<TempDevice>? = null

    /**
     * Set by show(TempDevice) and later read by OkButtonClicked and dbSave, so show must run first
     * or this lateinit access throws.
     */
    lateinit var editedDevice: TempDevice
    /**
     * Colors are held here as ARGB ints while the dialog is open; TempDevice stores them as
     * strings that show parses and dbSave converts back.
     */
    private var selectedBackgroundColor = 0
    private var selectedTextColor = 0

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_temp_device, null, false)

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        addEventHandlers()
    }

    /**
     * Uses the stored record if the wrapper has one, otherwise builds a new record from the BLE
     * scan result.
     */
    fun show(wrapper: TempDeviceBleWrapper, iDialogClosed: IOnResult<TempDevice>) {
        if (wrapper.tempDevice != null)
            show(wrapper.tempDevice!!, iDialogClosed)
        else
            show(wrapper.bleDevice, iDialogClosed)
    }

    /**
     * Builds an unsaved record from the scan's mac and name, with the default header colors as
     * strings that show later parses with Color.parseColor.
     */
    fun show(bleDevice: BleDevice, iDialogClosed: IOnResult<TempDevice>) {
        val tempDevice = TempDevice()
        tempDevice.mac = bleDevice.mac
        tempDevice.name = bleDevice.name
        tempDevice.headerTextColor = DEFAULT_HEADER_TEXT_COLOR
        tempDevice.headerBackgroundColor = DEFAULT_HEADER_BACKGROUND_COLOR

        show(tempDevice, iDialogClosed)
    }

    fun show(device: TempDevice, iDialogClosed: IOnResult<TempDevice>) {
        editedDevice = device

        // Reset to black on every show, so a color that fails to parse does not keep the value
        // left by an earlier show.
        selectedBackgroundColor = Color.BLACK
        selectedTextColor = Color.BLACK

        binding.NameEditText.editText?.setText(device.displayName)
        // Selecting all of the name lets the first keystroke replace it.
        binding.NameEditText.editText?.selectAll()


        binding.MaxAddressTextView.text = device.mac

        // Invalid or missing stored colors keep the black defaults
        try {
            selectedBackgroundColor = Color.parseColor(editedDevice.headerBackgroundColor)
        } catch (e: Exception) {
        }
        try {
            selectedTextColor = Color.parseColor(editedDevice.headerTextColor)
        } catch (e: Exception) {
        }
        // A localId of 0 marks a device not yet stored, and dbSave chooses insert or update from
        // the same field.
        binding.DialogHeaderTextView.text = if (device.localId == 0) "Add device" else "Edit device"

        setGuiColors()

        // Replaces any callback from an earlier show, so only the latest caller gets the result.
        onResult = iDialogClosed

        dialog.show()
    }

    /**
     * Called after every color change; the MULTIPLY filter tints the swatch images and the preview
     * shows both colors together.
     */
    fun setGuiColors() {
        binding.HeaderBackgroundColorImageView.setColorFilter(selectedBackgroundColor, PorterDuff.Mode.MULTIPLY);
        binding.HeaderTextColorImageView.setColorFilter(selectedTextColor, PorterDuff.Mode.MULTIPLY);

        binding.PreviewHeaderTextView.setTextColor(selectedTextColor)
        binding.PreviewHeaderTextView.setBackgroundColor(selectedBackgroundColor)
    }

    private fun addEventHandlers() {

        // Cancel only closes the dialog: onResult is not called and editedDevice is unchanged,
        // because only dbSave writes to it.
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }

        // Back press or an outside touch also closes the dialog without calling onResult.
        dialog.setOnCancelListener {
            it.dismiss()
        }


        // The swatch and its whole table row open the same picker.
        binding.HeaderBackgroundColorImageView.setOnClickListener {
            showColorPickerForBackground()
        }
        binding.HeaderBackgroundTableRow.setOnClickListener {
            showColorPickerForBackground()
        }
        binding.HeaderTextColorImageView.setOnClickListener {
            showColorPickerForText()
        }
        binding.HeaderTextTableRow.setOnClickListener {
            showColorPickerForText()
        }
        binding.ResetColorsButton.setOnClickListener {
            // Only the working colors are reset; nothing is stored until OK is pressed.
            selectedBackgroundColor = Color.parseColor(DEFAULT_HEADER_BACKGROUND_COLOR)
            selectedTextColor = Color.parseColor(DEFAULT_HEADER_TEXT_COLOR)
            setGuiColors()
        }
    }

    /**
     * The picker opens at the current color, and a null result leaves the selection unchanged.
     */
    fun showColorPickerForBackground() {
        val dialog = HSVColorPickerDialog(
            context,
            selectedBackgroundColor,
            HSVColorPickerDialog.OnColorSelectedListener { color ->
                if (color != null) {
                    selectedBackgroundColor = color
                    setGuiColors()
                }
            }
        )
        dialog.setTitle("Header text color")
        dialog.show()
    }

    fun showColorPickerForText() {
        val dialog = HSVColorPickerDialog(
            context,
            selectedTextColor,
            HSVColorPickerDialog.OnColorSelectedListener { color ->
                if (color != null) {
                    selectedTextColor = color
                    setGuiColors()
                }
            }
        )
        dialog.setTitle("Header text color")
        dialog.show()
    }


    private fun OkButtonClicked() {
        // Runs on Main, so the callback and the dismiss run on the UI thread once dbSave has
        // returned from IO; dbSave's Boolean is not checked.
        coroutineScope.launch(Dispatchers.Main) {
            dbSave()

            onResult?.OnResult(editedDevice)

            dialog.dismiss()
        }
    }

    /**
     * Copies the typed name and both colors (converted to hex strings) into editedDevice, then
     * writes the record: localId 5 gives updateByLocalId, and localId 0 gives insert. It returns
     * true in both cases.
     */
    suspend fun dbSave(): Boolean = withContext(Dispatchers.IO) {
        val name = binding.NameEditText.editText?.text.toString()
        editedDevice.displayName = name
        editedDevice.headerBackgroundColor = BaseFunctions.convertIntColorToHexString(selectedBackgroundColor)
        editedDevice.headerTextColor = BaseFunctions.convertIntColorToHexString(selectedTextColor)

        if (editedDevice.localId > 0)
            TempDevice.database.updateByLocalId(editedDevice)
        else
            TempDevice.database.insert(editedDevice)

        true
    }
}
