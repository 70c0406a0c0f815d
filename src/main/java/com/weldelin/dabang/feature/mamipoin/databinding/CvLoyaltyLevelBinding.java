/*
 * Binds cv_loyalty_level, which is inflated into a parent the caller supplies and then bound with
 * that parent as its root. bind looks up three text views and a LinearProgressCV by id in a fixed
 * order. It either returns a binding holding all four or throws, naming the first id it could not
 * resolve.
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
import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV;

public final class CvLoyaltyLevelBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView currentLevelInfoTextView;

  @NonNull
  public final AppCompatTextView currentLevelTextView;

  @NonNull
  public final AppCompatTextView levelDescTextView;

  @NonNull
  public final LinearProgressCV levelProgressBar;

  /**
   * Holds the view passed to bind; through inflate this is the parent, not a view created here.
   */
  public final View rootView;

  public CvLoyaltyLevelBinding(@NonNull View rootView,
      @NonNull AppCompatTextView currentLevelInfoTextView,
      @NonNull AppCompatTextView currentLevelTextView, @NonNull AppCompatTextView levelDescTextView,
      @NonNull LinearProgressCV levelProgressBar) {
    this.rootView = rootView;
    this.currentLevelInfoTextView = currentLevelInfoTextView;
    this.currentLevelTextView = currentLevelTextView;
    this.levelDescTextView = levelDescTextView;
    this.levelProgressBar = levelProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLoyaltyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the inflated content to parent, so the content stays attached even if
    // bind then throws.
    inflater.inflate(R.layout.cv_loyalty_level, parent);
    return bind(parent);
  }

  @NonNull
  public static CvLoyaltyLevelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: with levelDescTextView and levelProgressBar both
    // missing, the block breaks at levelDescTextView, and only that name appears.
    missingId: {
      id = R.id.currentLevelInfoTextView;
      AppCompatTextView currentLevelInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelInfoTextView == null) {
        break missingId;
      }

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

      id = R.id.levelProgressBar;
      LinearProgressCV levelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBar == null) {
        break missingId;
      }

      // Three parameters are AppCompatTextView, so the order here must follow the constructor's
      // order to put each view in the right field.
      return new CvLoyaltyLevelBinding(rootView, currentLevelInfoTextView, currentLevelTextView,
          levelDescTextView, levelProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
