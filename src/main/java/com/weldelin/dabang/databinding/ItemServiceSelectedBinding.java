/*
 * Holds typed references to the views of the item_service_selected layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds five required children by id, casts the root to LinearLayout and builds the
 * instance. If a child is missing, construction stops with a NullPointerException that names it.
 * The fields are final and set once in the constructor, so each binding stays tied to the one tree
 * it was built from.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ItemServiceSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlertWithCustomIconCV alertMamiAdsView;

  @NonNull
  public final DividerCV bottomDivider;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final RecyclerView gpPackageRecyclerView;

  @NonNull
  public final ListItemOneRowCV mamiAdsProductNameItemView;

  /**
   * Stores the views as given, with no checks; bind is the path that makes sure each argument was
   * actually found under rootView.
   */
  public ItemServiceSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull AlertWithCustomIconCV alertMamiAdsView, @NonNull DividerCV bottomDivider,
      @NonNull TextView chooseTextView, @NonNull RecyclerView gpPackageRecyclerView,
      @NonNull ListItemOneRowCV mamiAdsProductNameItemView) {
    this.rootView = rootView;
    this.alertMamiAdsView = alertMamiAdsView;
    this.bottomDivider = bottomDivider;
    this.chooseTextView = chooseTextView;
    this.gpPackageRecyclerView = gpPackageRecyclerView;
    this.mamiAdsProductNameItemView = mamiAdsProductNameItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not turned into layout
    // params and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies the layout params for the root,
    // and the addView below attaches it; when attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_service_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSelectedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alertMamiAdsView;
      AlertWithCustomIconCV alertMamiAdsView = ViewBindings.findChildViewById(rootView, id);
      if (alertMamiAdsView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      DividerCV bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.chooseTextView;
      TextView chooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.gpPackageRecyclerView;
      RecyclerView gpPackageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gpPackageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mamiAdsProductNameItemView;
      ListItemOneRowCV mamiAdsProductNameItemView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsProductNameItemView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, and it runs
      // only after all five lookups have succeeded.
      return new ItemServiceSelectedBinding((LinearLayout) rootView, alertMamiAdsView,
          bottomDivider, chooseTextView, gpPackageRecyclerView, mamiAdsProductNameItemView);
    }
    // id still holds the last id tried, so with bottomDivider absent the message is the fixed
    // prefix followed by a name of the form package:id/bottomDivider, and the three later children
    // are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
