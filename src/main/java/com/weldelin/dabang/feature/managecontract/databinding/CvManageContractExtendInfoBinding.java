/*
 * Binds the extend info view, a LinearLayout root holding an informational text and a
 * ButtonGroupCV. inflate builds the layout as its own root, optionally adds it to a parent, and
 * then calls bind. bind requires both children and a LinearLayout root before it creates the
 * binding, so callers get either a complete binding or an exception.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;

public final class CvManageContractExtendInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonGroupCV extendInfoButtonGroupCV;

  @NonNull
  public final TextView extendInfoTextView;

  public CvManageContractExtendInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonGroupCV extendInfoButtonGroupCV, @NonNull TextView extendInfoTextView) {
    this.rootView = rootView;
    this.extendInfoButtonGroupCV = extendInfoButtonGroupCV;
    this.extendInfoTextView = extendInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvManageContractExtendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvManageContractExtendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout parameters suited to it.
    // Attaching stays false here and is handled explicitly, so a null parent is acceptable unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cv_manage_contract_extend_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvManageContractExtendInfoBinding bind(@NonNull View rootView) {
    int id;
    // The button group is checked first, so if both children are missing the exception names
    // extendInfoButtonGroupCV.
    missingId: {
      id = R.id.extendInfoButtonGroupCV;
      ButtonGroupCV extendInfoButtonGroupCV = ViewBindings.findChildViewById(rootView, id);
      if (extendInfoButtonGroupCV == null) {
        break missingId;
      }

      id = R.id.extendInfoTextView;
      TextView extendInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (extendInfoTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. A root of another type that
      // contains both children throws ClassCastException, not the missing-view error.
      return new CvManageContractExtendInfoBinding((LinearLayout) rootView,
          extendInfoButtonGroupCV, extendInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
