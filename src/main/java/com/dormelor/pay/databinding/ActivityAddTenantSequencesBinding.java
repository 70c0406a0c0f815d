/*
 * Binds a ConstraintLayout root that holds a swipe-lockable pager, a loading view, a toolbar and
 * an included shimmer layout, the last wrapped in its own nested binding. inflate creates the tree
 * and hands it to bind. bind resolves the four ids one at a time and either builds the binding or
 * throws with the resource name of the first missing id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.SwipeLockableViewPager;

/**
 * Binds activity_add_tenant_sequences. The constructor takes the pager after loadingView and
 * toolbarView, though the field and lookup order put it first, and the shimmering include last.
 * Callers must match the parameter order.
 */
public final class ActivityAddTenantSequencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeLockableViewPager addTenantViewPager;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final PartialShimmeringAddTenantKosListBinding shimmering;

  /**
   * Each parameter is assigned to the field of the same name, so the assignment order inside does
   * not matter. The four view parameters all have different types, so Java rejects a call that
   * passes them in field order instead of parameter order.
   */
  public ActivityAddTenantSequencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiPayLoadingView loadingView, @NonNull MamiToolbarView toolbarView,
      @NonNull SwipeLockableViewPager addTenantViewPager,
      @NonNull PartialShimmeringAddTenantKosListBinding shimmering) {
    this.rootView = rootView;
    this.shimmering = shimmering;
    this.addTenantViewPager = addTenantViewPager;
    this.loadingView = loadingView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTenantSequencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTenantSequencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while a non-null parent still supplies
    // layout params; the addView below attaches once. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_tenant_sequences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTenantSequencesBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the throw after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.addTenantViewPager;
      SwipeLockableViewPager addTenantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (addTenantViewPager == null) {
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

      id = R.id.shimmering;
      // The shimmer include is found by its root id as a plain View. Its inner views are then
      // resolved by the nested bind.
      View shimmering = ViewBindings.findChildViewById(rootView, id);
      if (shimmering == null) {
        break missingId;
      }
      PartialShimmeringAddTenantKosListBinding binding_shimmering = PartialShimmeringAddTenantKosListBinding.bind(shimmering);

      // The arguments follow the constructor's order, with the pager after the toolbar. The cast
      // requires a ConstraintLayout root.
      return new ActivityAddTenantSequencesBinding((ConstraintLayout) rootView, loadingView,
          toolbarView, addTenantViewPager, binding_shimmering);
    }
    // Example: if the toolbar is absent, id still equals R.id.toolbarView, because the shimmer
    // lookup after it never ran. The message then names the toolbar's package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
