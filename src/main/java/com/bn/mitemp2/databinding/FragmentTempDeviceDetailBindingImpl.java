/*
 * Implements the detail-screen binding by keeping the views in step with six LiveData values
 * reached through viewModel.getDetailsViewModel(). Setting the view model or invalidating sets
 * bits in mDirtyFlags and requests a rebind. When a registered LiveData changes, onFieldChange
 * sets that value's own bit. executeBindings then takes a snapshot of the bits, clears them,
 * re-reads and re-registers only the LiveData whose bits are set, and pushes the values into text,
 * enabled state and visibility. Every read and write of mDirtyFlags is synchronized on the
 * instance, because change callbacks and binding passes can come from different calls.
 */
package com.bn.mitemp2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

/**
 * Only the views that receive bound values are kept as fields here. The others reach the caller
 * through the base class fields.
 */
public class FragmentTempDeviceDetailBindingImpl extends FragmentTempDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 18 of the bindings array. Slots 0 to 8 are filled with the
        // root layout and the bound views, which the constructor later takes by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LogScrollView, 9);
        sViewsWithIds.put(R.id.MainLinearLayout, 10);
        sViewsWithIds.put(R.id.TemperatureTextView, 11);
        sViewsWithIds.put(R.id.HumidityTextView, 12);
        sViewsWithIds.put(R.id.BatteryTextView, 13);
        sViewsWithIds.put(R.id.AgoTimeTextView, 14);
        sViewsWithIds.put(R.id.LoadingProgressBar, 15);
        sViewsWithIds.put(R.id.CheckboxShowExtendedDetails, 16);
        sViewsWithIds.put(R.id.NameTextView, 17);
        sViewsWithIds.put(R.id.MacTextView, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ProgressBar clearingHistoryProgressBar;

    /**
     * mapBindings fills an array of 19 slots: slots 0 to 8 as noted above, and slots 9 to 18 from
     * sViewsWithIds. It then hands the array to the private constructor.
     */
    public FragmentTempDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTempDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves LiveData slots 0 to 5, which match the localFieldId cases in
        // onFieldChange. The indices must agree with the layout's slot numbering. For example,
        // slot 1 is ReadDeviceTimeButton, slot 2 is DeviceTimeTextView and slot 8 is LogTextView.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the tags on the bound views once they are mapped.
        this.ClearDeviceHistoryButton.setTag(null);
        this.DeviceTimeTextView.setTag(null);
        this.LogTextView.setTag(null);
        this.RWritingDeviceTimeProgressBar.setTag(null);
        this.ReadDeviceTimeButton.setTag(null);
        this.ReadingDeviceTimeProgressBar.setTag(null);
        this.WriteDeviceTimeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This progress bar has no field in the base class, so it is kept privately for
        // executeBindings to show or hide.
        this.clearingHistoryProgressBar = (android.widget.ProgressBar) bindings[7];
        this.clearingHistoryProgressBar.setTag(null);
        // Runs after all fields are assigned, so the first binding pass finds every view in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any pending bits. No work is lost, because every
                // block in executeBindings tests 0x80, so the next pass refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel ViewModel) {
        // The field is assigned outside the lock, and the dirty bit is set inside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every block mask, from 0xc1 to 0xe0. Replacing the view model
            // therefore makes the next pass re-read and re-register all six LiveData values.
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners that property 1, the view model, changed. This is separate from
        // rebinding this binding's own views.
        notifyPropertyChanged(1);
        // Only schedules the pass. The views update later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. The
        // cast must match the LiveData type registered in that slot: 0 is isWritingTime, 1
        // logText, 2 isReadingTime, 3 isClearingHistoryData, 4 enabledControls and 5
        // deviceTimeText. Unknown slots return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsViewModelIsWritingTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsViewModelLogText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDetailsViewModelIsReadingTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailsViewModelIsClearingHistoryData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailsViewModelEnabledControls((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDetailsViewModelDeviceTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole object
    private boolean onChangeViewModelDetailsViewModelIsWritingTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelIsWritingTime, int fieldId) {
        // Returning true reports that a bit was set and a rebind is wanted. Any other fieldId
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, with bit 0x2 for logText.
     */
    private boolean onChangeViewModelDetailsViewModelLogText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailsViewModelLogText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4 for isReadingTime.
     */
    private boolean onChangeViewModelDetailsViewModelIsReadingTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelIsReadingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8 for isClearingHistoryData.
     */
    private boolean onChangeViewModelDetailsViewModelIsClearingHistoryData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelIsClearingHistoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10 for enabledControls.
     */
    private boolean onChangeViewModelDetailsViewModelEnabledControls(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelEnabledControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x20 for deviceTimeText.
     */
    private boolean onChangeViewModelDetailsViewModelDeviceTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailsViewModelDeviceTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them in one locked step. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works from a single view model even if
        // setViewModel runs meanwhile.
        com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel viewModel = mViewModel;
        com.bn.mitemp2.activities.tempDeviceDetail.ui.DetailsViewModel viewModelDetailsViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelIsWritingTime = null;
        java.lang.Boolean viewModelDetailsViewModelIsWritingTimeGet = null;
        // These defaults remain when a block is skipped. They are only applied to views whose own
        // block mask matched, so a skipped value never overwrites a view.
        boolean viewModelDetailsViewModelIsWritingTimeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailsViewModelLogText = null;
        java.lang.String viewModelDetailsViewModelLogTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelIsReadingTime = null;
        java.lang.Boolean viewModelDetailsViewModelIsReadingTimeGet = null;
        boolean viewModelDetailsViewModelIsReadingTimeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelIsClearingHistoryData = null;
        java.lang.Boolean viewModelDetailsViewModelIsClearingHistoryDataGet = null;
        boolean viewModelDetailsViewModelIsClearingHistoryDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelEnabledControls = null;
        java.lang.Boolean viewModelDetailsViewModelEnabledControlsGet = null;
        boolean viewModelDetailsViewModelEnabledControlsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailsViewModelDeviceTimeText = null;
        java.lang.String viewModelDetailsViewModelDeviceTimeTextGet = null;

        // 0xff covers all eight known bits. If none is set, nothing is read or applied.
        if ((dirtyFlags & 0xffL) != 0) {

            // A null view model leaves detailsViewModel null. Every LiveData below then stays
            // null, the booleans unbox to false and the texts become null.
            if (viewModel != null) {
                // read viewModel.detailsViewModel
                viewModelDetailsViewModel = viewModel.getDetailsViewModel();
            }

            // 0xc1 combines 0x80 (invalidate all), 0x40 (view model) and 0x1 (isWritingTime). For
            // example, a change to logText alone sets only 0x2, so this block is skipped and only
            // the 0xc2 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelDetailsViewModel != null) {
                        // read viewModel.detailsViewModel.isWritingTime
                        viewModelDetailsViewModelIsWritingTime = viewModelDetailsViewModel.isWritingTime();
                    }
                    // Points slot 0 at the current LiveData, replacing the earlier observer. When
                    // the value is null, the slot is left without an observer, so later changes
                    // are not seen until a new view model supplies one.
                    updateLiveDataRegistration(0, viewModelDetailsViewModelIsWritingTime);


                    if (viewModelDetailsViewModelIsWritingTime != null) {
                        // read viewModel.detailsViewModel.isWritingTime.value
                        viewModelDetailsViewModelIsWritingTimeGet = viewModelDetailsViewModelIsWritingTime.getValue();
                    }


                    // read safeUnbox(viewModel.detailsViewModel.isWritingTime.value)
                    viewModelDetailsViewModelIsWritingTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelIsWritingTimeGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModelDetailsViewModel != null) {
                        // read viewModel.detailsViewModel.logText
                        viewModelDetailsViewModelLogText = viewModelDetailsViewModel.getLogText();
                    }
                    // The same re-registration is done for slot 1. A log text of null passes
                    // straight through to setText.
                    updateLiveDataRegistration(1, viewModelDetailsViewModelLogText);


                    if (viewModelDetailsViewModelLogText != null) {
                        // read viewModel.detailsViewModel.logText.value
                        viewModelDetailsViewModelLogTextGet = viewModelDetailsViewModelLogText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelDetailsViewModel != null) {
                        // read viewModel.detailsViewModel.isReadingTime
                        viewModelDetailsViewModelIsReadingTime = viewModelDetailsViewModel.isReadingTime();
                    }
                    updateLiveDataRegistration(2, viewModelDetailsViewModelIsReadingTime);


                    if (viewModelDetailsViewModelIsReadingTime != null) {
                        // read viewModel.detailsViewModel.isReadingTime.value
                        viewModelDetailsViewModelIsReadingTimeGet = viewModelDetailsViewModelIsReadingTime.getValue();
                    }


                    // read safeUnbox(viewModel.detailsViewModel.isReadingTime.value)
                    viewModelDetailsViewModelIsReadingTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelIsReadingTimeGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModelDetailsViewModel != null) {
                        // read viewModel.detailsViewModel.isClearingHistoryData
                        viewModelDetailsViewModelIsClearingHistoryData = viewModelDetailsViewModel.isClearingHistoryData();
                    }
                    updateLiveDataRegistration(3, viewModelDetailsViewModelIsClearingHistoryData);


                    if (viewModelDetailsViewModelIsClearingHistoryData != null) {
                        // read viewModel.detailsViewModel.isClearingHistoryData.value
                        viewModelDetailsViewModelIsClearingHistoryDataGet = viewModelDetailsViewModelIsClearingHistoryData.getValue();
                    }


                    // read safeUnbox(viewModel.detailsViewModel.isClearingHistoryData.value)
                    viewModelDetailsViewModelIsClearingHistoryDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelIsClearingHistoryDataGet);
            }
            // 0xd0 combines 0x80, 0x40 and 0x10. This enabledControls value later drives three
            // buttons at once.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModelDetailsViewModel != null) {
                        // read viewModel.detailsViewModel.enabledControls
                        viewModelDetailsViewModelEnabledControls = viewModelDetailsViewModel.getEnabledControls();
                    }
                    updateLiveDataRegistration(4, viewModelDetailsViewModelEnabledControls);


                    if (viewModelDetailsViewModelEnabledControls != null) {
                        // read viewModel.detailsViewModel.enabledControls.value
                        viewModelDetailsViewModelEnabledControlsGet = viewModelDetailsViewModelEnabledControls.getValue();
                    }


                    // read safeUnbox(viewModel.detailsViewModel.enabledControls.value)
                    viewModelDetailsViewModelEnabledControlsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelEnabledControlsGet);
            }
            // 0xe0 combines 0x80, 0x40 and 0x20. The value read here becomes the text of
            // DeviceTimeTextView.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModelDetailsViewModel != null) {
                        // read viewModel.detailsViewModel.deviceTimeText
                        viewModelDetailsViewModelDeviceTimeText = viewModelDetailsViewModel.getDeviceTimeText();
                    }
                    updateLiveDataRegistration(5, viewModelDetailsViewModelDeviceTimeText);


                    if (viewModelDetailsViewModelDeviceTimeText != null) {
                        // read viewModel.detailsViewModel.deviceTimeText.value
                        viewModelDetailsViewModelDeviceTimeTextGet = viewModelDetailsViewModelDeviceTimeText.getValue();
                    }
            }
        }
        // Applying values to views starts here. Each view update uses the same mask as the block
        // that read its value, so it only uses values computed in this pass. With no view model,
        // all three buttons receive false.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ClearDeviceHistoryButton.setEnabled(viewModelDetailsViewModelEnabledControlsGetValue);
            this.ReadDeviceTimeButton.setEnabled(viewModelDetailsViewModelEnabledControlsGetValue);
            this.WriteDeviceTimeButton.setEnabled(viewModelDetailsViewModelEnabledControlsGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DeviceTimeTextView, viewModelDetailsViewModelDeviceTimeTextGet);
        }
        // A single isReadingTime value drives two views in opposite ways: the time text gets
        // hideIfTrue and the reading progress bar gets showIfTrue.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.bn.mitemp2.ui.BindingAdapters.hideIfTrue(this.DeviceTimeTextView, viewModelDetailsViewModelIsReadingTimeGetValue);
            com.bn.mitemp2.ui.BindingAdapters.showIfTrue(this.ReadingDeviceTimeProgressBar, viewModelDetailsViewModelIsReadingTimeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LogTextView, viewModelDetailsViewModelLogTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.bn.mitemp2.ui.BindingAdapters.showIfTrue(this.RWritingDeviceTimeProgressBar, viewModelDetailsViewModelIsWritingTimeGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.bn.mitemp2.ui.BindingAdapters.showIfTrue(this.clearingHistoryProgressBar, viewModelDetailsViewModelIsClearingHistoryDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsViewModel.isWritingTime
        flag 1 (0x2L): viewModel.detailsViewModel.logText
        flag 2 (0x4L): viewModel.detailsViewModel.isReadingTime
        flag 3 (0x8L): viewModel.detailsViewModel.isClearingHistoryData
        flag 4 (0x10L): viewModel.detailsViewModel.enabledControls
        flag 5 (0x20L): viewModel.detailsViewModel.deviceTimeText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
