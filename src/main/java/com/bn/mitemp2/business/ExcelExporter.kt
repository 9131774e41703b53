/*
 * Exports temperature history to an .xls workbook with the jxl library, on the IO dispatcher.
 * export opens the workbook on the given file and has createSheet write one sheet per device. It
 * can also add an All sheet over the whole history table, then writes and closes the workbook. The
 * header format reads the context that export stores in a field, so export must run before
 * createSheet. Any exception yields null instead of the file.
 */
package com.bn.mitemp2.business

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import com.bn.mitemp2.R
import com.bn.mitemp2.databaseModels.TempDevice
import com.bn.mitemp2.databaseModels.TempDeviceHistory
import com.bn.mitemp2.enums.TempDeviceDataTypeEnum
import java.io.File
import java.util.Locale
import jxl.Workbook
import jxl.WorkbookSettings
import jxl.format.Alignment
import jxl.format.Colour
import jxl.format.UnderlineStyle
import jxl.format.VerticalAlignment
import jxl.write.Label
import jxl.write.NumberFormat
import jxl.write.WritableCellFormat
import jxl.write.WritableFont
import jxl.write.WritableSheet
import jxl.write.WritableWorkbook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExcelExporter {

    /**
     * Set by export and read only by createHeaderFormat; it stays null until the first export.
     */
    private var context: Context? = null
    /**
     * Returns the same file after a successful write, or null after logging any failure.
     */
    suspend fun export(context: Context, tempDevices: List<TempDevice>, file: File, addAllSheet: Boolean = false): File? {
        this.context = context
        return withContext(Dispatchers.IO) {
            var workbook: WritableWorkbook? = null
            try {
                var sheetIndex = 0
                val wss = WorkbookSettings()
                wss.locale = Locale("en", "EN")
                workbook = Workbook.createWorkbook(file, wss)

                var index = 0
                // index is bumped before each sheet is created, so with two devices their sheets
                // get 1 and 2, and the All sheet gets 3.
                tempDevices.forEach { tempDevice ->
                    index++

                    val history = tempDevice.history.sortedBy { it.lastReadDateTimeParsed }
                    // Excel sheet names may not contain colons, so the MAC's colons become dashes;
                    // a null MAC appears as the text null.
                    createSheet(
                        "${tempDevice.displayName} - ${tempDevice.mac?.replace(":", "-")}",
                        history, workbook, index)
                    sheetIndex = index
                }
                if (addAllSheet) {
                    // Reads every stored history row, not just the rows of the given devices.
                    var historyAll: List<TempDeviceHistory> = TempDeviceHistory.database.get()
                    // Sorts by name, then by the lastReadDateTime string compared as text, unlike
                    // the parsed-time sort of the device sheets.
                    historyAll = historyAll.sortedWith(compareBy( { it.displayName }, { it.lastReadDateTime })  )
                    createSheet("All", historyAll, workbook, sheetIndex+1)
                }

                // write puts the built sheets into the file and close releases it; both must
                // succeed for the file to be returned.
                workbook.write()
                workbook.close()
                file
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXCEL ERROR", e.message )
                // Releases the output file when the error came after the workbook was created.
                runCatching { workbook?.close() }
                null
            }
        }
    }

    /**
     * Writes one row per history entry in list order, so callers sort first. Every cell is a text
     * Label, so numbers are stored as strings.
     */
    internal suspend fun createSheet(sheetName: String, history: List<TempDeviceHistory>, workbook: WritableWorkbook, sheetIndex: Int) {
        val headerFormat = createHeaderFormat(workbook)
        val normalFormat = createNormalFormat()
        val decimalFormat = createNormalNumberFormat()

        var writeRow: Int
        val sheet = workbook.createSheet(sheetName, sheetIndex)

        sheet.setRowView(0, 500, false) // Header row height

        // Create headers
        sheet.addCell(Label(0, 0, "Name", headerFormat))
        sheet.addCell(Label(1, 0, "Date", headerFormat))
        sheet.addCell(Label(2, 0, "Temperature", decimalFormat))
        sheet.addCell(Label(3, 0, "Humidity", decimalFormat))
        sheet.addCell(Label(4, 0, "Battery", decimalFormat))
        sheet.addCell(Label(5, 0, "Type", headerFormat))

        // jxl Label takes (column, row); rows start just below the header at row 0.
        writeRow = 1
        history.forEach {
            sheet.addCell(Label(0, writeRow, it.displayName, normalFormat))
            sheet.addCell(Label(1, writeRow, it.lastReadDateTime, normalFormat))

            // Null readings become empty cells instead of the text null.
            sheet.addCell(Label(2, writeRow, it.temp?.toString() ?: "", normalFormat))
            sheet.addCell(Label(3, writeRow, it.humidity?.toString() ?: "", normalFormat))
            sheet.addCell(Label(4, writeRow, it.battery?.toString() ?: "", normalFormat))

            // Only READ_REQUEST_DATA counts as requested by the app; any other type value is
            // labelled as device history.
            val type = if (it.type == TempDeviceDataTypeEnum.READ_REQUEST_DATA)
                "Requested by android app"
            else
                "Device history data"

            sheet.addCell(Label(5, writeRow, type, normalFormat))

            writeRow++
        }

        // Runs after all rows are added, so autosizing covers every written column.
        setAutoFitColumns(sheet)
    }

    private fun setAutoFitColumns(sheet: WritableSheet) {
        // columns counts the sheet's used columns, six here. forEachIndexed's index equals the
        // column number because the range starts at 0.
        val columns = sheet.columns
        (0 until columns)
            .map { sheet.getColumnView(it) }
            .forEachIndexed { columnIndex, cv ->
                cv.isAutosize = true
                sheet.setColumnView(columnIndex, cv)
            }
    }

    private fun createHeaderFormat(workbook: WritableWorkbook): WritableCellFormat {
        return try {
            // context!! throws when export has not set it, and the catch then returns an unstyled
            // format.
            val headerBackColor = ContextCompat.getColor(context!!, R.color.colorPrimary)
            val red = Color.red(headerBackColor)
            val green = Color.green(headerBackColor)
            val blue = Color.blue(headerBackColor)

            // Overrides the workbook's LIGHT_TURQUOISE2 palette slot with the app's primary
            // colour, so any cell using that colour shows the primary colour instead.
            workbook.setColourRGB(Colour.LIGHT_TURQUOISE2, red, green, blue)
            val headerFormat = WritableCellFormat()
            headerFormat.setBackground(Colour.LIGHT_TURQUOISE2)
            headerFormat.alignment = Alignment.CENTRE
            headerFormat.verticalAlignment = VerticalAlignment.CENTRE

            val font = WritableFont(
                WritableFont.ARIAL,
                10,
                WritableFont.BOLD,
                false,
                UnderlineStyle.NO_UNDERLINE,
                Colour.WHITE
            )
            headerFormat.setFont(font)

            headerFormat
        }
        catch (e: java.lang.Exception) {
            WritableCellFormat()
        }

    }

    private fun createNormalFormat(): WritableCellFormat {
        return try {
            val normalFormat = WritableCellFormat()
            normalFormat.alignment = Alignment.LEFT
            normalFormat.verticalAlignment = VerticalAlignment.TOP
            normalFormat
        } catch (e: java.lang.Exception) {
            WritableCellFormat()
        }
    }

    private fun createNormalNumberFormat(): WritableCellFormat {
        try {

            val twoDecimals = NumberFormat("0.00")
            val numberCellFormat = WritableCellFormat(twoDecimals)

            numberCellFormat.alignment = Alignment.LEFT
            numberCellFormat.verticalAlignment = VerticalAlignment.TOP
            return numberCellFormat
        } catch (e: Exception) {
        }
        return WritableCellFormat()
    }

}
