/*
 * Wraps one inflated layout and holds direct references to its root RelativeLayout and twelve
 * views inside it, so callers read fields instead of repeating id lookups. Both inflate overloads
 * end in bind, which looks up each required view once, in a fixed order, and either builds the
 * binding or throws naming the first view it could not find. Once built, the object holds no other
 * state, and its fields are final.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentOwnerHistoryCallBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind takes the view it was given and casts it to RelativeLayout
   * rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveSinchNumber;

  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final RelativeLayout rlInfoOwnerCall;

  @NonNull
  public final RelativeLayout rlRetryOwnerCall;

  @NonNull
  public final RelativeLayout rlSaveNumber;

  @NonNull
  public final RelativeLayout rlZero;

  @NonNull
  public final RecyclerView rvHistoryOwnerCall;

  @NonNull
  public final TextView tvFooterSaveSinchNumber;

  @NonNull
  public final TextView tvHistoryEmptyTitle;

  @NonNull
  public final TextView tvInfoOwnerCall;

  @NonNull
  public final TextView tvPhoneNumberSinch;

  @NonNull
  public final TextView tvTitleSaveSinchNumber;

  /**
   * Stores the views exactly as passed, without checking them; when called from bind, every
   * argument was found non-null under the same root.
   */
  public FragmentOwnerHistoryCallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSaveSinchNumber, @NonNull ImageView ivZero,
      @NonNull RelativeLayout rlInfoOwnerCall, @NonNull RelativeLayout rlRetryOwnerCall,
      @NonNull RelativeLayout rlSaveNumber, @NonNull RelativeLayout rlZero,
      @NonNull RecyclerView rvHistoryOwnerCall, @NonNull TextView tvFooterSaveSinchNumber,
      @NonNull TextView tvHistoryEmptyTitle, @NonNull TextView tvInfoOwnerCall,
      @NonNull TextView tvPhoneNumberSinch, @NonNull TextView tvTitleSaveSinchNumber) {
    this.rootView = rootView;
    this.btnSaveSinchNumber = btnSaveSinchNumber;
    this.ivZero = ivZero;
    this.rlInfoOwnerCall = rlInfoOwnerCall;
    this.rlRetryOwnerCall = rlRetryOwnerCall;
    this.rlSaveNumber = rlSaveNumber;
    this.rlZero = rlZero;
    this.rvHistoryOwnerCall = rvHistoryOwnerCall;
    this.tvFooterSaveSinchNumber = tvFooterSaveSinchNumber;
    this.tvHistoryEmptyTitle = tvHistoryEmptyTitle;
    this.tvInfoOwnerCall = tvInfoOwnerCall;
    this.tvPhoneNumberSinch = tvPhoneNumberSinch;
    this.tvTitleSaveSinchNumber = tvTitleSaveSinchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerHistoryCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerHistoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. Parent is still used
    // to build the root's layout params, and attaching is done by hand below, so root stays the
    // inflated layout itself and not the parent, which the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_owner_history_call, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerHistoryCallBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so when a lookup fails and control breaks out, id names
    // exactly that view.
    int id;
    // On success the block ends at the return inside it; each break skips that return and falls
    // through to the error path after it.
    missingId: {
      id = R.id.btn_save_sinch_number;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no match exists.
      AppCompatButton btnSaveSinchNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSinchNumber == null) {
        break missingId;
      }

      id = R.id.iv_zero;
      ImageView ivZero = ViewBindings.findChildViewById(rootView, id);
      if (ivZero == null) {
        break missingId;
      }

      id = R.id.rl_info_owner_call;
      RelativeLayout rlInfoOwnerCall = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoOwnerCall == null) {
        break missingId;
      }

      id = R.id.rl_retry_owner_call;
      RelativeLayout rlRetryOwnerCall = ViewBindings.findChildViewById(rootView, id);
      if (rlRetryOwnerCall == null) {
        break missingId;
      }

      id = R.id.rl_save_number;
      RelativeLayout rlSaveNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveNumber == null) {
        break missingId;
      }

      id = R.id.rl_zero;
      RelativeLayout rlZero = ViewBindings.findChildViewById(rootView, id);
      if (rlZero == null) {
        break missingId;
      }

      id = R.id.rv_history_owner_call;
      RecyclerView rvHistoryOwnerCall = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryOwnerCall == null) {
        break missingId;
      }

      id = R.id.tv_footer_save_sinch_number;
      TextView tvFooterSaveSinchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterSaveSinchNumber == null) {
        break missingId;
      }

      id = R.id.tv_history_empty_title;
      TextView tvHistoryEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_owner_call;
      TextView tvInfoOwnerCall = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOwnerCall == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_sinch;
      TextView tvPhoneNumberSinch = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberSinch == null) {
        break missingId;
      }

      id = R.id.tv_title_save_sinch_number;
      TextView tvTitleSaveSinchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSaveSinchNumber == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast throws ClassCastException if the
      // given view is not a RelativeLayout, so bind must be called on the root of this layout.
      return new FragmentOwnerHistoryCallBinding((RelativeLayout) rootView, btnSaveSinchNumber,
          ivZero, rlInfoOwnerCall, rlRetryOwnerCall, rlSaveNumber, rlZero, rvHistoryOwnerCall,
          tvFooterSaveSinchNumber, tvHistoryEmptyTitle, tvInfoOwnerCall, tvPhoneNumberSinch,
          tvTitleSaveSinchNumber);
    }
    // getResourceName throws if id is not a resource in this package, which cannot happen here
    // because every id comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. For example, if rl_retry_owner_call
    // and rl_zero are both absent, the message ends in the resource name of rl_retry_owner_call,
    // of the form package:id/rl_retry_owner_call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
