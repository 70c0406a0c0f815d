/*
 * Binds the component_upgrade_waiting_list_item layout, whose FrameLayout root holds one required
 * AppCompatImageView. inflate builds the layout and passes its root to bind. bind looks up that
 * view and either returns a binding that holds both views or throws a NullPointerException naming
 * the missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentUpgradeWaitingListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView upgradeImageView;

  public ComponentUpgradeWaitingListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView upgradeImageView) {
    this.rootView = rootView;
    this.upgradeImageView = upgradeImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUpgradeWaitingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUpgradeWaitingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the item root for bind; attaching,
    // when asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_upgrade_waiting_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUpgradeWaitingListItemBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed and the error is raised inline.
    int id = R.id.upgradeImageView;
    AppCompatImageView upgradeImageView = ViewBindings.findChildViewById(rootView, id);
    if (upgradeImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a FrameLayout.
    return new ComponentUpgradeWaitingListItemBinding((FrameLayout) rootView, upgradeImageView);
  }
}
