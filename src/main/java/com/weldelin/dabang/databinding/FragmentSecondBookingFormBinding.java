/*
 * Holds typed references to every view in the fragment_second_booking_form layout, plus four
 * bindable variables: the fragment, the booking view model, an input type and a booking entity.
 * Instances come only from the static inflate and bind methods, which hand
 * R.layout.fragment_second_booking_form to ViewDataBinding; the overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(). The constructor sets each view field
 * once, and the fields are final, so they cannot be swapped later. The four variables live in
 * protected fields: getters read them, and abstract setters declared here are the only public way
 * to change them.
 */
package com.weldelin.dabang.databinding;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.BookingPostEntity;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.ui.fragments.SecondBookingFormFragment;
import com.weldelin.dabang.viewModels.InputBookingViewModel;
import com.dormelor.pay.ui.views.IncrementDecrementView;
import com.dormelor.pay.ui.views.InputFieldCV;

/**
 * Abstract, so callers never construct it directly and must go through inflate or bind. The
 * concrete type they receive supplies the four setters.
 */
public abstract class FragmentSecondBookingFormBinding extends ViewDataBinding {
  /**
   * The three Guideline fields are ConstraintLayout anchors with no content of their own. They are
   * exposed like the other views so code can adjust them at run time.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final IncrementDecrementView counterRenterView;

  @NonNull
  public final InputFieldCV detailStatusInputView;

  @NonNull
  public final AlertCV disclaimerGenderView;

  @NonNull
  public final TextView femaleRadioButton;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final TextView maleRadioButton;

  @NonNull
  public final TextView messageStatusTextView;

  @NonNull
  public final InputFieldCV multiLineInputText;

  @NonNull
  public final TextView noteRenterInvitation;

  @NonNull
  public final LinearLayout optionJobView;

  @NonNull
  public final InputFieldCV phoneNumberInputView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final View secondBookingFormLineView1;

  @NonNull
  public final View secondBookingFormLineView2;

  @NonNull
  public final TextView secondBookingFormStatusPhotoLabel;

  @NonNull
  public final AppCompatImageView secondBookingFormVerificationDoneIcon;

  @NonNull
  public final AppCompatImageView secondBookingFormVerificationIdentityIcon;

  @NonNull
  public final TextView selectOtherWorkTextView;

  @NonNull
  public final LinearLayout selectOtherWorkView;

  @NonNull
  public final TextView selectStudentTextView;

  @NonNull
  public final LinearLayout selectStudentView;

  @NonNull
  public final TextView selectWorkTextView;

  @NonNull
  public final LinearLayout selectWorkView;

  @NonNull
  public final AlertCV showIdentityCardView;

  @NonNull
  public final RelativeLayout statusPhotoVerificationView;

  @NonNull
  public final TextView titleGenderTextView;

  @NonNull
  public final TextView titleOptionalTextView;

  @NonNull
  public final TextView titleRenterInvitation;

  @NonNull
  public final TextView titleRenterNumberTextView;

  @NonNull
  public final TextView titleStatusRenterTextView;

  @NonNull
  public final TextView titleStatusTextView;

  @NonNull
  public final InputFieldCV valueRenterNameView;

  @Bindable
  protected SecondBookingFormFragment mFragment;

  @Bindable
  protected InputBookingViewModel mViewModel;

  /**
   * Typed as android.text.InputType, which is an interface of int constants. This field therefore
   * holds a reference, not one of those int flags, and it is reached only through setInputType and
   * getInputType.
   */
  @Bindable
  protected InputType mInputType;

  @Bindable
  protected BookingPostEntity mBookingEntity;

