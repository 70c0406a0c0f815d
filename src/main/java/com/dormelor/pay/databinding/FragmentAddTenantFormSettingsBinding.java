/*
 * Binds the fragment_add_tenant_form_settings layout into final public fields under a
 * ConstraintLayout root. The children are an alert icon, a button, two switches with their labels,
 * a date spinner inside a RelativeLayout container, several text views and a line view. Both
 * inflate methods build the root detached, optionally add it to a parent, and pass it to bind.
 * bind checks twelve child IDs in a fixed order and builds the object only when all twelve are
 * found; otherwise it throws naming the first missing one. Constructor arguments are positional,
 * so bind's call must follow the parameter order exactly.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.SwitchView;

public final class FragmentAddTenantFormSettingsBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, cast from the inflated root in bind. A root that is not a
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV addTenantFormSettingsAlertIcon;

  @NonNull
  public final ButtonCV addTenantFormSettingsButton;

  @NonNull
  public final TextView addTenantFormSettingsCaption;

  @NonNull
  public final TextView addTenantFormSettingsChooseAlertText;

  @NonNull
  public final TextView addTenantFormSettingsChooseDateLabel;

  @NonNull
  public final AppCompatSpinner addTenantFormSettingsChooseDateSpinner;

  @NonNull
  public final TextView addTenantFormSettingsDateLabel;

  @NonNull
  public final SwitchView addTenantFormSettingsDateSwitch;

  @NonNull
  public final TextView addTenantFormSettingsPhotoLabel;

  @NonNull
  public final SwitchView addTenantFormSettingsPhotoSwitch;

  @NonNull
  public final RelativeLayout addTenantSpinnerContainer;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup. The other fields
   * fail with ClassCastException if the class does not match.
   */
  @NonNull
  public final View lineView;

  /**
   * Six parameters share the TextView type and two share SwitchView, so swapping two of them in a
   * call still compiles but binds the wrong fields.
   */
  public FragmentAddTenantFormSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV addTenantFormSettingsAlertIcon,
      @NonNull ButtonCV addTenantFormSettingsButton, @NonNull TextView addTenantFormSettingsCaption,
      @NonNull TextView addTenantFormSettingsChooseAlertText,
      @NonNull TextView addTenantFormSettingsChooseDateLabel,
      @NonNull AppCompatSpinner addTenantFormSettingsChooseDateSpinner,
      @NonNull TextView addTenantFormSettingsDateLabel,
      @NonNull SwitchView addTenantFormSettingsDateSwitch,
      @NonNull TextView addTenantFormSettingsPhotoLabel,
      @NonNull SwitchView addTenantFormSettingsPhotoSwitch,
      @NonNull RelativeLayout addTenantSpinnerContainer, @NonNull View lineView) {
    this.rootView = rootView;
    this.addTenantFormSettingsAlertIcon = addTenantFormSettingsAlertIcon;
    this.addTenantFormSettingsButton = addTenantFormSettingsButton;
    this.addTenantFormSettingsCaption = addTenantFormSettingsCaption;
    this.addTenantFormSettingsChooseAlertText = addTenantFormSettingsChooseAlertText;
    this.addTenantFormSettingsChooseDateLabel = addTenantFormSettingsChooseDateLabel;
    this.addTenantFormSettingsChooseDateSpinner = addTenantFormSettingsChooseDateSpinner;
    this.addTenantFormSettingsDateLabel = addTenantFormSettingsDateLabel;
    this.addTenantFormSettingsDateSwitch = addTenantFormSettingsDateSwitch;
    this.addTenantFormSettingsPhotoLabel = addTenantFormSettingsPhotoLabel;
    this.addTenantFormSettingsPhotoSwitch = addTenantFormSettingsPhotoSwitch;
    this.addTenantSpinnerContainer = addTenantSpinnerContainer;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTenantFormSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTenantFormSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and the parent serves only for layout params.
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_add_tenant_form_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTenantFormSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The twelve checks run from the alert icon down to lineView, and the first null breaks out.
      // If the icon is present but the button is absent, id holds R.id.addTenantFormSettingsButton
      // and later children are never looked up.
      id = R.id.addTenantFormSettingsAlertIcon;
      BasicIconCV addTenantFormSettingsAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsAlertIcon == null) {
        break missingId;
      }

      id = R.id.addTenantFormSettingsButton;
      ButtonCV addTenantFormSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsButton == null) {
        break missingId;
      }

      id = R.id.addTenantFormSettingsCaption;
      TextView addTenantFormSettingsCaption = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsCaption == null) {
        break missingId;
      }

      id = R.id.addTenantFormSettingsChooseAlertText;
      TextView addTenantFormSettingsChooseAlertText = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsChooseAlertText == null) {
        break missingId;
      }

      id = R.id.addTenantFormSettingsChooseDateLabel;
      TextView addTenantFormSettingsChooseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsChooseDateLabel == null) {
        break missingId;
      }

      id = R.id.addTenantFormSettingsChooseDateSpinner;
      // The view with this ID must be an AppCompatSpinner. A view of another class throws
      // ClassCastException at this assignment, not the missing-view NullPointerException.
      AppCompatSpinner addTenantFormSettingsChooseDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsChooseDateSpinner == null) {
        break missingId;
      }

      id = R.id.addTenantFormSettingsDateLabel;
      TextView addTenantFormSettingsDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsDateLabel == null) {
        break missingId;
      }

      id = R.id.addTenantFormSettingsDateSwitch;
      SwitchView addTenantFormSettingsDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsDateSwitch == null) {
        break missingId;
      }

      id = R.id.addTenantFormSettingsPhotoLabel;
      TextView addTenantFormSettingsPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsPhotoLabel == null) {
        break missingId;
      }

      id = R.id.addTenantFormSettingsPhotoSwitch;
      SwitchView addTenantFormSettingsPhotoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addTenantFormSettingsPhotoSwitch == null) {
        break missingId;
      }

      id = R.id.addTenantSpinnerContainer;
      // The spinner's container is checked after the spinner itself, so a layout lacking both
      // reports the spinner.
      RelativeLayout addTenantSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (addTenantSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.lineView;
      // This is the last check. Reaching the constructor below means all twelve lookups returned
      // non-null views.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Same-typed TextView and SwitchView
      // arguments in the wrong place would still compile.
      return new FragmentAddTenantFormSettingsBinding((ConstraintLayout) rootView,
          addTenantFormSettingsAlertIcon, addTenantFormSettingsButton, addTenantFormSettingsCaption,
          addTenantFormSettingsChooseAlertText, addTenantFormSettingsChooseDateLabel,
          addTenantFormSettingsChooseDateSpinner, addTenantFormSettingsDateLabel,
          addTenantFormSettingsDateSwitch, addTenantFormSettingsPhotoLabel,
          addTenantFormSettingsPhotoSwitch, addTenantSpinnerContainer, lineView);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the missing view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
