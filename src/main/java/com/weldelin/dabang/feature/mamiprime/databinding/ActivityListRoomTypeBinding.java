/*
 * Holds typed references to the views of the activity_list_room_type layout. Its ConstraintLayout
 * root contains a choose button, a close icon, a divider, a loading view, a room-type list and two
 * text views. inflate creates the layout without attaching it and passes it to bind. bind checks
 * the required children by id one after another and either builds the binding or throws with the
 * resource name of the first missing id. roomTypeView is not looked up, because it is the root
 * itself.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ActivityListRoomTypeBinding implements ViewBinding {
    @NonNull
    public final ButtonCV chooseButtonCV;
    @NonNull
    public final BasicIconCV closeIconCV;
    @NonNull
    public final DividerCV dividerCV;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView roomTypeRecyclerView;
    @NonNull
    public final ConstraintLayout roomTypeView;
    /**
     * Same instance as roomTypeView; both come from the single root cast in bind.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;

    public ActivityListRoomTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonCV chooseButtonCV, @NonNull BasicIconCV closeIconCV, @NonNull DividerCV dividerCV, @NonNull LoadingView loadingView, @NonNull RecyclerView roomTypeRecyclerView, @NonNull ConstraintLayout roomTypeView, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.chooseButtonCV = chooseButtonCV;
        this.closeIconCV = closeIconCV;
        this.dividerCV = dividerCV;
        this.loadingView = loadingView;
        this.roomTypeRecyclerView = roomTypeRecyclerView;
        this.roomTypeView = roomTypeView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityListRoomTypeBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so when a check fails it still holds that view's id for
        // the error message. The order is button, icon, divider, loading view, list, subtitle,
        // title.
        int i = R.id.chooseButtonCV;
        ButtonCV buttonCV = (ButtonCV) ViewBindings.findChildViewById(rootView, i);
        if (buttonCV != null) {
            i = R.id.closeIconCV;
            BasicIconCV basicIconCV = (BasicIconCV) ViewBindings.findChildViewById(rootView, i);
            if (basicIconCV != null) {
                i = R.id.dividerCV;
                DividerCV dividerCV = (DividerCV) ViewBindings.findChildViewById(rootView, i);
                if (dividerCV != null) {
                    i = R.id.loadingView;
                    LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, i);
                    if (loadingView != null) {
                        i = R.id.roomTypeRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (recyclerView != null) {
                            // The root cast happens only after the list is found, so a root that
                            // is not a ConstraintLayout surfaces as ClassCastException only when
                            // the first five views exist.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            i = R.id.subtitleTextView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView != null) {
                                i = R.id.titleTextView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView2 != null) {
                                    // constraintLayout fills both the rootView and the
                                    // roomTypeView parameters.
                                    return new ActivityListRoomTypeBinding(constraintLayout, buttonCV, basicIconCV, dividerCV, loadingView, recyclerView, constraintLayout, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup lands here. For example, a missing subtitleTextView leaves i at
        // R.id.subtitleTextView, and the message ends with its resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityListRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListRoomTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in this call, so the binding controls attachment itself.
        // When the caller's flag is true, the view is added to parent afterwards, which then must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_list_room_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
