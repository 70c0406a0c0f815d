/*
 * Holds typed references to the views of the general facilities dialog. The inflate overloads
 * build R.layout.dialog_general_facilities and pass the root to bind. bind looks up ten required
 * children in a fixed order, stops at the first one that is absent, and returns a binding around
 * the LinearLayout root. The five RectangleSkeletonCV views, the publicFacilitiesLoading container
 * and generalFacilitiesRecyclerView are all reachable from one instance. All eleven references are
 * final and fixed at construction.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;

public final class DialogGeneralFacilitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RectangleSkeletonCV fiveLoadingPublic;

  @NonNull
  public final RectangleSkeletonCV fourLoadingPublic;

  @NonNull
  public final RecyclerView generalFacilitiesRecyclerView;

  @NonNull
  public final TextView generalFacilityTitleTextView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RectangleSkeletonCV oneLoadingPublic;

  @NonNull
  public final LinearLayoutCompat publicFacilitiesLoading;

  @NonNull
  public final TextView roomInformationTextView;

  @NonNull
  public final RectangleSkeletonCV threeLoadingPublic;

  @NonNull
  public final RectangleSkeletonCV twoLoadingPublic;

  /**
   * The parameter order differs from the field order: lineView comes first, then the root, the two
   * TextViews, the loading container, the RecyclerView, and the skeletons as five, four, one,
   * three, two. Five parameters share RectangleSkeletonCV and two share TextView. A swapped
   * argument still compiles and silently binds the wrong view, so the call at the end of bind must
   * keep this exact order.
   */
  public DialogGeneralFacilitiesBinding(@NonNull View lineView,
      @NonNull LinearLayout rootView,
      @NonNull TextView generalFacilityTitleTextView,
      @NonNull TextView roomInformationTextView,
      @NonNull LinearLayoutCompat publicFacilitiesLoading,
      @NonNull RecyclerView generalFacilitiesRecyclerView,
      @NonNull RectangleSkeletonCV fiveLoadingPublic,
      @NonNull RectangleSkeletonCV fourLoadingPublic,
      @NonNull RectangleSkeletonCV oneLoadingPublic,
      @NonNull RectangleSkeletonCV threeLoadingPublic,
      @NonNull RectangleSkeletonCV twoLoadingPublic) {
    this.rootView = rootView;
    this.fiveLoadingPublic = fiveLoadingPublic;
    this.fourLoadingPublic = fourLoadingPublic;
    this.generalFacilitiesRecyclerView = generalFacilitiesRecyclerView;
    this.generalFacilityTitleTextView = generalFacilityTitleTextView;
    this.lineView = lineView;
    this.oneLoadingPublic = oneLoadingPublic;
    this.publicFacilitiesLoading = publicFacilitiesLoading;
    this.roomInformationTextView = roomInformationTextView;
    this.threeLoadingPublic = threeLoadingPublic;
    this.twoLoadingPublic = twoLoadingPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent for its
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned, then adds it only when
    // attachToParent is set. That case needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_general_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralFacilitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The fixed order decides which id is reported: if twoLoadingPublic and fiveLoadingPublic are
    // both absent, the message names fiveLoadingPublic, because it is checked first.
    missingId: {
      id = R.id.fiveLoadingPublic;
      RectangleSkeletonCV fiveLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (fiveLoadingPublic == null) {
        break missingId;
      }

      id = R.id.fourLoadingPublic;
      RectangleSkeletonCV fourLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (fourLoadingPublic == null) {
        break missingId;
      }

      id = R.id.generalFacilitiesRecyclerView;
      RecyclerView generalFacilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generalFacilitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.generalFacilityTitleTextView;
      TextView generalFacilityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalFacilityTitleTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.oneLoadingPublic;
      RectangleSkeletonCV oneLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (oneLoadingPublic == null) {
        break missingId;
      }

      id = R.id.publicFacilitiesLoading;
      // The generic lookup infers LinearLayoutCompat from the assignment. A view of an unrelated
      // class under this id fails here with ClassCastException, not with the missing-view message.
      LinearLayoutCompat publicFacilitiesLoading = ViewBindings.findChildViewById(rootView, id);
      if (publicFacilitiesLoading == null) {
        break missingId;
      }

      id = R.id.roomInformationTextView;
      TextView roomInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomInformationTextView == null) {
        break missingId;
      }

      id = R.id.threeLoadingPublic;
      RectangleSkeletonCV threeLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (threeLoadingPublic == null) {
        break missingId;
      }

      id = R.id.twoLoadingPublic;
      RectangleSkeletonCV twoLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (twoLoadingPublic == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, lineView first and then the cast root, not
      // the order of the lookups above. Casting to LinearLayout requires the layout root to be
      // one.
      return new DialogGeneralFacilitiesBinding(lineView, (LinearLayout) rootView,
          generalFacilityTitleTextView, roomInformationTextView, publicFacilitiesLoading,
          generalFacilitiesRecyclerView, fiveLoadingPublic, fourLoadingPublic, oneLoadingPublic,
          threeLoadingPublic, twoLoadingPublic);
    }
    // The int id left by the failed step is turned into its resource name, so the message names
    // the child that broke off the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
