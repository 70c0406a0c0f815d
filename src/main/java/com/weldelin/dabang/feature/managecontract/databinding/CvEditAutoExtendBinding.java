/*
 * Binds the auto-extend title, description and switch views so callers can set the texts and read
 * or react to the switch without repeated lookups. inflate places the layout's views inside a
 * given parent and binds that parent as the root. bind checks the required views in a fixed order
 * and throws NullPointerException naming the first missing one.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvEditAutoExtendBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextViewCV autoExtendDescTextView;

  @NonNull
  public final SwitchesCV autoExtendSwitch;

  @NonNull
  public final TextViewCV autoExtendTitleTextView;

  public CvEditAutoExtendBinding(@NonNull View rootView,
      @NonNull TextViewCV autoExtendDescTextView, @NonNull SwitchesCV autoExtendSwitch,
      @NonNull TextViewCV autoExtendTitleTextView) {
    this.rootView = rootView;
    this.autoExtendDescTextView = autoExtendDescTextView;
    this.autoExtendSwitch = autoExtendSwitch;
    this.autoExtendTitleTextView = autoExtendTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit check gives a clear "parent" message for a null argument that the annotation
   * alone would not stop. Because parent is both the attach target and the root, getRoot returns
   * the caller's own container.
   */
  @NonNull
  public static CvEditAutoExtendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_edit_auto_extend, parent);
    return bind(parent);
  }

  @NonNull
  public static CvEditAutoExtendBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is description, switch, then title. If a layout lacks both the switch and
    // the title, only the switch is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.autoExtendDescTextView;
      TextViewCV autoExtendDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoExtendDescTextView == null) {
        break missingId;
      }

      id = R.id.autoExtendSwitch;
      SwitchesCV autoExtendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoExtendSwitch == null) {
        break missingId;
      }

      id = R.id.autoExtendTitleTextView;
      TextViewCV autoExtendTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoExtendTitleTextView == null) {
        break missingId;
      }

      return new CvEditAutoExtendBinding(rootView, autoExtendDescTextView, autoExtendSwitch,
          autoExtendTitleTextView);
    }
    // id still refers to the failed lookup, so the resource name in the message matches the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
