/*
 * Binds the fragment_duplicate_option_kost layout to typed final fields. Its RelativeLayout root
 * holds a RecyclerView, a LoadingView, a title TextView and an empty-state group made of rlZero
 * with an image and a text. inflate builds the view tree and forwards it to bind. bind looks up
 * six children in a fixed order and either constructs the binding or throws for the first absent
 * id. Nothing changes after construction.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

public final class FragmentDuplicateOptionKostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final LoadingView rlLoadingDuplicateKost;

  @NonNull
  public final RelativeLayout rlZero;

  @NonNull
  public final RecyclerView rvDuplicateKost;

  @NonNull
  public final TextView tvDuplicateKostTitle;

  @NonNull
  public final TextView tvHistoryEmptyTitle;

  /**
   * Accepts the views as given. Only bind checks them for null before calling this.
   */
  public FragmentDuplicateOptionKostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivZero, @NonNull LoadingView rlLoadingDuplicateKost,
      @NonNull RelativeLayout rlZero, @NonNull RecyclerView rvDuplicateKost,
      @NonNull TextView tvDuplicateKostTitle, @NonNull TextView tvHistoryEmptyTitle) {
    this.rootView = rootView;
    this.ivZero = ivZero;
    this.rlLoadingDuplicateKost = rlLoadingDuplicateKost;
    this.rlZero = rlZero;
    this.rvDuplicateKost = rvDuplicateKost;
    this.tvDuplicateKostTitle = tvDuplicateKostTitle;
    this.tvHistoryEmptyTitle = tvHistoryEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicateOptionKostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicateOptionKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only shapes layout params. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_duplicate_option_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicateOptionKostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the statement after this block, so the return is reached
    // only if all six views exist. For example, with iv_zero present but rl_loading_duplicate_kost
    // absent, id ends as R.id.rl_loading_duplicate_kost.
    missingId: {
      id = R.id.iv_zero;
      ImageView ivZero = ViewBindings.findChildViewById(rootView, id);
      if (ivZero == null) {
        break missingId;
      }

      id = R.id.rl_loading_duplicate_kost;
      LoadingView rlLoadingDuplicateKost = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingDuplicateKost == null) {
        break missingId;
      }

      id = R.id.rl_zero;
      RelativeLayout rlZero = ViewBindings.findChildViewById(rootView, id);
      if (rlZero == null) {
        break missingId;
      }

      id = R.id.rv_duplicate_kost;
      RecyclerView rvDuplicateKost = ViewBindings.findChildViewById(rootView, id);
      if (rvDuplicateKost == null) {
        break missingId;
      }

      id = R.id.tv_duplicate_kost_title;
      TextView tvDuplicateKostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicateKostTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_empty_title;
      TextView tvHistoryEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmptyTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new FragmentDuplicateOptionKostBinding((RelativeLayout) rootView, ivZero,
          rlLoadingDuplicateKost, rlZero, rvDuplicateKost, tvDuplicateKostTitle,
          tvHistoryEmptyTitle);
    }
    // getResourceName turns the int id that failed into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
