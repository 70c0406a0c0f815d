/*
 * Gives typed access to the views of the item_drop_down layout. Both inflate methods end in bind,
 * and bind can also be given a view that is already inflated. bind finds the four child views in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws and
 * names the first missing id. The root must be a LinearLayout, because it is cast to fill both
 * rootView and dropDownFrameLayout.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class ItemDropDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout dropDownFrameLayout;

  @NonNull
  public final ImageView dropDownLeftImageView;

  @NonNull
  public final ImageView dropDownRightImageView;

  @NonNull
  public final TextView dropDownTextView;

  @NonNull
  public final FrameLayout rightFrameLayout;

  public ItemDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropDownFrameLayout, @NonNull ImageView dropDownLeftImageView,
      @NonNull ImageView dropDownRightImageView, @NonNull TextView dropDownTextView,
      @NonNull FrameLayout rightFrameLayout) {
    this.rootView = rootView;
    this.dropDownFrameLayout = dropDownFrameLayout;
    this.dropDownLeftImageView = dropDownLeftImageView;
    this.dropDownRightImageView = dropDownRightImageView;
    this.dropDownTextView = dropDownTextView;
    this.rightFrameLayout = rightFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attaching
    // is left to the next step so that bind gets the root view, not the parent. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout dropDownFrameLayout = (LinearLayout) rootView;

      id = R.id.dropDownLeftImageView;
      ImageView dropDownLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLeftImageView == null) {
        break missingId;
      }

      id = R.id.dropDownRightImageView;
      ImageView dropDownRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownRightImageView == null) {
        break missingId;
      }

      id = R.id.dropDownTextView;
      TextView dropDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTextView == null) {
        break missingId;
      }

      id = R.id.rightFrameLayout;
      FrameLayout rightFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameLayout == null) {
        break missingId;
      }

      return new ItemDropDownBinding((LinearLayout) rootView, dropDownFrameLayout,
          dropDownLeftImageView, dropDownRightImageView, dropDownTextView, rightFrameLayout);
    }
    // Only a break reaches this line, so id holds the first lookup that failed. For example, if
    // the left image and the text view are both absent, only the left image's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
