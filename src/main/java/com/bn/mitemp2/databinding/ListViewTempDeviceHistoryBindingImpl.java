/*
 * Concrete binding for the history row. The static table maps each id-bearing view to a slot,
 * mapBindings fills an array by those slots, and the private constructor hands the slots to the
 * parent constructor. The constructor then marks the binding dirty so a binding pass is scheduled.
 * That pass changes no views: it only resets mDirtyFlags, which invalidateAll and
 * hasPendingBindings also use under the same lock.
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
public class ListViewTempDeviceHistoryBindingImpl extends ListViewTempDeviceHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot where mapBindings stores its view. The constructor below
        // reads bindings[1] to bindings[7] by these same numbers, so renumbering one side alone
        // hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MainLinearLayout, 1);
        sViewsWithIds.put(R.id.TimeTextView, 2);
        sViewsWithIds.put(R.id.AgoTimeTextView, 3);
        sViewsWithIds.put(R.id.TemperatureTextView, 4);
        sViewsWithIds.put(R.id.HumidityTextView, 5);
        sViewsWithIds.put(R.id.BatteryTextView, 6);
        sViewsWithIds.put(R.id.DeviceHistoryLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListViewTempDeviceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, so 8 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListViewTempDeviceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then set through setRootTag, which records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until the first executeBindings.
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
            // Cleared under the same lock as invalidateAll and hasPendingBindings. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
