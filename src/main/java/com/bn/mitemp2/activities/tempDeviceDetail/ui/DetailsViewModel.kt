package com.bn.mitemp2.activities.tempDeviceDetail.ui

import androidx.lifecycle.MutableLiveData
import com.bn.mitemp2.ui.Event

/**
 * Holds LiveData state for the device detail controls: an enabled flag, the device time text, busy
 * flags for reading and writing time and for clearing history, and a growing log.
 */
class DetailsViewModel(val parentViewModel: TempDeviceDetailViewSharedModel)
{
    var enabledControls = MutableLiveData<Boolean>(true)
    var deviceTimeText = MutableLiveData<String>("")
    var logText= MutableLiveData<String>(null)
    var isReadingTime= MutableLiveData<Boolean>(false)
    var isWritingTime= MutableLiveData<Boolean>(false)
    var isClearingHistoryData= MutableLiveData<Boolean>(false)
    var scrollLogToBottom = MutableLiveData<Event<Boolean>>()

    fun log(text : String){
        // A null log adds no leading newline before the first entry, so log("a") then log("b")
        // gives "a\nb", and every call also emits a scroll-to-bottom Event.
        if(logText.value!=null) {
            logText.value = logText.value + "\n"
        }else{
            logText.value = ""
        }
        logText.value = logText.value + text
        scrollLogToBottom.value = Event(true)
    }
}
