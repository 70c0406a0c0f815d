/*
 * Binds the first-use tooltip layout, made up of a title, a message, an OK text and two arrow
 * images (one pointing up, one pointing down), to typed fields. Both inflate methods inflate the
 * layout and then hand the root to bind. bind finds each of the five children by ID and casts the
 * root to LinearLayout. If any child is missing, it throws a NullPointerException that names the
 * first missing ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewFtueBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the view to place in or remove from the hierarchy.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ftueMessageTextView;

  @NonNull
  public final AppCompatTextView ftueOkeTextView;

  @NonNull
  public final AppCompatTextView ftueTitleTextView;

  /**
   * Both arrow images are always bound, because neither lookup is optional. Choosing which one
   * shows is left to the code that uses this object.
   */
  @NonNull
  public final AppCompatImageView ftueTooltipDownImageView;

  @NonNull
  public final AppCompatImageView ftueTooltipUpImageView;

  /**
   * Assigns the fields without checks; only bind guarantees that each argument is a view that was
   * found.
   */
  public ViewFtueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ftueMessageTextView,
      @NonNull AppCompatTextView ftueOkeTextView,
      @NonNull AppCompatTextView ftueTitleTextView,
      @NonNull AppCompatImageView ftueTooltipDownImageView,
      @NonNull AppCompatImageView ftueTooltipUpImageView) {
    this.rootView = rootView;
    this.ftueMessageTextView = ftueMessageTextView;
    this.ftueOkeTextView = ftueOkeTextView;
    this.ftueTitleTextView = ftueTitleTextView;
    this.ftueTooltipDownImageView = ftueTooltipDownImageView;
    this.ftueTooltipUpImageView = ftueTooltipUpImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFtueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFtueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still supplies
    // layout params. Attaching happens below, and only when asked. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_ftue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFtueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view leave early, with id set to that view's ID for the
    // error message.
    missingId: {
      id = R.id.ftueMessageTextView;
      AppCompatTextView ftueMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ftueMessageTextView == null) {
        break missingId;
      }

      id = R.id.ftueOkeTextView;
      AppCompatTextView ftueOkeTextView = ViewBindings.findChildViewById(rootView, id);
      if (ftueOkeTextView == null) {
        break missingId;
      }

      id = R.id.ftueTitleTextView;
      AppCompatTextView ftueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ftueTitleTextView == null) {
        break missingId;
      }

      id = R.id.ftueTooltipDownImageView;
      AppCompatImageView ftueTooltipDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (ftueTooltipDownImageView == null) {
        break missingId;
      }

      id = R.id.ftueTooltipUpImageView;
      AppCompatImageView ftueTooltipUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (ftueTooltipUpImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, after all five children were found.
      return new ViewFtueBinding((LinearLayout) rootView, ftueMessageTextView, ftueOkeTextView,
          ftueTitleTextView, ftueTooltipDownImageView, ftueTooltipUpImageView);
    }
    // Reached only after a break. getResourceName turns the integer ID into its full resource
    // name, so the message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
