/*
 * Declares the typed view fields of the home screen and the static inflate and bind entry points
 * that yield a concrete binding for R.layout.fragment_home. Short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding to inflate a new view or to bind an existing one. All fields are final and set
 * once by the constructor.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.mitemp2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the id-bearing views of fragment_home: the loading, empty and list states, the swipe to
 * refresh around the list, and the add devices button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton AddDevicesButton;

  @NonNull
  public final LinearLayout LoadingLayout;

  @NonNull
  public final LinearLayout NoDevicesLayout;

  /**
   * The field shares its name with its type; where both could fit, Java reads the name as the
   * field, so static members of the class need the full package name.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final LinearLayout RecyclerViewLayout;

  @NonNull
  public final SwipeRefreshLayout Swiperefresh;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding to size its table of observed fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton AddDevicesButton, LinearLayout LoadingLayout, LinearLayout NoDevicesLayout,
      RecyclerView RecyclerView, LinearLayout RecyclerViewLayout, SwipeRefreshLayout Swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddDevicesButton = AddDevicesButton;
    this.LoadingLayout = LoadingLayout;
    this.NoDevicesLayout = NoDevicesLayout;
    this.RecyclerView = RecyclerView;
    this.RecyclerViewLayout = RecyclerViewLayout;
    this.Swiperefresh = Swiperefresh;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root lends only layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
