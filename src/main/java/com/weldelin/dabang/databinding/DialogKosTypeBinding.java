/*
 * Binds the kos type dialog. inflate builds R.layout.dialog_kos_type, and bind resolves seven
 * views and one nested ViewShimmerKosTypeCardBinding under a ConstraintLayout root. The lookups
 * run in a fixed order and stop at the first missing id. The nested binding is created midway, so
 * its own failure surfaces before loadingView and toolbarTitleTextView are checked. getRoot
 * returns the cast root, and every reference is final once constructed.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class DialogKosTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV backIconCV;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final TextView kosNameTextView;

  @NonNull
  public final NestedScrollView kosTypeNestedScrollView;

  @NonNull
  public final RecyclerView kosTypeRecyclerView;

  /**
   * Stores the binding built from the shimmer sub-tree rather than the view, so callers reach that
   * sub-tree's children through it.
   */
  @NonNull
  public final ViewShimmerKosTypeCardBinding kosTypeShimmerLayout;

  /**
   * The typed lookup in bind must find a LoadingView under R.id.loadingView, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * The parameters follow the field order. kosNameTextView and toolbarTitleTextView share
   * TextView, so swapping them would compile but bind each field to the other view.
   */
  public DialogKosTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV backIconCV, @NonNull FrameLayout backView,
      @NonNull TextView kosNameTextView, @NonNull NestedScrollView kosTypeNestedScrollView,
      @NonNull RecyclerView kosTypeRecyclerView,
      @NonNull ViewShimmerKosTypeCardBinding kosTypeShimmerLayout,
      @NonNull LoadingView loadingView, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.backIconCV = backIconCV;
    this.backView = backView;
    this.kosNameTextView = kosNameTextView;
    this.kosTypeNestedScrollView = kosTypeNestedScrollView;
    this.kosTypeRecyclerView = kosTypeRecyclerView;
    this.kosTypeShimmerLayout = kosTypeShimmerLayout;
    this.loadingView = loadingView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKosTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKosTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_kos_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKosTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Which id is reported depends on this order: with kosNameTextView and loadingView both
    // absent, the message names kosNameTextView.
    missingId: {
      id = R.id.backIconCV;
      BasicIconCV backIconCV = ViewBindings.findChildViewById(rootView, id);
      if (backIconCV == null) {
        break missingId;
      }

      id = R.id.backView;
      FrameLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      TextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.kosTypeNestedScrollView;
      NestedScrollView kosTypeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeNestedScrollView == null) {
        break missingId;
      }

      id = R.id.kosTypeRecyclerView;
      RecyclerView kosTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosTypeShimmerLayout;
      // Kept only as a View long enough to build the nested binding below.
      View kosTypeShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeShimmerLayout == null) {
        break missingId;
      }
      // The nested bind checks the shimmer's own children. If it throws, that exception propagates
      // directly and skips the remaining lookups.
      ViewShimmerKosTypeCardBinding binding_kosTypeShimmerLayout = ViewShimmerKosTypeCardBinding.bind(kosTypeShimmerLayout);

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the nested binding is passed
      // in place of the raw shimmer view.
      return new DialogKosTypeBinding((ConstraintLayout) rootView, backIconCV, backView,
          kosNameTextView, kosTypeNestedScrollView, kosTypeRecyclerView, binding_kosTypeShimmerLayout,
          loadingView, toolbarTitleTextView);
    }
    // The int id of the failed step becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
