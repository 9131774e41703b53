/*
 * Abstract binding for the list_view_temp_device layout. It exposes eighteen views as final
 * fields: TextViews, MaterialButtons and LinearLayouts, plus one CheckBox, one ProgressBar and one
 * ImageButton. Static inflate overloads inflate that layout, and bind overloads wrap an already
 * inflated view. Each path ends in a data binding library call keyed by the layout id, which
 * creates the concrete subclass; the result is cast or typed back to this class. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;
import com.google.android.material.button.MaterialButton;

public abstract class ListViewTempDeviceBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once, in the constructor, so it cannot be
   * swapped after the binding exists.
   */
  @NonNull
  public final TextView AgoTimeTextView;

  @NonNull
  public final TextView BatteryTextView;

  /**
   * The CheckBox, ProgressBar and ImageButton are the only fields whose types appear once in the
   * constructor, so only these three can't be mixed up by position without a compile error.
   */
  @NonNull
  public final CheckBox CheckboxShowExtendedDetails;

  @NonNull
  public final MaterialButton DeleteButton;

  @NonNull
  public final TextView DisplayNameTextView;

  @NonNull
  public final MaterialButton EditButton;

  @NonNull
  public final LinearLayout ErrorLayout;

  @NonNull
  public final TextView ErrorTextView;

  @NonNull
  public final LinearLayout ExtendedLinearLayout;

  @NonNull
  public final TextView HumidityTextView;

  @NonNull
  public final ProgressBar LoadingProgressBar;

  @NonNull
  public final TextView LogTextView;

  @NonNull
  public final LinearLayout MainLinearLayout;

  @NonNull
  public final TextView MaxAddressTextView;

  @NonNull
  public final MaterialButton MoveDownButton;

  @NonNull
  public final MaterialButton MoveUpButton;

  @NonNull
  public final ImageButton ReloadImageButton;

  @NonNull
  public final TextView TemperatureTextView;

  /**
   * Parameters are in alphabetical order of view id. Many share a type: seven TextViews, four
   * MaterialButtons and three LinearLayouts. A subclass passing two of them in the wrong order
   * would still compile but would bind the wrong views.
   */
  protected ListViewTempDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AgoTimeTextView, TextView BatteryTextView, CheckBox CheckboxShowExtendedDetails,
      MaterialButton DeleteButton, TextView DisplayNameTextView, MaterialButton EditButton,
      LinearLayout ErrorLayout, TextView ErrorTextView, LinearLayout ExtendedLinearLayout,
      TextView HumidityTextView, ProgressBar LoadingProgressBar, TextView LogTextView,
      LinearLayout MainLinearLayout, TextView MaxAddressTextView, MaterialButton MoveDownButton,
      MaterialButton MoveUpButton, ImageButton ReloadImageButton, TextView TemperatureTextView) {
    // The observable field count must reach the base class first; super must run before any field
    // assignment in Java.
    super(_bindingComponent, _root, _localFieldCount);
    this.AgoTimeTextView = AgoTimeTextView;
    this.BatteryTextView = BatteryTextView;
    this.CheckboxShowExtendedDetails = CheckboxShowExtendedDetails;
    this.DeleteButton = DeleteButton;
    this.DisplayNameTextView = DisplayNameTextView;
    this.EditButton = EditButton;
    this.ErrorLayout = ErrorLayout;
    this.ErrorTextView = ErrorTextView;
    this.ExtendedLinearLayout = ExtendedLinearLayout;
    this.HumidityTextView = HumidityTextView;
    this.LoadingProgressBar = LoadingProgressBar;
    this.LogTextView = LogTextView;
    this.MainLinearLayout = MainLinearLayout;
    this.MaxAddressTextView = MaxAddressTextView;
    this.MoveDownButton = MoveDownButton;
    this.MoveUpButton = MoveUpButton;
    this.ReloadImageButton = ReloadImageButton;
    this.TemperatureTextView = TemperatureTextView;
  }

  @NonNull
  public static ListViewTempDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewTempDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_view_temp_device under root and binds the new tree in one
    // step.
    return ViewDataBinding.<ListViewTempDeviceBinding>inflateInternal(inflater, R.layout.list_view_temp_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewTempDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in here, and the call goes on to the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewTempDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a view with no parent and no parent layout parameters.
    return ViewDataBinding.<ListViewTempDeviceBinding>inflateInternal(inflater, R.layout.list_view_temp_device, null, false, component);
  }

  public static ListViewTempDeviceBinding bind(@NonNull View view) {
    // This overload has no @NonNull annotation, unlike the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListViewTempDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the ViewDataBinding base type, so the result is cast to this
    // class.
    return (ListViewTempDeviceBinding)bind(component, view, R.layout.list_view_temp_device);
  }
}
