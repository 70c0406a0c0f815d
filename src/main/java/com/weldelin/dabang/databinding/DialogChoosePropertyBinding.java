/*
 * Inflates the dialog_choose_property layout and exposes its ConstraintLayout root plus ten child
 * views: icons, text views, two ConstraintLayout containers, a toolbar, an AlertCV section and a
 * ButtonCV. Both inflate overloads go through bind. bind resolves each child by ID in the same
 * order as the fields and fails fast on the first one absent. The result is either a binding whose
 * eleven fields are all non-null or a NullPointerException naming the missing ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class DialogChoosePropertyBinding implements ViewBinding {
    /**
     * Layout root. bind casts its argument to ConstraintLayout, so the dialog_choose_property root
     * must be that class or a subclass.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BasicIconCV apartmentIcon;

    @NonNull
    public final ConstraintLayout apartmentSelectButton;

    @NonNull
    public final TextView apartmentTextView;

    @NonNull
    public final MamiToolbarView choosePropertyToolbar;

    @NonNull
    public final AlertCV kontrakanSelectSection;

    @NonNull
    public final BasicIconCV kostIcon;

    @NonNull
    public final ConstraintLayout kostSelectButton;

    @NonNull
    public final TextView kostTextView;

    @NonNull
    public final ButtonCV primaryButton;

    @NonNull
    public final TextView screenTitleTextView;

    public DialogChoosePropertyBinding(@NonNull ConstraintLayout rootView,
            @NonNull BasicIconCV apartmentIcon,
            @NonNull ConstraintLayout apartmentSelectButton, @NonNull TextView apartmentTextView,
            @NonNull MamiToolbarView choosePropertyToolbar,
            @NonNull AlertCV kontrakanSelectSection, @NonNull BasicIconCV kostIcon,
            @NonNull ConstraintLayout kostSelectButton, @NonNull TextView kostTextView,
            @NonNull ButtonCV primaryButton, @NonNull TextView screenTitleTextView) {
        this.rootView = rootView;
        this.apartmentIcon = apartmentIcon;
        this.apartmentSelectButton = apartmentSelectButton;
        this.apartmentTextView = apartmentTextView;
        this.choosePropertyToolbar = choosePropertyToolbar;
        this.kontrakanSelectSection = kontrakanSelectSection;
        this.kostIcon = kostIcon;
        this.kostSelectButton = kostSelectButton;
        this.kostTextView = kostTextView;
        this.primaryButton = primaryButton;
        this.screenTitleTextView = screenTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoosePropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach; the root's layout params then come
        // only from the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoosePropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout root rather than the
        // parent. Attaching is done below instead.
        View root = inflater.inflate(R.layout.dialog_choose_property, parent, false);
        // Passing true with a null parent fails at addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoosePropertyBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // The lookups run in field order and the first null skips the rest. For example, if
            // both kostIcon and primaryButton are absent, the exception names kostIcon only.
            id = R.id.apartmentIcon;
            BasicIconCV apartmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (apartmentIcon == null) {
                break missingId;
            }

            id = R.id.apartmentSelectButton;
            // findChildViewById is generic and infers its type from this variable. A view of
            // another class under this ID throws ClassCastException at the assignment instead of
            // reaching the missing-view path.
            ConstraintLayout apartmentSelectButton = ViewBindings.findChildViewById(rootView, id);
            if (apartmentSelectButton == null) {
                break missingId;
            }

            id = R.id.apartmentTextView;
            TextView apartmentTextView = ViewBindings.findChildViewById(rootView, id);
            if (apartmentTextView == null) {
                break missingId;
            }

            id = R.id.choosePropertyToolbar;
            MamiToolbarView choosePropertyToolbar = ViewBindings.findChildViewById(rootView, id);
            if (choosePropertyToolbar == null) {
                break missingId;
            }

            id = R.id.kontrakanSelectSection;
            AlertCV kontrakanSelectSection = ViewBindings.findChildViewById(rootView, id);
            if (kontrakanSelectSection == null) {
                break missingId;
            }

            id = R.id.kostIcon;
            BasicIconCV kostIcon = ViewBindings.findChildViewById(rootView, id);
            if (kostIcon == null) {
                break missingId;
            }

            id = R.id.kostSelectButton;
            ConstraintLayout kostSelectButton = ViewBindings.findChildViewById(rootView, id);
            if (kostSelectButton == null) {
                break missingId;
            }

            id = R.id.kostTextView;
            TextView kostTextView = ViewBindings.findChildViewById(rootView, id);
            if (kostTextView == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            ButtonCV primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.screenTitleTextView;
            TextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (screenTitleTextView == null) {
                break missingId;
            }

            // All ten children are known to be non-null at this point; only the cast of the root
            // can still fail.
            return new DialogChoosePropertyBinding((ConstraintLayout) rootView, apartmentIcon,
                    apartmentSelectButton, apartmentTextView, choosePropertyToolbar,
                    kontrakanSelectSection, kostIcon, kostSelectButton, kostTextView,
                    primaryButton, screenTitleTextView);
        }
        // Reached only through break, so id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
