/*
 * Binds the views of the my-kos information screen layout to typed final fields, so callers need
 * no repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that id's resource. getRoot returns the top ConstraintLayout of
 * the inflated tree.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMyKosInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final ButtonCV moreButtonCv;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Stores the given views as they are, with no lookup or null check, so code that calls this
   * directly instead of bind must pass views from the same inflated hierarchy.
   */
  public ActivityMyKosInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView contentRv,
      @NonNull DividerCV dividerCV, @NonNull LinearLayout footerView,
      @NonNull MamiPayLoadingView loadingView, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull ButtonCV moreButtonCv, @NonNull TextView titleCollapsingToolbarTextView,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentRv = contentRv;
    this.dividerCV = dividerCV;
    this.footerView = footerView;
    this.loadingView = loadingView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.moreButtonCv = moreButtonCv;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKosInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent the root gets no layout params generated from a
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKosInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and attaches by hand afterwards, so the returned root is
    // the layout's own root view rather than the parent; the parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_kos_information, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKosInformationBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so after a break it still names the view that was not
    // found; e.g. if appBar and contentRv exist but dividerCV does not, id equals R.id.dividerCV
    // when the block exits.
    int id;
    // The labeled block gives every failed lookup one shared exit to the error code after it, and
    // only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentRv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.moreButtonCv;
      ButtonCV moreButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonCv == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws a ClassCastException even when all children were found.
      return new ActivityMyKosInformationBinding((ConstraintLayout) rootView, appBar, contentRv,
          dividerCV, footerView, loadingView, mainCoordinatorLayout, moreButtonCv,
          titleCollapsingToolbarTextView, toolbarView);
    }
    // Turns the numeric id into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
