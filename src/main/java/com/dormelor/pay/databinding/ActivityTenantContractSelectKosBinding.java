/*
 * Binds the kos-selection layout to a list, a loading view and a toolbar. inflate creates the
 * layout and passes its root to bind, and bind finds the three children by id before building the
 * instance. Any missing child makes bind throw a NullPointerException naming its id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;

public final class ActivityTenantContractSelectKosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView kosListRecyclerView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final MamiToolbarView toolbarView;

  public ActivityTenantContractSelectKosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView kosListRecyclerView, @NonNull MamiPayLoadingView loadingView,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.kosListRecyclerView = kosListRecyclerView;
    this.loadingView = loadingView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantContractSelectKosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantContractSelectKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_tenant_contract_select_kos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantContractSelectKosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.kosListRecyclerView;
      RecyclerView kosListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosListRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Runs only when all three views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityTenantContractSelectKosBinding((ConstraintLayout) rootView,
          kosListRecyclerView, loadingView, toolbarView);
    }
    // For example, a missing toolbarView produces a message ending in id/toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
