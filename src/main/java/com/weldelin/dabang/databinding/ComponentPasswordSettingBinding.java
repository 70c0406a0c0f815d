/*
 * Gives typed handles to the views of a layout whose top view must be a LinearLayout. Among them
 * are two BasicIconCV icons, a barrier, an ExpandableLinearView, three InputPasswordCV fields and
 * a ButtonCV. This inflate differs from the ones above: it creates a detached root and adds it to
 * the parent only on request, so the bound root is the layout's own top view rather than the
 * parent. bind checks ten children in a fixed order, then casts the root to LinearLayout. A
 * missing child throws a NullPointerException carrying its resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputPasswordCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.views.ExpandableLinearView;

public final class ComponentPasswordSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than View, so getRoot can hand it back without a cast. bind's
   * cast is what guarantees this type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A Barrier positions itself at the outer edge of the views it references. Its handle lets
   * callers read or adjust it.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final ExpandableLinearView expandView;

  @NonNull
  public final ConstraintLayout itemOneRow;

  @NonNull
  public final BasicIconCV ivLeftIcon;

  @NonNull
  public final BasicIconCV ivRightIcon;

  @NonNull
  public final InputPasswordCV newPasswordConfirmationInputLayout;

  @NonNull
  public final InputPasswordCV newPasswordInputLayout;

  @NonNull
  public final InputPasswordCV oldPasswordInputLayout;

  @NonNull
  public final TextViewCV tvTitle;

  @NonNull
  public final ButtonCV updatePasswordButton;

  public ComponentPasswordSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull ExpandableLinearView expandView,
      @NonNull ConstraintLayout itemOneRow, @NonNull BasicIconCV ivLeftIcon,
      @NonNull BasicIconCV ivRightIcon,
      @NonNull InputPasswordCV newPasswordConfirmationInputLayout,
      @NonNull InputPasswordCV newPasswordInputLayout,
      @NonNull InputPasswordCV oldPasswordInputLayout, @NonNull TextViewCV tvTitle,
      @NonNull ButtonCV updatePasswordButton) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.expandView = expandView;
    this.itemOneRow = itemOneRow;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.newPasswordConfirmationInputLayout = newPasswordConfirmationInputLayout;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.tvTitle = tvTitle;
    this.updatePasswordButton = updatePasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: there is no parent and nothing is attached. The caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. When a parent is given, the inflater uses it
    // to build suitable layout params. Attaching is done below by hand, so root, not parent, is
    // what gets returned and bound.
    View root = inflater.inflate(R.layout.component_password_setting, parent, false);
    // Passing true together with a null parent fails here with a NullPointerException. Callers
    // must therefore pair attachToParent with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // root is the inflated layout's own top view, so bind searches only inside it, even once it
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPasswordSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    // Example: if every view is present except oldPasswordInputLayout, the first seven lookups
    // pass. id holds R.id.oldPasswordInputLayout at the break, and the message names it.
    missingId: {
      id = R.id.barrierLeft;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.expandView;
      ExpandableLinearView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.itemOneRow;
      ConstraintLayout itemOneRow = ViewBindings.findChildViewById(rootView, id);
      if (itemOneRow == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      BasicIconCV ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      BasicIconCV ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.newPasswordConfirmationInputLayout;
      InputPasswordCV newPasswordConfirmationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmationInputLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordInputLayout;
      InputPasswordCV newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordInputLayout;
      InputPasswordCV oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCV tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updatePasswordButton;
      ButtonCV updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups pass. A root of another type throws a
      // ClassCastException here instead of the missing-view error.
      return new ComponentPasswordSettingBinding((LinearLayout) rootView, barrierLeft, expandView,
          itemOneRow, ivLeftIcon, ivRightIcon, newPasswordConfirmationInputLayout,
          newPasswordInputLayout, oldPasswordInputLayout, tvTitle, updatePasswordButton);
    }
    // Builds the readable resource name only on failure, from the id the last attempted lookup
    // left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
