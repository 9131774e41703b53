/*
 * Holds the single LineChart view of the fragment_temp_device_detail_chart layout, together with a
 * TempDeviceDetailViewSharedModel reference. The static inflate and bind methods pass this layout
 * resource to ViewDataBinding, which constructs the concrete binding and hands the chart to the
 * protected constructor. The view model lives in mViewModel, is set through the abstract
 * setViewModel and is read back by getViewModel. The no-component overloads use DataBindingUtil's
 * default component.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Nothing in this layout is bound to view model values. Callers drive the chart directly through
 * the LineChart field.
 */
public abstract class FragmentTempDeviceDetailChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart LineChart;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected TempDeviceDetailViewSharedModel mViewModel;

  /**
   * The implementation passes 0 as the local field count, because it observes no fields.
   */
  protected FragmentTempDeviceDetailChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart LineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LineChart = LineChart;
  }

  public abstract void setViewModel(@Nullable TempDeviceDetailViewSharedModel viewModel);

  @Nullable
  public TempDeviceDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTempDeviceDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempDeviceDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTempDeviceDetailChartBinding>inflateInternal(inflater, R.layout.fragment_temp_device_detail_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the view.
   */
  @NonNull
  public static FragmentTempDeviceDetailChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempDeviceDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTempDeviceDetailChartBinding>inflateInternal(inflater, R.layout.fragment_temp_device_detail_chart, null, false, component);
  }

  public static FragmentTempDeviceDetailChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of fragment_temp_device_detail_chart. The generic result
   * is cast to this type.
   */
  @Deprecated
  public static FragmentTempDeviceDetailChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTempDeviceDetailChartBinding)bind(component, view, R.layout.fragment_temp_device_detail_chart);
  }
}
