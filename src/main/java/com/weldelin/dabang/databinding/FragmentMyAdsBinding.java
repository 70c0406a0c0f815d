/*
 * Keeps typed references to ten views of the ads layout plus its LinearLayout root, so callers
 * avoid their own lookups. inflate builds the tree from R.layout.fragment_my_ads and passes it to
 * bind. bind finds the ten ids in declaration order, casts the root and calls the constructor. A
 * missing id ends in a NullPointerException naming it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;
import com.weldelin.dabang.views.components.MamiAdsSaldoCV;
import com.google.android.material.chip.Chip;

public final class FragmentMyAdsBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView allocationSwitchesCVTextView;

    @NonNull
    public final LinearLayout allocationToggleView;

    @NonNull
    public final AlertCV benefitAlertCV;

    @NonNull
    public final SwitchesCV bulkAllocationSwitchesCV;

    @NonNull
    public final EmptyStateCV emptyStateCV;

    /**
     * Declared as a material Chip, so bind casts whatever view holds this id to Chip; a different
     * view class there throws ClassCastException.
     */
    @NonNull
    public final Chip filterStickyTagCV;

    @NonNull
    public final Chip filterTagCV;

    @NonNull
    public final MamiAdsSaldoCV mamiAdsSaldoComponent;

    @NonNull
    public final RecyclerView myAdsRecyclerView;

    @NonNull
    public final NestedScrollView myAdsScrollView;

    public final LinearLayout rootView;

    /**
     * Plain assignment with no null checks. The argument order in bind's final call must track
     * this signature, root first.
     */
    public FragmentMyAdsBinding(LinearLayout rootView,
            @NonNull AppCompatTextView allocationSwitchesCVTextView,
            @NonNull LinearLayout allocationToggleView, @NonNull AlertCV benefitAlertCV,
            @NonNull SwitchesCV bulkAllocationSwitchesCV, @NonNull EmptyStateCV emptyStateCV,
            @NonNull Chip filterStickyTagCV, @NonNull Chip filterTagCV,
            @NonNull MamiAdsSaldoCV mamiAdsSaldoComponent, @NonNull RecyclerView myAdsRecyclerView,
            @NonNull NestedScrollView myAdsScrollView) {
        this.rootView = rootView;
        this.allocationSwitchesCVTextView = allocationSwitchesCVTextView;
        this.allocationToggleView = allocationToggleView;
        this.benefitAlertCV = benefitAlertCV;
        this.bulkAllocationSwitchesCV = bulkAllocationSwitchesCV;
        this.emptyStateCV = emptyStateCV;
        this.filterStickyTagCV = filterStickyTagCV;
        this.filterTagCV = filterTagCV;
        this.mamiAdsSaldoComponent = mamiAdsSaldoComponent;
        this.myAdsRecyclerView = myAdsRecyclerView;
        this.myAdsScrollView = myAdsScrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object originally passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not generated and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the parent only supplies layout params; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.fragment_my_ads, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAdsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id sits outside the labelled block so that after a break it still names the failed
        // lookup. For example, if benefitAlertCV and myAdsScrollView are both absent, only
        // benefitAlertCV is reported.
        missingId: {
            id = R.id.allocationSwitchesCVTextView;
            // Lookups search rootView's children in order, returning the first descendant with the
            // id and never rootView itself; a root that is not a ViewGroup fails this first check.
            AppCompatTextView allocationSwitchesCVTextView = ViewBindings.findChildViewById(rootView, id);
            if (allocationSwitchesCVTextView == null) {
                break missingId;
            }

            id = R.id.allocationToggleView;
            LinearLayout allocationToggleView = ViewBindings.findChildViewById(rootView, id);
            if (allocationToggleView == null) {
                break missingId;
            }

            id = R.id.benefitAlertCV;
            AlertCV benefitAlertCV = ViewBindings.findChildViewById(rootView, id);
            if (benefitAlertCV == null) {
                break missingId;
            }

            id = R.id.bulkAllocationSwitchesCV;
            SwitchesCV bulkAllocationSwitchesCV = ViewBindings.findChildViewById(rootView, id);
            if (bulkAllocationSwitchesCV == null) {
                break missingId;
            }

            id = R.id.emptyStateCV;
            EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateCV == null) {
                break missingId;
            }

            id = R.id.filterStickyTagCV;
            Chip filterStickyTagCV = ViewBindings.findChildViewById(rootView, id);
            if (filterStickyTagCV == null) {
                break missingId;
            }

            id = R.id.filterTagCV;
            Chip filterTagCV = ViewBindings.findChildViewById(rootView, id);
            if (filterTagCV == null) {
                break missingId;
            }

            id = R.id.mamiAdsSaldoComponent;
            MamiAdsSaldoCV mamiAdsSaldoComponent = ViewBindings.findChildViewById(rootView, id);
            if (mamiAdsSaldoComponent == null) {
                break missingId;
            }

            id = R.id.myAdsRecyclerView;
            RecyclerView myAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myAdsRecyclerView == null) {
                break missingId;
            }

            id = R.id.myAdsScrollView;
            NestedScrollView myAdsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (myAdsScrollView == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed, so a root of the wrong type
            // shows up as a ClassCastException rather than the missing-view error.
            return new FragmentMyAdsBinding((LinearLayout) rootView, allocationSwitchesCVTextView,
                    allocationToggleView, benefitAlertCV, bulkAllocationSwitchesCV, emptyStateCV,
                    filterStickyTagCV, filterTagCV, mamiAdsSaldoComponent, myAdsRecyclerView,
                    myAdsScrollView);
        }
        // getResourceName gives a "package:type/entry" string, for example one ending in
        // ":id/myAdsScrollView".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null ensures a returned binding has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
