/*
 * Concrete binding for activity_charts with no bound variables, so its binding pass only resets
 * the dirty state. The constructor lets mapBindings walk the root view and fill an array whose
 * slot 0 is the root and whose other slots follow sViewsWithIds. It then casts each slot into the
 * matching base-class field.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bn.mitemp2.R;
import com.github.mikephil.charting.charts.LineChart;

public class ActivityChartsBindingImpl extends ActivityChartsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slots 1 to 8 here plus the root at
        // 0 give the size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.LineChart, 2);
        sViewsWithIds.put(R.id.LoadingLayout, 3);
        sViewsWithIds.put(R.id.LoadingProgressBar, 4);
        sViewsWithIds.put(R.id.bottomSheet, 5);
        sViewsWithIds.put(R.id.MainLineaddLayout, 6);
        sViewsWithIds.put(R.id.holderSubtab, 7);
        sViewsWithIds.put(R.id.RecyclerView, 8);
    }

    public ActivityChartsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // bindings[2] becomes LineChart and bindings[0], the root, becomes MainCoordinatorLayout.
        // A field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LineChart) bindings[2]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[5]
            , (View) bindings[7]
            , (Toolbar) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.MainCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and schedules a rebind, which later reaches
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work until the first
            // executeBindings zeroes it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
