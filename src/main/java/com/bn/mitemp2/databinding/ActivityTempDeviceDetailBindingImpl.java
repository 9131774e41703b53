/*
 * Concrete binding for the detail activity. It maps the inflated tree into six slots, clears the
 * lookup tags, and tracks pending work in a dirty bitmask. Setting the adapter ORs in 0x2 and
 * requests a rebind, and invalidateAll overwrites the mask with 0x4. executeBindings takes and
 * clears the mask under the lock. It then sets the pager adapter when either bit is set, and wires
 * the tabs to the pager only on the 0x4 pass. Setting the view model stores the field without
 * marking anything dirty.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

public class ActivityTempDeviceDetailBindingImpl extends ActivityTempDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views that have ids but no binding expression; the tab
        // layout and pager sit in slots 1 and 2 and the root in slot 0, so they are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MainCoordinatorLayout, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTempDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 to 5 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTempDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.bn.mitemp2.business.ViewPagerAwareOfLineChart) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags the layout used to locate bound views, so the tree no longer carries
        // them once mapping is done.
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first executeBindings sets the adapter and links the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by the single
                // full-pass bit.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the view model and id 2 the adapter; any other id leaves nothing stored and
        // returns false.
        if (1 == variableId) {
            setViewModel((com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel) variable);
        }
        else if (2 == variableId) {
            setViewPagerAdapter((com.bn.mitemp2.activities.tempDeviceDetail.ActivityTempDeviceDetail.ViewPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel ViewModel) {
        // Only stores the reference: no dirty bit and no notification, so this alone never
        // triggers executeBindings.
        this.mViewModel = ViewModel;
    }

    public void setViewPagerAdapter(@Nullable com.bn.mitemp2.activities.tempDeviceDetail.ActivityTempDeviceDetail.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            // 0x2 marks the adapter as changed; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs after this point lands
            // in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bn.mitemp2.activities.tempDeviceDetail.ActivityTempDeviceDetail.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        // 0x6 is 0x2 or 0x4: after only setViewPagerAdapter the mask is 0x2, 0x2 & 0x6 = 0x2, so
        // the adapter is set; on the first pass the mask is 0x4, which also matches.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        // Only the full pass links tabs to the pager: mask 0x2 gives 0x2 & 0x4 = 0, so a new
        // adapter alone does not rerun this call.
        if ((dirtyFlags & 0x4L) != 0) {
            com.bn.mitemp2.ui.BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
