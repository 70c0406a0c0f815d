/*
 * Maps the two text views of the partial_price_sale_text_view layout and its ConstraintLayout root
 * onto typed fields: a display price and a normal price. bind finds both texts by id and throws
 * naming the first one missing; otherwise it casts the root and builds the binding. The inflate
 * overloads build the tree and delegate to bind.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

/**
 * A class that implements {@link ViewBinding} to map views defined in layout xml file for PartialPriceSaleTextView.
 */
public final class PartialPriceSaleTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView displayPriceTextView;

    @NonNull
    public final TextView normalPriceTextView;

    public PartialPriceSaleTextViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView displayPriceTextView,
            @NonNull TextView normalPriceTextView) {
        this.root = root;
        this.displayPriceTextView = displayPriceTextView;
        this.normalPriceTextView = normalPriceTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PartialPriceSaleTextViewBinding bind(@NonNull View rootView) {

        // Tracks the id being searched so that a break reports it. For example, a missing
        // normalPriceTextView leaves id at R.id.normalPriceTextView after displayPriceTextView was
        // found.
        int id;
        missingId:
        {
            id = R.id.displayPriceTextView;
            TextView displayPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (displayPriceTextView == null) {
                break missingId;
            }

            id = R.id.normalPriceTextView;
            TextView normalPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (normalPriceTextView == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException, not the missing-view error.
            return new PartialPriceSaleTextViewBinding((ConstraintLayout) rootView, displayPriceTextView,
                    normalPriceTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialPriceSaleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialPriceSaleTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root rather than parent, as bind requires; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.partial_price_sale_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
