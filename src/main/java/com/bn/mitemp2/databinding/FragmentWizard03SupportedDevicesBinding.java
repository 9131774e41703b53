/*
 * Declares the binding for the supported-devices wizard layout. It exposes the ImageView
 * DonateButton and provides static inflate and bind overloads, each of which resolves to
 * R.layout.fragment_wizard_03_supported_devices.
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

public abstract class FragmentWizard03SupportedDevicesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView DonateButton;

    /**
     * DonateButton is handed over by the subclass after it has located the view, and it is fixed
     * for the life of the binding.
     */
    protected FragmentWizard03SupportedDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView DonateButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DonateButton = DonateButton;
    }
    @NonNull
    public static FragmentWizard03SupportedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWizard03SupportedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root when attachToRoot is true and returns the binding for the
        // new views.
        return ViewDataBinding.<FragmentWizard03SupportedDevicesBinding>inflateInternal(inflater, R.layout.fragment_wizard_03_supported_devices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWizard03SupportedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWizard03SupportedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<FragmentWizard03SupportedDevicesBinding>inflateInternal(inflater, R.layout.fragment_wizard_03_supported_devices, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWizard03SupportedDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWizard03SupportedDevicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast relies on it coming from the supported-devices
        // layout.
        return (FragmentWizard03SupportedDevicesBinding)bind(bindingComponent, view, R.layout.fragment_wizard_03_supported_devices);
    }
}
