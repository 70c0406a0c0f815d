/*
 * Collects typed references to the views of the forgot-password request screen from one inflated
 * layout. Inflating creates the layout and hands its root to bind. bind looks up eight child views
 * by id in a set order. If all exist, it builds the binding; otherwise it throws a
 * NullPointerException naming the first missing one. The root and requestForgotPasswordView are
 * both ConstraintLayouts but are different views, since the latter is found only among the root's
 * descendants.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.views.components.TypingLoadingCV;

/**
 * Fixed once built: every field is final and assigned only in the constructor.
 */
public final class ActivityRequestForgotPasswordBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    @NonNull
    public final ButtonCV chooseVerificationButton;

    @NonNull
    public final LinkCV contactCustomerLink;

    @NonNull
    public final MamiToolbarView forgotPasswordToolbarView;

    @NonNull
    public final AppCompatTextView messageForgotPasswordTextView;

    @NonNull
    public final ConstraintLayout requestForgotPasswordView;

    @NonNull
    public final AppCompatTextView subtitleForgotPasswordTextView;

    @NonNull
    public final TypingLoadingCV typingLoadingCV;

    @NonNull
    public final InputFieldCV userIdentifierInputField;

    /**
     * Stores the given references without checks; bind supplies them only after confirming that
     * each lookup found a view.
     */
    public ActivityRequestForgotPasswordBinding(@NonNull ConstraintLayout root, @NonNull ButtonCV chooseVerificationButton, @NonNull LinkCV contactCustomerLink, @NonNull MamiToolbarView forgotPasswordToolbarView, @NonNull AppCompatTextView messageForgotPasswordTextView, @NonNull ConstraintLayout requestForgotPasswordView, @NonNull AppCompatTextView subtitleForgotPasswordTextView, @NonNull TypingLoadingCV typingLoadingCV, @NonNull InputFieldCV userIdentifierInputField) {
        this.root = root;
        this.chooseVerificationButton = chooseVerificationButton;
        this.contactCustomerLink = contactCustomerLink;
        this.forgotPasswordToolbarView = forgotPasswordToolbarView;
        this.messageForgotPasswordTextView = messageForgotPasswordTextView;
        this.requestForgotPasswordView = requestForgotPasswordView;
        this.subtitleForgotPasswordTextView = subtitleForgotPasswordTextView;
        this.typingLoadingCV = typingLoadingCV;
        this.userIdentifierInputField = userIdentifierInputField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent, for content that is not placed inside a container.
     */
    @NonNull
    public static ActivityRequestForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRequestForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the returned view is the layout root, not
        // parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_request_forgot_password, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Accepts any view that already contains this layout; it must be a ConstraintLayout or the
     * final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityRequestForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that failed,
        // and later views are not searched.
        missingId: {
            id = R.id.chooseVerificationButton;
            ButtonCV chooseVerificationButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseVerificationButton == null) {
                break missingId;
            }

            id = R.id.contactCustomerLink;
            LinkCV contactCustomerLink = ViewBindings.findChildViewById(rootView, id);
            if (contactCustomerLink == null) {
                break missingId;
            }

            id = R.id.forgotPasswordToolbarView;
            MamiToolbarView forgotPasswordToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordToolbarView == null) {
                break missingId;
            }

            id = R.id.messageForgotPasswordTextView;
            AppCompatTextView messageForgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageForgotPasswordTextView == null) {
                break missingId;
            }

            // Found among rootView's descendants only, so this is a nested ConstraintLayout and
            // never the root itself.
            id = R.id.requestForgotPasswordView;
            ConstraintLayout requestForgotPasswordView = ViewBindings.findChildViewById(rootView, id);
            if (requestForgotPasswordView == null) {
                break missingId;
            }

            id = R.id.subtitleForgotPasswordTextView;
            AppCompatTextView subtitleForgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleForgotPasswordTextView == null) {
                break missingId;
            }

            id = R.id.typingLoadingCV;
            TypingLoadingCV typingLoadingCV = ViewBindings.findChildViewById(rootView, id);
            if (typingLoadingCV == null) {
                break missingId;
            }

            id = R.id.userIdentifierInputField;
            InputFieldCV userIdentifierInputField = ViewBindings.findChildViewById(rootView, id);
            if (userIdentifierInputField == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed.
            return new ActivityRequestForgotPasswordBinding((ConstraintLayout) rootView, chooseVerificationButton, contactCustomerLink, forgotPasswordToolbarView, messageForgotPasswordTextView, requestForgotPasswordView, subtitleForgotPasswordTextView, typingLoadingCV, userIdentifierInputField);
        }
        // For example, if chooseVerificationButton is found but contactCustomerLink is not, id
        // holds R.id.contactCustomerLink, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time means no caller ever receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
