/*
 * Gives typed access to the views of a profile card layout so callers reach them without repeated
 * lookups. Either inflate method builds the layout and hands the new root to bind. bind finds each
 * required child by id in a fixed order and returns a binding holding all of them. bind can also
 * be called on a view inflated elsewhere. The root must be a RoundLinearLayoutNormal and all five
 * children must be present, or bind throws.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RoundLinearLayoutNormal;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class PartialProfileCardBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayoutNormal rootView;

  @NonNull
  public final TextView nameTextView;

  /**
   * A ConstraintLayout found among the root's descendants by id; it is a separate view from the
   * root, which is the RoundLinearLayoutNormal in rootView.
   */
  @NonNull
  public final ConstraintLayout partialProfileCard;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final TextView viewDetailTextView;

  public PartialProfileCardBinding(@NonNull RoundLinearLayoutNormal rootView,
      @NonNull TextView nameTextView, @NonNull ConstraintLayout partialProfileCard,
      @NonNull TextView phoneTextView, @NonNull RoundedImageView userImageView,
      @NonNull TextView viewDetailTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.partialProfileCard = partialProfileCard;
    this.phoneTextView = phoneTextView;
    this.userImageView = userImageView;
    this.viewDetailTextView = viewDetailTextView;
  }

  @Override
  @NonNull
  public RoundLinearLayoutNormal getRoot() {
    // Returns the exact view bind received, which is the ancestor of every other field in this
    // binding.
    return rootView;
  }

  @NonNull
  public static PartialProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to derive layout params until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive matching layout params, but attaching is
    // always left false here and done by addView below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.partial_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialProfileCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if only phoneTextView is absent, nameTextView and partialProfileCard
    // pass and the message names phoneTextView.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.partialProfileCard;
      ConstraintLayout partialProfileCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (partialProfileCard == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      RoundedImageView userImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.viewDetailTextView;
      TextView viewDetailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDetailTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here, after every child was found.
      return new PartialProfileCardBinding((RoundLinearLayoutNormal) rootView, nameTextView,
          partialProfileCard, phoneTextView, userImageView, viewDetailTextView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
