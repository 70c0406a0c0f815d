/*
 * Gives typed access to the views of the R.layout.activity_owner_kos_review layout through final
 * fields, so callers avoid repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves the five child ids in a fixed order and constructs the binding
 * only once all of them are found. Otherwise it throws, naming the first id that was missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;

public final class ActivityOwnerKosReviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before a binding
   * exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView kosReviewRecyclerView;

  @NonNull
  public final NestedScrollView kosReviewScrollView;

  @NonNull
  public final MamiToolbarView kosReviewToolbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView titleKosReviewTextView;

  public ActivityOwnerKosReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView kosReviewRecyclerView, @NonNull NestedScrollView kosReviewScrollView,
      @NonNull MamiToolbarView kosReviewToolbarView, @NonNull LoadingView loadingView,
      @NonNull AppCompatTextView titleKosReviewTextView) {
    this.rootView = rootView;
    this.kosReviewRecyclerView = kosReviewRecyclerView;
    this.kosReviewScrollView = kosReviewScrollView;
    this.kosReviewToolbarView = kosReviewToolbarView;
    this.loadingView = loadingView;
    this.titleKosReviewTextView = titleKosReviewTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerKosReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerKosReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so bind receives the layout
    // root itself rather than the parent, while parent still supplies layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_owner_kos_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerKosReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report it. Lookups run in field order, so if both
    // kosReviewRecyclerView and loadingView are absent, the message names kosReviewRecyclerView.
    missingId: {
      id = R.id.kosReviewRecyclerView;
      RecyclerView kosReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosReviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosReviewScrollView;
      NestedScrollView kosReviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (kosReviewScrollView == null) {
        break missingId;
      }

      id = R.id.kosReviewToolbarView;
      MamiToolbarView kosReviewToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (kosReviewToolbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titleKosReviewTextView;
      AppCompatTextView titleKosReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleKosReviewTextView == null) {
        break missingId;
      }

      return new ActivityOwnerKosReviewBinding((ConstraintLayout) rootView, kosReviewRecyclerView,
          kosReviewScrollView, kosReviewToolbarView, loadingView, titleKosReviewTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
