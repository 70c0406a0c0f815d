/*
 * Exposes an item layout under a LinearLayout root, holding a description text, an icon image and
 * a title text, through final fields. inflate builds the view tree and passes it to bind. bind
 * resolves the three children in order and either constructs the binding or throws with the first
 * missing id's name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemPotsTutorialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order puts the icon before the root, unlike the fields, so positional calls must
   * follow it.
   */
  public ItemPotsTutorialBinding(@NonNull ImageView iconImageView,
      @NonNull LinearLayout rootView, @NonNull TextView descTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that inflate produced or bind was handed.
    return rootView;
  }

  @NonNull
  public static ItemPotsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPotsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to generate matching layout params only; attaching depends on the flag.
    View root = inflater.inflate(R.layout.item_pots_tutorial, parent, false);
    // Requires a non-null parent whenever the flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPotsTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id records the lookup in progress, so after a break it holds the id of the child that was
    // not found.
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Passes the icon first, as the constructor expects; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemPotsTutorialBinding(iconImageView, (LinearLayout) rootView, descTextView,
          titleTextView);
    }
    // Resolves the failed id to its resource name for the error text, or throws NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
