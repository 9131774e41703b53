/*
 * Defines the sort options offered to the user and applies a chosen one to a list of device
 * history readings. Each option pairs a field to sort by with a direction that is set later. sort
 * then reorders the caller's list in place by that field.
 */
package com.bn.mitemp2.business.sorter

import com.bn.mitemp2.databaseModels.TempDeviceHistory

class SortItem(var type: SortType, var id: Int, var localId: Long, var name: String, var isSelected: Boolean = false)
{
    /**
     * Stays null until a direction is chosen; sort treats null as descending because it tests only
     * for Ascending.
     */
    var sortStyle: SortStyle? = null

    enum class SortType
    {
        Temp, Humidity, CreatedDate
    }

    enum class SortStyle
    {
        Ascending, Descending,
    }

    companion object
    {
        // Builds new instances on each call, so selection and direction set on one list do not
        // carry into the next.
        fun getSortItems(): ArrayList<SortItem>
        {
            return ArrayList<SortItem>().apply {
                add(SortItem(SortType.CreatedDate, -105, -105L, "Date time"))
                add(SortItem(SortType.Temp, -106, -106L, "Temperature"))
                add(SortItem(SortType.Humidity, -107, -107L, "Humidity"))
            }
        }

        // Only the branch that matches the type runs, and lists of zero or one element are left as
        // they are. For example, Temp with Ascending turns temps 3, 1, 2 into 1, 2, 3.
        fun sort(sortItem: SortItem, visibleItems: ArrayList<TempDeviceHistory>)
        {
            if (sortItem.type == SortType.CreatedDate)
            {
                if (sortItem.sortStyle == SortStyle.Ascending)
                {
                    if (visibleItems.size > 1) visibleItems.sortBy { item -> item.lastReadDateTimeParsed }
                }
                else
                {
                    if (visibleItems.size > 1) visibleItems.sortByDescending { item -> item.lastReadDateTimeParsed }
                }
            }
            if (sortItem.type == SortType.Temp)
            {
                if (sortItem.sortStyle == SortStyle.Ascending)
                {
                    if (visibleItems.size > 1) visibleItems.sortBy { item -> item.temp }
                }
                else
                {
                    if (visibleItems.size > 1) visibleItems.sortByDescending { item -> item.temp }
                }
            }
            if (sortItem.type == SortType.Humidity)
            {
                if (sortItem.sortStyle == SortStyle.Ascending)
                {
                    if (visibleItems.size > 1) visibleItems.sortBy { item -> item.humidity }
                }
                else
                {
                    if (visibleItems.size > 1) visibleItems.sortByDescending { item -> item.humidity }
                }
            }
        }
    }
}
