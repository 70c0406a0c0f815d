/*
 * Binds the activity_help layout's views to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up sixteen child views by id in a fixed order and, only if every
 * one is found, wraps them with the root in a new instance. The first view not found stops the
 * lookup and throws a NullPointerException that names its resource.
 */
package com.weldelin.dabang.dynamic.feature.mamihelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.dynamic.feature.mamihelp.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind or inflate, so every field refers to a view found in the same
 * inflated tree.
 */
public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView consumerComplaintDescTextView;

  @NonNull
  public final LinkCV consumerComplaintNumberLinkCV;

  @NonNull
  public final TextView consumerComplaintTitleTextView;

  /**
   * A second ConstraintLayout found inside the tree. It is separate from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DividerCV footerDividerCV;

  /**
   * Only the reference is held. Any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView helpMenuRecyclerView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final AppBarLayout mamiHelpAppBar;

  @NonNull
  public final TextView mamiHelpDescriptionTextView;

  @NonNull
  public final TextView mamiHelpSubtitleTextView;

  @NonNull
  public final TextView mamiHelpTitleTextView;

  @NonNull
  public final TextView dormelorComplaintDescTextView;

  @NonNull
  public final LinkCV dormelorComplaintNumberLinkCV;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final BasicIconCV whatsappIconCV;

  @NonNull
  public final BasicIconCV whatsappDormelorIconCV;

  /**
   * Stores the references without any checks. The non-null guarantee comes from bind, which calls
   * this only after all lookups succeed.
   */
  public ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumerComplaintDescTextView,
      @NonNull LinkCV consumerComplaintNumberLinkCV,
      @NonNull TextView consumerComplaintTitleTextView, @NonNull ConstraintLayout container,
      @NonNull DividerCV footerDividerCV, @NonNull RecyclerView helpMenuRecyclerView,
      @NonNull NestedScrollView mainScrollView, @NonNull AppBarLayout mamiHelpAppBar,
      @NonNull TextView mamiHelpDescriptionTextView, @NonNull TextView mamiHelpSubtitleTextView,
      @NonNull TextView mamiHelpTitleTextView, @NonNull TextView dormelorComplaintDescTextView,
      @NonNull LinkCV dormelorComplaintNumberLinkCV, @NonNull MamiToolbarView toolbarView,
      @NonNull BasicIconCV whatsappIconCV, @NonNull BasicIconCV whatsappDormelorIconCV) {
    this.rootView = rootView;
    this.consumerComplaintDescTextView = consumerComplaintDescTextView;
    this.consumerComplaintNumberLinkCV = consumerComplaintNumberLinkCV;
    this.consumerComplaintTitleTextView = consumerComplaintTitleTextView;
    this.container = container;
    this.footerDividerCV = footerDividerCV;
    this.helpMenuRecyclerView = helpMenuRecyclerView;
    this.mainScrollView = mainScrollView;
    this.mamiHelpAppBar = mamiHelpAppBar;
    this.mamiHelpDescriptionTextView = mamiHelpDescriptionTextView;
    this.mamiHelpSubtitleTextView = mamiHelpSubtitleTextView;
    this.mamiHelpTitleTextView = mamiHelpTitleTextView;
    this.dormelorComplaintDescTextView = dormelorComplaintDescTextView;
    this.dormelorComplaintNumberLinkCV = dormelorComplaintNumberLinkCV;
    this.toolbarView = toolbarView;
    this.whatsappIconCV = whatsappIconCV;
    this.whatsappDormelorIconCV = whatsappDormelorIconCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With a null parent, LayoutInflater does not
   * create layout params for the root from a parent.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so that inflate returns the layout's own root, not the parent,
    // and bind receives the right view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried. After a break it names the view that was not found.
    int id;
    // A labeled block: any break skips the return and falls through to the error path after the
    // block.
    missingId: {
      id = R.id.consumerComplaintDescTextView;
      // Each lookup searches the views under rootView for the id and returns null when none
      // matches. The cast to the field type happens through the generic return.
      TextView consumerComplaintDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerComplaintDescTextView == null) {
        break missingId;
      }

      id = R.id.consumerComplaintNumberLinkCV;
      LinkCV consumerComplaintNumberLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (consumerComplaintNumberLinkCV == null) {
        break missingId;
      }

      id = R.id.consumerComplaintTitleTextView;
      TextView consumerComplaintTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerComplaintTitleTextView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, if both container and toolbarView
      // are missing, the search stops here and the message names container.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footerDividerCV;
      DividerCV footerDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (footerDividerCV == null) {
        break missingId;
      }

      // Found before the scroll view and app bar, so a missing list is reported ahead of them.
      id = R.id.helpMenuRecyclerView;
      RecyclerView helpMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (helpMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.mamiHelpAppBar;
      AppBarLayout mamiHelpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mamiHelpAppBar == null) {
        break missingId;
      }

      id = R.id.mamiHelpDescriptionTextView;
      TextView mamiHelpDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiHelpDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.mamiHelpSubtitleTextView;
      TextView mamiHelpSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiHelpSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.mamiHelpTitleTextView;
      TextView mamiHelpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiHelpTitleTextView == null) {
        break missingId;
      }

      id = R.id.dormelorComplaintDescTextView;
      TextView dormelorComplaintDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (dormelorComplaintDescTextView == null) {
        break missingId;
      }

      id = R.id.dormelorComplaintNumberLinkCV;
      LinkCV dormelorComplaintNumberLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (dormelorComplaintNumberLinkCV == null) {
        break missingId;
      }

      // MamiToolbarView must be the class used in the layout for this id, or the generic cast
      // fails.
      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.whatsappIconCV;
      BasicIconCV whatsappIconCV = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIconCV == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all sixteen views were found.
      id = R.id.whatsappDormelorIconCV;
      BasicIconCV whatsappDormelorIconCV = ViewBindings.findChildViewById(rootView, id);
      if (whatsappDormelorIconCV == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ActivityHelpBinding((ConstraintLayout) rootView, consumerComplaintDescTextView,
          consumerComplaintNumberLinkCV, consumerComplaintTitleTextView, container, footerDividerCV,
          helpMenuRecyclerView, mainScrollView, mamiHelpAppBar, mamiHelpDescriptionTextView,
          mamiHelpSubtitleTextView, mamiHelpTitleTextView, dormelorComplaintDescTextView,
          dormelorComplaintNumberLinkCV, toolbarView, whatsappIconCV, whatsappDormelorIconCV);
    }
    // getResourceName gives the package:type/entry form, such as "<package>:id/container", which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
