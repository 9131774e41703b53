/*
 * Declares the typed view fields of the yes/no dialog, a header, a question text and two buttons,
 * along with the static inflate and bind entry points. inflate builds the views from
 * R.layout.dialog_yes_no, and bind attaches to views already built from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it as an
 * Object.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the id-bearing views of dialog_yes_no: header, question and the two answer buttons.
 */
public abstract class DialogYesNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ContentTextView;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton NoButton;

  @NonNull
  public final MaterialButton YesButton;

  /**
   * The views arrive already cast, in this parameter order, and are stored once in final fields.
   */
  protected DialogYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ContentTextView, TextView DialogHeaderTextView, MaterialButton NoButton,
      MaterialButton YesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ContentTextView = ContentTextView;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.NoButton = NoButton;
    this.YesButton = YesButton;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, null, false, component);
  }

  @NonNull
  public static DialogYesNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_yes_no yields a binding this cast accepts.
    return (DialogYesNoBinding)bind(component, view, R.layout.dialog_yes_no);
  }
}
