/*
 * Binds the three views of the item_setting_notif layout, two text views and a checkbox under a
 * RelativeLayout root. Each inflate call ends in bind, which looks the children up in the order
 * key, label, checkbox. The binding is built only when all three exist; otherwise bind throws a
 * NullPointerException naming the child that was absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemSettingNotifBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView keyNotifTextView;

  @NonNull
  public final TextView labelNotifTextView;

  @NonNull
  public final AppCompatCheckBox notifCheckBox;

  public ItemSettingNotifBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView keyNotifTextView, @NonNull TextView labelNotifTextView,
      @NonNull AppCompatCheckBox notifCheckBox) {
    this.rootView = rootView;
    this.keyNotifTextView = keyNotifTextView;
    this.labelNotifTextView = labelNotifTextView;
    this.notifCheckBox = notifCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNotifBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.keyNotifTextView;
      TextView keyNotifTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyNotifTextView == null) {
        break missingId;
      }

      id = R.id.labelNotifTextView;
      TextView labelNotifTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelNotifTextView == null) {
        break missingId;
      }

      id = R.id.notifCheckBox;
      AppCompatCheckBox notifCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notifCheckBox == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ItemSettingNotifBinding((RelativeLayout) rootView, keyNotifTextView,
          labelNotifTextView, notifCheckBox);
    }
    // If both labelNotifTextView and notifCheckBox are absent, id was last set to the label's id
    // before the break, so the message names only labelNotifTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
