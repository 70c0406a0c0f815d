/*
 * Holds typed references to the views of the photo history fragment layout: a ConstraintLayout
 * root with a list, a loading indicator and an empty state. inflate creates the layout, attaches
 * it only on request, and hands the root to bind. bind finds each child by ID and fails with the
 * missing ID's resource name if any one is absent.
 */
package com.weldelin.dabang.feature.mamiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiphoto.R;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;

public final class FragmentMamiPhotoHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView mamiPhotoHistoryRecyclerView;

  /**
   * The parameters come in a different order from the field declarations (list, loading view,
   * empty state), so callers must follow this signature rather than the field order.
   */
  public FragmentMamiPhotoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mamiPhotoHistoryRecyclerView, @NonNull LoadingView loadingView,
      @NonNull EmptyStateCV emptyStateCV) {
    this.rootView = rootView;
    this.emptyStateCV = emptyStateCV;
    this.loadingView = loadingView;
    this.mamiPhotoHistoryRecyclerView = mamiPhotoHistoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMamiPhotoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMamiPhotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view
    // yet; attaching is then done by hand, so the new root is what gets bound either way.
    View root = inflater.inflate(R.layout.fragment_mami_photo_history, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMamiPhotoHistoryBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamiPhotoHistoryRecyclerView;
      RecyclerView mamiPhotoHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoHistoryRecyclerView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown after all three children have been found.
      return new FragmentMamiPhotoHistoryBinding((ConstraintLayout) rootView, mamiPhotoHistoryRecyclerView,
          loadingView, emptyStateCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
