/*
 * Declares the binding for the permissions wizard layout. It holds MainTextView and
 * PermissionsButton and provides static inflate and bind overloads that all target
 * R.layout.fragment_wizard_02_permissions.
 */
package com.bn.mitemp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.mitemp2.R;

public abstract class FragmentWizard02PermissionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView MainTextView;
    @NonNull
    public final Button PermissionsButton;

    /**
     * The two views arrive already located by the subclass and are stored once; _localFieldCount
     * sizes the observed-field slots.
     */
    protected FragmentWizard02PermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView MainTextView
        , Button PermissionsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MainTextView = MainTextView;
        this.PermissionsButton = PermissionsButton;
    }
    @NonNull
    public static FragmentWizard02PermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWizard02PermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The attachToRoot flag decides whether the new layout is added to root; the returned
        // binding covers the inflated views.
        return ViewDataBinding.<FragmentWizard02PermissionsBinding>inflateInternal(inflater, R.layout.fragment_wizard_02_permissions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWizard02PermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWizard02PermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same layout, inflated with no parent and left unattached.
        return ViewDataBinding.<FragmentWizard02PermissionsBinding>inflateInternal(inflater, R.layout.fragment_wizard_02_permissions, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWizard02PermissionsBinding bind(@NonNull View view) {
        // Forwards to the component variant with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWizard02PermissionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, casting the result to this binding type, which assumes the view
        // came from the permissions layout.
        return (FragmentWizard02PermissionsBinding)bind(bindingComponent, view, R.layout.fragment_wizard_02_permissions);
    }
}
