/*
 * Binds the views of the activity_user_list_ads layout to typed final fields. inflate builds the
 * layout and passes its root to bind, or bind is called on an existing root. bind looks up ten
 * required children by id in a fixed order and throws on the first that is absent, so a binding
 * returned by bind never has a null field. Field names are the camel-case forms of the snake_case
 * ids, such as btnUserAddMarket for btn_user_add_market.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

public final class ActivityUserListAdsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind takes it from the given root view cast to
   * RelativeLayout, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton btnUserAddMarket;

  @NonNull
  public final FrameLayout dimAskCs;

  @NonNull
  public final ImageView ivZeroProperty;

  @NonNull
  public final RelativeLayout rlAddUserMarket;

  @NonNull
  public final RelativeLayout rlEmptyMarket;

  @NonNull
  public final LoadingView rlLoadingUserAds;

  @NonNull
  public final RelativeLayout rlToolbarOwnerProfile;

  @NonNull
  public final TextView tvAskCs;

  @NonNull
  public final TextView tvZeroProperty;

  @NonNull
  public final RecyclerView userMarketRecyclerView;

  /**
   * Stores the views as given without checking them; bind resolves and checks each one first.
   */
  public ActivityUserListAdsBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatButton btnUserAddMarket, @NonNull FrameLayout dimAskCs,
      @NonNull ImageView ivZeroProperty, @NonNull RelativeLayout rlAddUserMarket,
      @NonNull RelativeLayout rlEmptyMarket, @NonNull LoadingView rlLoadingUserAds,
      @NonNull RelativeLayout rlToolbarOwnerProfile, @NonNull TextView tvAskCs,
      @NonNull TextView tvZeroProperty, @NonNull RecyclerView userMarketRecyclerView) {
    this.root = root;
    this.btnUserAddMarket = btnUserAddMarket;
    this.dimAskCs = dimAskCs;
    this.ivZeroProperty = ivZeroProperty;
    this.rlAddUserMarket = rlAddUserMarket;
    this.rlEmptyMarket = rlEmptyMarket;
    this.rlLoadingUserAds = rlLoadingUserAds;
    this.rlToolbarOwnerProfile = rlToolbarOwnerProfile;
    this.tvAskCs = tvAskCs;
    this.tvZeroProperty = tvZeroProperty;
    this.userMarketRecyclerView = userMarketRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUserListAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can build layout params for the root; false keeps the inflater
    // from attaching it, leaving that to the flag below.
    View root = inflater.inflate(R.layout.activity_user_list_ads, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListAdsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break leaves the block with id set to the failing lookup and skips the return; only a
    // pass through every check reaches the constructor.
    missingId: {
      id = R.id.btn_user_add_market;
      // The generic lookup result is cast to AppCompatButton at this assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the missing-id
      // path.
      AppCompatButton btnUserAddMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAddMarket == null) {
        break missingId;
      }

      id = R.id.dim_ask_cs;
      FrameLayout dimAskCs = ViewBindings.findChildViewById(rootView, id);
      if (dimAskCs == null) {
        break missingId;
      }

      id = R.id.iv_zero_property;
      ImageView ivZeroProperty = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroProperty == null) {
        break missingId;
      }

      id = R.id.rl_add_user_market;
      RelativeLayout rlAddUserMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlAddUserMarket == null) {
        break missingId;
      }

      id = R.id.rl_empty_market;
      RelativeLayout rlEmptyMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyMarket == null) {
        break missingId;
      }

      id = R.id.rl_loading_user_ads;
      LoadingView rlLoadingUserAds = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingUserAds == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_owner_profile;
      RelativeLayout rlToolbarOwnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarOwnerProfile == null) {
        break missingId;
      }

      id = R.id.tv_ask_cs;
      TextView tvAskCs = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCs == null) {
        break missingId;
      }

      id = R.id.tv_zero_property;
      TextView tvZeroProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroProperty == null) {
        break missingId;
      }

      id = R.id.userMarketRecyclerView;
      RecyclerView userMarketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userMarketRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityUserListAdsBinding((RelativeLayout) rootView, btnUserAddMarket, dimAskCs,
          ivZeroProperty, rlAddUserMarket, rlEmptyMarket, rlLoadingUserAds, rlToolbarOwnerProfile,
          tvAskCs, tvZeroProperty, userMarketRecyclerView);
    }
    // Example: if rl_empty_market is absent but the four ids before it exist, id holds
    // R.id.rl_empty_market, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
