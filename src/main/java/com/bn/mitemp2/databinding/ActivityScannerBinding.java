/*
 * Typed holder for the views of the activity_scanner layout, namely a toolbar, a
 * SwipeRefreshLayout, a RecyclerView, two LinearLayouts and two ExtendedFloatingActionButtons, all
 * as final public fields set once in the constructor. The static inflate and bind overloads pass
 * R.layout.activity_scanner to ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies each view.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.mitemp2.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ButtonsLayout;

  @NonNull
  public final CoordinatorLayout MainCoordinatorLayout;

  @NonNull
  public final LinearLayout MainLinearLayout;

  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton StartScanningButton;

  @NonNull
  public final ExtendedFloatingActionButton StopScanningButton;

  @NonNull
  public final SwipeRefreshLayout Swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The start and stop buttons share one type and the two LinearLayouts share another, so swapped
   * arguments would still compile; callers must keep this parameter order.
   */
  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ButtonsLayout, CoordinatorLayout MainCoordinatorLayout,
      LinearLayout MainLinearLayout, RecyclerView RecyclerView,
      ExtendedFloatingActionButton StartScanningButton,
      ExtendedFloatingActionButton StopScanningButton, SwipeRefreshLayout Swiperefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ButtonsLayout = ButtonsLayout;
    this.MainCoordinatorLayout = MainCoordinatorLayout;
    this.MainLinearLayout = MainLinearLayout;
    this.RecyclerView = RecyclerView;
    this.StartScanningButton = StartScanningButton;
    this.StopScanningButton = StopScanningButton;
    this.Swiperefresh = Swiperefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, which keeps
    // callers off the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_scanner under root and builds the binding for it;
    // when attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the caller must add the binding's
    // root view itself.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast fails at run time if the base
    // returns a different binding type.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
