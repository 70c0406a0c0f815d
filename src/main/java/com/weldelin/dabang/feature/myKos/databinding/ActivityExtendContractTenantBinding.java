/*
 * Binds the extend contract tenant layout to typed, final references for fifteen required views
 * below a ConstraintLayout root, ranging from text views and a scroll view to stepper, alert, link
 * and button components. Both inflate overloads route the inflated root into bind, which looks
 * each view up by ID in a fixed order and builds the binding only when every one is found. A
 * missing view stops the search at that point and raises an error naming it, so a partly filled
 * binding cannot exist.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.core.ui.components.InputStepperCV;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ActivityExtendContractTenantBinding implements ViewBinding {
  @NonNull
  public final TextView endContractTextView;

  @NonNull
  public final ButtonCV extendContractButtonCV;

  @NonNull
  public final ScrollView extendContractScrollView;

  @NonNull
  public final TextView infoExtendContractTextView;

  @NonNull
  public final InputStepperCV inputStepperCV;

  @NonNull
  public final TextView lastDurationLabelTextView;

  /**
   * Typed as the core.ui LoadingView rather than the MamiPayLoadingView used by the verification
   * bindings.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView newDateContractTextView;

  @NonNull
  public final TextView noAvailableRoomToExtendTextView;

  @NonNull
  public final LinkCV notesExtendTextView;

  /**
   * The field name is spelled as in the ID R.id.requstContractTextView; renaming the field does
   * not change the ID that bind searches for.
   */
  @NonNull
  public final TextView requstContractTextView;

  /**
   * Declared as plain View, so a view of any class with this ID passes the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View separatorButtonView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final AlertCV warningAlertCV;

  /**
   * The root passed to bind after its ConstraintLayout cast; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  /**
   * Only stores the given references and searches for or checks nothing, so code calling it
   * directly must supply matching non-null views itself.
   */
  public ActivityExtendContractTenantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endContractTextView, @NonNull ButtonCV extendContractButtonCV,
      @NonNull ScrollView extendContractScrollView, @NonNull TextView infoExtendContractTextView,
      @NonNull InputStepperCV inputStepperCV, @NonNull TextView lastDurationLabelTextView,
      @NonNull LoadingView loadingView, @NonNull TextView newDateContractTextView,
      @NonNull TextView noAvailableRoomToExtendTextView, @NonNull LinkCV notesExtendTextView,
      @NonNull TextView requstContractTextView, @NonNull View separatorButtonView,
      @NonNull MamiToolbarView toolbarView, @NonNull TextView totalPriceTextView,
      @NonNull AlertCV warningAlertCV) {
    this.rootView = rootView;
    this.endContractTextView = endContractTextView;
    this.extendContractButtonCV = extendContractButtonCV;
    this.extendContractScrollView = extendContractScrollView;
    this.infoExtendContractTextView = infoExtendContractTextView;
    this.inputStepperCV = inputStepperCV;
    this.lastDurationLabelTextView = lastDurationLabelTextView;
    this.loadingView = loadingView;
    this.newDateContractTextView = newDateContractTextView;
    this.noAvailableRoomToExtendTextView = noAvailableRoomToExtendTextView;
    this.notesExtendTextView = notesExtendTextView;
    this.requstContractTextView = requstContractTextView;
    this.separatorButtonView = separatorButtonView;
    this.toolbarView = toolbarView;
    this.totalPriceTextView = totalPriceTextView;
    this.warningAlertCV = warningAlertCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtendContractTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendContractTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching done by hand below;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_extend_contract_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtendContractTenantBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so after a break id names the first missing view, and
    // views after it in this order are not looked up at all.
    missingId: {
      id = R.id.endContractTextView;
      TextView endContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (endContractTextView == null) {
        break missingId;
      }

      id = R.id.extendContractButtonCV;
      ButtonCV extendContractButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (extendContractButtonCV == null) {
        break missingId;
      }

      id = R.id.extendContractScrollView;
      ScrollView extendContractScrollView = ViewBindings.findChildViewById(rootView, id);
      if (extendContractScrollView == null) {
        break missingId;
      }

      id = R.id.infoExtendContractTextView;
      TextView infoExtendContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoExtendContractTextView == null) {
        break missingId;
      }

      id = R.id.inputStepperCV;
      InputStepperCV inputStepperCV = ViewBindings.findChildViewById(rootView, id);
      if (inputStepperCV == null) {
        break missingId;
      }

      id = R.id.lastDurationLabelTextView;
      TextView lastDurationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastDurationLabelTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.newDateContractTextView;
      TextView newDateContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (newDateContractTextView == null) {
        break missingId;
      }

      id = R.id.noAvailableRoomToExtendTextView;
      TextView noAvailableRoomToExtendTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableRoomToExtendTextView == null) {
        break missingId;
      }

      id = R.id.notesExtendTextView;
      LinkCV notesExtendTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesExtendTextView == null) {
        break missingId;
      }

      id = R.id.requstContractTextView;
      TextView requstContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (requstContractTextView == null) {
        break missingId;
      }

      id = R.id.separatorButtonView;
      View separatorButtonView = ViewBindings.findChildViewById(rootView, id);
      if (separatorButtonView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.warningAlertCV;
      AlertCV warningAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (warningAlertCV == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The arguments are positional and seven of
      // them are TextView, so reordering them here would still compile but wire views to the wrong
      // fields.
      return new ActivityExtendContractTenantBinding((ConstraintLayout) rootView, endContractTextView,
          extendContractButtonCV, extendContractScrollView, infoExtendContractTextView,
          inputStepperCV, lastDurationLabelTextView, loadingView, newDateContractTextView,
          noAvailableRoomToExtendTextView, notesExtendTextView, requstContractTextView,
          separatorButtonView, toolbarView, totalPriceTextView, warningAlertCV);
    }
    // Example: if warningAlertCV, the last view checked, is absent, the other fourteen lookups all
    // succeeded and id holds R.id.warningAlertCV, so the exception names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
