/*
 * Abstract binding for the list_view_scan_device layout. It exposes eleven views: three
 * MaterialButtons, four TextViews and four LinearLayouts. The static inflate overloads inflate
 * that layout, and the bind overloads wrap a view that is already inflated. Both routes reach data
 * binding library calls that build the concrete subclass and return it as this type. The
 * non-deprecated forms supply DataBindingUtil's default component.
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
import com.google.android.material.button.MaterialButton;

public abstract class ListViewScanDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton AddButton;

  @NonNull
  public final LinearLayout ButtonsLayout;

  @NonNull
  public final MaterialButton DeleteButton;

  @NonNull
  public final TextView DisplayNameTextView;

  @NonNull
  public final MaterialButton EditButton;

  @NonNull
  public final TextView MacTextView;

  @NonNull
  public final LinearLayout MainLinearLayout;

  @NonNull
  public final TextView NameTextView;

  @NonNull
  public final LinearLayout RssiLayout;

  @NonNull
  public final TextView RssiTextView;

  @NonNull
  public final LinearLayout TextsLayout;

  /**
   * Parameters are in alphabetical order of view id, and the subclass must pass views in this
   * exact order. Several parameters share a type, so swapping two TextViews or two MaterialButtons
   * would still compile but would bind the wrong views.
   */
  protected ListViewScanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton AddButton, LinearLayout ButtonsLayout, MaterialButton DeleteButton,
      TextView DisplayNameTextView, MaterialButton EditButton, TextView MacTextView,
      LinearLayout MainLinearLayout, TextView NameTextView, LinearLayout RssiLayout,
      TextView RssiTextView, LinearLayout TextsLayout) {
    // The count of observable fields goes to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddButton = AddButton;
    this.ButtonsLayout = ButtonsLayout;
    this.DeleteButton = DeleteButton;
    this.DisplayNameTextView = DisplayNameTextView;
    this.EditButton = EditButton;
    this.MacTextView = MacTextView;
    this.MainLinearLayout = MainLinearLayout;
    this.NameTextView = NameTextView;
    this.RssiLayout = RssiLayout;
    this.RssiTextView = RssiTextView;
    this.TextsLayout = TextsLayout;
  }

  @NonNull
  public static ListViewScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_view_scan_device under root and binds the resulting tree in one call.
    return ViewDataBinding.<ListViewScanDeviceBinding>inflateInternal(inflater, R.layout.list_view_scan_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent is involved at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ListViewScanDeviceBinding>inflateInternal(inflater, R.layout.list_view_scan_device, null, false, component);
  }

  public static ListViewScanDeviceBinding bind(@NonNull View view) {
    // Unlike the inflate factories, the bind factories carry no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListViewScanDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns ViewDataBinding, so the result is cast to this type.
    return (ListViewScanDeviceBinding)bind(component, view, R.layout.list_view_scan_device);
  }
}
