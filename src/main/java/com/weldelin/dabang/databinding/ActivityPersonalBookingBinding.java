/*
 * Declares typed references to every identified view of the personal booking layout, along with a
 * bindable activity and view model. Its static factories either inflate that layout or bind an
 * existing view to it. The constructor takes each view from a concrete subclass and stores it once
 * in a final field, so the references stay fixed for the life of the binding. The setters for the
 * two variables are abstract, leaving storage, dirty tracking and rebinding to the subclass. The
 * getters only return the protected fields, which stay null until a setter runs.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.ui.activities.PersonalBookingActivity;
import com.weldelin.dabang.viewModels.PersonalBookingViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.ui.views.IncrementDecrementView;
import com.dormelor.pay.ui.views.InputFieldCV;
import com.dormelor.pay.ui.views.MamiButtonView;

public abstract class ActivityPersonalBookingBinding extends ViewDataBinding {
  @NonNull
  public final InputFieldCV detailStatusInputView;

  /**
   * Declared as a plain TextView, so no radio-button API is reachable through this reference; the
   * same holds for maleKostRadionButton.
   */
  @NonNull
  public final TextView femaleKostRadionButton;

  @NonNull
  public final CheckBox isMarriedCheckBox;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView maleKostRadionButton;

  @NonNull
  public final TextView messageStatusTextView;

  @NonNull
  public final ImageView minusTenantImageView;

  @NonNull
  public final TextView numberTenantTextView;

  @NonNull
  public final LinearLayout numberTenantView;

  /**
   * Typed as IncrementDecrementView, and stored alongside the plain minus and plus image views and
   * numberTenantTextView as separate references.
   */
  @NonNull
  public final IncrementDecrementView personalBookingCounterRenterView;

  @NonNull
  public final TextView personalBookingCounterTenantLabel;

  @NonNull
  public final LinearLayout personalBookingGenderCheckLayout;

  /**
   * One of two AlertCV references; the other is showIdentityCardViewIdentityCardView.
   */
  @NonNull
  public final AlertCV personalBookingInfoGender;

  /**
   * Declared as the base View type, so only View methods are available without a cast; the same is
   * true of personalBookingLine2 and view9.
   */
  @NonNull
  public final View personalBookingLine1;

  @NonNull
  public final View personalBookingLine2;

  @NonNull
  public final TextView personalBookingMaxRenterTextView;

  @NonNull
  public final ToolbarView personalBookingToolbarView;

  @NonNull
  public final ConstraintLayout personalBookingView;

  /**
   * One of four InputFieldCV references, together with detailStatusInputView, profileNameEditText
   * and userIntroductionEditText.
   */
  @NonNull
  public final InputFieldCV phoneEditText;

  @NonNull
  public final ImageView plusTenantImageView;

  @NonNull
  public final InputFieldCV profileNameEditText;

  /**
   * A separate reference from profileNameEditText, which is an InputFieldCV, not a child type of
   * this layout.
   */
  @NonNull
  public final TextInputLayout profileNameTextInputLayout;

  @NonNull
  public final AppCompatImageView secondBookingFormVerificationDoneIcon;

  @NonNull
  public final AppCompatImageView secondBookingFormVerificationIdentityIcon;

  @NonNull
  public final TextView selectOtherWorkView;

  @NonNull
  public final TextView selectStudentView;

  @NonNull
  public final TextView selectWorkView;

  @NonNull
  public final AlertCV showIdentityCardViewIdentityCardView;

  @NonNull
  public final RelativeLayout statusPhotoVerificationView;

  @NonNull
  public final MamiButtonView submitReviewButton;

  @NonNull
  public final TextView titleOptionalTextView;

  @NonNull
  public final TextView titleStatusTextView;

  @NonNull
  public final InputFieldCV userIntroductionEditText;

  @NonNull
  public final View view9;

  /**
   * Null until setActivity runs on the concrete binding; getActivity hands it back unchanged.
   */
  @Bindable
  protected PersonalBookingActivity mActivity;

  /**
   * Null until setViewModel runs on the concrete binding; getViewModel hands it back unchanged.
   */
  @Bindable
  protected PersonalBookingViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes views. Many neighbours
   * share a type, such as the TextViews and InputFieldCVs, so a swapped pair would still compile
   * but store the wrong view.
   */
  protected ActivityPersonalBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputFieldCV detailStatusInputView, TextView femaleKostRadionButton,
      CheckBox isMarriedCheckBox, LinearLayout linearLayout4, LoadingView loadingView,
      TextView maleKostRadionButton, TextView messageStatusTextView, ImageView minusTenantImageView,
      TextView numberTenantTextView, LinearLayout numberTenantView,
      IncrementDecrementView personalBookingCounterRenterView,
      TextView personalBookingCounterTenantLabel, LinearLayout personalBookingGenderCheckLayout,
      AlertCV personalBookingInfoGender, View personalBookingLine1, View personalBookingLine2,
      TextView personalBookingMaxRenterTextView, ToolbarView personalBookingToolbarView,
      ConstraintLayout personalBookingView, InputFieldCV phoneEditText, ImageView plusTenantImageView,
      InputFieldCV profileNameEditText, TextInputLayout profileNameTextInputLayout,
      AppCompatImageView secondBookingFormVerificationDoneIcon,
      AppCompatImageView secondBookingFormVerificationIdentityIcon, TextView selectOtherWorkView,
      TextView selectStudentView, TextView selectWorkView,
      AlertCV showIdentityCardViewIdentityCardView, RelativeLayout statusPhotoVerificationView,
      MamiButtonView submitReviewButton, TextView titleOptionalTextView, TextView titleStatusTextView,
      InputFieldCV userIntroductionEditText, View view9) {
    // _localFieldCount tells the base class how many observable slots to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailStatusInputView = detailStatusInputView;
    this.femaleKostRadionButton = femaleKostRadionButton;
    this.isMarriedCheckBox = isMarriedCheckBox;
    this.linearLayout4 = linearLayout4;
    this.loadingView = loadingView;
    this.maleKostRadionButton = maleKostRadionButton;
    this.messageStatusTextView = messageStatusTextView;
    this.minusTenantImageView = minusTenantImageView;
    this.numberTenantTextView = numberTenantTextView;
    this.numberTenantView = numberTenantView;
    this.personalBookingCounterRenterView = personalBookingCounterRenterView;
    this.personalBookingCounterTenantLabel = personalBookingCounterTenantLabel;
    this.personalBookingGenderCheckLayout = personalBookingGenderCheckLayout;
    this.personalBookingInfoGender = personalBookingInfoGender;
    this.personalBookingLine1 = personalBookingLine1;
    this.personalBookingLine2 = personalBookingLine2;
    this.personalBookingMaxRenterTextView = personalBookingMaxRenterTextView;
    this.personalBookingToolbarView = personalBookingToolbarView;
    this.personalBookingView = personalBookingView;
    this.phoneEditText = phoneEditText;
    this.plusTenantImageView = plusTenantImageView;
    this.profileNameEditText = profileNameEditText;
    this.profileNameTextInputLayout = profileNameTextInputLayout;
    this.secondBookingFormVerificationDoneIcon = secondBookingFormVerificationDoneIcon;
    this.secondBookingFormVerificationIdentityIcon = secondBookingFormVerificationIdentityIcon;
    this.selectOtherWorkView = selectOtherWorkView;
    this.selectStudentView = selectStudentView;
    this.selectWorkView = selectWorkView;
    this.showIdentityCardViewIdentityCardView = showIdentityCardViewIdentityCardView;
    this.statusPhotoVerificationView = statusPhotoVerificationView;
    this.submitReviewButton = submitReviewButton;
    this.titleOptionalTextView = titleOptionalTextView;
    this.titleStatusTextView = titleStatusTextView;
    this.userIntroductionEditText = userIntroductionEditText;
    this.view9 = view9;
  }

  /**
   * Nullable because the constructor never sets the activity.
   */
  @Nullable
  public PersonalBookingActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, as the payment method
   * binding's setter does.
   */
  public abstract void setActivity(@Nullable PersonalBookingActivity activity);

  @Nullable
  public PersonalBookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PersonalBookingViewModel viewModel);

  @NonNull
  public static ActivityPersonalBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which keeps callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view, and attachToRoot decides whether that view
    // is also added to root.
    return ViewDataBinding.<ActivityPersonalBookingBinding>inflateInternal(inflater, R.layout.activity_personal_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's top element gets no parent-derived layout params and is added
    // to nothing; the caller places the returned root view.
    return ViewDataBinding.<ActivityPersonalBookingBinding>inflateInternal(inflater, R.layout.activity_personal_booking, null, false, component);
  }

  public static ActivityPersonalBookingBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from activity_personal_booking, this returns a binding
    // for it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityPersonalBookingBinding)bind(component, view, R.layout.activity_personal_booking);
  }
}
