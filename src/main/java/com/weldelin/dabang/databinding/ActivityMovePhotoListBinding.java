/*
 * Binds the views of the activity_move_photo_list layout to typed fields. The inflate methods
 * build the view tree from that layout and pass its root to bind, which looks up each required
 * child by id, wraps the nested button view in its own binding, and hands everything to the
 * constructor. The root view fills both rootView and mainCoordinatorLayout. If any looked-up child
 * is absent, bind throws instead of returning a partial binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityMovePhotoListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomButtonView;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final TextView messageSelectPhotoTextView;

  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final RecyclerView photoListRecyclerView;

  @NonNull
  public final ToolbarView toolbarView;

  public ActivityMovePhotoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomButtonView, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull TextView messageSelectPhotoTextView, @NonNull ViewQuaterlyButtonBinding nextButtonView,
      @NonNull RecyclerView photoListRecyclerView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.messageSelectPhotoTextView = messageSelectPhotoTextView;
    this.nextButtonView = nextButtonView;
    this.photoListRecyclerView = photoListRecyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_move_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovePhotoListBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the failure path can name the view that was not
    // found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.bottomButtonView;
      RelativeLayout bottomButtonView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the coordinator layout; a root of any other
      // type fails this cast.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.messageSelectPhotoTextView;
      TextView messageSelectPhotoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageSelectPhotoTextView == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      // The included button layout gets its own binding, built from the found child view.
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      id = R.id.photoListRecyclerView;
      RecyclerView photoListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (photoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as mainCoordinatorLayout.
      return new ActivityMovePhotoListBinding(mainCoordinatorLayout, bottomButtonView,
          mainCoordinatorLayout, messageSelectPhotoTextView, binding_nextButtonView,
          photoListRecyclerView, toolbarView);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
