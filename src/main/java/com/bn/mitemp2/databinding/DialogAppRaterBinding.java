/*
 * Binding class for the dialog_app_rater layout. It holds final references to the close, write-us
 * and rate-us buttons, the do-not-show-again checkbox, a linear layout and a text view. It has no
 * bindable variables. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding and return the result as this type.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogAppRaterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton DialogCloseButton;

  @NonNull
  public final MaterialButton DialogWriteUsButton;

  @NonNull
  public final CheckBox DontShowMeAgainCheckBox;

  @NonNull
  public final MaterialButton RateUsButton;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView1;

  /**
   * Each view field is assigned once here from the subclass's mapped views.
   */
  protected DialogAppRaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton DialogCloseButton, MaterialButton DialogWriteUsButton,
      CheckBox DontShowMeAgainCheckBox, MaterialButton RateUsButton, LinearLayout linearLayout1,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DialogCloseButton = DialogCloseButton;
    this.DialogWriteUsButton = DialogWriteUsButton;
    this.DontShowMeAgainCheckBox = DontShowMeAgainCheckBox;
    this.RateUsButton = RateUsButton;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters only when attachToRoot is false.
    return ViewDataBinding.<DialogAppRaterBinding>inflateInternal(inflater, R.layout.dialog_app_rater, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree.
    return ViewDataBinding.<DialogAppRaterBinding>inflateInternal(inflater, R.layout.dialog_app_rater, null, false, component);
  }

  @NonNull
  public static DialogAppRaterBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_app_rater tree for the cast to hold.
    return (DialogAppRaterBinding)bind(component, view, R.layout.dialog_app_rater);
  }
}
