/*
 * Binds the activity_booking_tenant layout, a ConstraintLayout root holding a TabLayout, a
 * MamiToolbarView and a ViewPager2, to one final field per view. Both inflate overloads inflate
 * the layout and pass the new root to bind. bind finds the three children by id and builds the
 * binding only when all of them exist; otherwise it throws. The binding only stores these
 * references and has no other behaviour.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBookingTenantBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    @NonNull
    public final TabLayout activityTabLayout;
    @NonNull
    public final MamiToolbarView activityToolbarView;
    @NonNull
    public final ViewPager2 activityViewPager;

    public ActivityBookingTenantBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TabLayout tabLayout, @NonNull MamiToolbarView mamiToolbarView, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.activityTabLayout = tabLayout;
        this.activityToolbarView = mamiToolbarView;
        this.activityViewPager = viewPager2;
    }

    @NonNull
    public static ActivityBookingTenantBinding bind(@NonNull View view) {
        int i = R.id.activityTabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
        if (tabLayout != null) {
            i = R.id.activityToolbarView;
            MamiToolbarView mamiToolbarView = (MamiToolbarView) ViewBindings.findChildViewById(view, i);
            if (mamiToolbarView != null) {
                i = R.id.activityViewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (viewPager2 != null) {
                    // The root is cast to ConstraintLayout without a type check, so a root of
                    // another class throws ClassCastException here.
                    return new ActivityBookingTenantBinding((ConstraintLayout) view, tabLayout, mamiToolbarView, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBookingTenantBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBookingTenantBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent. The parent still supplies layout parameters, and the manual add below keeps
        // bind working on the root.
        View inflate = layoutInflater.inflate(R.layout.activity_booking_tenant, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
