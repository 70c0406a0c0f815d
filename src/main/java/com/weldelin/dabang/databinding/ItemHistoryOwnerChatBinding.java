/*
 * Holds the views of the item_history_owner_chat layout: a RelativeLayout root with an
 * AppCompatButton, a RoundedImageView and two TextViews. The inflate overloads build the tree and
 * delegate to bind. bind looks up the four children by ID in order and constructs the holder only
 * when all of them exist. Otherwise it throws with the missing ID's resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ItemHistoryOwnerChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnChatApplozic;

  @NonNull
  public final RoundedImageView tenantPhotoImageView;

  @NonNull
  public final TextView tvChatDateTime;

  @NonNull
  public final TextView tvChatUsername;

  public ItemHistoryOwnerChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnChatApplozic, @NonNull RoundedImageView tenantPhotoImageView,
      @NonNull TextView tvChatDateTime, @NonNull TextView tvChatUsername) {
    this.rootView = rootView;
    this.btnChatApplozic = btnChatApplozic;
    this.tenantPhotoImageView = tenantPhotoImageView;
    this.tvChatDateTime = tvChatDateTime;
    this.tvChatUsername = tvChatUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOwnerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOwnerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not the item root, so the root is
    // attached here by hand; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_history_owner_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOwnerChatBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the single error path below report whichever of the four
    // views was missing first.
    missingId: {
      id = R.id.btn_chat_applozic;
      AppCompatButton btnChatApplozic = ViewBindings.findChildViewById(rootView, id);
      if (btnChatApplozic == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is camel case; each R.id constant must match the layout's
      // ID exactly, or the lookup returns null and bind throws.
      id = R.id.tenantPhotoImageView;
      RoundedImageView tenantPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (tenantPhotoImageView == null) {
        break missingId;
      }

      id = R.id.tv_chat_date_time;
      TextView tvChatDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDateTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_username;
      TextView tvChatUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUsername == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new ItemHistoryOwnerChatBinding((RelativeLayout) rootView, btnChatApplozic,
          tenantPhotoImageView, tvChatDateTime, tvChatUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
