/*
 * Wraps the activity_welcome_owner layout and exposes a description text view, a progress bar
 * named loading and the root RelativeLayout as typed fields. bind finds the two children by id and
 * reuses the root for mainWelcomeView, so it throws only when one of those two children is
 * missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ActivityWelcomeOwnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionWelcomeTextView;

  @NonNull
  public final ProgressBar loading;

  /**
   * The same object as rootView: bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout mainWelcomeView;

  public ActivityWelcomeOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionWelcomeTextView, @NonNull ProgressBar loading,
      @NonNull RelativeLayout mainWelcomeView) {
    this.rootView = rootView;
    this.descriptionWelcomeTextView = descriptionWelcomeTextView;
    this.loading = loading;
    this.mainWelcomeView = mainWelcomeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent throws in addView. With false, the caller
    // places the returned root itself.
    View root = inflater.inflate(R.layout.activity_welcome_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeOwnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Only these two lookups can break out of the block. descriptionWelcomeTextView is checked
      // first, so when both are absent the message names it.
      id = R.id.descriptionWelcomeTextView;
      TextView descriptionWelcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWelcomeTextView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported ahead of a wrong root
      // type.
      RelativeLayout mainWelcomeView = (RelativeLayout) rootView;

      return new ActivityWelcomeOwnerBinding((RelativeLayout) rootView, descriptionWelcomeTextView,
          loading, mainWelcomeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
