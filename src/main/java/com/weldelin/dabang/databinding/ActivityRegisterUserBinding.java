/*
 * Wraps the views of the user-registration screen layout in one object of typed references, so
 * callers need no per-view lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up seventeen child views by id in a fixed order and stops at the first one
 * absent. If all are found, it passes them with the root to the constructor. A missing view ends
 * in a NullPointerException naming its resource, so a binding is either complete or not created at
 * all.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.form.InputPasswordCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.views.components.TypingLoadingCV;

/**
 * View binding for the activity_register_user layout.
 */
public final class ActivityRegisterUserBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind gets it by casting the view it was given, so it is that
     * same object rather than a looked-up child.
     */
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView alreadyAccountTextView;
    @NonNull
    public final CheckBoxCV checkRegisterTnCCV;
    @NonNull
    public final InputPasswordCV confirmInputPassword;
    @NonNull
    public final InputFieldCV emailInputField;
    @NonNull
    public final TypingLoadingCV emailTypingLoadingCV;
    @NonNull
    public final InputFieldCV fullNameInputField;
    @NonNull
    public final InputPasswordCV inputPassword;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final LinearLayout loginDirectionView;
    @NonNull
    public final LinkCV loginLinkCV;
    @NonNull
    public final InputFieldCV phoneNumberInputField;
    @NonNull
    public final TypingLoadingCV phoneNumberTypingLoadingCV;
    @NonNull
    public final ButtonCV registerButton;
    @NonNull
    public final IllustrationCV registerIllustrationCV;
    @NonNull
    public final ScrollView registerScrollView;
    @NonNull
    public final MamiToolbarView registerToolbarView;
    @NonNull
    public final AppCompatTextView titleRegisterTextView;

    /**
     * Stores each reference as given and checks nothing; bind is the path that finds the views and
     * makes sure none is null before calling this.
     */
    public ActivityRegisterUserBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView alreadyAccountTextView, @NonNull CheckBoxCV checkRegisterTnCCV, @NonNull InputPasswordCV confirmInputPassword, @NonNull InputFieldCV emailInputField, @NonNull TypingLoadingCV emailTypingLoadingCV, @NonNull InputFieldCV fullNameInputField, @NonNull InputPasswordCV inputPassword, @NonNull LoadingView loadingView, @NonNull LinearLayout loginDirectionView, @NonNull LinkCV loginLinkCV, @NonNull InputFieldCV phoneNumberInputField, @NonNull TypingLoadingCV phoneNumberTypingLoadingCV, @NonNull ButtonCV registerButton, @NonNull IllustrationCV registerIllustrationCV, @NonNull ScrollView registerScrollView, @NonNull MamiToolbarView registerToolbarView, @NonNull AppCompatTextView titleRegisterTextView) {
        this.root = root;
        this.alreadyAccountTextView = alreadyAccountTextView;
        this.checkRegisterTnCCV = checkRegisterTnCCV;
        this.confirmInputPassword = confirmInputPassword;
        this.emailInputField = emailInputField;
        this.emailTypingLoadingCV = emailTypingLoadingCV;
        this.fullNameInputField = fullNameInputField;
        this.inputPassword = inputPassword;
        this.loadingView = loadingView;
        this.loginDirectionView = loginDirectionView;
        this.loginLinkCV = loginLinkCV;
        this.phoneNumberInputField = phoneNumberInputField;
        this.phoneNumberTypingLoadingCV = phoneNumberTypingLoadingCV;
        this.registerButton = registerButton;
        this.registerIllustrationCV = registerIllustrationCV;
        this.registerScrollView = registerScrollView;
        this.registerToolbarView = registerToolbarView;
        this.titleRegisterTextView = titleRegisterTextView;
    }

    /**
     * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers
     * can use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent, so the inflated root gets no layout params from a
     * container and is not attached anywhere.
     */
    @NonNull
    public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and then binds, so a view missing from the layout surfaces here as the
     * NullPointerException from bind. parent must be non-null whenever attachToParent is true,
     * since it is dereferenced to add the view.
     */
    @NonNull
    public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: parent only supplies layout params, and attaching is
        // done explicitly below so that the view returned is the layout root itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_register_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so when attachToParent is true the returned binding's
        // views are already in the parent's hierarchy.
        return bind(root);
    }

    /**
     * Works on any view that already contains this layout, including one inflated elsewhere;
     * rootView must be a ConstraintLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityRegisterUserBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, so after a break it still names the
        // view that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, while full success
        // returns from inside, so the code after the block runs only when a view is missing.
        missingId:
        {
            id = R.id.alreadyAccountTextView;
            // findChildViewById searches the descendants of rootView, not rootView itself, and the
            // result takes the declared type through generic inference, so a view of a different
            // class would fail with ClassCastException at this assignment.
            AppCompatTextView alreadyAccountTextView = ViewBindings.findChildViewById(rootView, id);
            // Checks run in declaration order, so only the first absent view is reported. For
            // example, if the first three are found but emailInputField is not, id still equals
            // R.id.emailInputField when the break happens, and the message names that resource.
            if (alreadyAccountTextView == null) {
                break missingId;
            }

            id = R.id.checkRegisterTnCCV;
            CheckBoxCV checkRegisterTnCCV = ViewBindings.findChildViewById(rootView, id);
            if (checkRegisterTnCCV == null) {
                break missingId;
            }

            id = R.id.confirmInputPassword;
            InputPasswordCV confirmInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (confirmInputPassword == null) {
                break missingId;
            }

            id = R.id.emailInputField;
            InputFieldCV emailInputField = ViewBindings.findChildViewById(rootView, id);
            if (emailInputField == null) {
                break missingId;
            }

            id = R.id.emailTypingLoadingCV;
            TypingLoadingCV emailTypingLoadingCV = ViewBindings.findChildViewById(rootView, id);
            if (emailTypingLoadingCV == null) {
                break missingId;
            }

            id = R.id.fullNameInputField;
            InputFieldCV fullNameInputField = ViewBindings.findChildViewById(rootView, id);
            if (fullNameInputField == null) {
                break missingId;
            }

            id = R.id.inputPassword;
            InputPasswordCV inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.loginDirectionView;
            LinearLayout loginDirectionView = ViewBindings.findChildViewById(rootView, id);
            if (loginDirectionView == null) {
                break missingId;
            }

            id = R.id.loginLinkCV;
            LinkCV loginLinkCV = ViewBindings.findChildViewById(rootView, id);
            if (loginLinkCV == null) {
                break missingId;
            }

            id = R.id.phoneNumberInputField;
            InputFieldCV phoneNumberInputField = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInputField == null) {
                break missingId;
            }

            id = R.id.phoneNumberTypingLoadingCV;
            TypingLoadingCV phoneNumberTypingLoadingCV = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberTypingLoadingCV == null) {
                break missingId;
            }

            id = R.id.registerButton;
            ButtonCV registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.registerIllustrationCV;
            IllustrationCV registerIllustrationCV = ViewBindings.findChildViewById(rootView, id);
            if (registerIllustrationCV == null) {
                break missingId;
            }

            id = R.id.registerScrollView;
            ScrollView registerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (registerScrollView == null) {
                break missingId;
            }

            id = R.id.registerToolbarView;
            MamiToolbarView registerToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (registerToolbarView == null) {
                break missingId;
            }

            id = R.id.titleRegisterTextView;
            AppCompatTextView titleRegisterTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleRegisterTextView == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view; the root passed on is the
            // given view itself, cast to the layout's top-level type.
            return new ActivityRegisterUserBinding((ConstraintLayout) rootView, alreadyAccountTextView, checkRegisterTnCCV, confirmInputPassword, emailInputField, emailTypingLoadingCV, fullNameInputField, inputPassword, loadingView, loginDirectionView, loginLinkCV, phoneNumberInputField, phoneNumberTypingLoadingCV, registerButton, registerIllustrationCV, registerScrollView, registerToolbarView, titleRegisterTextView);
        }
        // Turns the failed numeric id into its full resource name, of the form package:type/entry,
        // so the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time with this exception means no caller ever receives a binding that
        // has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
