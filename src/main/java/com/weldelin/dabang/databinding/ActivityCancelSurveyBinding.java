/*
 * Binds the activity_cancel_survey layout to typed final fields: a FrameLayout root holding a
 * ButtonCV, an InputTextAreaCV, a NestedScrollView and a HeadingNavBarCV. The inflate overloads
 * inflate the layout and hand the root to bind. bind finds the four children by id and builds the
 * binding, or throws with the name of the first one it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV;
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV;

public final class ActivityCancelSurveyBinding implements ViewBinding {
    @NonNull
    public final ButtonCV cancelSurveyButton;
    @NonNull
    public final InputTextAreaCV cancelSurveyTextArea;
    public final FrameLayout rootView;
    @NonNull
    public final NestedScrollView surveyScrollView;
    @NonNull
    public final HeadingNavBarCV surveyToolbarView;

    public ActivityCancelSurveyBinding(@NonNull FrameLayout frameLayout, @NonNull ButtonCV buttonCV, @NonNull InputTextAreaCV inputTextAreaCV, @NonNull NestedScrollView nestedScrollView, @NonNull HeadingNavBarCV headingNavBarCV) {
        this.rootView = frameLayout;
        this.cancelSurveyButton = buttonCV;
        this.cancelSurveyTextArea = inputTextAreaCV;
        this.surveyScrollView = nestedScrollView;
        this.surveyToolbarView = headingNavBarCV;
    }

    @NonNull
    public static ActivityCancelSurveyBinding bind(@NonNull View view) {
        int i = R.id.cancelSurveyButton;
        ButtonCV buttonCV = (ButtonCV) ViewBindings.findChildViewById(view, i);
        if (buttonCV != null) {
            i = R.id.cancelSurveyTextArea;
            InputTextAreaCV inputTextAreaCV = (InputTextAreaCV) ViewBindings.findChildViewById(view, i);
            if (inputTextAreaCV != null) {
                i = R.id.surveyScrollView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                if (nestedScrollView != null) {
                    i = R.id.surveyToolbarView;
                    HeadingNavBarCV headingNavBarCV = (HeadingNavBarCV) ViewBindings.findChildViewById(view, i);
                    if (headingNavBarCV != null) {
                        // The root must be a FrameLayout. The cast is unchecked, so a root of
                        // another class throws ClassCastException here after all four children
                        // were found.
                        return new ActivityCancelSurveyBinding((FrameLayout) view, buttonCV, inputTextAreaCV, nestedScrollView, headingNavBarCV);
                    }
                }
            }
        }
        // getResourceName expands the failing id in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCancelSurveyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCancelSurveyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater never attaches, so it returns the inflated root; the optional parent only
        // supplies layout parameters. When z is true the root is added by hand, and this needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_cancel_survey, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
