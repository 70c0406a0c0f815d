/*
 * Binds the cv_property_statistic layout to typed fields: a ConstraintLayout root with name and
 * type text views, a rounded photo view, a radio button and a barrier. Both inflate paths inflate
 * without attaching, add the root to a parent only when asked, and pass that root to bind. bind
 * resolves the five children by id in a fixed order. It returns the binding when all exist and
 * otherwise throws a NullPointerException carrying the first missing id's resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class CvPropertyStatisticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView kosNameTextView;

  /**
   * Not the same RoundedImageView class as the one bound in CvOwnerKosReviewBinding. The view
   * under this id must be an instance of the imported class, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView kosPhotoImageView;

  @NonNull
  public final AppCompatTextView kosTypeTextView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * A Barrier only positions other views, but it is still a required child here, so a layout
   * without it makes bind throw.
   */
  @NonNull
  public final Barrier spaceBarrier;

  public CvPropertyStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView kosNameTextView, @NonNull RoundedImageView kosPhotoImageView,
      @NonNull AppCompatTextView kosTypeTextView, @NonNull AppCompatRadioButton radioButton,
      @NonNull Barrier spaceBarrier) {
    this.rootView = rootView;
    this.kosNameTextView = kosNameTextView;
    this.kosPhotoImageView = kosPhotoImageView;
    this.kosTypeTextView = kosTypeTextView;
    this.radioButton = radioButton;
    this.spaceBarrier = spaceBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPropertyStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPropertyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.cv_property_statistic, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPropertyStatisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kosNameTextView;
      AppCompatTextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.kosPhotoImageView;
      RoundedImageView kosPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosPhotoImageView == null) {
        break missingId;
      }

      id = R.id.kosTypeTextView;
      AppCompatTextView kosTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all five ids resolved. A
      // layout lacking only spaceBarrier still fails here, after the four earlier lookups
      // succeeded.
      id = R.id.spaceBarrier;
      Barrier spaceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (spaceBarrier == null) {
        break missingId;
      }

      return new CvPropertyStatisticBinding((ConstraintLayout) rootView, kosNameTextView,
          kosPhotoImageView, kosTypeTextView, radioButton, spaceBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
