/*
 * Binds the owner edit contract layout, exposing its loading view, toolbar, divider, save button
 * and section list as typed final references. Both inflate methods inflate the layout and then
 * call bind, which looks up five children in order and throws a NullPointerException naming the
 * first id it cannot find. The root must be a ConstraintLayout, and it is exposed twice, as
 * rootView and as parentView.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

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
import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ActivityOwnerEditContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiPayLoadingView activityLoadingView;

  @NonNull
  public final MamiToolbarView activityToolbarView;

  @NonNull
  public final DividerCV divider;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ButtonCV saveButton;

  @NonNull
  public final RecyclerView sectionList;

  /**
   * Assigns references only; bind is what ensures that none of them is null.
   */
  public ActivityOwnerEditContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiPayLoadingView activityLoadingView,
      @NonNull MamiToolbarView activityToolbarView, @NonNull DividerCV divider,
      @NonNull ConstraintLayout parentView, @NonNull ButtonCV saveButton,
      @NonNull RecyclerView sectionList) {
    this.rootView = rootView;
    this.activityLoadingView = activityLoadingView;
    this.activityToolbarView = activityToolbarView;
    this.divider = divider;
    this.parentView = parentView;
    this.saveButton = saveButton;
    this.sectionList = sectionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerEditContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerEditContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only builds layout params from parent; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_owner_edit_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerEditContractBinding bind(@NonNull View rootView) {
    int id;
    // A null check breaks out of this block to the error path; falling through to the return means
    // every looked-up view exists.
    missingId: {
      // Each lookup sets id first, so after a break id names the view that was missing.
      id = R.id.activityLoadingView;
      MamiPayLoadingView activityLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (activityLoadingView == null) {
        break missingId;
      }

      id = R.id.activityToolbarView;
      MamiToolbarView activityToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarView == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast, so this step cannot take the break,
      // and a root of another class fails with ClassCastException before saveButton is looked up.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sectionList;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so the rootView and parentView fields end
      // up pointing at the same object.
      return new ActivityOwnerEditContractBinding((ConstraintLayout) rootView, activityLoadingView,
          activityToolbarView, divider, parentView, saveButton, sectionList);
    }
    // For example, if saveButton is absent, id still holds R.id.saveButton, and getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
