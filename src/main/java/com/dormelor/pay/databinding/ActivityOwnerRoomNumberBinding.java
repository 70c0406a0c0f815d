/*
 * Binds the owner room-number layout: a constraint-layout root with a toolbar, a search field, a
 * room list, an empty-result panel with title, subtitle and icon, a loading view, a confirm
 * button, text views and two guidelines. inflate builds the tree and passes its root to bind. bind
 * resolves fourteen children by id and reuses the root itself as mainRoomNumberView, so the
 * rootView and mainRoomNumberView fields hold the same object. Any missing child aborts binding
 * with a NullPointerException naming it. Otherwise the constructor stores all sixteen views in
 * final fields that never change afterwards.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.dormelor.pay.R;

public final class ActivityOwnerRoomNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionInsertTextView;

  @NonNull
  public final ButtonCV confirmRoomNumberButtonCV;

  @NonNull
  public final LinearLayout emptyResultView;

  @NonNull
  public final TextView emptySubTitleTextView;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final AppCompatImageView iconEmptyImageView;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final TextView leftNumberTextView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  /**
   * When built by bind this is the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout mainRoomNumberView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RecyclerView roomNumberRecyclerView;

  @NonNull
  public final InputFieldCV searchRoomCardView;

  @NonNull
  public final TextView titleSelectRoomTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * rootView and mainRoomNumberView share a type, so passing them in swapped order would still
   * compile; from bind they are the same object anyway.
   */
  public ActivityOwnerRoomNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionInsertTextView, @NonNull ButtonCV confirmRoomNumberButtonCV,
      @NonNull LinearLayout emptyResultView, @NonNull TextView emptySubTitleTextView,
      @NonNull TextView emptyTitleTextView, @NonNull AppCompatImageView iconEmptyImageView,
      @NonNull Guideline leftLine, @NonNull TextView leftNumberTextView,
      @NonNull MamiPayLoadingView loadingView, @NonNull ConstraintLayout mainRoomNumberView,
      @NonNull Guideline rightLine, @NonNull RecyclerView roomNumberRecyclerView,
      @NonNull InputFieldCV searchRoomCardView, @NonNull TextView titleSelectRoomTextView,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.actionInsertTextView = actionInsertTextView;
    this.confirmRoomNumberButtonCV = confirmRoomNumberButtonCV;
    this.emptyResultView = emptyResultView;
    this.emptySubTitleTextView = emptySubTitleTextView;
    this.emptyTitleTextView = emptyTitleTextView;
    this.iconEmptyImageView = iconEmptyImageView;
    this.leftLine = leftLine;
    this.leftNumberTextView = leftNumberTextView;
    this.loadingView = loadingView;
    this.mainRoomNumberView = mainRoomNumberView;
    this.rightLine = rightLine;
    this.roomNumberRecyclerView = roomNumberRecyclerView;
    this.searchRoomCardView = searchRoomCardView;
    this.titleSelectRoomTextView = titleSelectRoomTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerRoomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerRoomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_owner_room_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerRoomNumberBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.actionInsertTextView;
      // Each lookup searches only below rootView; the first null breaks out, and the remaining ids
      // are not tried.
      AppCompatTextView actionInsertTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertTextView == null) {
        break missingId;
      }

      id = R.id.confirmRoomNumberButtonCV;
      ButtonCV confirmRoomNumberButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (confirmRoomNumberButtonCV == null) {
        break missingId;
      }

      id = R.id.emptyResultView;
      // The empty-result container and its title, subtitle and icon are all required, even though
      // they are separate lookups.
      LinearLayout emptyResultView = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultView == null) {
        break missingId;
      }

      id = R.id.emptySubTitleTextView;
      TextView emptySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySubTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.iconEmptyImageView;
      AppCompatImageView iconEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconEmptyImageView == null) {
        break missingId;
      }

      id = R.id.leftLine;
      // The guidelines are checked like any other view, so a layout missing leftLine or rightLine
      // fails binding.
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.leftNumberTextView;
      TextView leftNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftNumberTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, since findChildViewById searches only
      // below the root. id is not reassigned, so this step can never be the one reported as
      // missing. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainRoomNumberView = (ConstraintLayout) rootView;

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.roomNumberRecyclerView;
      RecyclerView roomNumberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRoomCardView;
      InputFieldCV searchRoomCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchRoomCardView == null) {
        break missingId;
      }

      id = R.id.titleSelectRoomTextView;
      TextView titleSelectRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectRoomTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // rootView goes in twice in effect: once cast as the root and once as mainRoomNumberView.
      return new ActivityOwnerRoomNumberBinding((ConstraintLayout) rootView, actionInsertTextView,
          confirmRoomNumberButtonCV, emptyResultView, emptySubTitleTextView, emptyTitleTextView,
          iconEmptyImageView, leftLine, leftNumberTextView, loadingView, mainRoomNumberView,
          rightLine, roomNumberRecyclerView, searchRoomCardView, titleSelectRoomTextView,
          toolbarView);
    }
    // Example: if the layout lacks the search field, the lookups from actionInsertTextView through
    // roomNumberRecyclerView succeed and the search lookup returns null. id then holds
    // R.id.searchRoomCardView when its name is resolved here, and titleSelectRoomTextView and
    // toolbarView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
