/*
 * Binds the phone-number edit screen, whose RelativeLayout root holds a number-entry form, an OTP
 * section with four code edit texts and an included toolbar. inflate builds the tree from
 * R.layout.activity_phone_number_edit and hands it to bind. bind resolves each child by ID in a
 * fixed order, wraps the included toolbar in its own ToolbarCenterBinding, then constructs the
 * instance. Callers reach every widget through the public final fields. A layout lacking any
 * listed ID makes bind throw rather than return a partial binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPhoneNumberEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed RelativeLayout because bind casts the view it is given to
   * that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText editPhoneNumberEditText;

  @NonNull
  public final ScrollView editProfileScrollView;

  @NonNull
  public final TextInputLayout emergencyPhoneTextInputLayout;

  @NonNull
  public final TextView errorOtpTextView;

  @NonNull
  public final AppCompatEditText firstOtpCodeEditText;

  @NonNull
  public final LinearLayout formEditNumberPhoneLinearLayout;

  @NonNull
  public final LinearLayout formOtpNumberPhoneLinearLayout;

  @NonNull
  public final AppCompatEditText fourthOtpCodeEditText;

  @NonNull
  public final LoadingView loadingRelativeLayout;

  @NonNull
  public final TextView numberPhoneChangedTextView;

  @NonNull
  public final TextView numberPhoneTextView;

  @NonNull
  public final AppCompatButton otpConfirmationButton;

  @NonNull
  public final AppCompatButton saveEditPhoneNumberButton;

  @NonNull
  public final AppCompatEditText secondOtpCodeEditText;

  @NonNull
  public final TextView sendAgainOtpTextView;

  @NonNull
  public final AppCompatEditText thirdOtpCodeEditText;

  @NonNull
  public final TextView timerOtpTextView;

  /**
   * Holds a nested binding, not a View: its fields are the included toolbar's children, resolved
   * by ToolbarCenterBinding.bind.
   */
  @NonNull
  public final ToolbarCenterBinding toolbarCenter;

  /**
   * Assigns the arguments unchecked; bind supplies them only after every lookup has returned
   * non-null.
   */
  public ActivityPhoneNumberEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText editPhoneNumberEditText,
      @NonNull ScrollView editProfileScrollView,
      @NonNull TextInputLayout emergencyPhoneTextInputLayout, @NonNull TextView errorOtpTextView,
      @NonNull AppCompatEditText firstOtpCodeEditText,
      @NonNull LinearLayout formEditNumberPhoneLinearLayout,
      @NonNull LinearLayout formOtpNumberPhoneLinearLayout,
      @NonNull AppCompatEditText fourthOtpCodeEditText,
      @NonNull LoadingView loadingRelativeLayout, @NonNull TextView numberPhoneChangedTextView,
      @NonNull TextView numberPhoneTextView, @NonNull AppCompatButton otpConfirmationButton,
      @NonNull AppCompatButton saveEditPhoneNumberButton,
      @NonNull AppCompatEditText secondOtpCodeEditText, @NonNull TextView sendAgainOtpTextView,
      @NonNull AppCompatEditText thirdOtpCodeEditText, @NonNull TextView timerOtpTextView,
      @NonNull ToolbarCenterBinding toolbarCenter) {
    this.rootView = rootView;
    this.editPhoneNumberEditText = editPhoneNumberEditText;
    this.editProfileScrollView = editProfileScrollView;
    this.emergencyPhoneTextInputLayout = emergencyPhoneTextInputLayout;
    this.errorOtpTextView = errorOtpTextView;
    this.firstOtpCodeEditText = firstOtpCodeEditText;
    this.formEditNumberPhoneLinearLayout = formEditNumberPhoneLinearLayout;
    this.formOtpNumberPhoneLinearLayout = formOtpNumberPhoneLinearLayout;
    this.fourthOtpCodeEditText = fourthOtpCodeEditText;
    this.loadingRelativeLayout = loadingRelativeLayout;
    this.numberPhoneChangedTextView = numberPhoneChangedTextView;
    this.numberPhoneTextView = numberPhoneTextView;
    this.otpConfirmationButton = otpConfirmationButton;
    this.saveEditPhoneNumberButton = saveEditPhoneNumberButton;
    this.secondOtpCodeEditText = secondOtpCodeEditText;
    this.sendAgainOtpTextView = sendAgainOtpTextView;
    this.thirdOtpCodeEditText = thirdOtpCodeEditText;
    this.timerOtpTextView = timerOtpTextView;
    this.toolbarCenter = toolbarCenter;
  }

  /**
   * Returns the RelativeLayout root, the same object bind received, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root's layout_ attributes produce
   * no layout params.
   */
  @NonNull
  public static ActivityPhoneNumberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than the parent;
    // a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_phone_number_edit, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree. A root that is not a RelativeLayout can pass every lookup and still
   * fail with ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityPhoneNumberEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the failing ID,
    // skipping the return and falling through to the exception.
    missingId: {
      id = R.id.editPhoneNumberEditText;
      AppCompatEditText editPhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.editProfileScrollView;
      ScrollView editProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileScrollView == null) {
        break missingId;
      }

      id = R.id.emergencyPhoneTextInputLayout;
      TextInputLayout emergencyPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.errorOtpTextView;
      TextView errorOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorOtpTextView == null) {
        break missingId;
      }

      // The four OTP fields are checked in name order (first, fourth, second, third), not digit
      // order. For example, if second and fourth are both missing, the error names
      // fourthOtpCodeEditText.
      id = R.id.firstOtpCodeEditText;
      AppCompatEditText firstOtpCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstOtpCodeEditText == null) {
        break missingId;
      }

      id = R.id.formEditNumberPhoneLinearLayout;
      LinearLayout formEditNumberPhoneLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formEditNumberPhoneLinearLayout == null) {
        break missingId;
      }

      id = R.id.formOtpNumberPhoneLinearLayout;
      LinearLayout formOtpNumberPhoneLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formOtpNumberPhoneLinearLayout == null) {
        break missingId;
      }

      id = R.id.fourthOtpCodeEditText;
      AppCompatEditText fourthOtpCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthOtpCodeEditText == null) {
        break missingId;
      }

      id = R.id.loadingRelativeLayout;
      LoadingView loadingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.numberPhoneChangedTextView;
      TextView numberPhoneChangedTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberPhoneChangedTextView == null) {
        break missingId;
      }

      id = R.id.numberPhoneTextView;
      TextView numberPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberPhoneTextView == null) {
        break missingId;
      }

      id = R.id.otpConfirmationButton;
      AppCompatButton otpConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (otpConfirmationButton == null) {
        break missingId;
      }

      id = R.id.saveEditPhoneNumberButton;
      AppCompatButton saveEditPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (saveEditPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.secondOtpCodeEditText;
      AppCompatEditText secondOtpCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondOtpCodeEditText == null) {
        break missingId;
      }

      id = R.id.sendAgainOtpTextView;
      TextView sendAgainOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainOtpTextView == null) {
        break missingId;
      }

      id = R.id.thirdOtpCodeEditText;
      AppCompatEditText thirdOtpCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdOtpCodeEditText == null) {
        break missingId;
      }

      id = R.id.timerOtpTextView;
      TextView timerOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerOtpTextView == null) {
        break missingId;
      }

      // Looks up the included layout's root as a plain View; only its presence is checked here,
      // and its children are left to ToolbarCenterBinding.
      id = R.id.toolbarCenter;
      View toolbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenter == null) {
        break missingId;
      }
      // Runs only after every other lookup passed, so any failure inside the nested bind comes
      // after all of this layout's own IDs were found.
      ToolbarCenterBinding binding_toolbarCenter = ToolbarCenterBinding.bind(toolbarCenter);

      // The constructor receives binding_toolbarCenter, not the raw toolbarCenter view, so the
      // field exposes the toolbar's children.
      return new ActivityPhoneNumberEditBinding((RelativeLayout) rootView, editPhoneNumberEditText,
          editProfileScrollView, emergencyPhoneTextInputLayout, errorOtpTextView,
          firstOtpCodeEditText, formEditNumberPhoneLinearLayout, formOtpNumberPhoneLinearLayout,
          fourthOtpCodeEditText, loadingRelativeLayout, numberPhoneChangedTextView, numberPhoneTextView,
          otpConfirmationButton, saveEditPhoneNumberButton, secondOtpCodeEditText,
          sendAgainOtpTextView, thirdOtpCodeEditText, timerOtpTextView, binding_toolbarCenter);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message; id
    // holds the value set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is created, so callers never get an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
