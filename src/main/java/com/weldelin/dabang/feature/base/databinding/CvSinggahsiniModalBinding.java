/*
 * Gives typed access to the views of a modal layout whose root is a LinearLayout. It covers a
 * title, a subtitle, an illustration, a drag indicator, a checkbox row, two buttons and a divider.
 * inflate creates the layout, optionally attaches it to a parent, and then passes the created root
 * to bind. bind resolves the twelve required children by id, one after another, and throws as soon
 * as one is missing. Each field is assigned once and never changes.
 */
package com.weldelin.dabang.feature.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.base.R;
import com.weldelin.dabang.lib.ui.component.button.CustomButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.selection.CustomCheckBoxCV;

public final class CvSinggahsiniModalBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to that class; the cast fails if the layout's
     * root element is any other type.
     */
    public final LinearLayout rootView;
    @NonNull
    public final DividerCV bottomDividerCV;
    @NonNull
    public final Flow buttonFlow;
    @NonNull
    public final CustomCheckBoxCV checkBoxCV;
    @NonNull
    public final Flow checkBoxFlow;
    @NonNull
    public final AppCompatTextView checkBoxLabel;
    @NonNull
    public final IllustrationCV illustrationCV;
    @NonNull
    public final AppCompatImageView illustrationImageView;
    @NonNull
    public final AppCompatImageView ivDragIndicator;
    @NonNull
    public final CustomButtonCV leftButtonCV;
    @NonNull
    public final CustomButtonCV rightButtonCV;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the references as given, in the same order bind passes them; keep the two parameter
     * lists aligned when adding a view.
     */
    public CvSinggahsiniModalBinding(LinearLayout rootView2, DividerCV bottomDividerCV2, Flow buttonFlow2, CustomCheckBoxCV checkBoxCV2, Flow checkBoxFlow2, AppCompatTextView checkBoxLabel2, IllustrationCV illustrationCV2, AppCompatImageView illustrationImageView2, AppCompatImageView ivDragIndicator2, CustomButtonCV leftButtonCV2, CustomButtonCV rightButtonCV2, AppCompatTextView tvSubtitle2, AppCompatTextView tvTitle2) {
        this.rootView = rootView2;
        this.bottomDividerCV = bottomDividerCV2;
        this.buttonFlow = buttonFlow2;
        this.checkBoxCV = checkBoxCV2;
        this.checkBoxFlow = checkBoxFlow2;
        this.checkBoxLabel = checkBoxLabel2;
        this.illustrationCV = illustrationCV2;
        this.illustrationImageView = illustrationImageView2;
        this.ivDragIndicator = ivDragIndicator2;
        this.leftButtonCV = leftButtonCV2;
        this.rightButtonCV = rightButtonCV2;
        this.tvSubtitle = tvSubtitle2;
        this.tvTitle = tvTitle2;
    }

    /**
     * Inflates with no parent, so the root receives no layout parameters from a container and is
     * not attached to anything.
     */
    @NonNull
    public static CvSinggahsiniModalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CvSinggahsiniModalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so viewGroup only supplies layout parameters for the
        // root. Attaching is left to the explicit addView below, which lets root stay the inflated
        // view rather than the parent.
        View root = layoutInflater.inflate(R.layout.cv_singgahsini_modal, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        // Binds the newly inflated root, not viewGroup, so the lookups see only this layout's
        // views even after the root is attached.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout that contains all twelve ids beneath it. A
     * wrong root type throws ClassCastException, and a missing id throws NullPointerException.
     */
    @NonNull
    public static CvSinggahsiniModalBinding bind(@NonNull View rootView2) {
        // Lookups run in the order of the field declarations, and the first missing id stops the
        // chain, so at most one missing view is ever reported.
        int id = R.id.bottomDividerCV;
        DividerCV bottomDividerCV2 = (DividerCV) ViewBindings.findChildViewById(rootView2, id);
        if (bottomDividerCV2 != null) {
            id = R.id.buttonFlow;
            // Flow is a ConstraintLayout helper that still exists as a View in the hierarchy, so
            // findChildViewById finds it by id like any other child.
            Flow buttonFlow2 = (Flow) ViewBindings.findChildViewById(rootView2, id);
            if (buttonFlow2 != null) {
                id = R.id.checkBoxCV;
                CustomCheckBoxCV checkBoxCV2 = (CustomCheckBoxCV) ViewBindings.findChildViewById(rootView2, id);
                if (checkBoxCV2 != null) {
                    id = R.id.checkBoxFlow;
                    Flow checkBoxFlow2 = (Flow) ViewBindings.findChildViewById(rootView2, id);
                    if (checkBoxFlow2 != null) {
                        id = R.id.checkBoxLabel;
                        AppCompatTextView checkBoxLabel2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                        if (checkBoxLabel2 != null) {
                            id = R.id.illustrationCV;
                            IllustrationCV illustrationCV2 = (IllustrationCV) ViewBindings.findChildViewById(rootView2, id);
                            if (illustrationCV2 != null) {
                                id = R.id.illustrationImageView;
                                AppCompatImageView illustrationImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
                                if (illustrationImageView2 != null) {
                                    id = R.id.ivDragIndicator;
                                    AppCompatImageView ivDragIndicator2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
                                    if (ivDragIndicator2 != null) {
                                        id = R.id.leftButtonCV;
                                        CustomButtonCV leftButtonCV2 = (CustomButtonCV) ViewBindings.findChildViewById(rootView2, id);
                                        if (leftButtonCV2 != null) {
                                            id = R.id.rightButtonCV;
                                            CustomButtonCV rightButtonCV2 = (CustomButtonCV) ViewBindings.findChildViewById(rootView2, id);
                                            if (rightButtonCV2 != null) {
                                                id = R.id.tvSubtitle;
                                                AppCompatTextView tvSubtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (tvSubtitle2 != null) {
                                                    id = R.id.tvTitle;
                                                    AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                                                    if (tvTitle2 != null) {
                                                        // The root cast happens only here, after every child
                                                        // has been found, so a missing child is reported
                                                        // before a wrong root type.
                                                        CvSinggahsiniModalBinding cvSinggahsiniModalBinding = new CvSinggahsiniModalBinding((LinearLayout) rootView2, bottomDividerCV2, buttonFlow2, checkBoxCV2, checkBoxFlow2, checkBoxLabel2, illustrationCV2, illustrationImageView2, ivDragIndicator2, leftButtonCV2, rightButtonCV2, tvSubtitle2, tvTitle2);
                                                        return cvSinggahsiniModalBinding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the one whose lookup returned null; getResourceName
        // turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
