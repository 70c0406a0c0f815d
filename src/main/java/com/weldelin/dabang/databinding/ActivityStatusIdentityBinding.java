/*
 * Gives typed access to messageTextView, the single id view of the activity_status_identity
 * layout, together with static inflate and bind entry points. The inflate overloads create the
 * view tree and wrap it, and bind wraps an existing root. Each overload that lacks a component
 * passes DataBindingUtil's default component on. A subclass calls the constructor, which stores
 * the view once in a final field.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.weldelin.dabang.R;

/**
 * Base binding for activity_status_identity; it has no variables.
 */
public abstract class ActivityStatusIdentityBinding extends ViewDataBinding {

    /**
     * The only view exposed here; the subclass holds the root LinearLayout itself.
     */
    public final TextView messageTextView;

    /**
     * The view arrives already found; this class does no lookup of its own.
     */
    protected ActivityStatusIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
    }

    @NonNull
    public static ActivityStatusIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatusIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable Object component) {
        // Both overloads that take a component end in inflateInternal with this layout's id.
        return ViewDataBinding.<ActivityStatusIdentityBinding>inflateInternal(inflater, R.layout.activity_status_identity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStatusIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStatusIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach, so the root stays unattached.
        return ViewDataBinding.<ActivityStatusIdentityBinding>inflateInternal(inflater, R.layout.activity_status_identity, null, false, component);
    }

    public static ActivityStatusIdentityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatusIdentityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a root of activity_status_identity.
        return (ActivityStatusIdentityBinding)bind(component, view, R.layout.activity_status_identity);
    }
}
