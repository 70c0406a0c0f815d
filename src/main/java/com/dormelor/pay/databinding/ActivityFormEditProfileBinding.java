/*
 * Binds the edit-profile form layout to typed fields. The inflate overloads build the tree from
 * R.layout.activity_form_edit_profile and pass it to bind, which can also take a tree inflated
 * elsewhere. bind looks up twenty-five children by id, including the name, email and phone views,
 * the profile image, the identity-card views, a toolbar and a loading view. It calls the
 * constructor only when all of them exist, so callers can use any field without a null check.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.AlertLabelView;
import com.dormelor.pay.ui.views.RoundedImageView;

/**
 * Holds one final reference per required view plus the root. Instances come from bind or from the
 * public constructor, which does no checks of its own.
 */
public final class ActivityFormEditProfileBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three RelativeLayout fields share one type and are distinguished only by id; bind fails
     * if any one of them is absent, even when the other two are present.
     */
    @NonNull
    public final RelativeLayout actionEmailView;

    @NonNull
    public final RelativeLayout actionNameView;

    @NonNull
    public final RelativeLayout actionPhoneView;

    /**
     * Seven AppCompatButton fields (three cancel, three save and editPhotoButton) share a type, so
     * a layout id put on the wrong button would bind it silently to the wrong field.
     */
    @NonNull
    public final AppCompatButton cancelEmailButton;

    @NonNull
    public final AppCompatButton cancelNameButton;

    @NonNull
    public final AppCompatButton cancelPhoneButton;

    @NonNull
    public final AppCompatButton editPhotoButton;

    /**
     * emailEditText and emailInputLayout are found by separate ids, so the layout must give both
     * an id; the same holds for the name and phone pairs below.
     */
    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final MamiButtonView identityCardVerificationButton;

    @NonNull
    public final MamiPayLoadingView loadingView;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputLayout nameInputLayout;

    /**
     * phoneInfoButton is a plain ImageButton, unlike the AppCompatButton fields; if the layout
     * element had another type, the assignment from the generic findChildViewById would throw
     * ClassCastException at runtime.
     */
    @NonNull
    public final ImageButton phoneInfoButton;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final TextInputEditText phoneNumberEditText;

    @NonNull
    public final RoundedImageView profileImageView;

    @NonNull
    public final AppCompatButton saveEmailButton;

    @NonNull
    public final AppCompatButton saveNameButton;

    @NonNull
    public final AppCompatButton savePhoneButton;

    /**
     * statusIdentityCard and titleIdentityCard are both plain TextViews told apart only by id.
     */
    @NonNull
    public final TextView statusIdentityCard;

    @NonNull
    public final TextView titleIdentityCard;

    @NonNull
    public final MamiToolbarView toolbarView;

    @NonNull
    public final AlertLabelView verificationStatusAlertLabelView;

    @NonNull
    public final ImageView verifyImageView;

    /**
     * Stores each argument as given, with no null check or lookup; only bind ensures that the
     * views are present and come from one tree.
     */
    public ActivityFormEditProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout actionEmailView, @NonNull RelativeLayout actionNameView,
            @NonNull RelativeLayout actionPhoneView, @NonNull AppCompatButton cancelEmailButton,
            @NonNull AppCompatButton cancelNameButton, @NonNull AppCompatButton cancelPhoneButton,
            @NonNull AppCompatButton editPhotoButton, @NonNull TextInputEditText emailEditText,
            @NonNull TextInputLayout emailInputLayout,
            @NonNull MamiButtonView identityCardVerificationButton,
            @NonNull MamiPayLoadingView loadingView, @NonNull TextInputEditText nameEditText,
            @NonNull TextInputLayout nameInputLayout, @NonNull ImageButton phoneInfoButton,
            @NonNull TextInputLayout phoneInputLayout,
            @NonNull TextInputEditText phoneNumberEditText,
            @NonNull RoundedImageView profileImageView, @NonNull AppCompatButton saveEmailButton,
            @NonNull AppCompatButton saveNameButton, @NonNull AppCompatButton savePhoneButton,
            @NonNull TextView statusIdentityCard, @NonNull TextView titleIdentityCard,
            @NonNull MamiToolbarView toolbarView,
            @NonNull AlertLabelView verificationStatusAlertLabelView,
            @NonNull ImageView verifyImageView) {
        this.rootView = rootView;
        this.actionEmailView = actionEmailView;
        this.actionNameView = actionNameView;
        this.actionPhoneView = actionPhoneView;
        this.cancelEmailButton = cancelEmailButton;
        this.cancelNameButton = cancelNameButton;
        this.cancelPhoneButton = cancelPhoneButton;
        this.editPhotoButton = editPhotoButton;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.identityCardVerificationButton = identityCardVerificationButton;
        this.loadingView = loadingView;
        this.nameEditText = nameEditText;
        this.nameInputLayout = nameInputLayout;
        this.phoneInfoButton = phoneInfoButton;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneNumberEditText = phoneNumberEditText;
        this.profileImageView = profileImageView;
        this.saveEmailButton = saveEmailButton;
        this.saveNameButton = saveNameButton;
        this.savePhoneButton = savePhoneButton;
        this.statusIdentityCard = statusIdentityCard;
        this.titleIdentityCard = titleIdentityCard;
        this.toolbarView = toolbarView;
        this.verificationStatusAlertLabelView = verificationStatusAlertLabelView;
        this.verifyImageView = verifyImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and does not attach, so the result is detached and its root gets no
     * container-derived layout params.
     */
    @NonNull
    public static ActivityFormEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFormEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation so that the returned View is the layout root bind
        // needs; a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_form_edit_profile, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks every id in alphabetical order of id name, keeps each found view in a local, and
     * leaves the missingId block at the first null. For example, with emailEditText and
     * toolbarView both missing, the walk stops at the eighth lookup and reports emailEditText.
     */
    @NonNull
    public static ActivityFormEditProfileBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labelled block lets any of the twenty-five checks jump straight to the error code
        // below, with id still holding the failed lookup.
        missingId: {
            id = R.id.actionEmailView;
            RelativeLayout actionEmailView = ViewBindings.findChildViewById(rootView, id);
            if (actionEmailView == null) {
                break missingId;
            }

            id = R.id.actionNameView;
            RelativeLayout actionNameView = ViewBindings.findChildViewById(rootView, id);
            if (actionNameView == null) {
                break missingId;
            }

            id = R.id.actionPhoneView;
            RelativeLayout actionPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (actionPhoneView == null) {
                break missingId;
            }

            id = R.id.cancelEmailButton;
            AppCompatButton cancelEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelEmailButton == null) {
                break missingId;
            }

            id = R.id.cancelNameButton;
            AppCompatButton cancelNameButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelNameButton == null) {
                break missingId;
            }

            id = R.id.cancelPhoneButton;
            AppCompatButton cancelPhoneButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelPhoneButton == null) {
                break missingId;
            }

            id = R.id.editPhotoButton;
            AppCompatButton editPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (editPhotoButton == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.emailInputLayout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            // MamiButtonView is a different class from the AppCompatButton fields, so this id must
            // map to that element type in the layout.
            id = R.id.identityCardVerificationButton;
            MamiButtonView identityCardVerificationButton = ViewBindings.findChildViewById(rootView, id);
            if (identityCardVerificationButton == null) {
                break missingId;
            }

            // loadingView and toolbarView use the same id constants as the other form bindings,
            // but each lookup searches only beneath this root.
            id = R.id.loadingView;
            MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.nameEditText;
            TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.nameInputLayout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameInputLayout == null) {
                break missingId;
            }

            id = R.id.phoneInfoButton;
            ImageButton phoneInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneInfoButton == null) {
                break missingId;
            }

            id = R.id.phoneInputLayout;
            TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.phoneNumberEditText;
            TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.profileImageView;
            RoundedImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.saveEmailButton;
            AppCompatButton saveEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (saveEmailButton == null) {
                break missingId;
            }

            id = R.id.saveNameButton;
            AppCompatButton saveNameButton = ViewBindings.findChildViewById(rootView, id);
            if (saveNameButton == null) {
                break missingId;
            }

            id = R.id.savePhoneButton;
            AppCompatButton savePhoneButton = ViewBindings.findChildViewById(rootView, id);
            if (savePhoneButton == null) {
                break missingId;
            }

            id = R.id.statusIdentityCard;
            TextView statusIdentityCard = ViewBindings.findChildViewById(rootView, id);
            if (statusIdentityCard == null) {
                break missingId;
            }

            id = R.id.titleIdentityCard;
            TextView titleIdentityCard = ViewBindings.findChildViewById(rootView, id);
            if (titleIdentityCard == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // verificationStatusAlertLabelView and verifyImageView are the last two checks, so
            // they are reported only if every earlier view is present.
            id = R.id.verificationStatusAlertLabelView;
            AlertLabelView verificationStatusAlertLabelView = ViewBindings.findChildViewById(rootView, id);
            if (verificationStatusAlertLabelView == null) {
                break missingId;
            }

            id = R.id.verifyImageView;
            ImageView verifyImageView = ViewBindings.findChildViewById(rootView, id);
            if (verifyImageView == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups succeed. The argument order must match
            // the constructor's parameter order, and because several parameters share a type, two
            // swapped same-typed arguments would still compile.
            return new ActivityFormEditProfileBinding((ConstraintLayout) rootView, actionEmailView,
                    actionNameView, actionPhoneView, cancelEmailButton, cancelNameButton,
                    cancelPhoneButton, editPhotoButton, emailEditText, emailInputLayout,
                    identityCardVerificationButton, loadingView, nameEditText, nameInputLayout,
                    phoneInfoButton, phoneInputLayout, phoneNumberEditText, profileImageView,
                    saveEmailButton, saveNameButton, savePhoneButton, statusIdentityCard,
                    titleIdentityCard, toolbarView, verificationStatusAlertLabelView,
                    verifyImageView);
        }
        // id still holds the failed lookup's value, for example R.id.verifyImageView if only that
        // view were absent, and getResourceName turns it into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind declares no checked exception and callers get
        // no compile-time prompt to handle a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
