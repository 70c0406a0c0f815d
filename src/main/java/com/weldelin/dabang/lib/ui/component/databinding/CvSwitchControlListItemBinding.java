/*
 * Holds typed references to the switch control list item: two constraint barriers, a SwitchesCV, a
 * left icon and three text views. The layout content is inflated into a parent that the caller
 * supplies. bind then searches that parent for all seven views by ID and builds the binding, so
 * the parent doubles as the root. A missing view stops binding with a NullPointerException that
 * names it, and no partial binding is returned.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;

public final class CvSwitchControlListItemBinding implements ViewBinding {
  /**
   * The parent container the content was added to; it is not inflated from the layout.
   */
  @NonNull
  public final View rootView;

  /**
   * Barriers are bound like the other views, so a layout without them makes bind fail.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final SwitchesCV cvSwitch;

  @NonNull
  public final BasicIconCV ivLeftIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the views by position, so the parameter order here must match the argument order
   * in bind's constructor call.
   */
  public CvSwitchControlListItemBinding(@NonNull View rootView, @NonNull Barrier barrierLeft,
      @NonNull Barrier barrierRight, @NonNull SwitchesCV cvSwitch, @NonNull BasicIconCV ivLeftIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.cvSwitch = cvSwitch;
    this.ivLeftIcon = ivLeftIcon;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSwitchControlListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the failing view: for example,
    // cvSwitch if both barriers were found but the switch was not.
    missingId: {
      id = R.id.barrierLeft;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrierRight;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.cvSwitch;
      SwitchesCV cvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitch == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      BasicIconCV ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CvSwitchControlListItemBinding(rootView, barrierLeft, barrierRight, cvSwitch,
          ivLeftIcon, tvDescription, tvSubtitle, tvTitle);
    }
    // The resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvSwitchControlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so this check runs before anything is
    // inflated into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_switch_control_list_item, parent);
    // The views are now descendants of parent, so parent is searched and kept as rootView.
    return bind(parent);
  }
}
