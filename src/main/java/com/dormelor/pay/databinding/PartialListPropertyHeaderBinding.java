/*
 * Maps the views of the partial_list_property_header layout, whose root is an AppBarLayout, onto
 * typed fields: a check box and its LinearLayout, a HorizontalFilterView, a plain View and four
 * text views. bind looks up eight children by id in a fixed order. It stops at the first one
 * absent and throws an exception naming it; otherwise it casts the root and builds the binding.
 * The inflate overloads build the tree from the layout resource and delegate to bind, so every
 * path to a binding goes through the same presence checks.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.HorizontalFilterView;

/**
 * A class that implements {@link ViewBinding} to map views defined in layout xml file for PartialListPropertyHeader.
 */
public final class PartialListPropertyHeaderBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout root;

    /**
     * Kept as a plain View, so the layout may use any widget type for this id without a cast
     * failing.
     */
    @NonNull
    public final View filterLineView;

    @NonNull
    public final AppCompatCheckBox kosCheckBox;

    @NonNull
    public final HorizontalFilterView kosFilterView;

    @NonNull
    public final LinearLayout listPropertyCheckView;

    @NonNull
    public final TextView messageListPropertyTextView;

    @NonNull
    public final TextView messageSelectKosTextView;

    @NonNull
    public final TextView selectedKosTextView;

    @NonNull
    public final TextView titleFilterTextView;

    public PartialListPropertyHeaderBinding(
            @NonNull AppBarLayout root,
            @NonNull View filterLineView,
            @NonNull AppCompatCheckBox kosCheckBox,
            @NonNull HorizontalFilterView kosFilterView,
            @NonNull LinearLayout listPropertyCheckView,
            @NonNull TextView messageListPropertyTextView,
            @NonNull TextView messageSelectKosTextView,
            @NonNull TextView selectedKosTextView,
            @NonNull TextView titleFilterTextView) {
        this.root = root;
        this.filterLineView = filterLineView;
        this.kosCheckBox = kosCheckBox;
        this.kosFilterView = kosFilterView;
        this.listPropertyCheckView = listPropertyCheckView;
        this.messageListPropertyTextView = messageListPropertyTextView;
        this.messageSelectKosTextView = messageSelectKosTextView;
        this.selectedKosTextView = selectedKosTextView;
        this.titleFilterTextView = titleFilterTextView;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return root;
    }

    @NonNull
    public static PartialListPropertyHeaderBinding bind(@NonNull View rootView) {

        // Set before every lookup so that, after a break, it still holds the id that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.filterLineView;
            // No cast here: this lookup only checks presence. The typed lookups below throw
            // ClassCastException if the view under the id has another type.
            View filterLineView = ViewBindings.findChildViewById(rootView, id);
            if (filterLineView == null) {
                break missingId;
            }

            id = R.id.kosCheckBox;
            AppCompatCheckBox kosCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (kosCheckBox == null) {
                break missingId;
            }

            id = R.id.kosFilterView;
            // The cast succeeds only if the layout declares a HorizontalFilterView, or a subclass
            // of it, for this id.
            HorizontalFilterView kosFilterView = (HorizontalFilterView) ViewBindings.findChildViewById(rootView, id);
            if (kosFilterView == null) {
                break missingId;
            }

            id = R.id.listPropertyCheckView;
            LinearLayout listPropertyCheckView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listPropertyCheckView == null) {
                break missingId;
            }

            id = R.id.messageListPropertyTextView;
            TextView messageListPropertyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageListPropertyTextView == null) {
                break missingId;
            }

            id = R.id.messageSelectKosTextView;
            TextView messageSelectKosTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageSelectKosTextView == null) {
                break missingId;
            }

            id = R.id.selectedKosTextView;
            TextView selectedKosTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedKosTextView == null) {
                break missingId;
            }

            id = R.id.titleFilterTextView;
            TextView titleFilterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleFilterTextView == null) {
                break missingId;
            }

            // The AppBarLayout cast of rootView runs only after all eight lookups succeed. A root
            // of another type fails here with ClassCastException rather than the missing-view
            // error.
            return new PartialListPropertyHeaderBinding((AppBarLayout) rootView, filterLineView, kosCheckBox,
                    kosFilterView, listPropertyCheckView, messageListPropertyTextView, messageSelectKosTextView,
                    selectedKosTextView, titleFilterTextView);
        }
        // Example: if kosCheckBox and kosFilterView are found but listPropertyCheckView is not, id
        // is R.id.listPropertyCheckView here and the four later text views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialListPropertyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialListPropertyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With the flag false, inflate returns the layout root, which bind casts to AppBarLayout,
        // rather than parent; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.partial_list_property_header, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}
