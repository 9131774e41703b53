/*
 * Builds the concrete binding for the sort dialog. mapBindings walks the view tree once, placing
 * each view into the slot that the static id table assigns. The private constructor passes those
 * slots on as the typed fields declared in DialogSortBinding. Pending state is one dirty bit: the
 * constructor sets it through invalidateAll and requests a rebind, and executeBindings clears it.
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
public class DialogSortBindingImpl extends DialogSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor; for example
        // ListView is slot 1, so bindings[1] is cast to RecyclerView there.
        sViewsWithIds.put(R.id.ListView, 1);
        sViewsWithIds.put(R.id.RadioButtonAscending, 2);
        sViewsWithIds.put(R.id.RadioButtonDescending, 3);
        sViewsWithIds.put(R.id.CancelButton, 4);
        sViewsWithIds.put(R.id.OkButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, so 6 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in DialogSortBinding's parameter order: CancelButton, slot 4, comes
        // first, and the radio buttons, slots 2 and 3, come last. The 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
