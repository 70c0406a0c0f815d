/*
 * Gives typed, non-null access to the views of the activity_additional_cost_contract layout
 * through final fields, so callers avoid repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every required child, fails on the first one
 * absent, and hands the rest to the constructor. getRoot returns that same root, which is the view
 * a caller installs as content.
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

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ActivityAdditionalCostContractBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot; the child fields below were all
   * found inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV addButton;

  @NonNull
  public final RecyclerView additionalCostRecyclerView;

  @NonNull
  public final CloseNavBarCV closeNavBar;

  @NonNull
  public final TextViewCV descCV;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final ButtonCV saveButton;

  @NonNull
  public final TextViewCV titleCV;

  public ActivityAdditionalCostContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV addButton, @NonNull RecyclerView additionalCostRecyclerView,
      @NonNull CloseNavBarCV closeNavBar, @NonNull TextViewCV descCV,
      @NonNull DividerCV divider, @NonNull ButtonCV saveButton, @NonNull TextViewCV titleCV) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.additionalCostRecyclerView = additionalCostRecyclerView;
    this.closeNavBar = closeNavBar;
    this.descCV = descCV;
    this.divider = divider;
    this.saveButton = saveButton;
    this.titleCV = titleCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalCostContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from the root's XML attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalCostContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root itself rather than the
    // parent. The parent, when given, only supplies layout params, and the add is done on the next
    // line.
    View root = inflater.inflate(R.layout.activity_additional_cost_contract, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalCostContractBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so after any break it names the view that was not
      // found.
      id = R.id.addButton;
      // findChildViewById searches the descendants of rootView, so an ID set on the root view
      // itself would not be matched.
      ButtonCV addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.additionalCostRecyclerView;
      RecyclerView additionalCostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCostRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeNavBar;
      CloseNavBarCV closeNavBar = ViewBindings.findChildViewById(rootView, id);
      if (closeNavBar == null) {
        break missingId;
      }

      id = R.id.descCV;
      TextViewCV descCV = ViewBindings.findChildViewById(rootView, id);
      if (descCV == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleCV;
      TextViewCV titleCV = ViewBindings.findChildViewById(rootView, id);
      if (titleCV == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout and is reached only once all
      // seven children were found.
      return new ActivityAdditionalCostContractBinding((ConstraintLayout) rootView, addButton,
          additionalCostRecyclerView, closeNavBar, descCV, divider, saveButton, titleCV);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
