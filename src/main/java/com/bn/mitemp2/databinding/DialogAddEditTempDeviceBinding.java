/*
 * Binding class for the dialog_add_edit_temp_device layout. It exposes thirteen final view
 * references: the cancel, OK and reset-colors buttons, the header and preview text views, the two
 * color rows with their image views, the color and address text views, the name input layout and a
 * linear layout. It declares no bindable variables, so callers only read views from it. The static
 * inflate and bind methods pass this layout's resource id to ViewDataBinding and return the result
 * as this type.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references only; nothing here needs a rebind, so subclasses only map views.
 */
public abstract class DialogAddEditTempDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView ColorTextView;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final ImageView HeaderBackgroundColorImageView;

  @NonNull
  public final TableRow HeaderBackgroundTableRow;

  @NonNull
  public final ImageView HeaderTextColorImageView;

  @NonNull
  public final TableRow HeaderTextTableRow;

  @NonNull
  public final TextView MaxAddressTextView;

  @NonNull
  public final TextInputLayout NameEditText;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final TextView PreviewHeaderTextView;

  @NonNull
  public final MaterialButton ResetColorsButton;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * All thirteen view fields are set once here from the array the subclass maps; the argument
   * order must match the subclass's slot casts.
   */
  protected DialogAddEditTempDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CancelButton, TextView ColorTextView,
      TextView DialogHeaderTextView, ImageView HeaderBackgroundColorImageView,
      TableRow HeaderBackgroundTableRow, ImageView HeaderTextColorImageView,
      TableRow HeaderTextTableRow, TextView MaxAddressTextView, TextInputLayout NameEditText,
      MaterialButton OkButton, TextView PreviewHeaderTextView,
      MaterialButton ResetColorsButton, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.ColorTextView = ColorTextView;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.HeaderBackgroundColorImageView = HeaderBackgroundColorImageView;
    this.HeaderBackgroundTableRow = HeaderBackgroundTableRow;
    this.HeaderTextColorImageView = HeaderTextColorImageView;
    this.HeaderTextTableRow = HeaderTextTableRow;
    this.MaxAddressTextView = MaxAddressTextView;
    this.NameEditText = NameEditText;
    this.OkButton = OkButton;
    this.PreviewHeaderTextView = PreviewHeaderTextView;
    this.ResetColorsButton = ResetColorsButton;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static DialogAddEditTempDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditTempDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root only contributes layout parameters when attachToRoot is
    // false.
    return ViewDataBinding.<DialogAddEditTempDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_edit_temp_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditTempDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree through the two-argument deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditTempDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the tree is returned with no parent.
    return ViewDataBinding.<DialogAddEditTempDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_edit_temp_device, null, false, component);
  }

  @NonNull
  public static DialogAddEditTempDeviceBinding bind(@NonNull View view) {
    // Uses the default component for the cast-checked bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditTempDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_add_edit_temp_device tree for the cast to hold.
    return (DialogAddEditTempDeviceBinding)bind(component, view, R.layout.dialog_add_edit_temp_device);
  }
}
