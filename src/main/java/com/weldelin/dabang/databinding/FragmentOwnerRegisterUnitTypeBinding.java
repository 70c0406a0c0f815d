/*
 * Base of the data binding for the unit-type step layout. It holds the three views found by id and
 * the fragment and view model variables. Its static factories either inflate the layout or wrap a
 * root that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, and those call ViewDataBinding.inflateInternal with this
 * layout's id. The subclass supplies the variable setters, so the getters here only read the
 * protected fields.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.weldelin.dabang.R;
import com.weldelin.dabang.fragments.ownerOnboardingRegister.AdsTypeFragment;
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel;

/**
 * Base binding for fragment_owner_register_unit_type. It exposes the input-as spinner and label
 * and the unit type radio group, and holds the fragment and view model variables, whose setters
 * the implementation supplies.
 */
public abstract class FragmentOwnerRegisterUnitTypeBinding extends ViewDataBinding {

    /**
     * Set through setFragment and read by the implementation's click callback when the click
     * happens, so while it is null the button click does nothing.
     */
    @Bindable
    protected AdsTypeFragment mFragment;
    @Bindable
    protected RegisterOwnerViewModel mViewModel;

    /**
     * These fields take slots 1 to 3 of the bindings array, which the implementation's constructor
     * casts and passes in. They are final, so they stay tied to the views of the root this binding
     * was made for.
     */
    public final AppCompatSpinner inputAsSpinner;
    public final TextView inputAsTextView;
    public final RadioGroup unitTypeRadioGroup;
    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0 because it observes none.
     */
    protected FragmentOwnerRegisterUnitTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatSpinner inputAsSpinner, TextView inputAsTextView, RadioGroup unitTypeRadioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputAsSpinner = inputAsSpinner;
        this.inputAsTextView = inputAsTextView;
        this.unitTypeRadioGroup = unitTypeRadioGroup;
    }

    public abstract void setFragment(@Nullable AdsTypeFragment fragment);

    @Nullable
    public AdsTypeFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable RegisterOwnerViewModel viewModel);

    @Nullable
    public RegisterOwnerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOwnerRegisterUnitTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root at once. With false, root
        // only supplies layout params, and the caller attaches the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOwnerRegisterUnitTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOwnerRegisterUnitTypeBinding>inflateInternal(inflater, R.layout.fragment_owner_register_unit_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOwnerRegisterUnitTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and without attaching, so the caller must add
        // getRoot() to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOwnerRegisterUnitTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOwnerRegisterUnitTypeBinding>inflateInternal(inflater, R.layout.fragment_owner_register_unit_type, null, false, component);
    }

    public static FragmentOwnerRegisterUnitTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOwnerRegisterUnitTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_owner_register_unit_type.
        return (FragmentOwnerRegisterUnitTypeBinding)bind(component, view, R.layout.fragment_owner_register_unit_type);
    }
}
