package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

/**
 * Holds the id-bearing views of the fragment_wizard_04_finish layout so callers reach them without
 * findViewById. The concrete subclass is the one built during inflation.
 */
public abstract class FragmentWizard04FinishBinding extends ViewDataBinding {

  /**
   * The Main text view.
   */
  public final TextView MainTextView;

  /**
   * The Save history switch.
   */
  public final Switch SaveHistorySwitch;

  /**
   * The views arrive already looked up. The fields are final, so a binding always points at the
   * views of the one hierarchy it was built from.
   */
  protected FragmentWizard04FinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MainTextView, Switch SaveHistorySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainTextView = MainTextView;
    this.SaveHistorySwitch = SaveHistorySwitch;
  }

  
  /**
   * Inflate fragment 04.
   *
   * @param inflater   the inflater
   * @param root       the root
   * @param attachToRoot the attach to root
   * @return the fragment wizard 04 finish binding
   */
  @NonNull
  public static FragmentWizard04FinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment 04.
   *
   * @param inflater          the inflater
   * @param root              the root
   * @param attachToRoot        the attach to root
   * @param component         the component
   * @return the fragment wizard 04 finish binding
   */
  @NonNull
  @Deprecated
  public static FragmentWizard04FinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentWizard04FinishBinding>inflateInternal(inflater, R.layout.fragment_wizard_04_finish, root, attachToRoot, component);
  }

  
  /**
   * Inflate fragment 04.
   *
   * @param inflater the inflater
   * @return the fragment wizard 04 finish binding
   */
  @NonNull
  public static FragmentWizard04FinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment 04.
   *
   * @param inflater          the inflater
   * @param component         the component
   * @return the fragment wizard 04 finish binding
   */
  @NonNull
  @Deprecated
  public static FragmentWizard04FinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply and the returned root is not
    // attached anywhere.
    return ViewDataBinding.<FragmentWizard04FinishBinding>inflateInternal(inflater, R.layout.fragment_wizard_04_finish, null, false, component);
  }

  
  /**
   * Bind fragment 04.
   *
   * @param view the view
   * @return the fragment wizard 04 finish binding
   */
  @NonNull
  public static FragmentWizard04FinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind fragment 04.
   *
   * @param view          the view
   * @param component         the component
   * @return the fragment wizard 04 finish binding
   */
  @NonNull
  @Deprecated
  public static FragmentWizard04FinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_wizard_04_finish layout for this cast to hold.
    return (FragmentWizard04FinishBinding)bind(component, view, R.layout.fragment_wizard_04_finish);
  }
}
