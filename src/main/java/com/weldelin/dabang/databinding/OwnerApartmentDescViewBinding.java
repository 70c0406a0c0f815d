/*
 * Wraps the owner_apartment_desc_view layout and keeps its root ConstraintLayout and nineteen of
 * its child views in final fields for direct access. The inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind resolves each child by id in a fixed order and
 * builds the object only when every child is present. A missing child makes bind throw, so only a
 * direct constructor call can produce an instance for a tree without the full set of views.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * All fields are public and final, and nothing in this class changes them or the state of the
 * views after construction.
 */
public final class OwnerApartmentDescViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts the view under R.id.arrowUpImageView to BasicIconCV, so a plain ImageView with that
   * id fails with ClassCastException.
   */
  @NonNull
  public final BasicIconCV arrowUpImageView;

  @NonNull
  public final TextView chatCountApartmentTextView;

  @NonNull
  public final TextView clickCountApartmentTextView;

  @NonNull
  public final TextView clickStatusApartmentTextView;

  @NonNull
  public final TextView deleteTitleTextView;

  @NonNull
  public final TextView editApartmentTextView;

  @NonNull
  public final AppCompatButton growUpApartmentButton;

  @NonNull
  public final TextView loveCountApartmentTextView;

  @NonNull
  public final TextView priceStatusApartmentTextView;

  @NonNull
  public final TextView reviewCountApartmentTextView;

  @NonNull
  public final TextView seeChatApartmentTextView;

  @NonNull
  public final TextView seeReviewApartmentTextView;

  @NonNull
  public final TextView seeSurveyApartmentTextView;

  @NonNull
  public final AppCompatSpinner statisticApartmentSpinner;

  @NonNull
  public final ImageView statisticApartmentSpinnerImageView;

  @NonNull
  public final TextView surveyCountApartmentTextView;

  @NonNull
  public final ImageView unloveImageView;

  @NonNull
  public final TextView upActiveApartmentTextView;

  @NonNull
  public final AppCompatButton updateApartmentButton;

  /**
   * Takes the views in the order bind looks them up and assigns them unchecked; a direct caller
   * must pass the right non-null views.
   */
  public OwnerApartmentDescViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV arrowUpImageView, @NonNull TextView chatCountApartmentTextView,
      @NonNull TextView clickCountApartmentTextView,
      @NonNull TextView clickStatusApartmentTextView, @NonNull TextView deleteTitleTextView,
      @NonNull TextView editApartmentTextView, @NonNull AppCompatButton growUpApartmentButton,
      @NonNull TextView loveCountApartmentTextView,
      @NonNull TextView priceStatusApartmentTextView,
      @NonNull TextView reviewCountApartmentTextView,
      @NonNull TextView seeChatApartmentTextView, @NonNull TextView seeReviewApartmentTextView,
      @NonNull TextView seeSurveyApartmentTextView,
      @NonNull AppCompatSpinner statisticApartmentSpinner,
      @NonNull ImageView statisticApartmentSpinnerImageView,
      @NonNull TextView surveyCountApartmentTextView, @NonNull ImageView unloveImageView,
      @NonNull TextView upActiveApartmentTextView,
      @NonNull AppCompatButton updateApartmentButton) {
    this.rootView = rootView;
    this.arrowUpImageView = arrowUpImageView;
    this.chatCountApartmentTextView = chatCountApartmentTextView;
    this.clickCountApartmentTextView = clickCountApartmentTextView;
    this.clickStatusApartmentTextView = clickStatusApartmentTextView;
    this.deleteTitleTextView = deleteTitleTextView;
    this.editApartmentTextView = editApartmentTextView;
    this.growUpApartmentButton = growUpApartmentButton;
    this.loveCountApartmentTextView = loveCountApartmentTextView;
    this.priceStatusApartmentTextView = priceStatusApartmentTextView;
    this.reviewCountApartmentTextView = reviewCountApartmentTextView;
    this.seeChatApartmentTextView = seeChatApartmentTextView;
    this.seeReviewApartmentTextView = seeReviewApartmentTextView;
    this.seeSurveyApartmentTextView = seeSurveyApartmentTextView;
    this.statisticApartmentSpinner = statisticApartmentSpinner;
    this.statisticApartmentSpinnerImageView = statisticApartmentSpinnerImageView;
    this.surveyCountApartmentTextView = surveyCountApartmentTextView;
    this.unloveImageView = unloveImageView;
    this.upActiveApartmentTextView = upActiveApartmentTextView;
    this.updateApartmentButton = updateApartmentButton;
  }

  /**
   * Implements the ViewBinding method that returns the top view to display, here the stored
   * rootView itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root gets no
   * LayoutParams from a container until it is added to one.
   */
  @NonNull
  public static OwnerApartmentDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerApartmentDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent generates the root's LayoutParams while
    // the add is done by hand below.
    View root = inflater.inflate(R.layout.owner_apartment_desc_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first child id that cannot be found, in the order of the lookups below. For
   * example, if both seeChatApartmentTextView and unloveImageView were absent, only
   * seeChatApartmentTextView would be named, since it is checked first.
   */
  @NonNull
  public static OwnerApartmentDescViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.arrowUpImageView;
      // Only the descendants of rootView are searched, through each child's findViewById, so an id
      // set on rootView itself never matches here.
      BasicIconCV arrowUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpImageView == null) {
        break missingId;
      }

      id = R.id.chatCountApartmentTextView;
      TextView chatCountApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatCountApartmentTextView == null) {
        break missingId;
      }

      id = R.id.clickCountApartmentTextView;
      TextView clickCountApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (clickCountApartmentTextView == null) {
        break missingId;
      }

      id = R.id.clickStatusApartmentTextView;
      TextView clickStatusApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (clickStatusApartmentTextView == null) {
        break missingId;
      }

      id = R.id.deleteTitleTextView;
      TextView deleteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitleTextView == null) {
        break missingId;
      }

      id = R.id.editApartmentTextView;
      TextView editApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (editApartmentTextView == null) {
        break missingId;
      }

      id = R.id.growUpApartmentButton;
      AppCompatButton growUpApartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (growUpApartmentButton == null) {
        break missingId;
      }

      id = R.id.loveCountApartmentTextView;
      TextView loveCountApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (loveCountApartmentTextView == null) {
        break missingId;
      }

      id = R.id.priceStatusApartmentTextView;
      TextView priceStatusApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceStatusApartmentTextView == null) {
        break missingId;
      }

      id = R.id.reviewCountApartmentTextView;
      TextView reviewCountApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountApartmentTextView == null) {
        break missingId;
      }

      id = R.id.seeChatApartmentTextView;
      TextView seeChatApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeChatApartmentTextView == null) {
        break missingId;
      }

      id = R.id.seeReviewApartmentTextView;
      TextView seeReviewApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeReviewApartmentTextView == null) {
        break missingId;
      }

      id = R.id.seeSurveyApartmentTextView;
      TextView seeSurveyApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeSurveyApartmentTextView == null) {
        break missingId;
      }

      id = R.id.statisticApartmentSpinner;
      AppCompatSpinner statisticApartmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statisticApartmentSpinner == null) {
        break missingId;
      }

      id = R.id.statisticApartmentSpinnerImageView;
      ImageView statisticApartmentSpinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (statisticApartmentSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.surveyCountApartmentTextView;
      TextView surveyCountApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (surveyCountApartmentTextView == null) {
        break missingId;
      }

      id = R.id.unloveImageView;
      // ImageView is the declared type, so any ImageView subclass under this id is accepted.
      ImageView unloveImageView = ViewBindings.findChildViewById(rootView, id);
      if (unloveImageView == null) {
        break missingId;
      }

      id = R.id.upActiveApartmentTextView;
      TextView upActiveApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (upActiveApartmentTextView == null) {
        break missingId;
      }

      id = R.id.updateApartmentButton;
      AppCompatButton updateApartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (updateApartmentButton == null) {
        break missingId;
      }

      // Runs once all nineteen children are found; the ConstraintLayout cast on rootView is the
      // last check, and it raises ClassCastException if the layout's top element is another
      // ViewGroup.
      return new OwnerApartmentDescViewBinding((ConstraintLayout) rootView, arrowUpImageView,
          chatCountApartmentTextView, clickCountApartmentTextView, clickStatusApartmentTextView,
          deleteTitleTextView, editApartmentTextView, growUpApartmentButton,
          loveCountApartmentTextView, priceStatusApartmentTextView, reviewCountApartmentTextView,
          seeChatApartmentTextView, seeReviewApartmentTextView, seeSurveyApartmentTextView,
          statisticApartmentSpinner, statisticApartmentSpinnerImageView, surveyCountApartmentTextView,
          unloveImageView, upActiveApartmentTextView, updateApartmentButton);
    }
    // getResourceName gives the qualified name of the id, for instance
    // com.weldelin.dabang:id/updateApartmentButton, so the message shows a readable name instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException that carries that name, and no binding object is
    // returned, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
