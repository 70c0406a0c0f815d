/*
 * Binds four required children of the view_bottom_selection layout under a LinearLayoutCompat
 * root: a RecyclerView, an ImageView, a plain View and a title TextView. inflate builds the tree
 * and delegates to bind. bind resolves each child by id and throws, naming the first one not
 * found; otherwise it stores all references in final fields for callers to read.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewBottomSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final ImageView draggableImageView;

  @NonNull
  public final View lineBottomView;

  @NonNull
  public final TextView titleBottomTextView;

  public ViewBottomSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView bottomRecyclerView, @NonNull ImageView draggableImageView,
      @NonNull View lineBottomView, @NonNull TextView titleBottomTextView) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.draggableImageView = draggableImageView;
    this.lineBottomView = lineBottomView;
    this.titleBottomTextView = titleBottomTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring the attach lets the root take layout params from parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_bottom_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.draggableImageView;
      ImageView draggableImageView = ViewBindings.findChildViewById(rootView, id);
      if (draggableImageView == null) {
        break missingId;
      }

      id = R.id.lineBottomView;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.titleBottomTextView;
      TextView titleBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayoutCompat for this
      // cast to pass.
      return new ViewBottomSelectionBinding((LinearLayoutCompat) rootView, bottomRecyclerView,
          draggableImageView, lineBottomView, titleBottomTextView);
    }
    // Converts the id left by the failed lookup into its full resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
