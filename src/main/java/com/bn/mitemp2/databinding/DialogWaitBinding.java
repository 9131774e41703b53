/*
 * Declares the single typed view field of the wait dialog and the static ways to get a binding for
 * it. inflate builds the views from R.layout.dialog_wait and bind wraps a view already built from
 * that layout. The short overloads fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the id-bearing view of dialog_wait, the text beside the spinner.
 */
public abstract class DialogWaitBinding extends ViewDataBinding {
  @NonNull
  public final TextView WaitWindowTextView;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged to size its table of observed fields.
   */
  protected DialogWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView WaitWindowTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WaitWindowTextView = WaitWindowTextView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaitBinding>inflateInternal(inflater, R.layout.dialog_wait, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view carries no parent layout params and stays detached.
    return ViewDataBinding.<DialogWaitBinding>inflateInternal(inflater, R.layout.dialog_wait, null, false, component);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from dialog_wait.
    return (DialogWaitBinding)bind(component, view, R.layout.dialog_wait);
  }
}
