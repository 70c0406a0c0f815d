/*
 * Holds typed references to four views of the component_owner_gp_guide layout: a description text,
 * an icon image, a title text and a right-arrow icon. inflate adds the layout's views to a given
 * parent and then passes that parent to bind. bind looks up each view by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentOwnerGpGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView guideDescriptionTextView;

  @NonNull
  public final ImageView guideIconImageView;

  @NonNull
  public final TextView guideTitleTextView;

  @NonNull
  public final AppCompatImageView rightArrowIcon;

  public ComponentOwnerGpGuideBinding(@NonNull View rootView,
      @NonNull TextView guideDescriptionTextView, @NonNull ImageView guideIconImageView,
      @NonNull TextView guideTitleTextView, @NonNull AppCompatImageView rightArrowIcon) {
    this.rootView = rootView;
    this.guideDescriptionTextView = guideDescriptionTextView;
    this.guideIconImageView = guideIconImageView;
    this.guideTitleTextView = guideTitleTextView;
    this.rightArrowIcon = rightArrowIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOwnerGpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to parent, so the
    // next line binds parent itself rather than using the return value.
    inflater.inflate(R.layout.component_owner_gp_guide, parent);
    return ComponentOwnerGpGuideBinding.bind(parent);
  }

  @NonNull
  public static ComponentOwnerGpGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, and only
    // a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.guideDescriptionTextView;
      TextView guideDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideIconImageView;
      ImageView guideIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideIconImageView == null) {
        break missingId;
      }

      id = R.id.guideTitleTextView;
      TextView guideTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowIcon;
      AppCompatImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      return new ComponentOwnerGpGuideBinding(rootView, guideDescriptionTextView, guideIconImageView, guideTitleTextView, rightArrowIcon);
    }
    // Worked case: if the icon view is absent, the lookups stop after the description text, id is
    // R.id.guideIconImageView, and the message ends with a resource name of the form
    // package:id/guideIconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
