/*
 * Declares the binding for the welcome wizard layout. It holds the ImageView MainPicture and
 * offers static inflate and bind overloads, each of which resolves to
 * R.layout.fragment_wizard_01_welcome.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

public abstract class FragmentWizard01WelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView MainPicture;

    /**
     * The subclass passes in the view it located, so the field is set once at construction.
     * _localFieldCount is the number of observed-field slots the subclass needs.
     */
    protected FragmentWizard01WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView MainPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MainPicture = MainPicture;
    }
    @NonNull
    public static FragmentWizard01WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // deprecated variant, which does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWizard01WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; either way the binding
        // for the new views is returned.
        return ViewDataBinding.<FragmentWizard01WelcomeBinding>inflateInternal(inflater, R.layout.fragment_wizard_01_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWizard01WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWizard01WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<FragmentWizard01WelcomeBinding>inflateInternal(inflater, R.layout.fragment_wizard_01_welcome, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWizard01WelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWizard01WelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast relies on the view having come from the welcome
        // layout.
        return (FragmentWizard01WelcomeBinding)bind(bindingComponent, view, R.layout.fragment_wizard_01_welcome);
    }
}
