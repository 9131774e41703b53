package com.bn.mitemp2.activities.tempDeviceDetail.ui

import androidx.lifecycle.MutableLiveData
import com.bn.mitemp2.ui.Event

/**
 * Holds a LiveData refresh signal for the chart, each value wrapped in an Event.
 */
class ChartModel
{
    var refreshEvent = MutableLiveData<Event<Boolean>>()
}
