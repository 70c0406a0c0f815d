/*
 * Binds the views of the cv_gold_plus_period layout, which is inflated directly into a
 * caller-supplied parent rather than returned as a standalone tree. inflate adds the layout's
 * views to that parent and then calls bind with the parent itself, so the parent becomes this
 * binding's root. bind requires seven child ids, found in a fixed order, and throws an exception
 * naming the first one that is missing.
 */
package com.weldelin.dabang.feature.goldplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.goldplus.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class CvGoldPlusPeriodBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was passed to bind, which after inflate
   * is the caller's parent rather than a view from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout gpPeriodView;

  @NonNull
  public final LabelCV labelCV;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView rightSubtitleTextView;

  @NonNull
  public final AppCompatTextView rightTitleTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Performs no checks; bind confirms every reference is non-null before calling this.
   */
  public CvGoldPlusPeriodBinding(@NonNull View rootView, @NonNull LinearLayout gpPeriodView,
      @NonNull LabelCV labelCV, @NonNull AppCompatRadioButton radioButton,
      @NonNull AppCompatTextView rightSubtitleTextView,
      @NonNull AppCompatTextView rightTitleTextView, @NonNull AppCompatTextView subtitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.gpPeriodView = gpPeriodView;
    this.labelCV = labelCV;
    this.radioButton = radioButton;
    this.rightSubtitleTextView = rightSubtitleTextView;
    this.rightTitleTextView = rightTitleTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers no standalone variant: the layout can only be inflated into an existing parent.
   */
  @NonNull
  public static CvGoldPlusPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so this check fails early with the
    // message "parent" before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the new views to parent immediately.
    inflater.inflate(R.layout.cv_gold_plus_period, parent);
    // Binding starts from parent, so the lookups search everything beneath the parent, not only
    // the views just added.
    return bind(parent);
  }

  @NonNull
  public static CvGoldPlusPeriodBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so if both radioButton and titleTextView are absent the
      // exception names radioButton.
      id = R.id.gpPeriodView;
      LinearLayout gpPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (gpPeriodView == null) {
        break missingId;
      }

      id = R.id.labelCV;
      LabelCV labelCV = ViewBindings.findChildViewById(rootView, id);
      if (labelCV == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rightSubtitleTextView;
      AppCompatTextView rightSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.rightTitleTextView;
      AppCompatTextView rightTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CvGoldPlusPeriodBinding(rootView, gpPeriodView, labelCV, radioButton,
          rightSubtitleTextView, rightTitleTextView, subtitleTextView, titleTextView);
    }
    // Reached only through a break, with id holding the failed lookup; its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
