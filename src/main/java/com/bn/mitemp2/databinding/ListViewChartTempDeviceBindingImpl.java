/*
 * Concrete binding for list_view_chart_temp_device, whose root is a CardView. mapBindings collects
 * the five id'd views in a single tree walk, and the private constructor hands them to the
 * superclass. No variables or observed fields exist, so binding passes only reset the dirty flag.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

public class ListViewChartTempDeviceBindingImpl extends ListViewChartTempDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order of these calls, and slot 0 is the root. The superclass
        // takes its views alphabetically, so the array is read out of order below.
        sViewsWithIds.put(R.id.MainLinearLayout, 1);
        sViewsWithIds.put(R.id.DisplayNameTextView, 2);
        sViewsWithIds.put(R.id.TemperatureColor, 3);
        sViewsWithIds.put(R.id.HumidityColor, 4);
        sViewsWithIds.put(R.id.BatteryColor, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListViewChartTempDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the CardView root plus the five views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListViewChartTempDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, BatteryColor is registered in slot 5, so bindings[5] is passed first.
        // TemperatureColor, in slot 3, is passed last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then attaches this
        // binding to the root so that it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to the one bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
