/*
 * Binds the review entry component, a row with two BasicIconCV icons and three text views,
 * inflated into a parent the caller provides. inflate attaches the views to that parent and then
 * calls bind on the parent, so the binding's rootView is the caller's ViewGroup and getRoot hands
 * it back. Every field is found once in bind and kept final, so the views stay the same for the
 * binding's life.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentEntryReviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV basicIconCV;

  @NonNull
  public final TextView descShowReviewTextView;

  @NonNull
  public final TextView experienceKostCenterTextView;

  @NonNull
  public final TextView experienceKostTextView;

  @NonNull
  public final BasicIconCV nextIconCV;

  public ComponentEntryReviewBinding(@NonNull View rootView, @NonNull BasicIconCV basicIconCV,
      @NonNull TextView descShowReviewTextView,
      @NonNull TextView experienceKostCenterTextView, @NonNull TextView experienceKostTextView,
      @NonNull BasicIconCV nextIconCV) {
    this.rootView = rootView;
    this.basicIconCV = basicIconCV;
    this.descShowReviewTextView = descShowReviewTextView;
    this.experienceKostCenterTextView = experienceKostCenterTextView;
    this.experienceKostTextView = experienceKostTextView;
    this.nextIconCV = nextIconCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEntryReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, since the annotation alone does
    // not stop null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it. The return value is not needed
    // because bind searches parent itself.
    inflater.inflate(R.layout.component_entry_review, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentEntryReviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The five ids are checked in the order the constructor takes them. If basicIconCV exists but
    // descShowReviewTextView does not, the exception names descShowReviewTextView and nothing
    // later is looked up.
    missingId: {
      id = R.id.basicIconCV;
      BasicIconCV basicIconCV = ViewBindings.findChildViewById(rootView, id);
      if (basicIconCV == null) {
        break missingId;
      }

      id = R.id.descShowReviewTextView;
      TextView descShowReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (descShowReviewTextView == null) {
        break missingId;
      }

      id = R.id.experienceKostCenterTextView;
      TextView experienceKostCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (experienceKostCenterTextView == null) {
        break missingId;
      }

      id = R.id.experienceKostTextView;
      TextView experienceKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (experienceKostTextView == null) {
        break missingId;
      }

      id = R.id.nextIconCV;
      BasicIconCV nextIconCV = ViewBindings.findChildViewById(rootView, id);
      if (nextIconCV == null) {
        break missingId;
      }

      return new ComponentEntryReviewBinding(rootView, basicIconCV, descShowReviewTextView,
          experienceKostCenterTextView, experienceKostTextView, nextIconCV);
    }
    // getResourceName turns the int id into its full resource name for the message, and it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
