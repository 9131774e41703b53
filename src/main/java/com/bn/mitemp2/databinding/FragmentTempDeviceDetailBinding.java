/*
 * Holds typed references to the views of the fragment_temp_device_detail layout, together with the
 * TempDeviceDetailViewSharedModel bound to it. The static inflate and bind methods pass that
 * layout resource to ViewDataBinding, which builds the concrete binding and hands the located
 * views to the protected constructor. Each view field is final and set once there. The view model
 * is stored in mViewModel by the abstract setViewModel and read back through getViewModel.
 * Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;
import com.bn.mitemp2.activities.tempDeviceDetail.ui.TempDeviceDetailViewSharedModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so that the subclass decides how setting the view model updates the views. Callers work
 * only through this type, its view fields and its static factories.
 */
public abstract class FragmentTempDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView AgoTimeTextView;

  @NonNull
  public final TextView BatteryTextView;

  @NonNull
  public final CheckBox CheckboxShowExtendedDetails;

  @NonNull
  public final MaterialButton ClearDeviceHistoryButton;

  @NonNull
  public final TextView DeviceTimeTextView;

  @NonNull
  public final TextView HumidityTextView;

  @NonNull
  public final ProgressBar LoadingProgressBar;

  @NonNull
  public final ScrollView LogScrollView;

  @NonNull
  public final TextView LogTextView;

  @NonNull
  public final TextView MacTextView;

  @NonNull
  public final LinearLayout MainLinearLayout;

  @NonNull
  public final TextView NameTextView;

  /**
   * The name is used as it stands. In the implementation this bar's visibility follows the
   * writing-time flag of the view model.
   */
  @NonNull
  public final ProgressBar RWritingDeviceTimeProgressBar;

  @NonNull
  public final MaterialButton ReadDeviceTimeButton;

  @NonNull
  public final ProgressBar ReadingDeviceTimeProgressBar;

  @NonNull
  public final TextView TemperatureTextView;

  @NonNull
  public final MaterialButton WriteDeviceTimeButton;

  @Bindable
  protected TempDeviceDetailViewSharedModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes the slots it keeps for observed
   * fields. The detail implementation passes 6. The view arguments must arrive in the declared
   * order, because each one is stored into the field of the same position.
   */
  protected FragmentTempDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AgoTimeTextView, TextView BatteryTextView, CheckBox CheckboxShowExtendedDetails,
      MaterialButton ClearDeviceHistoryButton, TextView DeviceTimeTextView, TextView HumidityTextView,
      ProgressBar LoadingProgressBar, ScrollView LogScrollView, TextView LogTextView, TextView MacTextView,
      LinearLayout MainLinearLayout, TextView NameTextView, ProgressBar RWritingDeviceTimeProgressBar,
      MaterialButton ReadDeviceTimeButton, ProgressBar ReadingDeviceTimeProgressBar, TextView TemperatureTextView,
      MaterialButton WriteDeviceTimeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AgoTimeTextView = AgoTimeTextView;
    this.BatteryTextView = BatteryTextView;
    this.CheckboxShowExtendedDetails = CheckboxShowExtendedDetails;
    this.ClearDeviceHistoryButton = ClearDeviceHistoryButton;
    this.DeviceTimeTextView = DeviceTimeTextView;
    this.HumidityTextView = HumidityTextView;
    this.LoadingProgressBar = LoadingProgressBar;
    this.LogScrollView = LogScrollView;
    this.LogTextView = LogTextView;
    this.MacTextView = MacTextView;
    this.MainLinearLayout = MainLinearLayout;
    this.NameTextView = NameTextView;
    this.RWritingDeviceTimeProgressBar = RWritingDeviceTimeProgressBar;
    this.ReadDeviceTimeButton = ReadDeviceTimeButton;
    this.ReadingDeviceTimeProgressBar = ReadingDeviceTimeProgressBar;
    this.TemperatureTextView = TemperatureTextView;
    this.WriteDeviceTimeButton = WriteDeviceTimeButton;
  }

  /**
   * Only declared here. The implementation stores the value and schedules a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable TempDeviceDetailViewSharedModel viewModel);

  @Nullable
  public TempDeviceDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a parent. root supplies layout parameters, and attachToRoot follows the usual
   * LayoutInflater rule of adding the new view to root only when it is true.
   */
  @NonNull
  public static FragmentTempDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant. inflateInternal inflates
   * R.layout.fragment_temp_device_detail and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentTempDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTempDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_temp_device_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and the view is never
   * attached.
   */
  @NonNull
  public static FragmentTempDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTempDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_temp_device_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentTempDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root inflated from fragment_temp_device_detail. The result of
   * the generic bind is cast to this type.
   */
  @Deprecated
  public static FragmentTempDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTempDeviceDetailBinding)bind(component, view, R.layout.fragment_temp_device_detail);
  }
}
