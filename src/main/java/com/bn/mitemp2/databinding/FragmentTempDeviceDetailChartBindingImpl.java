/*
 * Implements the chart binding. The layout has no bound expressions, so the binding's only state
 * is the stored view model and a dirty flag that each binding pass clears. The constructor takes
 * the root layout from slot 0 and the chart, found by id, from slot 1, then marks everything
 * dirty. Setting the view model stores it without scheduling a rebind. onFieldChange never reports
 * a change.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

public class FragmentTempDeviceDetailChartBindingImpl extends FragmentTempDeviceDetailChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The chart's id is mapped to slot 1. mapBindings allocates two slots, and slot 0 holds
        // the root layout.
        sViewsWithIds.put(R.id.LineChart, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentTempDeviceDetailChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTempDeviceDetailChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no LiveData is ever registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. executeBindings clears it without touching
                // any view.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // Any id other than 1 returns false and is ignored.
            setViewModel((com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because no
        // view depends on the value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
