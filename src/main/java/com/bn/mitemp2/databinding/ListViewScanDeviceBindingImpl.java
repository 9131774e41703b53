/*
 * Concrete binding for list_view_scan_device, whose root is a CardView. The public constructor
 * maps the eleven id'd views in one tree walk. The private constructor passes them to the
 * superclass, clears and sets the root tags, and schedules the first binding pass. That pass, like
 * every later one, only clears the dirty flag.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

public class ListViewScanDeviceBindingImpl extends ListViewScanDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these calls, from MainLinearLayout in slot 1 to DeleteButton in slot
        // 11. Slot 0 is the root.
        sViewsWithIds.put(R.id.MainLinearLayout, 1);
        sViewsWithIds.put(R.id.TextsLayout, 2);
        sViewsWithIds.put(R.id.DisplayNameTextView, 3);
        sViewsWithIds.put(R.id.NameTextView, 4);
        sViewsWithIds.put(R.id.MacTextView, 5);
        sViewsWithIds.put(R.id.RssiLayout, 6);
        sViewsWithIds.put(R.id.RssiTextView, 7);
        sViewsWithIds.put(R.id.ButtonsLayout, 8);
        sViewsWithIds.put(R.id.AddButton, 9);
        sViewsWithIds.put(R.id.EditButton, 10);
        sViewsWithIds.put(R.id.DeleteButton, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListViewScanDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root plus eleven id'd views; a smaller size would leave no slot for the
        // higher indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListViewScanDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants its views alphabetically. So AddButton comes from slot 9, then
        // ButtonsLayout from 8, DeleteButton from 11, and last TextsLayout from 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's plain tag is cleared after mapping, before setRootTag attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since this binding has only one flag; it replaces the
                // all-ones starting value.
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
            // Nothing else to do: the layout declares no expressions, so the pass only resets the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
