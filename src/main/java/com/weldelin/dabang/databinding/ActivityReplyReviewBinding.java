/*
 * Holds typed references to the views of the review-reply screen layout, all taken from one
 * inflated hierarchy. The inflate overloads create the layout and pass its root to bind. bind
 * looks up eight child views by id in order. It either builds the binding from all of them or
 * throws a NullPointerException naming the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

/**
 * A view binding class for the activity_reply_review.xml layout.
 */
public final class ActivityReplyReviewBinding implements ViewBinding {
    /**
     * Top-level RelativeLayout; a distinct object from photoReviewView, which has the same type
     * but is found among the root's descendants.
     */
    public final RelativeLayout root;
    @NonNull
    public final EditText etReplyContent;
    @NonNull
    public final LinearLayout indicatorView;
    @NonNull
    public final CardView llReplyReview;
    @NonNull
    public final RelativeLayout photoReviewView;
    @NonNull
    public final ViewPager photoViewPager;
    @NonNull
    public final LoadingView rlLoadingReply;
    @NonNull
    public final RecyclerView rvContentReplyReview;
    @NonNull
    public final ImageView sendReviewImageView;

    /**
     * Assigns the references without checks; bind is what ensures every argument is non-null.
     */
    public ActivityReplyReviewBinding(@NonNull RelativeLayout root, @NonNull EditText etReplyContent, @NonNull LinearLayout indicatorView, @NonNull CardView llReplyReview, @NonNull RelativeLayout photoReviewView, @NonNull ViewPager photoViewPager, @NonNull LoadingView rlLoadingReply, @NonNull RecyclerView rvContentReplyReview, @NonNull ImageView sendReviewImageView) {
        this.root = root;
        this.etReplyContent = etReplyContent;
        this.indicatorView = indicatorView;
        this.llReplyReview = llReplyReview;
        this.photoReviewView = photoReviewView;
        this.photoViewPager = photoViewPager;
        this.rlLoadingReply = rlLoadingReply;
        this.rvContentReplyReview = rvContentReplyReview;
        this.sendReviewImageView = sendReviewImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityReplyReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching so the call returns the layout root itself; parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_reply_review, parent, false);
        // parent must be non-null here, since it is dereferenced whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout for the final cast to succeed; the other views must be
     * among its descendants.
     */
    @NonNull
    public static ActivityReplyReviewBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return and reaches the error path, with id still set
        // to the view that was not found.
        missingId:
        {
            // Underscore-style and camel-case ids are handled alike: each is searched among
            // rootView's descendants, and a null result stops the remaining lookups.
            id = R.id.et_reply_content;
            EditText etReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (etReplyContent == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.ll_reply_review;
            CardView llReplyReview = ViewBindings.findChildViewById(rootView, id);
            if (llReplyReview == null) {
                break missingId;
            }

            id = R.id.photoReviewView;
            RelativeLayout photoReviewView = ViewBindings.findChildViewById(rootView, id);
            if (photoReviewView == null) {
                break missingId;
            }

            id = R.id.photoViewPager;
            ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
            if (photoViewPager == null) {
                break missingId;
            }

            id = R.id.rl_loading_reply;
            LoadingView rlLoadingReply = ViewBindings.findChildViewById(rootView, id);
            if (rlLoadingReply == null) {
                break missingId;
            }

            id = R.id.rv_content_reply_review;
            RecyclerView rvContentReplyReview = ViewBindings.findChildViewById(rootView, id);
            if (rvContentReplyReview == null) {
                break missingId;
            }

            id = R.id.sendReviewImageView;
            ImageView sendReviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (sendReviewImageView == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new ActivityReplyReviewBinding((RelativeLayout) rootView, etReplyContent, indicatorView, llReplyReview, photoReviewView, photoViewPager, rlLoadingReply, rvContentReplyReview, sendReviewImageView);
        }
        // Turns the numeric id into its resource name for the message. For example, if
        // et_reply_content is found but indicatorView is not, the message names the indicatorView
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
