/*
 * Typed holder for the views of the activity_charts layout, exposed as final public fields that
 * are set once in the constructor. Instances come from the static inflate and bind methods, and
 * each of them passes R.layout.activity_charts to ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass decides
 * which view fills each field.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bn.mitemp2.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityChartsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart LineChart;

  @NonNull
  public final LinearLayout LoadingLayout;

  @NonNull
  public final ProgressBar LoadingProgressBar;

  @NonNull
  public final CoordinatorLayout MainCoordinatorLayout;

  @NonNull
  public final LinearLayout MainLineaddLayout;

  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final View holderSubtab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the subclass with views it has already found in the inflated tree. The argument
   * order must match the parameter list, because several arguments share a type (two
   * LinearLayouts), so a swap would still compile.
   */
  protected ActivityChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart LineChart, LinearLayout LoadingLayout, ProgressBar LoadingProgressBar,
      CoordinatorLayout MainCoordinatorLayout, LinearLayout MainLineaddLayout,
      RecyclerView RecyclerView, RelativeLayout bottomSheet, View holderSubtab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LineChart = LineChart;
    this.LoadingLayout = LoadingLayout;
    this.LoadingProgressBar = LoadingProgressBar;
    this.MainCoordinatorLayout = MainCoordinatorLayout;
    this.MainLineaddLayout = MainLineaddLayout;
    this.RecyclerView = RecyclerView;
    this.bottomSheet = bottomSheet;
    this.holderSubtab = holderSubtab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChartsBinding>inflateInternal(inflater, R.layout.activity_charts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the tree is inflated detached and the caller must attach the
    // returned root view.
    return ViewDataBinding.<ActivityChartsBinding>inflateInternal(inflater, R.layout.activity_charts, null, false, component);
  }

  public static ActivityChartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated; the layout id tells the base which binding to
    // build, and the result is cast to this type.
    return (ActivityChartsBinding)bind(component, view, R.layout.activity_charts);
  }
}
