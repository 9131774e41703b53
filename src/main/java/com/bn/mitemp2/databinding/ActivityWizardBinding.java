/*
 * Binding class for the activity_wizard layout. It holds final references to the finish and next
 * buttons, the dots indicator container, the pager and the dot row. It has one bindable variable,
 * the wizard pager adapter, whose setter the subclass supplies along with all rebinding. The
 * static inflate and bind methods pass this layout's resource id to ViewDataBinding and return the
 * result as this type.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bn.mitemp2.R;
import com.bn.mitemp2.activities.wizard.WizardActivity;

public abstract class ActivityWizardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton FinishButton;

  @NonNull
  public final ImageButton NextButton;

  @NonNull
  public final RelativeLayout RelativeLayoutDotsIndicator;

  @NonNull
  public final ViewPager ViewPager;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * Stays null until setViewPagerAdapter runs in the subclass; the getter returns this field
   * directly.
   */
  @Bindable
  protected WizardActivity.ViewPagerAdapter mViewPagerAdapter;

  /**
   * Each view reference is assigned once here from the subclass's mapped array.
   */
  protected ActivityWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton FinishButton, ImageButton NextButton,
      RelativeLayout RelativeLayoutDotsIndicator, ViewPager ViewPager,
      LinearLayout viewPagerCountDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FinishButton = FinishButton;
    this.NextButton = NextButton;
    this.RelativeLayoutDotsIndicator = RelativeLayoutDotsIndicator;
    this.ViewPager = ViewPager;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  public abstract void setViewPagerAdapter(
      @Nullable WizardActivity.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public WizardActivity.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached, and root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityWizardBinding>inflateInternal(inflater, R.layout.activity_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the tree gets no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityWizardBinding>inflateInternal(inflater, R.layout.activity_wizard, null, false, component);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_wizard tree for this cast to hold.
    return (ActivityWizardBinding)bind(component, view, R.layout.activity_wizard);
  }
}
