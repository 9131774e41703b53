/*
 * Builds the concrete binding for one temperature device row, a layout with eighteen id-bearing
 * views. mapBindings walks the row's view tree once and drops each view into the slot the static
 * id table gives it. The private constructor casts every slot to the matching parameter type of
 * the superclass. Pending work is tracked by one dirty bit: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

/**
 * The root is a LinearLayout without an id. No variables or observed fields exist, so a rebind
 * only clears the pending flag.
 */
public class ListViewTempDeviceBindingImpl extends ListViewTempDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 18 must stay unique and match the indexes read in the private constructor;
        // adding a view means a new slot here, a larger count for mapBindings and a new argument
        // in the constructor.
        sViewsWithIds.put(R.id.MainLinearLayout, 1);
        sViewsWithIds.put(R.id.DisplayNameTextView, 2);
        sViewsWithIds.put(R.id.MaxAddressTextView, 3);
        sViewsWithIds.put(R.id.TemperatureTextView, 4);
        sViewsWithIds.put(R.id.HumidityTextView, 5);
        sViewsWithIds.put(R.id.BatteryTextView, 6);
        sViewsWithIds.put(R.id.AgoTimeTextView, 7);
        sViewsWithIds.put(R.id.LoadingProgressBar, 8);
        sViewsWithIds.put(R.id.ReloadImageButton, 9);
        sViewsWithIds.put(R.id.CheckboxShowExtendedDetails, 10);
        sViewsWithIds.put(R.id.ErrorLayout, 11);
        sViewsWithIds.put(R.id.ErrorTextView, 12);
        sViewsWithIds.put(R.id.ExtendedLinearLayout, 13);
        sViewsWithIds.put(R.id.MoveUpButton, 14);
        sViewsWithIds.put(R.id.MoveDownButton, 15);
        sViewsWithIds.put(R.id.EditButton, 16);
        sViewsWithIds.put(R.id.DeleteButton, 17);
        sViewsWithIds.put(R.id.LogTextView, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListViewTempDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, so 19 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListViewTempDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: AgoTimeTextView is slot
        // 7, so bindings[7] comes first, and TemperatureTextView, slot 4, comes last. Each cast
        // must fit the view's actual class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding as pending so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, including the all-ones starting value set before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
