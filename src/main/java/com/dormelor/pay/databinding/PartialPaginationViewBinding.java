/*
 * Maps the views of the partial_pagination_view layout onto typed fields. These are a page
 * description text and seven RelativeLayout buttons: first, previous, next and last are each
 * paired with an ImageView field, while left, center and right are each paired with a TextView
 * field. bind looks up fifteen children by id in a fixed order and throws naming the first absent
 * one; otherwise it builds the binding. The root LinearLayout is also exposed as
 * mainPaginationView, so both fields refer to one object. The inflate overloads build the tree and
 * delegate to bind.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

/**
 * A class that implements {@link ViewBinding} to map views defined in layout xml file for PartialPaginationView.
 */
public final class PartialPaginationViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView descriptonPageTextView;

    /**
     * Each RelativeLayout button is matched with a separate ImageView or TextView field of the
     * same prefix. Both are looked up independently, so either can be missing on its own.
     */
    @NonNull
    public final RelativeLayout firstButton;

    @NonNull
    public final ImageView firstButtonImageView;

    @NonNull
    public final RelativeLayout lastButton;

    @NonNull
    public final ImageView lastButtonImageView;

    /**
     * Not looked up: bind assigns the root view here, so this field equals root.
     */
    @NonNull
    public final LinearLayout mainPaginationView;

    @NonNull
    public final RelativeLayout nextButton;

    @NonNull
    public final ImageView nextButtonImageView;

    @NonNull
    public final RelativeLayout pageCenterButton;

    @NonNull
    public final TextView pageCenterTextView;

    @NonNull
    public final RelativeLayout pageLeftButton;

    @NonNull
    public final TextView pageLeftTextView;

    @NonNull
    public final RelativeLayout pageRightButton;

    @NonNull
    public final TextView pageRightTextView;

    @NonNull
    public final RelativeLayout previousButton;

    @NonNull
    public final ImageView previousButtonImageView;

    /**
     * Argument order follows the field order, with root first and mainPaginationView seventh; bind
     * passes the same LinearLayout in both positions.
     */
    public PartialPaginationViewBinding(
            @NonNull LinearLayout root,
            @NonNull TextView descriptonPageTextView,
            @NonNull RelativeLayout firstButton,
            @NonNull ImageView firstButtonImageView,
            @NonNull RelativeLayout lastButton,
            @NonNull ImageView lastButtonImageView,
            @NonNull LinearLayout mainPaginationView,
            @NonNull RelativeLayout nextButton,
            @NonNull ImageView nextButtonImageView,
            @NonNull RelativeLayout pageCenterButton,
            @NonNull TextView pageCenterTextView,
            @NonNull RelativeLayout pageLeftButton,
            @NonNull TextView pageLeftTextView,
            @NonNull RelativeLayout pageRightButton,
            @NonNull TextView pageRightTextView,
            @NonNull RelativeLayout previousButton,
            @NonNull ImageView previousButtonImageView) {
        this.root = root;
        this.descriptonPageTextView = descriptonPageTextView;
        this.firstButton = firstButton;
        this.firstButtonImageView = firstButtonImageView;
        this.lastButton = lastButton;
        this.lastButtonImageView = lastButtonImageView;
        this.mainPaginationView = mainPaginationView;
        this.nextButton = nextButton;
        this.nextButtonImageView = nextButtonImageView;
        this.pageCenterButton = pageCenterButton;
        this.pageCenterTextView = pageCenterTextView;
        this.pageLeftButton = pageLeftButton;
        this.pageLeftTextView = pageLeftTextView;
        this.pageRightButton = pageRightButton;
        this.pageRightTextView = pageRightTextView;
        this.previousButton = previousButton;
        this.previousButtonImageView = previousButtonImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PartialPaginationViewBinding bind(@NonNull View rootView) {

        // Holds the id of the most recent lookup so the failure path can name the view that
        // stopped the chain.
        int id;
        missingId:
        {
            // Lookups run in this order. The first null ends the chain, so later ids are neither
            // searched nor reported even if they are missing too.
            id = R.id.descriptonPageTextView;
            TextView descriptonPageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptonPageTextView == null) {
                break missingId;
            }

            id = R.id.firstButton;
            RelativeLayout firstButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.firstButtonImageView;
            ImageView firstButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstButtonImageView == null) {
                break missingId;
            }

            id = R.id.lastButton;
            RelativeLayout lastButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lastButton == null) {
                break missingId;
            }

            id = R.id.lastButtonImageView;
            ImageView lastButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lastButtonImageView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout at this point, between the lastButton and
            // nextButton lookups. A wrong root type throws ClassCastException here, after five
            // children were already found.
            LinearLayout mainPaginationView = (LinearLayout) rootView;

            id = R.id.nextButton;
            RelativeLayout nextButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.nextButtonImageView;
            ImageView nextButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextButtonImageView == null) {
                break missingId;
            }

            id = R.id.pageCenterButton;
            RelativeLayout pageCenterButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (pageCenterButton == null) {
                break missingId;
            }

            id = R.id.pageCenterTextView;
            TextView pageCenterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageCenterTextView == null) {
                break missingId;
            }

            id = R.id.pageLeftButton;
            RelativeLayout pageLeftButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (pageLeftButton == null) {
                break missingId;
            }

            id = R.id.pageLeftTextView;
            TextView pageLeftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageLeftTextView == null) {
                break missingId;
            }

            id = R.id.pageRightButton;
            RelativeLayout pageRightButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (pageRightButton == null) {
                break missingId;
            }

            id = R.id.pageRightTextView;
            TextView pageRightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageRightTextView == null) {
                break missingId;
            }

            id = R.id.previousButton;
            RelativeLayout previousButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.previousButtonImageView;
            ImageView previousButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (previousButtonImageView == null) {
                break missingId;
            }

            // mainPaginationView fills both the root and mainPaginationView arguments, so getRoot
            // and the field return the same view.
            return new PartialPaginationViewBinding(mainPaginationView, descriptonPageTextView, firstButton,
                    firstButtonImageView, lastButton, lastButtonImageView, mainPaginationView, nextButton,
                    nextButtonImageView, pageCenterButton, pageCenterTextView, pageLeftButton, pageLeftTextView,
                    pageRightButton, pageRightTextView, previousButton, previousButtonImageView);
        }
        // Example: if firstButton and firstButtonImageView are found but lastButton is absent, id
        // equals R.id.lastButton here and the exception names it, while the eleven lookups after
        // it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PartialPaginationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root gets no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialPaginationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, which bind casts to LinearLayout, instead of
        // parent; attachment is done separately below.
        View root = inflater.inflate(R.layout.partial_pagination_view, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
