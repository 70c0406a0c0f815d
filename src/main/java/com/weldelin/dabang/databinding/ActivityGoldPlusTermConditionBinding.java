/*
 * Gives typed access to the views of the activity_gold_plus_term_condition layout, plus static
 * ways to get such a binding. The inflate overloads build the view tree from the layout and wrap
 * it, while bind wraps a tree that already exists. Each overload without a component argument
 * passes DataBindingUtil's default component to its sibling, so every path ends in one of two
 * library calls. Each view field is final and is set once, by a constructor that a subclass calls
 * with the views it has found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

/**
 * Base binding for activity_gold_plus_term_condition; it has no variables.
 */
public abstract class ActivityGoldPlusTermConditionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView agreementTermConditionTextView;

    /**
     * Root LinearLayout of the layout; the subclass passes its slot 0 view here, while the other
     * fields come from slots 1 to 7.
     */
    @NonNull
    public final android.widget.LinearLayout goldPlusTermConditionView;

    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV registerGoldPlusButton;

    @NonNull
    public final android.widget.CheckBox termConditionCheckBox;

    @NonNull
    public final com.dormelor.pay.ui.views.MamiScrollView termConditionScrollView;

    @NonNull
    public final android.widget.TextView termConditionTextView;

    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView termConditionToolbarView;

    @NonNull
    public final android.widget.TextView titleTermConditionTextView;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments follow the field
     * order, and three of them share the TextView type, so a subclass that swaps two of them still
     * compiles but fills the wrong fields.
     */
    protected ActivityGoldPlusTermConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agreementTermConditionTextView, android.widget.LinearLayout goldPlusTermConditionView, com.weldelin.dabang.lib.ui.component.button.ButtonCV registerGoldPlusButton, android.widget.CheckBox termConditionCheckBox, com.dormelor.pay.ui.views.MamiScrollView termConditionScrollView, android.widget.TextView termConditionTextView, com.weldelin.dabang.core.mamipay.views.MamiToolbarView termConditionToolbarView, android.widget.TextView titleTermConditionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementTermConditionTextView = agreementTermConditionTextView;
        this.goldPlusTermConditionView = goldPlusTermConditionView;
        this.registerGoldPlusButton = registerGoldPlusButton;
        this.termConditionCheckBox = termConditionCheckBox;
        this.termConditionScrollView = termConditionScrollView;
        this.termConditionTextView = termConditionTextView;
        this.termConditionToolbarView = termConditionToolbarView;
        this.titleTermConditionTextView = titleTermConditionTextView;
    }

    @NonNull
    public static ActivityGoldPlusTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so inflation with or without a parent reaches
        // the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoldPlusTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id under root when one is given, and
        // returns the binding typed as this class.
        return ViewDataBinding.<ActivityGoldPlusTermConditionBinding>inflateInternal(inflater, R.layout.activity_gold_plus_term_condition, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoldPlusTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoldPlusTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach mean the root is not added anywhere, and its layout_
        // attributes have no container to apply to.
        return ViewDataBinding.<ActivityGoldPlusTermConditionBinding>inflateInternal(inflater, R.layout.activity_gold_plus_term_condition, null, false, component);
    }

    /**
     * Wraps views that are already inflated instead of creating new ones; the default component is
     * supplied here.
     */
    public static ActivityGoldPlusTermConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoldPlusTermConditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when view is the root of activity_gold_plus_term_condition.
        return (ActivityGoldPlusTermConditionBinding)bind(component, view, R.layout.activity_gold_plus_term_condition);
    }
}
