/*
 * Binds the kos facilities dialog. inflate builds R.layout.dialog_kos_facilities, and bind
 * resolves four plain views plus kosFacilitiesShimmer. bind wraps that sub-tree in its own
 * ViewShimmerKosFacilitiesDialogBinding. The nested binding is built partway through the parent's
 * lookups, so a failure inside the shimmer sub-tree surfaces before lineView and the two TextViews
 * are checked. The result holds the LinearLayout root and these references, all final.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogKosFacilitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView kosFacilitiesRecyclerView;

  /**
   * Holds the nested binding, not the view, so the shimmer's own children are reached through this
   * object.
   */
  @NonNull
  public final ViewShimmerKosFacilitiesDialogBinding kosFacilitiesShimmer;

  /**
   * Typed as plain View; only View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView roomFacilityTitleTextView;

  @NonNull
  public final TextView roomInformationTextView;

  public DialogKosFacilitiesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView kosFacilitiesRecyclerView,
      @NonNull ViewShimmerKosFacilitiesDialogBinding kosFacilitiesShimmer, @NonNull View lineView,
      @NonNull TextView roomFacilityTitleTextView, @NonNull TextView roomInformationTextView) {
    this.rootView = rootView;
    this.kosFacilitiesRecyclerView = kosFacilitiesRecyclerView;
    this.kosFacilitiesShimmer = kosFacilitiesShimmer;
    this.lineView = lineView;
    this.roomFacilityTitleTextView = roomFacilityTitleTextView;
    this.roomInformationTextView = roomInformationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKosFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKosFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when attachToParent is true. That requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_kos_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKosFacilitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.kosFacilitiesRecyclerView;
      RecyclerView kosFacilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosFacilitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosFacilitiesShimmer;
      // Looked up as a plain View because only the nested binding is kept. A missing shimmer view
      // still breaks out here with this id.
      View kosFacilitiesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (kosFacilitiesShimmer == null) {
        break missingId;
      }
      // The nested bind resolves the shimmer's own children. If it throws, the exception comes
      // from that call, not from the missing-view throw at the end of this method.
      ViewShimmerKosFacilitiesDialogBinding binding_kosFacilitiesShimmer = ViewShimmerKosFacilitiesDialogBinding.bind(kosFacilitiesShimmer);

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.roomFacilityTitleTextView;
      TextView roomFacilityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityTitleTextView == null) {
        break missingId;
      }

      id = R.id.roomInformationTextView;
      TextView roomInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomInformationTextView == null) {
        break missingId;
      }

      // Passes binding_kosFacilitiesShimmer, not the raw view found above. Casting to LinearLayout
      // requires the layout root to be one.
      return new DialogKosFacilitiesBinding((LinearLayout) rootView, kosFacilitiesRecyclerView,
          binding_kosFacilitiesShimmer, lineView, roomFacilityTitleTextView, roomInformationTextView
          );
    }
    // The message holds the resource name of the first id in this method's own sequence that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
