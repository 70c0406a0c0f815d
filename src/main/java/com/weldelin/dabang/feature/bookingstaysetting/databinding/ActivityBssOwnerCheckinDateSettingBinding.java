/*
 * Binds the check-in date setting layout and exposes its button, close icon and section list as
 * typed fields. The inflate methods inflate the layout and pass it to bind. bind looks up the
 * three children in order and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * A view binding class for the layout {@code activity_bss_owner_checkin_date_setting.xml}.
 */
public final class ActivityBssOwnerCheckinDateSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts to ConstraintLayout, so a different root element type
   * fails with ClassCastException.
   */
  public final ConstraintLayout root;

  @NonNull
  public final ButtonCV activityButtonView;

  @NonNull
  public final BasicIconCV activityCloseIcon;

  @NonNull
  public final RecyclerView activitySectionList;

  public ActivityBssOwnerCheckinDateSettingBinding(ConstraintLayout root,
      ButtonCV activityButtonView, BasicIconCV activityCloseIcon,
      RecyclerView activitySectionList) {
    this.root = root;
    this.activityButtonView = activityButtonView;
    this.activityCloseIcon = activityCloseIcon;
    this.activitySectionList = activitySectionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBssOwnerCheckinDateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBssOwnerCheckinDateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_bss_owner_checkin_date_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBssOwnerCheckinDateSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id, and the
    // code after the block turns it into the error message.
    missingId: {
      id = R.id.activityButtonView;
      ButtonCV activityButtonView = ViewBindings.findChildViewById(rootView, id);
      if (activityButtonView == null) {
        break missingId;
      }

      id = R.id.activityCloseIcon;
      BasicIconCV activityCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityCloseIcon == null) {
        break missingId;
      }

      id = R.id.activitySectionList;
      RecyclerView activitySectionList = ViewBindings.findChildViewById(rootView, id);
      if (activitySectionList == null) {
        break missingId;
      }

      return new ActivityBssOwnerCheckinDateSettingBinding((ConstraintLayout) rootView,
          activityButtonView, activityCloseIcon, activitySectionList);
    }
    // Runs only after a break; the resource name makes the NullPointerException message point to
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