  /**
   * The parameters follow the field declaration order one for one, so a mismatch between two
   * adjacent views of the same type would compile silently. _localFieldCount is passed straight to
   * ViewDataBinding and is not used here.
   */
  protected FragmentSecondBookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerLine, IncrementDecrementView counterRenterView, InputFieldCV detailStatusInputView,
      AlertCV disclaimerGenderView, TextView femaleRadioButton, Guideline leftLine, TextView maleRadioButton,
      TextView messageStatusTextView, InputFieldCV multiLineInputText, TextView noteRenterInvitation,
      LinearLayout optionJobView, InputFieldCV phoneNumberInputView, Guideline rightLine, View secondBookingFormLineView1,
      View secondBookingFormLineView2, TextView secondBookingFormStatusPhotoLabel,
      AppCompatImageView secondBookingFormVerificationDoneIcon,
      AppCompatImageView secondBookingFormVerificationIdentityIcon, TextView selectOtherWorkTextView,
      LinearLayout selectOtherWorkView, TextView selectStudentTextView, LinearLayout selectStudentView,
      TextView selectWorkTextView, LinearLayout selectWorkView, AlertCV showIdentityCardView,
      RelativeLayout statusPhotoVerificationView, TextView titleGenderTextView, TextView titleOptionalTextView,
      TextView titleRenterInvitation, TextView titleRenterNumberTextView, TextView titleStatusRenterTextView,
      TextView titleStatusTextView, InputFieldCV valueRenterNameView) {
    // Java requires this call first. It hands the component and root view to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.counterRenterView = counterRenterView;
    this.detailStatusInputView = detailStatusInputView;
    this.disclaimerGenderView = disclaimerGenderView;
    this.femaleRadioButton = femaleRadioButton;
    this.leftLine = leftLine;
    this.maleRadioButton = maleRadioButton;
    this.messageStatusTextView = messageStatusTextView;
    this.multiLineInputText = multiLineInputText;
    this.noteRenterInvitation = noteRenterInvitation;
    this.optionJobView = optionJobView;
    this.phoneNumberInputView = phoneNumberInputView;
    this.rightLine = rightLine;
    this.secondBookingFormLineView1 = secondBookingFormLineView1;
    this.secondBookingFormLineView2 = secondBookingFormLineView2;
    this.secondBookingFormStatusPhotoLabel = secondBookingFormStatusPhotoLabel;
    this.secondBookingFormVerificationDoneIcon = secondBookingFormVerificationDoneIcon;
    this.secondBookingFormVerificationIdentityIcon = secondBookingFormVerificationIdentityIcon;
    this.selectOtherWorkTextView = selectOtherWorkTextView;
    this.selectOtherWorkView = selectOtherWorkView;
    this.selectStudentTextView = selectStudentTextView;
    this.selectStudentView = selectStudentView;
    this.selectWorkTextView = selectWorkTextView;
    this.selectWorkView = selectWorkView;
    this.showIdentityCardView = showIdentityCardView;
    this.statusPhotoVerificationView = statusPhotoVerificationView;
    this.titleGenderTextView = titleGenderTextView;
    this.titleOptionalTextView = titleOptionalTextView;
    this.titleRenterInvitation = titleRenterInvitation;
    this.titleRenterNumberTextView = titleRenterNumberTextView;
    this.titleStatusRenterTextView = titleStatusRenterTextView;
    this.titleStatusTextView = titleStatusTextView;
    this.valueRenterNameView = valueRenterNameView;
  }

  /**
   * Because this setter is abstract, getFragment only returns a non-null value after a concrete
   * implementation has stored one in mFragment.
   */
  public abstract void setFragment(@Nullable SecondBookingFormFragment fragment);

  @Nullable
  public SecondBookingFormFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable InputBookingViewModel viewModel);

  @Nullable
  public InputBookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInputType(@Nullable InputType inputType);

  @Nullable
  public InputType getInputType() {
    return mInputType;
  }

  /**
   * The setter takes a nullable entity, so passing null is allowed and getBookingEntity will then
   * return null.
   */
  public abstract void setBookingEntity(@Nullable BookingPostEntity bookingEntity);

  @Nullable
  public BookingPostEntity getBookingEntity() {
    return mBookingEntity;
  }

  /**
   * Same path as the four-argument overload, with the default binding component filled in. With
   * attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentSecondBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding typed as this
    // class. The explicit type argument avoids a cast.
    return ViewDataBinding.<FragmentSecondBookingFormBinding>inflateInternal(inflater, R.layout.fragment_second_booking_form, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent. It goes through the deprecated overload below with the default
   * component.
   */
  @NonNull
  public static FragmentSecondBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view gets no parent layout parameters
    // until it is added to a container.
    return ViewDataBinding.<FragmentSecondBookingFormBinding>inflateInternal(inflater, R.layout.fragment_second_booking_form, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated rather than inflating a new one. The view passed
   * in is expected to be the root of fragment_second_booking_form.
   */
  public static FragmentSecondBookingFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondBookingFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it. The layout id tells the
    // base class which layout the view belongs to.
    return (FragmentSecondBookingFormBinding)bind(component, view, R.layout.fragment_second_booking_form);
  }
}
