/*
 * Declares typed handles for the views of the device-history row layout, plus static factories
 * that inflate or bind that layout. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource. Callers who pass no binding component get
 * DataBindingUtil's default one. A subclass supplies the views through the protected constructor,
 * which stores each once as a final field.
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

/**
 * Holds the id-bearing views of list_view_temp_device_history: the reading time, its values, and
 * the mark shown for records read from the device's own history.
 */
public abstract class ListViewTempDeviceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView AgoTimeTextView;

  @NonNull
  public final TextView BatteryTextView;

  @NonNull
  public final LinearLayout DeviceHistoryLayout;

  @NonNull
  public final TextView HumidityTextView;

  @NonNull
  public final LinearLayout MainLinearLayout;

  @NonNull
  public final TextView TemperatureTextView;

  @NonNull
  public final TextView TimeTextView;

  /**
   * _localFieldCount goes to the base as the number of observed fields the subclass watches. The
   * view arguments must arrive in exactly this order: they are all TextView or LinearLayout, so a
   * swapped pair still compiles but fills the wrong field.
   */
  protected ListViewTempDeviceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AgoTimeTextView, TextView BatteryTextView,
      LinearLayout DeviceHistoryLayout, TextView HumidityTextView, LinearLayout MainLinearLayout,
      TextView TemperatureTextView, TextView TimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AgoTimeTextView = AgoTimeTextView;
    this.BatteryTextView = BatteryTextView;
    this.DeviceHistoryLayout = DeviceHistoryLayout;
    this.HumidityTextView = HumidityTextView;
    this.MainLinearLayout = MainLinearLayout;
    this.TemperatureTextView = TemperatureTextView;
    this.TimeTextView = TimeTextView;
  }

  @NonNull
  public static ListViewTempDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it,
    // which is what a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewTempDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewTempDeviceHistoryBinding>inflateInternal(inflater, R.layout.list_view_temp_device_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewTempDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewTempDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes have no parent to apply to until the view
    // is added somewhere.
    return ViewDataBinding.<ListViewTempDeviceHistoryBinding>inflateInternal(inflater, R.layout.list_view_temp_device_history, null, false, component);
  }

  @NonNull
  public static ListViewTempDeviceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewTempDeviceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_view_temp_device_history; the result of the
    // lookup is cast to this type.
    return (ListViewTempDeviceHistoryBinding)bind(component, view, R.layout.list_view_temp_device_history);
  }
}
