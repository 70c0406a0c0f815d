/*
 * Binds cv_loyalty_level_progress, attaching it to a caller's parent and binding that parent as
 * the root. bind resolves four children in order: a LoyaltyLevelCV, two plain Views and a
 * CustomIconCV. It throws with the resource name of the first missing id.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV;
import com.weldelin.dabang.lib.ui.component.icon.CustomIconCV;

public final class CvLoyaltyLevelProgressBinding implements ViewBinding {
  @NonNull
  public final LoyaltyLevelCV levelCV;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, and callers get
   * no subclass methods through this field.
   */
  @NonNull
  public final View levelProgress;

  @NonNull
  public final View levelStatus;

  @NonNull
  public final CustomIconCV statusIcon;

  public final View rootView;

  public CvLoyaltyLevelProgressBinding(@NonNull View rootView, @NonNull LoyaltyLevelCV levelCV,
      @NonNull View levelProgress, @NonNull View levelStatus, @NonNull CustomIconCV statusIcon) {
    this.rootView = rootView;
    this.levelCV = levelCV;
    this.levelProgress = levelProgress;
    this.levelStatus = levelStatus;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLoyaltyLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, so a null parent leaves nothing half built.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_loyalty_level_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static CvLoyaltyLevelProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.levelCV;
      LoyaltyLevelCV levelCV = ViewBindings.findChildViewById(rootView, id);
      if (levelCV == null) {
        break missingId;
      }

      // Because the target type is View, this lookup fails only when no view with the id exists,
      // never because of the view's class.
      id = R.id.levelProgress;
      View levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.levelStatus;
      View levelStatus = ViewBindings.findChildViewById(rootView, id);
      if (levelStatus == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      CustomIconCV statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new CvLoyaltyLevelProgressBinding(rootView, levelCV, levelProgress, levelStatus,
          statusIcon);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null. For
    // example, a missing statusIcon is named here after the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
