/*
 * Binds the two-row list item layout to typed fields. The layout holds an avatar, title and
 * subtitle texts, left and right icons, a subtitle icon and label, a pill label, a right-side
 * text, a button and two barriers. inflate adds the layout's views to the caller's parent and
 * binds that parent, which then serves as the root. bind checks twelve ids in a fixed order and
 * builds the binding only when all of them are found; the first missing id ends the search with an
 * exception that names it.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvListItemTwoRowBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AvatarCV avatar;

    /**
     * Both barriers are required lookups, so a layout variant without them cannot be bound.
     */
    @NonNull
    public final Barrier barrierLeft;

    @NonNull
    public final Barrier barrierRight;

    @NonNull
    public final ButtonCV btnRight;

    @NonNull
    public final BasicIconCV ivLeftIcon;

    @NonNull
    public final BasicIconCV ivRightIcon;

    @NonNull
    public final LabelCV labelSubtitleCV;

    @NonNull
    public final BasicIconCV subtitleIconCV;

    @NonNull
    public final LabelCV titlePillLabel;

    @NonNull
    public final TextViewCV titleRight;

    @NonNull
    public final TextViewCV tvSubtitle;

    @NonNull
    public final TextViewCV tvTitle;

    /**
     * Arguments map to fields by position. The two Barrier parameters are left and then right. The
     * LabelCV parameters are the subtitle label and then the pill label. The TextViewCV parameters
     * are the right title, the subtitle and then the title. Reordering them compiles silently but
     * binds the wrong views.
     */
    public CvListItemTwoRowBinding(@NonNull View view, @NonNull AvatarCV avatarCV, @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull ButtonCV buttonCV, @NonNull BasicIconCV basicIconCV, @NonNull BasicIconCV basicIconCV2, @NonNull LabelCV labelCV, @NonNull BasicIconCV basicIconCV3, @NonNull LabelCV labelCV2, @NonNull TextViewCV textViewCV, @NonNull TextViewCV textViewCV2, @NonNull TextViewCV textViewCV3) {
        this.rootView = view;
        this.avatar = avatarCV;
        this.barrierLeft = barrier;
        this.barrierRight = barrier2;
        this.btnRight = buttonCV;
        this.ivLeftIcon = basicIconCV;
        this.ivRightIcon = basicIconCV2;
        this.labelSubtitleCV = labelCV;
        this.subtitleIconCV = basicIconCV3;
        this.titlePillLabel = labelCV2;
        this.titleRight = textViewCV;
        this.tvSubtitle = textViewCV2;
        this.tvTitle = textViewCV3;
    }

    @NonNull
    public static CvListItemTwoRowBinding bind(@NonNull View view) {
        // The avatar is checked first, and i is reassigned before every later lookup. If the
        // avatar is missing, the message names avatar and no other id is searched; if only tvTitle
        // is missing, all eleven earlier ids are found before the throw names tvTitle.
        int i = R.id.avatar;
        AvatarCV avatarCV = (AvatarCV) ViewBindings.findChildViewById(view, i);
        if (avatarCV != null) {
            i = R.id.barrierLeft;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
            if (barrier != null) {
                i = R.id.barrierRight;
                Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, i);
                if (barrier2 != null) {
                    i = R.id.btnRight;
                    ButtonCV buttonCV = (ButtonCV) ViewBindings.findChildViewById(view, i);
                    if (buttonCV != null) {
                        i = R.id.ivLeftIcon;
                        BasicIconCV basicIconCV = (BasicIconCV) ViewBindings.findChildViewById(view, i);
                        if (basicIconCV != null) {
                            i = R.id.ivRightIcon;
                            BasicIconCV basicIconCV2 = (BasicIconCV) ViewBindings.findChildViewById(view, i);
                            if (basicIconCV2 != null) {
                                i = R.id.labelSubtitleCV;
                                LabelCV labelCV = (LabelCV) ViewBindings.findChildViewById(view, i);
                                if (labelCV != null) {
                                    i = R.id.subtitleIconCV;
                                    BasicIconCV basicIconCV3 = (BasicIconCV) ViewBindings.findChildViewById(view, i);
                                    if (basicIconCV3 != null) {
                                        i = R.id.titlePillLabel;
                                        LabelCV labelCV2 = (LabelCV) ViewBindings.findChildViewById(view, i);
                                        if (labelCV2 != null) {
                                            i = R.id.titleRight;
                                            TextViewCV textViewCV = (TextViewCV) ViewBindings.findChildViewById(view, i);
                                            if (textViewCV != null) {
                                                i = R.id.tvSubtitle;
                                                TextViewCV textViewCV2 = (TextViewCV) ViewBindings.findChildViewById(view, i);
                                                if (textViewCV2 != null) {
                                                    i = R.id.tvTitle;
                                                    TextViewCV textViewCV3 = (TextViewCV) ViewBindings.findChildViewById(view, i);
                                                    if (textViewCV3 != null) {
                                                        // The view given to bind is stored as a plain View,
                                                        // so no cast is made on it.
                                                        return new CvListItemTwoRowBinding(view, avatarCV, barrier, barrier2, buttonCV, basicIconCV, basicIconCV2, labelCV, basicIconCV3, labelCV2, textViewCV, textViewCV2, textViewCV3);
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
        // i still holds the id of the lookup that returned null, and getResourceName turns it into
        // a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CvListItemTwoRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // A null parent fails here with the message "parent" before any inflation.
        if (root == null) {
            throw new NullPointerException("parent");
        } else {
            // The layout's views become children of root, which is why root is what bind searches.
            inflater.inflate(R.layout.cv_list_item_two_row, root);
            return bind(root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
