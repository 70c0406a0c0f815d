/*
 * Binds the views of the activity_search_kost layout to typed final fields under a RelativeLayout
 * root. inflate builds the layout and hands its root to bind. bind checks nine children by id in a
 * fixed order and throws a NullPointerException naming the first one absent. The toolbar child is
 * an included layout, so it is wrapped in its own ToolbarAppthemeBinding and exposed as that
 * binding rather than as a view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.databinding.ToolbarAppthemeBinding;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivitySearchKostBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final BasicIconCV ivSearch;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * A nested binding, not a view: the included toolbar's children are reached through it, and its
   * top view through its ViewBinding getRoot.
   */
  @NonNull
  public final ToolbarAppthemeBinding toolbar;

  @NonNull
  public final TextView tvInfo;

  /**
   * Keeps the references unchecked; only bind verifies that each one exists before calling this.
   */
  public ActivitySearchKostBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull BasicIconCV ivSearch, @NonNull ProgressBar progressLoading,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlRetry,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvSearch,
      @NonNull ToolbarAppthemeBinding toolbar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.progressLoading = progressLoading;
    this.rlInfo = rlInfo;
    this.rlRetry = rlRetry;
    this.rlSearch = rlSearch;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
  }

  /**
   * Covariant override returning the RelativeLayout root instead of a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached explicitly
    // afterwards. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchKostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom. If et_search and iv_search exist but progress_loading does not,
      // the thrown message names progress_loading, and later ids are never checked.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      BasicIconCV ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by ToolbarAppthemeBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Any
      // exception it throws propagates out of this bind unchanged.
      ToolbarAppthemeBinding binding_toolbar = ToolbarAppthemeBinding.bind(toolbar);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySearchKostBinding((RelativeLayout) rootView, etSearch, ivSearch,
          progressLoading, rlInfo, rlRetry, rlSearch, rvSearch, binding_toolbar, tvInfo);
    }
    // The numeric id is turned back into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
