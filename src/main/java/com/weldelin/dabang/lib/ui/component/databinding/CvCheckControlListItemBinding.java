/*
 * Maps the cv_check_control_list_item layout's two barriers, checkbox, right icon and three text
 * views onto typed fields. inflate puts the layout's contents into the caller's parent and then
 * calls bind on that parent. bind finds each child by id in a fixed order and builds the binding
 * only when all seven are present. A missing view stops the search and surfaces as a
 * NullPointerException naming its id.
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
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;

public final class CvCheckControlListItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Barrier is a ConstraintLayout helper with no visible content, yet bind still requires both
   * barrier ids to be present.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final CheckBoxCV checkBox;

  @NonNull
  public final BasicIconCV ivRightIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public CvCheckControlListItemBinding(@NonNull View rootView, @NonNull Barrier barrierLeft,
      @NonNull Barrier barrierRight, @NonNull CheckBoxCV checkBox,
      @NonNull BasicIconCV ivRightIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.checkBox = checkBox;
    this.ivRightIcon = ivRightIcon;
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
  public static CvCheckControlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is checked explicitly because the @NonNull annotation is not enforced at run time,
    // and parent is both where the layout is added and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_check_control_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CvCheckControlListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order. id is reassigned before each one, so a break
    // leaves the id of the first view not found and later views are skipped.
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

      id = R.id.checkBox;
      CheckBoxCV checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      BasicIconCV ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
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

      // Reached only after all seven lookups succeed, so every field of the binding is non-null.
      return new CvCheckControlListItemBinding(rootView, barrierLeft, barrierRight, checkBox,
          ivRightIcon, tvDescription, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
