/*
 * Wraps the activity_review_exit_gp layout in a view binding: it inflates the layout, resolves
 * each expected child by ID once, and exposes them as final fields. Both inflate overloads end in
 * bind, which is the only place lookups happen. If the layout lacks any expected ID, bind fails
 * fast instead of returning a partly filled object. Callers get an instance from inflate or bind
 * and use getRoot as the screen's content view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityReviewExitGpBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, reached by a cast there, so the layout's top element
   * must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ButtonCV nextGPReviewButton;

  @NonNull
  public final TextInputEditText otherReviewEditText;

  @NonNull
  public final TextInputLayout otherReviewTextInputLayout;

  @NonNull
  public final TextView questionTitleTextView;

  @NonNull
  public final RecyclerView reviewGPRecyclerView;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final TextView textCounterTextView;

  public ActivityReviewExitGpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextView, @NonNull View lineView, @NonNull LoadingView loadingView,
      @NonNull ButtonCV nextGPReviewButton, @NonNull TextInputEditText otherReviewEditText,
      @NonNull TextInputLayout otherReviewTextInputLayout, @NonNull TextView questionTitleTextView,
      @NonNull RecyclerView reviewGPRecyclerView, @NonNull NestedScrollView scrollView2,
      @NonNull TextView textCounterTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.nextGPReviewButton = nextGPReviewButton;
    this.otherReviewEditText = otherReviewEditText;
    this.otherReviewTextInputLayout = otherReviewTextInputLayout;
    this.questionTitleTextView = questionTitleTextView;
    this.reviewGPRecyclerView = reviewGPRecyclerView;
    this.scrollView2 = scrollView2;
    this.textCounterTextView = textCounterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewExitGpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewExitGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself, which bind
    // needs; passing parent still lets it build LayoutParams. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_review_exit_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewExitGpBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, to the error
    // path below, with id still holding the ID that was being searched.
    missingId: {
      id = R.id.errorTextView;
      // findChildViewById is generic, so the declared type drives an implicit cast; a view of
      // another class under this ID throws ClassCastException rather than reaching the
      // missing-view path.
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextGPReviewButton;
      ButtonCV nextGPReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (nextGPReviewButton == null) {
        break missingId;
      }

      id = R.id.otherReviewEditText;
      TextInputEditText otherReviewEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherReviewEditText == null) {
        break missingId;
      }

      id = R.id.otherReviewTextInputLayout;
      TextInputLayout otherReviewTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherReviewTextInputLayout == null) {
        break missingId;
      }

      id = R.id.questionTitleTextView;
      TextView questionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTextView == null) {
        break missingId;
      }

      id = R.id.reviewGPRecyclerView;
      RecyclerView reviewGPRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewGPRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textCounterTextView;
      TextView textCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (textCounterTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityReviewExitGpBinding((ConstraintLayout) rootView, errorTextView, lineView,
          loadingView, nextGPReviewButton, otherReviewEditText, otherReviewTextInputLayout,
          questionTitleTextView, reviewGPRecyclerView, scrollView2, textCounterTextView);
    }
    // Lookups run in field order, so only the first missing ID is reported: if errorTextView is
    // found but lineView is not, id is R.id.lineView and the message ends with a name of the form
    // package:id/lineView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
