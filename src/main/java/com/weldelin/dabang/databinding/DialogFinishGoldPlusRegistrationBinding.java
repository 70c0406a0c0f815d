/*
 * Inflates the dialog_finish_gold_plus_registration layout and binds its LinearLayoutCompat root,
 * a ButtonCV and an IllustrationCV. The inflate overloads both end in bind, which finds the two
 * children by ID in order. bind returns a complete binding or throws a NullPointerException
 * carrying the resource name of the first ID not found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class DialogFinishGoldPlusRegistrationBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayoutCompat, so the layout root must be that
     * class.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ButtonCV backHomeButton;

    @NonNull
    public final IllustrationCV illustrationComponent;

    public DialogFinishGoldPlusRegistrationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ButtonCV backHomeButton, @NonNull IllustrationCV illustrationComponent) {
        this.rootView = rootView;
        this.backHomeButton = backHomeButton;
        this.illustrationComponent = illustrationComponent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFinishGoldPlusRegistrationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFinishGoldPlusRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater hands back the layout root itself; attaching, when asked
        // for, is done below.
        View root = inflater.inflate(R.layout.dialog_finish_gold_plus_registration, parent, false);
        // True requires a non-null parent because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFinishGoldPlusRegistrationBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.backHomeButton;
            ButtonCV backHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (backHomeButton == null) {
                break missingId;
            }

            id = R.id.illustrationComponent;
            IllustrationCV illustrationComponent = ViewBindings.findChildViewById(rootView, id);
            if (illustrationComponent == null) {
                break missingId;
            }

            return new DialogFinishGoldPlusRegistrationBinding((LinearLayoutCompat) rootView,
                    backHomeButton, illustrationComponent);
        }
        // Only the first missing ID is reported, since the block is left at the first null lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
