/*
 * Concrete activity_scanner binding without variables or observed fields, so its only state is a
 * dirty flag and its binding pass just clears it. mapBindings walks the root and fills an
 * eight-slot array, with the root at 0 and slots 1 to 7 set per sViewsWithIds. The constructor
 * casts those slots into the base fields.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.mitemp2.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ActivityScannerBindingImpl extends ActivityScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots: for example, StartScanningButton lands in slot 4 and
        // reaches the base as bindings[4].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.MainLinearLayout, 2);
        sViewsWithIds.put(R.id.ButtonsLayout, 3);
        sViewsWithIds.put(R.id.StartScanningButton, 4);
        sViewsWithIds.put(R.id.StopScanningButton, 5);
        sViewsWithIds.put(R.id.Swiperefresh, 6);
        sViewsWithIds.put(R.id.RecyclerView, 7);
    }

    public ActivityScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so ButtonsLayout from slot 3 comes ahead of
        // the root from slot 0.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (ExtendedFloatingActionButton) bindings[4]
            , (ExtendedFloatingActionButton) bindings[5]
            , (SwipeRefreshLayout) bindings[6]
            , (Toolbar) bindings[1]
            );
        // The root tag is cleared and setRootTag then attaches this binding, after which
        // invalidateAll queues the first pass.
        this.MainCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set after invalidation, whereas all bits are set at construction;
                // both states count as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Zeroing the flags is all the pass does, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
