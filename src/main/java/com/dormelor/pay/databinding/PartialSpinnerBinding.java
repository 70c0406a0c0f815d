/*
 * Binds the partial_spinner layout, a RelativeLayout root holding an arrow image, a bottom line
 * view, note and selected-value TextViews and another RelativeLayout, spinnerView. inflate creates
 * the tree and passes it to bind, which looks each child up by id and throws a
 * NullPointerException naming the first one missing. Unlike the other children, partialSpinnerView
 * is not looked up: it is the root itself, so rootView and partialSpinnerView hold the same
 * object.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class PartialSpinnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final RelativeLayout partialSpinnerView;

  @NonNull
  public final TextView selectedTextView;

  @NonNull
  public final RelativeLayout spinnerView;

  public PartialSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull View bottomLineView,
      @NonNull TextView noteTextView, @NonNull RelativeLayout partialSpinnerView,
      @NonNull TextView selectedTextView, @NonNull RelativeLayout spinnerView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomLineView = bottomLineView;
    this.noteTextView = noteTextView;
    this.partialSpinnerView = partialSpinnerView;
    this.selectedTextView = selectedTextView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, which must be
    // non-null when attachToParent is true, only supplies layout params unless addView attaches
    // the root to it.
    View root = inflater.inflate(R.layout.partial_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      // No lookup and no id update here: the root view is used directly, so a failure in a later
      // lookup still reports its own id, and the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout partialSpinnerView = (RelativeLayout) rootView;

      id = R.id.selectedTextView;
      TextView selectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      RelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      return new PartialSpinnerBinding((RelativeLayout) rootView, arrowImageView, bottomLineView,
          noteTextView, partialSpinnerView, selectedTextView, spinnerView);
    }
    // Reached only after a break, with id holding the id of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
