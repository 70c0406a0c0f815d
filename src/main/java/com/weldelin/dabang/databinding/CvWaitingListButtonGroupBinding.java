/*
 * Binds the waiting list button group layout: an info text, primary and secondary buttons, and a
 * divider. inflate adds the layout into a given parent and binds that parent. bind finds all four
 * ids under it or throws, naming the first one missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvWaitingListButtonGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextViewCV infoTextViewCV;

  /**
   * primaryButtonCV and secondaryButtonCV share the ButtonCV type, so the constructor relies on
   * argument order alone to tell them apart.
   */
  @NonNull
  public final ButtonCV primaryButtonCV;

  @NonNull
  public final ButtonCV secondaryButtonCV;

  @NonNull
  public final DividerCV waitingListDividerCV;

  public CvWaitingListButtonGroupBinding(@NonNull View rootView,
      @NonNull TextViewCV infoTextViewCV, @NonNull ButtonCV primaryButtonCV,
      @NonNull ButtonCV secondaryButtonCV, @NonNull DividerCV waitingListDividerCV) {
    this.rootView = rootView;
    this.infoTextViewCV = infoTextViewCV;
    this.primaryButtonCV = primaryButtonCV;
    this.secondaryButtonCV = secondaryButtonCV;
    this.waitingListDividerCV = waitingListDividerCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvWaitingListButtonGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // infoTextViewCV is checked first; when several ids are missing, only the earliest in this
      // order is reported.
      id = R.id.infoTextViewCV;
      TextViewCV infoTextViewCV = ViewBindings.findChildViewById(rootView, id);
      if (infoTextViewCV == null) {
        break missingId;
      }

      id = R.id.primaryButtonCV;
      ButtonCV primaryButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonCV == null) {
        break missingId;
      }

      id = R.id.secondaryButtonCV;
      ButtonCV secondaryButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonCV == null) {
        break missingId;
      }

      id = R.id.waitingListDividerCV;
      DividerCV waitingListDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (waitingListDividerCV == null) {
        break missingId;
      }

      // Argument order here matches the constructor, primary before secondary.
      return new CvWaitingListButtonGroupBinding(rootView, infoTextViewCV, primaryButtonCV,
          secondaryButtonCV, waitingListDividerCV);
    }
    // A missing id appears as its qualified resource name in the NullPointerException message,
    // e.g. ending in ":id/waitingListDividerCV" when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvWaitingListButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, as @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent's children, and bind then searches parent for all four ids.
    inflater.inflate(R.layout.cv_waiting_list_button_group, parent);
    return bind(parent);
  }
}
