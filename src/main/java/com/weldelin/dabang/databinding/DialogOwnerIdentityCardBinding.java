/*
 * Binds the dialog_owner_identity_card layout, whose root is a ConstraintLayout, to fields for a
 * close icon, two guidelines, a RecyclerView, a MamiButtonView save button and a title. Callers
 * either inflate the layout through an inflate method or pass an existing tree to bind; both paths
 * end in bind. bind looks up six children in a fixed order and fails on the first one it does not
 * find. The fields are final and set once by the constructor, so a binding refers to one view tree
 * for its whole lifetime.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class DialogOwnerIdentityCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout only after all its children
   * are found.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Both guidelines are required like any other child, so removing one from the layout makes bind
   * throw, even though a guideline only positions other views.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView identityCardRecyclerView;

  @NonNull
  public final MamiButtonView saveButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleOwnerIdentityTextView;

  public DialogOwnerIdentityCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull Guideline endGuideline,
      @NonNull RecyclerView identityCardRecyclerView, @NonNull MamiButtonView saveButton,
      @NonNull Guideline startGuideline, @NonNull TextView titleOwnerIdentityTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.endGuideline = endGuideline;
    this.identityCardRecyclerView = identityCardRecyclerView;
    this.saveButton = saveButton;
    this.startGuideline = startGuideline;
    this.titleOwnerIdentityTextView = titleOwnerIdentityTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnerIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnerIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own root; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_owner_identity_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnerIdentityCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.identityCardRecyclerView;
      // Only the RecyclerView reference is stored; no adapter or layout manager is set here.
      RecyclerView identityCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (identityCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MamiButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleOwnerIdentityTextView;
      TextView titleOwnerIdentityTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOwnerIdentityTextView == null) {
        break missingId;
      }

      // A ClassCastException for a root that is not a ConstraintLayout can only happen here, after
      // all six lookups succeed.
      return new DialogOwnerIdentityCardBinding((ConstraintLayout) rootView, closeImageView,
          endGuideline, identityCardRecyclerView, saveButton, startGuideline,
          titleOwnerIdentityTextView);
    }
    // Example: if saveButton is absent, the lookups for closeImageView, endGuideline and
    // identityCardRecyclerView succeed and the fourth fails. The message ends with the resource
    // name for saveButton, and startGuideline and titleOwnerIdentityTextView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
