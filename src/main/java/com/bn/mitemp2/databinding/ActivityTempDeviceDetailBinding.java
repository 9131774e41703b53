/*
 * Binding class for the activity_temp_device_detail layout. It holds final references to five
 * views: the coordinator layout, the line-chart-aware pager, the app bar, the tab layout and the
 * toolbar. It also holds two bindable variables, the pager adapter and the shared view model.
 * Subclasses supply the setters and all rebinding logic. The static inflate and bind methods pass
 * this layout's resource id to ViewDataBinding, which builds the concrete binding and returns it
 * cast to this type.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;
import com.bn.mitemp2.activities.tempDeviceDetail.ActivityTempDeviceDetail;
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel;
import com.bn.mitemp2.business.ViewPagerAwareOfLineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTempDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout MainCoordinatorLayout;

  @NonNull
  public final ViewPagerAwareOfLineChart ViewPager;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setter, so the getter below returns null until an adapter has
   * been set.
   */
  @Bindable
  protected ActivityTempDeviceDetail.ViewPagerAdapter mViewPagerAdapter;

  /**
   * Like the adapter, this stays null until setViewModel is called.
   */
  @Bindable
  protected TempDeviceDetailViewSharedModel mViewModel;

  /**
   * The view arguments come from the subclass after it maps the inflated tree, so every final
   * field is set once here and never reassigned.
   */
  protected ActivityTempDeviceDetailBinding(Object _bindingComponent, View _root,
    int _localFieldCount, CoordinatorLayout MainCoordinatorLayout,
    ViewPagerAwareOfLineChart ViewPager, AppBarLayout appbar, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainCoordinatorLayout = MainCoordinatorLayout;
    this.ViewPager = ViewPager;
    this.appbar = appbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public abstract void setViewPagerAdapter(
      @Nullable ActivityTempDeviceDetail.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityTempDeviceDetail.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable TempDeviceDetailViewSharedModel viewModel);

  @Nullable
  public TempDeviceDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTempDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which keeps this overload equivalent to the deprecated
    // one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; with attachToRoot false, root only
    // supplies layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<ActivityTempDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_temp_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityTempDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_temp_device_detail, null, false, component);
  }

  @NonNull
  public static ActivityTempDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_temp_device_detail tree, otherwise the
    // cast to this type does not hold.
    return (ActivityTempDeviceDetailBinding)bind(component, view, R.layout.activity_temp_device_detail);
  }
}
