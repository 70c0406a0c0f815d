/*
 * Gives typed access to the CardView toDetailRedeemButton in the activity_status_validation_redeem
 * layout, along with static inflate and bind entry points. Inflating builds the view tree and
 * wraps it, while binding wraps a tree that already exists. Each overload without a component
 * supplies DataBindingUtil's default one. A subclass finds the card and passes it to the
 * constructor, which stores it once.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

import com.weldelin.dabang.R;

/**
 * Base binding for activity_status_validation_redeem; it has no variables.
 */
public abstract class ActivityStatusValidationRedeemBinding extends ViewDataBinding {

    /**
     * Exposed as a CardView; any click listener has to be set on it from outside, because the
     * binding sets none.
     */
    public final CardView toDetailRedeemButton;

    protected ActivityStatusValidationRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView toDetailRedeemButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toDetailRedeemButton = toDetailRedeemButton;
    }

    @NonNull
    public static ActivityStatusValidationRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, so inflation with or without a parent reaches the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatusValidationRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id, under root when one is given.
        return ViewDataBinding.<ActivityStatusValidationRedeemBinding>inflateInternal(inflater, R.layout.activity_status_validation_redeem, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStatusValidationRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatusValidationRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach leave the root unattached.
        return ViewDataBinding.<ActivityStatusValidationRedeemBinding>inflateInternal(inflater, R.layout.activity_status_validation_redeem, null, false, component);
    }

    public static ActivityStatusValidationRedeemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatusValidationRedeemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a root of activity_status_validation_redeem.
        return (ActivityStatusValidationRedeemBinding)bind(component, view, R.layout.activity_status_validation_redeem);
    }
}
