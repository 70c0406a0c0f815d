/*
 * Binds the property-list screen. Two of its slots are included layouts, held as their own binding
 * objects rather than as plain views. For emptyPropertyView and propertyHeaderView, bind first
 * finds the include's root as a View and then hands it to that binding's own bind. That nested
 * bind runs before any later id is checked. The other fields are looked up directly: a Group, a
 * plain View, a loading view, a list, a button and a toolbar. A missing id in this layout ends
 * bind with a NullPointerException, so the constructor only sees non-null values.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.R;

public final class ActivityListPropertyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Changing one
   * member's visibility by itself can be overridden the next time the group's visibility is set.
   */
  @NonNull
  public final Group bottomMenuGroup;

  /**
   * The field is typed as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View buttonLineView;

  /**
   * This holds the nested binding object made in bind, not the view that was found for this id.
   */
  @NonNull
  public final PartialListPropertyEmptyViewBinding emptyPropertyView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final PartialListPropertyHeaderBinding propertyHeaderView;

  @NonNull
  public final RecyclerView propertyRecyclerView;

  @NonNull
  public final MamiButtonView registerBookingKosButton;

  @NonNull
  public final MamiToolbarView toolbarView;

  public ActivityListPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomMenuGroup, @NonNull View buttonLineView,
      @NonNull PartialListPropertyEmptyViewBinding emptyPropertyView,
      @NonNull MamiPayLoadingView loadingView,
      @NonNull PartialListPropertyHeaderBinding propertyHeaderView,
      @NonNull RecyclerView propertyRecyclerView, @NonNull MamiButtonView registerBookingKosButton,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.bottomMenuGroup = bottomMenuGroup;
    this.buttonLineView = buttonLineView;
    this.emptyPropertyView = emptyPropertyView;
    this.loadingView = loadingView;
    this.propertyHeaderView = propertyHeaderView;
    this.propertyRecyclerView = propertyRecyclerView;
    this.registerBookingKosButton = registerBookingKosButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomMenuGroup;
      Group bottomMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuGroup == null) {
        break missingId;
      }

      id = R.id.buttonLineView;
      View buttonLineView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLineView == null) {
        break missingId;
      }

      id = R.id.emptyPropertyView;
      // This is found as a plain View because only the include's root is needed here; the nested
      // bind on the next step resolves the views inside it.
      View emptyPropertyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPropertyView == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked. If the nested bind throws, that exception
      // leaves this method at once, ahead of any missing view later in this list.
      PartialListPropertyEmptyViewBinding binding_emptyPropertyView = PartialListPropertyEmptyViewBinding.bind(emptyPropertyView);

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.propertyHeaderView;
      View propertyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (propertyHeaderView == null) {
        break missingId;
      }
      // This follows the same two steps as the empty view: find the root by id, then delegate to
      // the header binding.
      PartialListPropertyHeaderBinding binding_propertyHeaderView = PartialListPropertyHeaderBinding.bind(propertyHeaderView);

      id = R.id.propertyRecyclerView;
      RecyclerView propertyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertyRecyclerView == null) {
        break missingId;
      }

      id = R.id.registerBookingKosButton;
      MamiButtonView registerBookingKosButton = ViewBindings.findChildViewById(rootView, id);
      if (registerBookingKosButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The nested bindings are passed instead of the raw views found for those ids, matching the
      // field types.
      return new ActivityListPropertyBinding((ConstraintLayout) rootView, bottomMenuGroup,
          buttonLineView, binding_emptyPropertyView, loadingView, binding_propertyHeaderView,
          propertyRecyclerView, registerBookingKosButton, toolbarView);
    }
    // id here is always one of this layout's own ids. An exception from either nested bind
    // propagates directly and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
