/*
 * Binds a loading placeholder row made of skeleton views: one round skeleton and three rectangle
 * skeletons inside a ConstraintLayout. Both inflate overloads create the root without attaching
 * it, add it to a parent only on request, then call bind. bind resolves the four children in a
 * fixed order and returns a binding only when all are present. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;
import com.weldelin.dabang.lib.ui.component.loading.RoundSkeletonCV;

public final class LoadingChannelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RectangleSkeletonCV dateSkeleton;

  @NonNull
  public final RoundSkeletonCV profileRoundSkeleton;

  @NonNull
  public final RectangleSkeletonCV subTitleSkeleton;

  @NonNull
  public final RectangleSkeletonCV titleSkeleton;

  /**
   * Three parameters share the type RectangleSkeletonCV, so a caller building this directly must
   * keep the order date, subtitle, title. The compiler cannot catch a swap.
   */
  public LoadingChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectangleSkeletonCV dateSkeleton,
      @NonNull RoundSkeletonCV profileRoundSkeleton,
      @NonNull RectangleSkeletonCV subTitleSkeleton,
      @NonNull RectangleSkeletonCV titleSkeleton) {
    this.rootView = rootView;
    this.dateSkeleton = dateSkeleton;
    this.profileRoundSkeleton = profileRoundSkeleton;
    this.subTitleSkeleton = subTitleSkeleton;
    this.titleSkeleton = titleSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. false defers attachment to the addView
    // call, so the returned view is the item's own root.
    View root = inflater.inflate(R.layout.loading_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingChannelItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // dateSkeleton comes first, so a layout missing both dateSkeleton and titleSkeleton reports
    // only dateSkeleton.
    missingId: {
      id = R.id.dateSkeleton;
      RectangleSkeletonCV dateSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (dateSkeleton == null) {
        break missingId;
      }

      id = R.id.profileRoundSkeleton;
      RoundSkeletonCV profileRoundSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (profileRoundSkeleton == null) {
        break missingId;
      }

      id = R.id.subTitleSkeleton;
      RectangleSkeletonCV subTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (subTitleSkeleton == null) {
        break missingId;
      }

      id = R.id.titleSkeleton;
      RectangleSkeletonCV titleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (titleSkeleton == null) {
        break missingId;
      }

      // A child with the right id but another class fails at its typed assignment above. A root
      // that is not a ConstraintLayout fails at this cast, each with ClassCastException.
      return new LoadingChannelItemBinding((ConstraintLayout) rootView, dateSkeleton,
          profileRoundSkeleton, subTitleSkeleton, titleSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
