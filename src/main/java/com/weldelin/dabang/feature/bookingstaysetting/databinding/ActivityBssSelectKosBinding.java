/*
 * Holds typed references to the views of the activity_bss_select_kos layout, so callers can reach
 * them without repeated id lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind resolves nine children by id and passes them, with the root, to the
 * constructor. After construction the instance keeps no other state. If any child cannot be found,
 * binding stops with an exception that names that id, so no partly filled binding is ever
 * returned.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBssSelectKosBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout before storing it
   * here.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout activityAppBarLayout;

  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final InputFieldCV activitySearchForm;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final MamiToolbarView activityToolbarView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final ButtonCV saveButtonCV;

  public ActivityBssSelectKosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout activityAppBarLayout, @NonNull CoordinatorLayout activityCoordinatorLayout,
      @NonNull RecyclerView activityRecyclerView, @NonNull InputFieldCV activitySearchForm,
      @NonNull TextView activityTitle, @NonNull MamiToolbarView activityToolbarView,
      @NonNull EmptyStateCV emptyStateCV, @NonNull MamiPayLoadingView loadingView,
      @NonNull ButtonCV saveButtonCV) {
    // Only stores the references and checks nothing, so the non-null guarantee on these fields
    // comes from bind, which never reaches this constructor when a lookup has failed.
    this.rootView = rootView;
    this.activityAppBarLayout = activityAppBarLayout;
    this.activityCoordinatorLayout = activityCoordinatorLayout;
    this.activityRecyclerView = activityRecyclerView;
    this.activitySearchForm = activitySearchForm;
    this.activityTitle = activityTitle;
    this.activityToolbarView = activityToolbarView;
    this.emptyStateCV = emptyStateCV;
    this.loadingView = loadingView;
    this.saveButtonCV = saveButtonCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBssSelectKosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBssSelectKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Attachment, if requested, is done separately by addView, so the
    // view passed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_bss_select_kos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBssSelectKosBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break skips the constructor call and falls through to the exception, with id still holding
    // the value just tried. Because the checks run in this fixed order, a layout missing both the
    // search form and the title is reported as activitySearchForm.
    missingId: {
      id = R.id.activityAppBarLayout;
      AppBarLayout activityAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAppBarLayout == null) {
        break missingId;
      }

      id = R.id.activityCoordinatorLayout;
      CoordinatorLayout activityCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.activityRecyclerView;
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      id = R.id.activitySearchForm;
      InputFieldCV activitySearchForm = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchForm == null) {
        break missingId;
      }

      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.activityToolbarView;
      MamiToolbarView activityToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarView == null) {
        break missingId;
      }

      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.saveButtonCV;
      ButtonCV saveButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCV == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, even though all nine children were found.
      return new ActivityBssSelectKosBinding((ConstraintLayout) rootView, activityAppBarLayout,
          activityCoordinatorLayout, activityRecyclerView, activitySearchForm, activityTitle,
          activityToolbarView, emptyStateCV, loadingView, saveButtonCV);
    }
    // getResourceName turns the numeric id back into its full resource name, for example the entry
    // name loadingView when that view is absent, so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
