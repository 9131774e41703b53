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
 * Holds the id-bearing views of list_view_sort_item. Each field is final and set once in the
 * constructor.
 */
public abstract class ListViewSortItemBinding extends ViewDataBinding {

  /**
   * The Item name text view.
   */
  public final TextView ItemNameTextView;

  /**
   * The Left strip.
   */
  public final View LeftStrip;

  /**
   * The Main layout.
   */
  public final LinearLayout MainLayout;

  /**
   * View parameters come in alphabetical order by name, and the subclass passes array slots to
   * match.
   */
  protected ListViewSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ItemNameTextView, View LeftStrip, LinearLayout MainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemNameTextView = ItemNameTextView;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
  }

  
  /**
   * Inflate list view sort item binding.
   *
   * @param inflater   the inflater
   * @param root       the root
   * @param attachToRoot the attach to root
   * @return the list view sort item binding
   */
  @NonNull
  public static ListViewSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list view sort item binding.
   *
   * @param inflater          the inflater
   * @param root              the root
   * @param attachToRoot        the attach to root
   * @param component         the component
   * @return the list view sort item binding
   */
  @NonNull
  @Deprecated
  public static ListViewSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. Otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ListViewSortItemBinding>inflateInternal(inflater, R.layout.list_view_sort_item, root, attachToRoot, component);
  }

  
  /**
   * Inflate list view sort item binding.
   *
   * @param inflater the inflater
   * @return the list view sort item binding
   */
  @NonNull
  public static ListViewSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate list view sort item binding.
   *
   * @param inflater          the inflater
   * @param component         the component
   * @return the list view sort item binding
   */
  @NonNull
  @Deprecated
  public static ListViewSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<ListViewSortItemBinding>inflateInternal(inflater, R.layout.list_view_sort_item, null, false, component);
  }

  
  /**
   * Bind list view sort item binding.
   *
   * @param view the view
   * @return the list view sort item binding
   */
  public static ListViewSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind list view sort item binding.
   *
   * @param view          the view
   * @param component         the component
   * @return the list view sort item binding
   */
  @Deprecated
  public static ListViewSortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a list_view_sort_item layout for this cast to hold.
    return (ListViewSortItemBinding)bind(component, view, R.layout.list_view_sort_item);
  }
}
