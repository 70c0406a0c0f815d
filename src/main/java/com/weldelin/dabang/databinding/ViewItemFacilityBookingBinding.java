/*
 * Binds a small layout made of an icon image and a name text under a LinearLayout root. inflate
 * creates the layout, attaches it only on request, and passes the root to bind. bind looks up the
 * image before the text. The first one missing raises a NullPointerException naming its ID;
 * otherwise bind returns a binding that holds the root and both children.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewItemFacilityBookingBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is what a container adds for each facility entry.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView iconNameTextView;

  /**
   * Fields are set directly from the arguments with no checks; bind supplies views it has already
   * found.
   */
  public ViewItemFacilityBookingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView iconNameTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.iconNameTextView = iconNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFacilityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFacilityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and the parent only provides layout params. The
    // next line attaches when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.view_item_facility_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFacilityBookingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names the missing
    // view.
    missingId: {
      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconNameTextView;
      TextView iconNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconNameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewItemFacilityBookingBinding((LinearLayout) rootView, iconImageView,
          iconNameTextView);
    }
    // The numeric ID is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
