/*
 * Wraps the check-in success layout in typed fields, so callers can set text and images and wire
 * up the close controls. inflate creates the layout and passes its root to bind. bind finds six
 * children by id and uses the RelativeLayout root for both rootView and mainView. A missing child
 * ends bind with a NullPointerException naming its id, and a root of another type ends it with a
 * ClassCastException.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ActivitySuccessCheckInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView checkInTextView;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass. Otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final ImageView mainImageView;

  /**
   * The same object as rootView, not a separate child, so both fields point at the layout root.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView successInfoTextview;

  public ActivitySuccessCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkInTextView, @NonNull TextView closeButton,
      @NonNull ImageView closeImageView, @NonNull TextView kostNameTextView,
      @NonNull ImageView mainImageView, @NonNull RelativeLayout mainView,
      @NonNull TextView successInfoTextview) {
    this.rootView = rootView;
    this.checkInTextView = checkInTextView;
    this.closeButton = closeButton;
    this.closeImageView = closeImageView;
    this.kostNameTextView = kostNameTextView;
    this.mainImageView = mainImageView;
    this.mainView = mainView;
    this.successInfoTextview = successInfoTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind receives the inflated root itself.
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_success_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessCheckInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first and breaks on null, leaving id on the failing lookup for the
      // message below.
      id = R.id.checkInTextView;
      TextView checkInTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      // The root layout itself is the main view
      RelativeLayout mainView = (RelativeLayout) rootView;

      // mainView needs no lookup, so it can never be the id named in the error, whatever the
      // layout contains.
      id = R.id.successInfoTextview;
      TextView successInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (successInfoTextview == null) {
        break missingId;
      }

      // rootView is cast a second time here. Since mainView came from the same cast, both
      // constructor arguments are the same view.
      return new ActivitySuccessCheckInBinding((RelativeLayout) rootView, checkInTextView,
          closeButton, closeImageView, kostNameTextView, mainImageView, mainView,
          successInfoTextview);
    }
    // Builds the message from the resource name of the first missing id. For example, an absent
    // kostNameTextView gives a message ending in id/kostNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
