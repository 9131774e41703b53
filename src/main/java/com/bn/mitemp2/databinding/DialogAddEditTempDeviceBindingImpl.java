/*
 * Concrete binding for the add/edit device dialog. It maps fourteen slots, using the root in slot
 * 0 and the thirteen id-bearing views in slots 1 to 13. It then passes those views to the abstract
 * constructor. No variables or expressions exist, so the dirty mask only records that a pass is
 * pending: invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

public class DialogAddEditTempDeviceBindingImpl extends DialogAddEditTempDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every exposed view is found by id; none is reached through a binding tag, so only the
        // root tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DialogHeaderTextView, 1);
        sViewsWithIds.put(R.id.NameEditText, 2);
        sViewsWithIds.put(R.id.HeaderBackgroundTableRow, 3);
        sViewsWithIds.put(R.id.HeaderBackgroundColorImageView, 4);
        sViewsWithIds.put(R.id.HeaderTextTableRow, 5);
        sViewsWithIds.put(R.id.ColorTextView, 6);
        sViewsWithIds.put(R.id.HeaderTextColorImageView, 7);
        sViewsWithIds.put(R.id.ResetColorsButton, 8);
        sViewsWithIds.put(R.id.PreviewHeaderTextView, 9);
        sViewsWithIds.put(R.id.MaxAddressTextView, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.CancelButton, 12);
        sViewsWithIds.put(R.id.OkButton, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogAddEditTempDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogAddEditTempDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending; until executeBindings runs, hasPendingBindings reports true.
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
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the mask, because there are no views or variables to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
