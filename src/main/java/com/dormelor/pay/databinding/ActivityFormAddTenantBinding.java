/*
 * Binds the add-tenant form layout to typed fields. Both inflate overloads build the tree from
 * R.layout.activity_form_add_tenant and hand it to bind, which also accepts a tree inflated
 * elsewhere. bind finds the pager, help button, loading view and toolbar by id and calls the
 * constructor only after all four are found, so every field of an instance is non-null and callers
 * need no null checks.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.SwipeLockableViewPager;

public final class ActivityFormAddTenantBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so a layout whose root is another type fails
     * with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeLockableViewPager formViewPager;

    @NonNull
    public final AppCompatButton helpButton;

    @NonNull
    public final MamiPayLoadingView loadingView;

    @NonNull
    public final MamiToolbarView toolbarView;

    public ActivityFormAddTenantBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeLockableViewPager formViewPager, @NonNull AppCompatButton helpButton,
            @NonNull MamiPayLoadingView loadingView, @NonNull MamiToolbarView toolbarView) {
        this.rootView = rootView;
        this.formViewPager = formViewPager;
        this.helpButton = helpButton;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFormAddTenantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFormAddTenantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The parent, if any, only supplies layout params, and the
        // view is added by hand below so that inflate returns the layout root that bind needs
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_form_add_tenant, parent, false);
        // A true flag needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFormAddTenantBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in this fixed order and leave the block at the first null, so only the first
        // absent view is reported; if helpButton and toolbarView were both absent, the error would
        // name helpButton.
        missingId: {
            id = R.id.formViewPager;
            SwipeLockableViewPager formViewPager = ViewBindings.findChildViewById(rootView, id);
            if (formViewPager == null) {
                break missingId;
            }

            id = R.id.helpButton;
            AppCompatButton helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.loadingView;
            MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            return new ActivityFormAddTenantBinding((ConstraintLayout) rootView, formViewPager,
                    helpButton, loadingView, toolbarView);
        }
        // getResourceName gives the package:id/entry form of the failed id, for example ending in
        // id/loadingView, which becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
