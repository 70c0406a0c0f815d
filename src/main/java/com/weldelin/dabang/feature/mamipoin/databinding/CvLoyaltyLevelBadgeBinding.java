/*
 * Binds the two text views of cv_loyalty_level_badge. inflate rejects a null parent, attaches the
 * layout content to it and binds the parent, so getRoot returns the caller's ViewGroup. bind
 * throws on the first of the two ids it cannot find.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class CvLoyaltyLevelBadgeBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView currentLevelTextView;

  @NonNull
  public final AppCompatTextView levelDescTextView;

  public final View rootView;

  public CvLoyaltyLevelBadgeBinding(@NonNull View rootView,
      @NonNull AppCompatTextView currentLevelTextView,
      @NonNull AppCompatTextView levelDescTextView) {
    this.rootView = rootView;
    this.currentLevelTextView = currentLevelTextView;
    this.levelDescTextView = levelDescTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLoyaltyLevelBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null argument at run time; the
    // failure happens before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_loyalty_level_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static CvLoyaltyLevelBadgeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // currentLevelTextView is checked first, so when both views are missing, the message names
    // that id.
    missingId: {
      id = R.id.currentLevelTextView;
      AppCompatTextView currentLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelTextView == null) {
        break missingId;
      }

      id = R.id.levelDescTextView;
      AppCompatTextView levelDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelDescTextView == null) {
        break missingId;
      }

      // Both text views share a type, so swapping these arguments would compile and bind the wrong
      // views.
      return new CvLoyaltyLevelBadgeBinding(rootView, currentLevelTextView, levelDescTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
