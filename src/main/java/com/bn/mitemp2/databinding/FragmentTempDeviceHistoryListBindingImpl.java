/*
 * Keeps the views of a device history list screen in step with a TempDeviceDetailViewSharedModel.
 * The model's data provider feeds a filter notification bar and a filter text. The model's list
 * view model feeds a swipe-refresh list with its adapter, its visibility and its refreshing state.
 * Setting the model, or a change in any of five observed LiveData values, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-reads only the values whose bits are set, re-registers the LiveData observers
 * and writes the results into the views. Clicks on three buttons come back through
 * _internalCallbackOnClick, which reads the model at click time.
 */
package com.bn.mitemp2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.mitemp2.R;
import com.bn.mitemp2.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that each of the three OnClickListener objects, created with
 * its own source id, calls back into _internalCallbackOnClick here.
 */
public class FragmentTempDeviceHistoryListBindingImpl extends FragmentTempDeviceHistoryListBinding implements com.bn.mitemp2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ButtonsLayout is located by its view id, and it lands in bindings[8]. The views
        // with binding expressions fill slots 1 to 7 through their tags, and the root takes slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ButtonsLayout, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * One listener per button, each carrying the source id that _internalCallbackOnClick switches
     * on: 1 for ClearFilterButton, 2 for ExcelButton and 3 for RemoveHistoryButton, as wired in
     * executeBindings.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public FragmentTempDeviceHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, 1 to 7 are the bound views and 8 is the ButtonsLayout
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTempDeviceHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-field slots, numbered 0 to 4, that
        // updateLiveDataRegistration fills and onFieldChange switches on. Each cast must match the
        // view type found at that bindings index.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Clears the tags that mapBindings read to locate these views, so no binding markers stay
        // on them afterwards.
        this.ClearFilterButton.setTag(null);
        this.ExcelButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.RemoveHistoryButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it
        // instead of mapping the views again.
        setRootTag(root);
        // The listeners are built before invalidateAll, so they already exist when the full-rebind
        // pass attaches them; the order among the three does not matter.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Marks only the full-rebind bit, which every mask in executeBindings includes, so the
        // first pass reads all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x40 alone is enough. It is part of every mask
                // tested in executeBindings (0x7f, 0x65, 0x61, 0x64, 0x7a, 0x62, 0x68, 0x70 and
                // 0x40), so every value is re-read and the click listeners are attached again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The field starts as all ones, so this
            // returns true before the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only binding id 1 is accepted. For any other id nothing is stored and false is returned,
        // so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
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
        // The field is written before the bit is set, so a pass that sees 0x20 reads the new
        // model. 0x20 is in every value mask, though not in the listener-only 0x40 check, so a new
        // model re-reads all five values and re-registers their observers.
        // notifyPropertyChanged(1) then reports the viewModel variable change to listeners of this
        // binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 filterRowVisible, 1
        // emptyPageVisible, 2 filterValueText, 3 isRefreshing, 4 adapter. Each handler sets bit 1
        // << slot; for example, slot 3 sets 0x8. A slot outside 0 to 4 returns false and leaves
        // the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataProviderFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDataProviderFilterValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelListViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.mitemp2.activities.tempDeviceDetail.ui.AdapterListHistory>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelDataProviderFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDataProviderFilterRowVisible, int fieldId) {
        // Slot 0 sets bit 0x1. A true return reports that a rebind is needed, and any other
        // fieldId returns false with no bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to 0x2. The three handlers below follow the same rule with 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelListViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelEmptyPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataProviderFilterValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataProviderFilterValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.mitemp2.activities.tempDeviceDetail.ui.AdapterListHistory> ViewModelListViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen inside one lock. A change that arrives while this pass
        // runs therefore sets a fresh bit and is handled by a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a view receives when its bit is set but the model, the provider
        // or list view model, the LiveData or its value is null: false for the flags, null for the
        // text and the adapter.
        boolean viewModelListViewModelSwipeRefreshLayoutIsRefreshingJavaLangBooleanFalse = false;
        java.lang.String viewModelDataProviderFilterValueTextGetValue = null;
        boolean viewModelDataProviderFilterRowVisibleJavaLangBooleanFalse = false;
        // mViewModel is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel viewModel = mViewModel;
        boolean viewModelListViewModelEmptyPageVisibleJavaLangBooleanFalse = false;
        com.bn.mitemp2.activities.tempDeviceDetail.ui.HistoryListViewModel viewModelListViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataProviderFilterRowVisible = null;
        com.bn.mitemp2.activities.tempDeviceDetail.ui.AdapterListHistory ViewModelListViewModelAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataProviderFilterValueText = null;
        com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceHistoryProviderWithFiltering viewModelDataProvider = null;
        java.lang.Boolean viewModelDataProviderFilterRowVisibleJavaLangBoolean = null;
        java.lang.Boolean viewModelListViewModelEmptyPageVisibleJavaLangBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelEmptyPageVisible = null;
        androidx.lifecycle.MutableLiveData<com.bn.mitemp2.activities.tempDeviceDetail.ui.AdapterListHistory> viewModelListViewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelSwipeRefreshLayoutIsRefreshing = null;
        java.lang.Boolean viewModelListViewModelSwipeRefreshLayoutIsRefreshingJavaLangBoolean = null;

        // 0x7f covers bits 0 to 6, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 is filterRowVisible (0x1), filterValueText (0x4), the model (0x20) and full
            // rebind (0x40). Example: if only emptyPageVisible changed, dirtyFlags is 0x2, and 0x2
            // & 0x65 is 0, so the data provider is not read at all.
            if ((dirtyFlags & 0x65L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.dataProvider
                        viewModelDataProvider = viewModel.getDataProvider();
                    }


                    // 0x61 means filterRowVisible, the model or a full rebind. A missing LiveData
                    // or value goes through safeUnbox and becomes false.
                    if ((dirtyFlags & 0x61L) != 0) {

                            if (viewModelDataProvider != null) {
                                // read ViewModel.dataProvider.filterRowVisible
                                viewModelDataProviderFilterRowVisible = viewModelDataProvider.getFilterRowVisible();
                            }
                            // Called even with null, so a null provider drops the slot 0 observer.
                            // Passing a different LiveData moves the observer to it, which keeps
                            // slot 0 tied to the current object.
                            updateLiveDataRegistration(0, viewModelDataProviderFilterRowVisible);


                            if (viewModelDataProviderFilterRowVisible != null) {
                                // read ViewModel.dataProvider.filterRowVisible.getValue()
                                viewModelDataProviderFilterRowVisibleJavaLangBoolean = viewModelDataProviderFilterRowVisible.getValue();
                            }


                            // read safeUnbox(ViewModel.dataProvider.filterRowVisible.getValue())
                            viewModelDataProviderFilterRowVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataProviderFilterRowVisibleJavaLangBoolean);
                    }
                    // 0x64 means filterValueText, the model or a full rebind. The text stays null
                    // when the provider, the LiveData or its value is missing.
                    if ((dirtyFlags & 0x64L) != 0) {

                            if (viewModelDataProvider != null) {
                                // read ViewModel.dataProvider.filterValueText
                                viewModelDataProviderFilterValueText = viewModelDataProvider.getFilterValueText();
                            }
                            // Slot 2 is registered, switched or dropped by the same rule as slot
                            // 0.
                            updateLiveDataRegistration(2, viewModelDataProviderFilterValueText);



                            if (viewModelDataProviderFilterValueText != null) {
                                // read ViewModel.dataProvider.filterValueText.getValue()
                                viewModelDataProviderFilterValueTextGetValue = viewModelDataProviderFilterValueText.getValue();
                            }
                    }
            }
            // 0x7a is emptyPageVisible (0x2), isRefreshing (0x8), adapter (0x10), the model and
            // full rebind. The list view model is therefore read only when one of the list values
            // needs it.
            if ((dirtyFlags & 0x7aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.listViewModel
                        viewModelListViewModel = viewModel.getListViewModel();
                    }


                    // 0x62 selects the emptyPageVisible path; a null anywhere along it yields
                    // false.
                    if ((dirtyFlags & 0x62L) != 0) {

                            if (viewModelListViewModel != null) {
                                // read ViewModel.listViewModel.emptyPageVisible
                                viewModelListViewModelEmptyPageVisible = viewModelListViewModel.getEmptyPageVisible();
                            }
                            // Slot 1 observer, re-registered or dropped as for slot 0.
                            updateLiveDataRegistration(1, viewModelListViewModelEmptyPageVisible);


                            if (viewModelListViewModelEmptyPageVisible != null) {
                                // read ViewModel.listViewModel.emptyPageVisible.getValue()
                                viewModelListViewModelEmptyPageVisibleJavaLangBoolean = viewModelListViewModelEmptyPageVisible.getValue();
                            }


                            // read safeUnbox(ViewModel.listViewModel.emptyPageVisible.getValue())
                            viewModelListViewModelEmptyPageVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelEmptyPageVisibleJavaLangBoolean);
                    }
                    // 0x68 selects the isRefreshing path. A null value unboxes to false, which
                    // turns the refresh indicator off.
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (viewModelListViewModel != null) {
                                // read ViewModel.listViewModel.swipeRefreshLayout_isRefreshing
                                viewModelListViewModelSwipeRefreshLayoutIsRefreshing = viewModelListViewModel.getSwipeRefreshLayout_isRefreshing();
                            }
                            // Slot 3 observer, same registration rule.
                            updateLiveDataRegistration(3, viewModelListViewModelSwipeRefreshLayoutIsRefreshing);


                            if (viewModelListViewModelSwipeRefreshLayoutIsRefreshing != null) {
                                // read ViewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue()
                                viewModelListViewModelSwipeRefreshLayoutIsRefreshingJavaLangBoolean = viewModelListViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                            }


                            // read safeUnbox(ViewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue())
                            viewModelListViewModelSwipeRefreshLayoutIsRefreshingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelSwipeRefreshLayoutIsRefreshingJavaLangBoolean);
                    }
                    // 0x70 selects the adapter path. With no list view model, LiveData or value,
                    // the list receives a null adapter.
                    if ((dirtyFlags & 0x70L) != 0) {

                            if (viewModelListViewModel != null) {
                                // read ViewModel.listViewModel.adapter
                                viewModelListViewModelAdapter = viewModelListViewModel.getAdapter();
                            }
                            // Slot 4 observer, same registration rule.
                            updateLiveDataRegistration(4, viewModelListViewModelAdapter);


                            if (viewModelListViewModelAdapter != null) {
                                // read ViewModel.listViewModel.adapter.getValue()
                                ViewModelListViewModelAdapterGetValue = viewModelListViewModelAdapter.getValue();
                            }
                    }
            }
        }
        // Listeners are attached only on a full rebind. A new model does not need them reattached,
        // because each click reads mViewModel at that moment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback1);
            this.ExcelButton.setOnClickListener(mCallback2);
            this.RemoveHistoryButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives null when the filter text path had a missing link.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelDataProviderFilterValueTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives false when no filterRowVisible value exists.
            com.bn.mitemp2.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelDataProviderFilterRowVisibleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Adapter and visibility both act on ItemsListView but under different bits, so a
            // change to one does not redo the other.
            this.ItemsListView.setAdapter(ViewModelListViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Driven only by emptyPageVisible through hideIfTrue, whether or not the adapter
            // changed in this pass.
            com.bn.mitemp2.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewModelListViewModelEmptyPageVisibleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelListViewModelSwipeRefreshLayoutIsRefreshingJavaLangBooleanFalse);
        }
    }
    /**
     * Maps the source id to an action. Id 1 calls onClearFiltersClicked on the data provider, id 2
     * calls exportToExcel on the list view model and id 3 calls removeHistoryData on it.
     * mViewModel is copied to a local once. A null model, provider or list view model turns the
     * click into a no-op, and an id other than 1 to 3 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listViewModel
        com.bn.mitemp2.activities.tempDeviceDetail.ui.HistoryListViewModel viewModelListViewModel = null;
        // viewModel
        com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel viewModel = mViewModel;
        // viewModel.dataProvider != null
        boolean viewModelDataProviderJavaLangObjectNull = false;
        // viewModel.listViewModel != null
        boolean viewModelListViewModelJavaLangObjectNull = false;
        // viewModel.dataProvider
        com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceHistoryProviderWithFiltering viewModelDataProvider = null;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDataProvider = viewModel.getDataProvider();
                    // viewModel.dataProvider != null
                    viewModelDataProviderJavaLangObjectNull = (viewModelDataProvider) != (null);
                    if (viewModelDataProviderJavaLangObjectNull) {


                        viewModelDataProvider.onClearFiltersClicked();
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelListViewModel = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {


                        viewModelListViewModel.removeHistoryData();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelListViewModel = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {


                        viewModelListViewModel.exportToExcel();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataProvider.filterRowVisible
        flag 1 (0x2L): viewModel.listViewModel.emptyPageVisible
        flag 2 (0x4L): viewModel.dataProvider.filterValueText
        flag 3 (0x8L): viewModel.listViewModel.swipeRefreshLayout_isRefreshing
        flag 4 (0x10L): viewModel.listViewModel.adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
