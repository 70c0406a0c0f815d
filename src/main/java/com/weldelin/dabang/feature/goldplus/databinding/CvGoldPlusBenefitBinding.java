/*
 * Binds a small Gold Plus benefit layout made of a description text, a label image and an icon.
 * inflate adds the layout to a required parent and binds that parent. bind finds the three views
 * by id and throws a NullPointerException naming the first one that is absent.
 */
package com.weldelin.dabang.feature.goldplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.goldplus.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvGoldPlusBenefitBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionStepTextView;

  @NonNull
  public final AppCompatImageView newLabelCv;

  @NonNull
  public final BasicIconCV onBoardingImageView;

  /**
   * Assigns the views without checking them. bind is the caller that ensures each one exists.
   */
  public CvGoldPlusBenefitBinding(@NonNull View rootView,
      @NonNull TextView descriptionStepTextView, @NonNull AppCompatImageView newLabelCv,
      @NonNull BasicIconCV onBoardingImageView) {
    this.rootView = rootView;
    this.descriptionStepTextView = descriptionStepTextView;
    this.newLabelCv = newLabelCv;
    this.onBoardingImageView = onBoardingImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches to parent, and getRoot later returns that parent. A null parent is rejected
   * explicitly because the NonNull annotation does not check it at runtime.
   */
  @NonNull
  public static CvGoldPlusBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_gold_plus_benefit, parent);
    return bind(parent);
  }

  /**
   * Looks up the views in the order description, label, icon. If the description is missing, the
   * exception reports it even when the other two are missing as well.
   */
  @NonNull
  public static CvGoldPlusBenefitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.descriptionStepTextView;
      TextView descriptionStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStepTextView == null) {
        break missingId;
      }

      id = R.id.newLabelCv;
      AppCompatImageView newLabelCv = ViewBindings.findChildViewById(rootView, id);
      if (newLabelCv == null) {
        break missingId;
      }

      id = R.id.onBoardingImageView;
      BasicIconCV onBoardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageView == null) {
        break missingId;
      }

      return new CvGoldPlusBenefitBinding(rootView, descriptionStepTextView, newLabelCv,
          onBoardingImageView);
    }
    // Reached only through a break, so id holds the lookup that failed, and its resource name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
