/*
 * Binds the list modal layout to typed fields. The layout holds a drag indicator, title and
 * description texts, a radio group inside a scroll view, and a row with cancel and submit buttons.
 * It has its own ConstraintLayout root. inflate creates that root, adds it to a parent when asked,
 * and passes it to bind. bind finds eight children by id under that root and then casts the root
 * to ConstraintLayout. The one-argument inflate covers the case with no parent.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;

public final class CvListModalBinding implements ViewBinding {
    /**
     * The root is typed as ConstraintLayout, so getRoot returns that narrower type instead of a
     * plain View.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonView;

    @NonNull
    public final ButtonCV cancelButton;

    @NonNull
    public final TextView descriptionlistModalTextView;

    @NonNull
    public final ImageView ivDragIndicator;

    @NonNull
    public final RadioGroupCV listModalRadioGroup;

    @NonNull
    public final ScrollView listModalScrollView;

    @NonNull
    public final ButtonCV submitButton;

    @NonNull
    public final TextView titlelistModalTextView;

    /**
     * Arguments map to fields by position. The first ButtonCV is cancel and the second is submit,
     * and the first TextView is the description and the second the title.
     */
    public CvListModalBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ButtonCV buttonCV, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull RadioGroupCV radioGroupCV, @NonNull ScrollView scrollView, @NonNull ButtonCV buttonCV2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.buttonView = linearLayout;
        this.cancelButton = buttonCV;
        this.descriptionlistModalTextView = textView;
        this.ivDragIndicator = imageView;
        this.listModalRadioGroup = radioGroupCV;
        this.listModalScrollView = scrollView;
        this.submitButton = buttonCV2;
        this.titlelistModalTextView = textView2;
    }

    @NonNull
    public static CvListModalBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so the exception names the first missing id. For
        // example, if buttonView is found but cancelButton is absent, the message names
        // cancelButton and the remaining six ids are not searched.
        int i = R.id.buttonView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.cancelButton;
            ButtonCV buttonCV = (ButtonCV) ViewBindings.findChildViewById(view, i);
            if (buttonCV != null) {
                i = R.id.descriptionlistModalTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.ivDragIndicator;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.listModalRadioGroup;
                        RadioGroupCV radioGroupCV = (RadioGroupCV) ViewBindings.findChildViewById(view, i);
                        if (radioGroupCV != null) {
                            i = R.id.listModalScrollView;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                            if (scrollView != null) {
                                i = R.id.submitButton;
                                ButtonCV buttonCV2 = (ButtonCV) ViewBindings.findChildViewById(view, i);
                                if (buttonCV2 != null) {
                                    i = R.id.titlelistModalTextView;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        // The cast happens only after all eight ids are found, so
                                        // a root that is not a ConstraintLayout throws
                                        // ClassCastException here rather than the missing-view
                                        // exception.
                                        return new CvListModalBinding((ConstraintLayout) view, linearLayout, buttonCV, textView, imageView, radioGroupCV, scrollView, buttonCV2, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CvListModalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller receives a detached view and must add it to
        // a hierarchy itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CvListModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. Passing root still lets it supply layout params for the new view, and
        // attaching is done separately just below.
        View view = inflater.inflate(R.layout.cv_list_modal, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // bind always receives the inflated layout root, whether or not it was added to a parent.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
