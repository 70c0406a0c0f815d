/*
 * Binds the four child views of the cv_kos_special_rule layout: three AppCompat text views and one
 * AppCompat image view. Callers either call inflate to add the layout under a parent or pass an
 * existing hierarchy to bind. bind looks up each view by id in a fixed order and throws a
 * NullPointerException naming the first missing one. A returned binding therefore always holds all
 * four views.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class CvKosSpecialRuleBinding implements ViewBinding {
    /**
     * The view bind searched; after inflate it is the parent that was passed in, so getRoot
     * returns the caller's own container.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView specialRulesAmountTextView;

    @NonNull
    public final AppCompatTextView specialRulesDescriptionTextView;

    /**
     * The only image field; the other three views are AppCompatTextView, and each type is fixed by
     * the assignment in bind.
     */
    @NonNull
    public final AppCompatImageView specialRulesIcon;

    @NonNull
    public final AppCompatTextView specialRulesTitleTextView;

    public CvKosSpecialRuleBinding(@NonNull View rootView, @NonNull AppCompatTextView specialRulesAmountTextView, @NonNull AppCompatTextView specialRulesDescriptionTextView, @NonNull AppCompatImageView specialRulesIcon, @NonNull AppCompatTextView specialRulesTitleTextView) {
        this.rootView = rootView;
        this.specialRulesAmountTextView = specialRulesAmountTextView;
        this.specialRulesDescriptionTextView = specialRulesDescriptionTextView;
        this.specialRulesIcon = specialRulesIcon;
        this.specialRulesTitleTextView = specialRulesTitleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CvKosSpecialRuleBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.specialRulesAmountTextView;
        // findChildViewById is generic, so the type check happens at this assignment; an id that
        // matches a view of another class fails with ClassCastException rather than giving null.
        final AppCompatTextView specialRulesAmountTextView = ViewBindings.findChildViewById(view, id);

        // Nesting makes the order of lookups fixed: amount, description, icon, title, which
        // decides which id is reported when several are missing.
        if (specialRulesAmountTextView != null) {
            id = R.id.specialRulesDescriptionTextView;
            final AppCompatTextView specialRulesDescriptionTextView = ViewBindings.findChildViewById(view, id);

            if (specialRulesDescriptionTextView != null) {
                id = R.id.specialRulesIcon;
                final AppCompatImageView specialRulesIcon = ViewBindings.findChildViewById(view, id);

                if (specialRulesIcon != null) {
                    id = R.id.specialRulesTitleTextView;
                    final AppCompatTextView specialRulesTitleTextView = ViewBindings.findChildViewById(view, id);

                    if (specialRulesTitleTextView != null) {
                        return new CvKosSpecialRuleBinding(view, specialRulesAmountTextView, specialRulesDescriptionTextView, specialRulesIcon, specialRulesTitleTextView);
                    }
                }
            }
        }
        // If both the icon and the title are missing, the chain stops at the icon, so only
        // specialRulesIcon is named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CvKosSpecialRuleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit because @NonNull is only an annotation; a null parent fails here with the
        // message "parent" instead of inside the inflater.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.cv_kos_special_rule, parent);
        // The binding's root becomes parent itself, not a view created by this inflation.
        return CvKosSpecialRuleBinding.bind(parent);
    }

}
