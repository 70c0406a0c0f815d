/*
 * Binds the partial_search_point layout, whose root is a RelativeLayout, to fields for a progress
 * bar, a retry RelativeLayout, an ExpandableListView and a not-found TextView. inflate produces
 * the root and always finishes through bind, so both entry points apply the same checks. bind
 * looks up the four ids in a fixed order: progress, retry, list, text. The first one that is
 * absent ends the search and is reported in a NullPointerException.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class PartialSearchPointBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressLoadingSearch;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final ExpandableListView topTenExpandableListView;

  @NonNull
  public final TextView tvSearchNotFound;

  public PartialSearchPointBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressLoadingSearch, @NonNull RelativeLayout rlRetry,
      @NonNull ExpandableListView topTenExpandableListView, @NonNull TextView tvSearchNotFound) {
    this.rootView = rootView;
    this.progressLoadingSearch = progressLoadingSearch;
    this.rlRetry = rlRetry;
    this.topTenExpandableListView = topTenExpandableListView;
    this.tvSearchNotFound = tvSearchNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSearchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_search_point, parent, false);
    // addView happens only after inflation, so a null parent here fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSearchPointBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this labeled block skips the return and falls through to the throw
    // below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.progress_loading_search;
      ProgressBar progressLoadingSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingSearch == null) {
        break missingId;
      }

      // rlRetry is a RelativeLayout like the root, but it is found by its own id among the root's
      // children, so it is a separate view from rootView.
      id = R.id.rl_retry;
      RelativeLayout rlRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.topTenExpandableListView;
      ExpandableListView topTenExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (topTenExpandableListView == null) {
        break missingId;
      }

      id = R.id.tv_search_not_found;
      TextView tvSearchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNotFound == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type is detected
      // last, as a ClassCastException.
      return new PartialSearchPointBinding((RelativeLayout) rootView, progressLoadingSearch, rlRetry,
          topTenExpandableListView, tvSearchNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
