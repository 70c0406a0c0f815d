/*
 * Gives typed access to the six required children of the activity_home_town layout, one of which
 * is an included toolbar wrapped in its own ToolbarCenterBinding. Inflating, or binding an
 * existing root, resolves the children in declaration order. The first missing id stops the lookup
 * and is reported by name through a NullPointerException. getRoot returns the RelativeLayout root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

public final class ActivityHomeTownBinding implements ViewBinding {
  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CardView searchCityCardView;

  @NonNull
  public final AppCompatEditText searchCityEditText;

  /**
   * A nested binding for the included toolbar layout rather than a view; the toolbar's children
   * are reached through its own fields.
   */
  @NonNull
  public final ToolbarCenterBinding toolbarCenterView;

  /**
   * The exact view given to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Assigns the views as given with no validation, so building this directly skips the
   * missing-view checks in bind.
   */
  public ActivityHomeTownBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView cancelImageView, @NonNull RecyclerView cityRecyclerView,
      @NonNull LoadingView loadingView, @NonNull CardView searchCityCardView,
      @NonNull AppCompatEditText searchCityEditText, @NonNull ToolbarCenterBinding toolbarCenterView) {
    this.rootLayout = rootLayout;
    this.cancelImageView = cancelImageView;
    this.cityRecyclerView = cityRecyclerView;
    this.loadingView = loadingView;
    this.searchCityCardView = searchCityCardView;
    this.searchCityEditText = searchCityEditText;
    this.toolbarCenterView = toolbarCenterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeTownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached and takes no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root instead of the parent, while the
    // parent can still shape its layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_home_town, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTownBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break leaves id at the first absent view; a
    // root that has cancelImageView but lacks cityRecyclerView reports cityRecyclerView.
    missingId: {
      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.cityRecyclerView;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.searchCityCardView;
      CardView searchCityCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCityCardView == null) {
        break missingId;
      }

      id = R.id.searchCityEditText;
      AppCompatEditText searchCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEditText == null) {
        break missingId;
      }

      id = R.id.toolbarCenterView;
      // Typed as a plain View, because here only the id on the include's root is checked; the
      // toolbar's own children are resolved by ToolbarCenterBinding.bind next.
      View toolbarCenterView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterView == null) {
        break missingId;
      }
      // Runs only after the null check above, so this path never hands null to the nested bind,
      // and anything it throws is not caught here.
      ToolbarCenterBinding binding_toolbarCenterView = ToolbarCenterBinding.bind(toolbarCenterView);

      // The cast assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityHomeTownBinding((RelativeLayout) rootView, cancelImageView,
          cityRecyclerView, loadingView, searchCityCardView, searchCityEditText,
          binding_toolbarCenterView);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
