/*
 * Concrete binding for the wizard activity. It maps six slots from the inflated tree and keeps a
 * two-bit dirty mask, where 0x1 marks the adapter as changed and 0x2 marks a full pass.
 * setViewPagerAdapter ORs in 0x1 and requests a rebind, while invalidateAll sets the mask to 0x2.
 * executeBindings clears the mask under the lock and sets the pager adapter when either bit is
 * set.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

public class ActivityWizardBindingImpl extends ActivityWizardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id; the pager is slot 1 and the root slot 0, reached through
        // tags instead.
        sViewsWithIds.put(R.id.RelativeLayoutDotsIndicator, 2);
        sViewsWithIds.put(R.id.viewPagerCountDots, 3);
        sViewsWithIds.put(R.id.NextButton, 4);
        sViewsWithIds.put(R.id.FinishButton, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Removes the lookup tags from the pager and root after mapping.
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the pager receives whatever adapter is set, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-pass bit rather than adding to it.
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
        // Only id 2, the adapter, is handled here; id 1 returns false because this layout declares
        // no view model.
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.mitemp2.activities.wizard.WizardActivity.ViewPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewPagerAdapter(@Nullable com.bn.mitemp2.activities.wizard.WizardActivity.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            // 0x1 is the adapter bit; the lock matches the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together so a concurrent setter's bit survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bn.mitemp2.activities.wizard.WizardActivity.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        // 0x3 covers both bits: a setter alone gives 0x1 & 0x3 = 0x1, the first pass gives 0x2 &
        // 0x3 = 0x2, and either one sets the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ViewPager.setAdapter(viewPagerAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
