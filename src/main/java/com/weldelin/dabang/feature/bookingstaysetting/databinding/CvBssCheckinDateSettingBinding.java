/*
 * Connects the cv_bss_checkin_date_setting layout to code by inflating it into a caller-supplied
 * parent and resolving eight child views by id. inflate adds the layout content to the parent and
 * passes that parent to bind, so the parent serves as the root. bind checks the children one after
 * another and constructs the binding only once all are present; the first absent id aborts with an
 * exception. The resulting object holds two InputSelectCV fields, a switch with its label, title
 * and error text, and two ConstraintLayout helpers.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;

public final class CvBssCheckinDateSettingBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final InputSelectCV componentAmountInputSelect;

  @NonNull
  public final TextView componentErrorMessage;

  @NonNull
  public final SwitchesCV componentSwitch;

  @NonNull
  public final TextView componentSwitchLabel;

  @NonNull
  public final InputSelectCV componentTimeUnitInputSelect;

  @NonNull
  public final TextView componentTitle;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * setting this one view's visibility changes those views together.
   */
  @NonNull
  public final Group componentTogglingGroup;

  /**
   * A Guideline is an invisible positioning anchor. It is bound like the other views and must
   * exist for bind to succeed.
   */
  @NonNull
  public final Guideline halfScreenGuideline;

  /**
   * Both InputSelectCV parameters share a type, so swapping componentAmountInputSelect and
   * componentTimeUnitInputSelect at a call site would still compile but store the wrong views.
   */
  public CvBssCheckinDateSettingBinding(@NonNull View rootView,
      @NonNull InputSelectCV componentAmountInputSelect, @NonNull TextView componentErrorMessage,
      @NonNull SwitchesCV componentSwitch, @NonNull TextView componentSwitchLabel,
      @NonNull InputSelectCV componentTimeUnitInputSelect, @NonNull TextView componentTitle,
      @NonNull Group componentTogglingGroup, @NonNull Guideline halfScreenGuideline) {
    this.rootView = rootView;
    this.componentAmountInputSelect = componentAmountInputSelect;
    this.componentErrorMessage = componentErrorMessage;
    this.componentSwitch = componentSwitch;
    this.componentSwitchLabel = componentSwitchLabel;
    this.componentTimeUnitInputSelect = componentTimeUnitInputSelect;
    this.componentTitle = componentTitle;
    this.componentTogglingGroup = componentTogglingGroup;
    this.halfScreenGuideline = halfScreenGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBssCheckinDateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent straight away with the message "parent", since inflation here always
    // targets the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content directly to parent, and bind then searches parent's children
    // in order. A child that was already in parent and carries one of these ids can therefore be
    // matched before the newly added view.
    inflater.inflate(R.layout.cv_bss_checkin_date_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBssCheckinDateSettingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The eight lookups run in declared order, and on a break id still names the lookup that
    // failed. For example, a layout without halfScreenGuideline passes seven checks and then
    // throws for that last id.
    missingId: {
      id = R.id.componentAmountInputSelect;
      InputSelectCV componentAmountInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (componentAmountInputSelect == null) {
        break missingId;
      }

      id = R.id.componentErrorMessage;
      TextView componentErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (componentErrorMessage == null) {
        break missingId;
      }

      id = R.id.componentSwitch;
      SwitchesCV componentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (componentSwitch == null) {
        break missingId;
      }

      id = R.id.componentSwitchLabel;
      TextView componentSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentSwitchLabel == null) {
        break missingId;
      }

      id = R.id.componentTimeUnitInputSelect;
      InputSelectCV componentTimeUnitInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (componentTimeUnitInputSelect == null) {
        break missingId;
      }

      id = R.id.componentTitle;
      TextView componentTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentTitle == null) {
        break missingId;
      }

      id = R.id.componentTogglingGroup;
      Group componentTogglingGroup = ViewBindings.findChildViewById(rootView, id);
      if (componentTogglingGroup == null) {
        break missingId;
      }

      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      return new CvBssCheckinDateSettingBinding(rootView, componentAmountInputSelect,
          componentErrorMessage, componentSwitch, componentSwitchLabel, componentTimeUnitInputSelect,
          componentTitle, componentTogglingGroup, halfScreenGuideline);
    }
    // Maps the failed id to its resource name so the exception names the view instead of giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
