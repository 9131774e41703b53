/*
 * Holds typed references to the views of the fragment_temp_device_history_list layout: a
 * refreshable list, filter notification views, and two extended floating action buttons inside a
 * button row. It also holds the TempDeviceDetailViewSharedModel bound to that layout. The static
 * inflate and bind methods pass this layout resource to ViewDataBinding, which creates the
 * concrete binding and hands the located views to the protected constructor, where each final
 * field is set once. The view model is set through the abstract setViewModel and read through
 * getViewModel. The no-component overloads use DataBindingUtil's default component.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.mitemp2.R;
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Abstract, so how a new view model reaches the views depends on the subclass that implements
 * setViewModel.
 */
public abstract class FragmentTempDeviceHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ButtonsLayout;

  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final ExtendedFloatingActionButton ExcelButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final ExtendedFloatingActionButton RemoveHistoryButton;

  /**
   * This is the only field whose name starts in lower case. Callers must use that exact name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stays null until setViewModel is called. Until then getViewModel returns null.
   */
  @Bindable
  protected TempDeviceDetailViewSharedModel mViewModel;

  /**
   * The views must be passed in the declared order, because each is assigned to the field at the
   * same position. _localFieldCount is handed to ViewDataBinding for its observed-field slots.
   */
  protected FragmentTempDeviceHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ButtonsLayout, ImageButton ClearFilterButton,
      ExtendedFloatingActionButton ExcelButton, TextView FilterByTextView,
      RelativeLayout FilterNotificationBar, RecyclerView ItemsListView,
      ExtendedFloatingActionButton RemoveHistoryButton, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ButtonsLayout = ButtonsLayout;
    this.ClearFilterButton = ClearFilterButton;
    this.ExcelButton = ExcelButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.ItemsListView = ItemsListView;
    this.RemoveHistoryButton = RemoveHistoryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Only declared here. Whether setting the view model updates any view is left to the
   * implementing class.
   */
  public abstract void setViewModel(@Nullable TempDeviceDetailViewSharedModel viewModel);

  @Nullable
  public TempDeviceDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FragmentTempDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_temp_device_history_list and returns its binding
   * typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentTempDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTempDeviceHistoryListBinding>inflateInternal(inflater, R.layout.fragment_temp_device_history_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached and no parent layout parameters apply.
   */
  @NonNull
  public static FragmentTempDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempDeviceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTempDeviceHistoryListBinding>inflateInternal(inflater, R.layout.fragment_temp_device_history_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentTempDeviceHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of fragment_temp_device_history_list. The generic result
   * is cast to this type.
   */
  @Deprecated
  public static FragmentTempDeviceHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTempDeviceHistoryListBinding)bind(component, view, R.layout.fragment_temp_device_history_list);
  }
}
