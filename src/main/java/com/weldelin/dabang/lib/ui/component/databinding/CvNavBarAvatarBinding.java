/*
 * Binds the avatar navigation bar layout to typed fields. The layout holds an avatar, a title text
 * and two icons, each with a badge counter field. It has its own ConstraintLayout root: inflate
 * creates it, adds it to a parent on request, and passes it to bind. bind casts the root first and
 * then finds six children by id. The root also fills avatarBarView, so that field and rootView
 * refer to the same object.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.badge.BadgeCounterCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvNavBarAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes the root view for both this field and rootView, and no separate id is looked up
     * for it.
     */
    @NonNull
    public final ConstraintLayout avatarBarView;

    @NonNull
    public final AvatarCV avatarCv;

    @NonNull
    public final BadgeCounterCV badgeCountFirstCv;

    @NonNull
    public final BadgeCounterCV badgeCountSecondCv;

    @NonNull
    public final BasicIconCV firstIconCv;

    @NonNull
    public final BasicIconCV secondIconCv;

    @NonNull
    public final TextView titleTextView;

    /**
     * Arguments map to fields by position. The first BadgeCounterCV and the first BasicIconCV fill
     * the "first" fields, and the second of each fills the "second" fields. Swapping them compiles
     * but binds the wrong views.
     */
    public CvNavBarAvatarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AvatarCV avatarCV, @NonNull BadgeCounterCV badgeCounterCV, @NonNull BadgeCounterCV badgeCounterCV2, @NonNull BasicIconCV basicIconCV, @NonNull BasicIconCV basicIconCV2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.avatarBarView = constraintLayout2;
        this.avatarCv = avatarCV;
        this.badgeCountFirstCv = badgeCounterCV;
        this.badgeCountSecondCv = badgeCounterCV2;
        this.firstIconCv = basicIconCV;
        this.secondIconCv = basicIconCV2;
        this.titleTextView = textView;
    }

    @NonNull
    public static CvNavBarAvatarBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a view of another type fails with
        // ClassCastException before any id is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned before each lookup so that the exception names the first missing id. For
        // example, if firstIconCv is absent, the message names it and secondIconCv and
        // titleTextView are never searched.
        int i = R.id.avatarCv;
        AvatarCV avatarCV = (AvatarCV) ViewBindings.findChildViewById(view, i);
        if (avatarCV != null) {
            i = R.id.badgeCountFirstCv;
            BadgeCounterCV badgeCounterCV = (BadgeCounterCV) ViewBindings.findChildViewById(view, i);
            if (badgeCounterCV != null) {
                i = R.id.badgeCountSecondCv;
                BadgeCounterCV badgeCounterCV2 = (BadgeCounterCV) ViewBindings.findChildViewById(view, i);
                if (badgeCounterCV2 != null) {
                    i = R.id.firstIconCv;
                    BasicIconCV basicIconCV = (BasicIconCV) ViewBindings.findChildViewById(view, i);
                    if (basicIconCV != null) {
                        i = R.id.secondIconCv;
                        BasicIconCV basicIconCV2 = (BasicIconCV) ViewBindings.findChildViewById(view, i);
                        if (basicIconCV2 != null) {
                            i = R.id.titleTextView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                return new CvNavBarAvatarBinding(constraintLayout, constraintLayout, avatarCV, badgeCounterCV, badgeCounterCV2, basicIconCV, basicIconCV2, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CvNavBarAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller gets a detached root that it must add to a
        // hierarchy itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CvNavBarAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching is always left to the code below, so the inflater returns the layout's own
        // root rather than the parent, while root can still supply layout params for it.
        View view = inflater.inflate(R.layout.cv_nav_bar_avatar, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // The inflated layout root, not the parent, is what gets bound and becomes rootView.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
