/*
 * Declares the typed view fields of the sort dialog and the static entry points that yield a
 * concrete binding. The inflate overloads create views from R.layout.dialog_sort, while the bind
 * overloads attach to a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its counterpart that takes one, and that
 * counterpart does the work in ViewDataBinding.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bn.mitemp2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the id-bearing views of dialog_sort: the list of sort fields, the direction and the
 * buttons.
 */
public abstract class DialogSortBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final RecyclerView ListView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final RadioButton RadioButtonAscending;

  @NonNull
  public final RadioButton RadioButtonDescending;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields; the fields are final, so each view is fixed for the life of the binding.
   */
  protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, RecyclerView ListView, MaterialButton OkButton,
      RadioButton RadioButtonAscending, RadioButton RadioButtonDescending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.ListView = ListView;
    this.OkButton = OkButton;
    this.RadioButtonAscending = RadioButtonAscending;
    this.RadioButtonDescending = RadioButtonDescending;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached and without parent layout params.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the view must come from dialog_sort for
    // this cast to hold.
    return (DialogSortBinding)bind(component, view, R.layout.dialog_sort);
  }
}
