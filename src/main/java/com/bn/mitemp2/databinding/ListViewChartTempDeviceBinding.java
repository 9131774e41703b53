/*
 * Abstract binding for the list_view_chart_temp_device layout. It exposes five of the layout's
 * views as final fields and offers static inflate and bind factories. Each factory ends in a data
 * binding library call keyed by the layout resource id, which creates the concrete subclass, and
 * the result is returned as this type. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

public abstract class ListViewChartTempDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View BatteryColor;

  @NonNull
  public final TextView DisplayNameTextView;

  @NonNull
  public final View HumidityColor;

  @NonNull
  public final LinearLayout MainLinearLayout;

  @NonNull
  public final View TemperatureColor;

  protected ListViewChartTempDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View BatteryColor, TextView DisplayNameTextView, View HumidityColor,
      LinearLayout MainLinearLayout, View TemperatureColor) {
    // _localFieldCount is how many observable fields the base class tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.BatteryColor = BatteryColor;
    this.DisplayNameTextView = DisplayNameTextView;
    this.HumidityColor = HumidityColor;
    this.MainLinearLayout = MainLinearLayout;
    this.TemperatureColor = TemperatureColor;
  }

  @NonNull
  public static ListViewChartTempDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters,
    // and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewChartTempDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and binds the resulting tree in one step.
    return ViewDataBinding.<ListViewChartTempDeviceBinding>inflateInternal(inflater, R.layout.list_view_chart_temp_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewChartTempDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewChartTempDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new view has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ListViewChartTempDeviceBinding>inflateInternal(inflater, R.layout.list_view_chart_temp_device, null, false, component);
  }

  public static ListViewChartTempDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListViewChartTempDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the ViewDataBinding base type.
    return (ListViewChartTempDeviceBinding)bind(component, view, R.layout.list_view_chart_temp_device);
  }
}
