/*
 * Inflates the dialog_finish_verification_identity layout and binds its RelativeLayout root plus
 * six children: a plain View, a MamiButtonView, two image views and two TextViews. Both inflate
 * overloads delegate to bind. bind looks up the children by ID in field order and stops at the
 * first absent one with a NullPointerException naming it. A binding is built only once all six
 * lookups have succeeded.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class DialogFinishVerificationIdentityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class under this ID.
     */
    @NonNull
    public final View bottomLineView;

    @NonNull
    public final MamiButtonView finishVerificationButton;

    /**
     * Typed AppCompatImageView. Under this ID the view must be that class or a subclass, or the
     * lookup in bind throws ClassCastException; logoImageView, typed ImageView, accepts either.
     */
    @NonNull
    public final AppCompatImageView iconBackImageView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView messageRegisteredAccountTextView;

    @NonNull
    public final TextView titleNameTextView;

    public DialogFinishVerificationIdentityBinding(@NonNull RelativeLayout rootView,
            @NonNull View bottomLineView, @NonNull MamiButtonView finishVerificationButton,
            @NonNull AppCompatImageView iconBackImageView, @NonNull ImageView logoImageView,
            @NonNull TextView messageRegisteredAccountTextView,
            @NonNull TextView titleNameTextView) {
        this.rootView = rootView;
        this.bottomLineView = bottomLineView;
        this.finishVerificationButton = finishVerificationButton;
        this.iconBackImageView = iconBackImageView;
        this.logoImageView = logoImageView;
        this.messageRegisteredAccountTextView = messageRegisteredAccountTextView;
        this.titleNameTextView = titleNameTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFinishVerificationIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the root's layout params come only from the
        // layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFinishVerificationIdentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.dialog_finish_verification_identity, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFinishVerificationIdentityBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Six lookups run in field order. For example, if logoImageView and titleNameTextView
            // are both absent, the block is left at logoImageView and that name is reported.
            id = R.id.bottomLineView;
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = R.id.finishVerificationButton;
            MamiButtonView finishVerificationButton = ViewBindings.findChildViewById(rootView, id);
            if (finishVerificationButton == null) {
                break missingId;
            }

            id = R.id.iconBackImageView;
            AppCompatImageView iconBackImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconBackImageView == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.messageRegisteredAccountTextView;
            TextView messageRegisteredAccountTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageRegisteredAccountTextView == null) {
                break missingId;
            }

            id = R.id.titleNameTextView;
            TextView titleNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleNameTextView == null) {
                break missingId;
            }

            // Every child is non-null here; the remaining failure is a ClassCastException if the
            // root is not a RelativeLayout.
            return new DialogFinishVerificationIdentityBinding((RelativeLayout) rootView,
                    bottomLineView, finishVerificationButton, iconBackImageView, logoImageView,
                    messageRegisteredAccountTextView, titleNameTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
