/*
 * Holds references to the views of the activity_detail_tenant_booking layout. It exposes an
 * included profile card as its own nested binding rather than as a raw view. inflate builds the
 * tree without attaching it during inflation and passes the root to bind. bind looks up each
 * required child by ID in a fixed order, then either constructs the binding or throws with the
 * first missing ID. getRoot returns the scroll container at the top of the tree.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ActivityDetailTenantBookingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RecyclerView detailTenantRecyclerView;

  /**
   * Unlike the other fields, this is a binding object, not a view. Its root is the view found
   * under the detailView ID, and its own fields reach the card's children.
   */
  @NonNull
  public final PartialProfileCardBinding detailView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RoundedImageView photoDocumentImageView;

  @NonNull
  public final RoundedImageView photoIDTenantImageView;

  @NonNull
  public final TextView photoIDTenantTextView;

  @NonNull
  public final ConstraintLayout photoTenanView;

  @NonNull
  public final TextView photoTenantTextView;

  @NonNull
  public final LinearLayout photoView;

  @NonNull
  public final RelativeLayout rootPhotoIDTenantView;

  @NonNull
  public final RelativeLayout rootPhotoTenantView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Stores references only, with no checks of its own. bind is the path that guarantees each
   * argument was found, non-null, under the same root.
   */
  public ActivityDetailTenantBookingBinding(@NonNull ScrollView rootView,
      @NonNull TextView descriptionTextView, @NonNull RecyclerView detailTenantRecyclerView,
      @NonNull PartialProfileCardBinding detailView, @NonNull View lineView,
      @NonNull RoundedImageView photoDocumentImageView,
      @NonNull RoundedImageView photoIDTenantImageView, @NonNull TextView photoIDTenantTextView,
      @NonNull ConstraintLayout photoTenanView, @NonNull TextView photoTenantTextView,
      @NonNull LinearLayout photoView, @NonNull RelativeLayout rootPhotoIDTenantView,
      @NonNull RelativeLayout rootPhotoTenantView, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.detailTenantRecyclerView = detailTenantRecyclerView;
    this.detailView = detailView;
    this.lineView = lineView;
    this.photoDocumentImageView = photoDocumentImageView;
    this.photoIDTenantImageView = photoIDTenantImageView;
    this.photoIDTenantTextView = photoIDTenantTextView;
    this.photoTenanView = photoTenanView;
    this.photoTenantTextView = photoTenantTextView;
    this.photoView = photoView;
    this.rootPhotoIDTenantView = rootPhotoIDTenantView;
    this.rootPhotoTenantView = rootPhotoTenantView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTenantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityDetailTenantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's own root, which bind
    // requires. The parent, if one is given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_detail_tenant_booking, parent, false);
    // Attaching here, after inflation, puts the root in the parent without losing the reference
    // that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTenantBookingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first absent ID breaks out of this block with id still
    // holding it, which the code after the block turns into the error message.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.detailTenantRecyclerView;
      RecyclerView detailTenantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailTenantRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailView;
      // Looked up as plain View because it is the root of an included layout, which is handed to
      // its own binding below rather than used directly.
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }
      // Binds the included card as soon as its root is found, before the remaining lookups in this
      // method run.
      PartialProfileCardBinding binding_detailView = PartialProfileCardBinding.bind(detailView);

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.photoDocumentImageView;
      RoundedImageView photoDocumentImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentImageView == null) {
        break missingId;
      }

      id = R.id.photoIDTenantImageView;
      RoundedImageView photoIDTenantImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoIDTenantImageView == null) {
        break missingId;
      }

      id = R.id.photoIDTenantTextView;
      TextView photoIDTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoIDTenantTextView == null) {
        break missingId;
      }

      id = R.id.photoTenanView;
      ConstraintLayout photoTenanView = ViewBindings.findChildViewById(rootView, id);
      if (photoTenanView == null) {
        break missingId;
      }

      id = R.id.photoTenantTextView;
      TextView photoTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoTenantTextView == null) {
        break missingId;
      }

      id = R.id.photoView;
      LinearLayout photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rootPhotoIDTenantView;
      RelativeLayout rootPhotoIDTenantView = ViewBindings.findChildViewById(rootView, id);
      if (rootPhotoIDTenantView == null) {
        break missingId;
      }

      id = R.id.rootPhotoTenantView;
      RelativeLayout rootPhotoTenantView = ViewBindings.findChildViewById(rootView, id);
      if (rootPhotoTenantView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view. The cast throws
      // ClassCastException if the layout's root is not a ScrollView.
      return new ActivityDetailTenantBookingBinding((ScrollView) rootView, descriptionTextView,
          detailTenantRecyclerView, binding_detailView, lineView, photoDocumentImageView,
          photoIDTenantImageView, photoIDTenantTextView, photoTenanView, photoTenantTextView,
          photoView, rootPhotoIDTenantView, rootPhotoTenantView, toolbarView);
    }
    // Converts the leftover ID into its package:id/entry name for the message. For example, a
    // missing toolbarView yields a name ending in id/toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not as a resource exception, whichever view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
