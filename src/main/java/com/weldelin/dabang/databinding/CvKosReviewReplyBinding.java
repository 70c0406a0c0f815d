/*
 * Binds the four child views of the cv_kos_review_reply layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either call inflate to add the layout under a
 * parent or pass an existing hierarchy to bind. Both paths end in bind, which looks up each view
 * by id in a fixed order. A binding is returned only when every view is found, so its fields are
 * never null.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class CvKosReviewReplyBinding implements ViewBinding {
    /**
     * The hierarchy bind searched; when built through inflate this is the caller's parent itself,
     * not a separate layout root.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView replyAtTextView;

    @NonNull
    public final TextView replyOwnerTitleTextView;

    @NonNull
    public final TextView replyTextView;

    @NonNull
    public final View wallView;

    /**
     * Stores the references as given with no presence check, so only bind guarantees that each one
     * was actually found.
     */
    public CvKosReviewReplyBinding(@NonNull View rootView, @NonNull TextView replyAtTextView, @NonNull TextView replyOwnerTitleTextView, @NonNull TextView replyTextView, @NonNull View wallView) {
        this.rootView = rootView;
        this.replyAtTextView = replyAtTextView;
        this.replyOwnerTitleTextView = replyOwnerTitleTextView;
        this.replyTextView = replyTextView;
        this.wallView = wallView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CvKosReviewReplyBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.replyAtTextView;
        final TextView replyAtTextView = ViewBindings.findChildViewById(view, id);

        // Each lookup runs only after the previous one succeeded, so the first missing id ends the
        // chain and is the one left in id.
        if (replyAtTextView != null) {
            id = R.id.replyOwnerTitleTextView;
            final TextView replyOwnerTitleTextView = ViewBindings.findChildViewById(view, id);

            if (replyOwnerTitleTextView != null) {
                id = R.id.replyTextView;
                final TextView replyTextView = ViewBindings.findChildViewById(view, id);

                if (replyTextView != null) {
                    id = R.id.wallView;
                    final View wallView = ViewBindings.findChildViewById(view, id);

                    if (wallView != null) {
                        return new CvKosReviewReplyBinding(view, replyAtTextView, replyOwnerTitleTextView, replyTextView, wallView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; with replyTextView absent, id still holds
        // R.id.replyTextView and the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CvKosReviewReplyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check fails fast with the message "parent"
        // before any inflation.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches the layout's views under parent, which is why bind can
        // then search parent for them.
        inflater.inflate(R.layout.cv_kos_review_reply, parent);
        return CvKosReviewReplyBinding.bind(parent);
    }

}
