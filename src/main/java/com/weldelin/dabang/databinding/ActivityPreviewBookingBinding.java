/*
 * Holds typed references to the views of the activity_preview_booking layout, together with the
 * activity and view model that the layout's bindings read. Callers get an instance either by
 * inflating a new hierarchy through one of the inflate overloads or by wrapping an existing root
 * view through bind. Every path ends in ViewDataBinding with the same layout resource id. After
 * that, callers supply the activity and view model through the abstract setters and reach
 * individual views through the public final fields, which never change after construction.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.PreviewBookingActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.viewModels.PreviewBookingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dormelor.pay.ui.views.MamiButtonView;
import com.dormelor.pay.ui.views.MamiToolbarView;

/**
 * Abstract because setActivity and setViewModel carry no body here, so a concrete subclass must
 * implement them. The static factories return instances typed as this class, so callers depend
 * only on the fields and accessors declared here.
 */
public abstract class ActivityPreviewBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkInDateTextView;

  @NonNull
  public final TextView checkoutDateTextView;

  /**
   * Declared as MamiButtonView even though the name ends in TextView. Callers get that view type's
   * API, not TextView's.
   */
  @NonNull
  public final MamiButtonView continueTextView;

  @NonNull
  public final RecyclerView detailPaymentRecyclerView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final View dividerThreeView;

  @NonNull
  public final View dividerTwoView;

  @NonNull
  public final View dividerTwoWhiteView;

  @NonNull
  public final TextView dropDownDurationTextView;

  @NonNull
  public final RelativeLayout flashSaleView;

  @NonNull
  public final LinearLayout flashTimeView;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView hourNumberTextView;

  @NonNull
  public final RoundedImageView kosImageView;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing. leftLine
   * and rightLine are kept only so code can read or move those anchors.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView minuteNumberTextView;

  @NonNull
  public final TextView noteFlashSaleTextView;

  @NonNull
  public final TextView originalPriceTextView;

  @NonNull
  public final TextView paymentTypeTextView;

  @NonNull
  public final AppBarLayout previewBookingAppBar;

  @NonNull
  public final TextView previewBookingCheckInDateLabel;

  @NonNull
  public final TextView previewBookingCheckOutDateLabel;

  @NonNull
  public final CollapsingToolbarLayout previewBookingCollapsingToolbar;

  @NonNull
  public final TextView previewBookingDurationLabel;

  @NonNull
  public final TextView previewBookingEditUserBooking;

  @NonNull
  public final TextView previewBookingFirstPayment;

  @NonNull
  public final View previewBookingLine1;

  @NonNull
  public final View previewBookingLine2;

  @NonNull
  public final View previewBookingLine3;

  @NonNull
  public final NestedScrollView previewBookingScrollView;

  @NonNull
  public final TextView previewBookingTitle;

  @NonNull
  public final MamiToolbarView previewBookingToolbar;

  @NonNull
  public final TextView previewBookingUserInfoLabel;

  @NonNull
  public final CoordinatorLayout previewBookingView;

  @NonNull
  public final TextView priceBookingTextView;

  @NonNull
  public final TextView priceDiscountTextView;

  @NonNull
  public final AppCompatImageView priceInformationImageView;

  @NonNull
  public final AppCompatTextView priceInformationTextView;

  @NonNull
  public final LinearLayout priceNoteView;

  @NonNull
  public final TextView rangeNumberTextView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView roomGenderTextView;

  @NonNull
  public final TextView secondsNumberTextView;

  /**
   * showIdentityCardView and warningAlertCV share the AlertCV type. Code must choose between them
   * by field, not by type.
   */
  @NonNull
  public final AlertCV showIdentityCardView;

  @NonNull
  public final ConstraintLayout submitBookingContainer;

  @NonNull
  public final AppCompatCheckBox termCheckBox;

  @NonNull
  public final TextView termTextView;

  @NonNull
  public final TextView titleFlashSaleTextView;

  @NonNull
  public final TextView titleRoomTextView;

  @NonNull
  public final AlertCV warningAlertCV;

  @NonNull
  public final TextView willEndTextView;

  /**
   * Backing field for the activity variable. It stays null until setActivity stores a value, and
   * getActivity returns it as is.
   */
  @Bindable
  protected PreviewBookingActivity mActivity;

  /**
   * Backing field for the view model variable. Like mActivity, it is null until setViewModel runs.
   */
  @Bindable
  protected PreviewBookingViewModel mViewModel;

  /**
   * Receives the already-created views in a fixed order that must match the parameter list
   * exactly. Swapping two arguments of the same type, such as two TextViews, would still compile
   * but would point the fields at the wrong views.
   */
  protected ActivityPreviewBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkInDateTextView, TextView checkoutDateTextView,
      MamiButtonView continueTextView, RecyclerView detailPaymentRecyclerView,
      TextView discountTextView, View dividerThreeView, View dividerTwoView,
      View dividerTwoWhiteView, TextView dropDownDurationTextView,
      RelativeLayout flashSaleView, LinearLayout flashTimeView, TextView fullNameTextView,
      TextView hourNumberTextView, RoundedImageView kosImageView, Guideline leftLine,
      LoadingView loadingView, TextView minuteNumberTextView, TextView noteFlashSaleTextView,
      TextView originalPriceTextView, TextView paymentTypeTextView,
      AppBarLayout previewBookingAppBar, TextView previewBookingCheckInDateLabel,
      TextView previewBookingCheckOutDateLabel, CollapsingToolbarLayout previewBookingCollapsingToolbar,
      TextView previewBookingDurationLabel, TextView previewBookingEditUserBooking,
      TextView previewBookingFirstPayment, View previewBookingLine1, View previewBookingLine2,
      View previewBookingLine3, NestedScrollView previewBookingScrollView,
      TextView previewBookingTitle, MamiToolbarView previewBookingToolbar,
      TextView previewBookingUserInfoLabel, CoordinatorLayout previewBookingView,
      TextView priceBookingTextView, TextView priceDiscountTextView,
      AppCompatImageView priceInformationImageView, AppCompatTextView priceInformationTextView,
      LinearLayout priceNoteView, TextView rangeNumberTextView, Guideline rightLine,
      TextView roomGenderTextView, TextView secondsNumberTextView,
      AlertCV showIdentityCardView, ConstraintLayout submitBookingContainer,
      AppCompatCheckBox termCheckBox, TextView termTextView, TextView titleFlashSaleTextView,
      TextView titleRoomTextView, AlertCV warningAlertCV, TextView willEndTextView) {
    // The base class must be set up with the binding component, the root view and the local field
    // count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInDateTextView = checkInDateTextView;
    this.checkoutDateTextView = checkoutDateTextView;
    this.continueTextView = continueTextView;
    this.detailPaymentRecyclerView = detailPaymentRecyclerView;
    this.discountTextView = discountTextView;
    this.dividerThreeView = dividerThreeView;
    this.dividerTwoView = dividerTwoView;
    this.dividerTwoWhiteView = dividerTwoWhiteView;
    this.dropDownDurationTextView = dropDownDurationTextView;
    this.flashSaleView = flashSaleView;
    this.flashTimeView = flashTimeView;
    this.fullNameTextView = fullNameTextView;
    this.hourNumberTextView = hourNumberTextView;
    this.kosImageView = kosImageView;
    this.leftLine = leftLine;
    this.loadingView = loadingView;
    this.minuteNumberTextView = minuteNumberTextView;
    this.noteFlashSaleTextView = noteFlashSaleTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.paymentTypeTextView = paymentTypeTextView;
    this.previewBookingAppBar = previewBookingAppBar;
    this.previewBookingCheckInDateLabel = previewBookingCheckInDateLabel;
    this.previewBookingCheckOutDateLabel = previewBookingCheckOutDateLabel;
    this.previewBookingCollapsingToolbar = previewBookingCollapsingToolbar;
    this.previewBookingDurationLabel = previewBookingDurationLabel;
    this.previewBookingEditUserBooking = previewBookingEditUserBooking;
    this.previewBookingFirstPayment = previewBookingFirstPayment;
    this.previewBookingLine1 = previewBookingLine1;
    this.previewBookingLine2 = previewBookingLine2;
    this.previewBookingLine3 = previewBookingLine3;
    this.previewBookingScrollView = previewBookingScrollView;
    this.previewBookingTitle = previewBookingTitle;
    this.previewBookingToolbar = previewBookingToolbar;
    this.previewBookingUserInfoLabel = previewBookingUserInfoLabel;
    this.previewBookingView = previewBookingView;
    this.priceBookingTextView = priceBookingTextView;
    this.priceDiscountTextView = priceDiscountTextView;
    this.priceInformationImageView = priceInformationImageView;
    this.priceInformationTextView = priceInformationTextView;
    this.priceNoteView = priceNoteView;
    this.rangeNumberTextView = rangeNumberTextView;
    this.rightLine = rightLine;
    this.roomGenderTextView = roomGenderTextView;
    this.secondsNumberTextView = secondsNumberTextView;
    this.showIdentityCardView = showIdentityCardView;
    this.submitBookingContainer = submitBookingContainer;
    this.termCheckBox = termCheckBox;
    this.termTextView = termTextView;
    this.titleFlashSaleTextView = titleFlashSaleTextView;
    this.titleRoomTextView = titleRoomTextView;
    this.warningAlertCV = warningAlertCV;
    this.willEndTextView = willEndTextView;
  }

  /**
   * Implemented by the concrete subclass. Passing null clears the activity variable for any
   * bindings in the layout that use it.
   */
  public abstract void setActivity(@Nullable PreviewBookingActivity activity);

  /**
   * Returns the last activity given to setActivity, or null if none was set.
   */
  @Nullable
  public PreviewBookingActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by the concrete subclass. Accepts null, which leaves bindings that read the view
   * model without a source.
   */
  public abstract void setViewModel(@Nullable PreviewBookingViewModel viewModel);

  /**
   * Returns the last view model given to setViewModel, or null before the first call.
   */
  @Nullable
  public PreviewBookingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under an optional parent and hands back its binding. With attachToRoot
   * true and a non-null root, the new hierarchy is also added to that parent.
   */
  @NonNull
  public static ActivityPreviewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which is null unless
    // one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. It still drives the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed.
    return ViewDataBinding.<ActivityPreviewBookingBinding>inflateInternal(inflater, R.layout.activity_preview_booking, root, attachToRoot, component);
  }

  /**
   * Convenience form for a hierarchy that has no parent, for example when the root becomes the
   * activity's content view.
   */
  @NonNull
  public static ActivityPreviewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload below, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
   * ViewGroup.
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means layout params from the XML root are not resolved against a container.
    return ViewDataBinding.<ActivityPreviewBookingBinding>inflateInternal(inflater, R.layout.activity_preview_booking, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from activity_preview_booking, instead of
   * inflating a new one.
   */
  public static ActivityPreviewBookingBinding bind(@NonNull View view) {
    // The default component from DataBindingUtil is forwarded unchanged, including when it is
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. It names the layout id so the base class
   * can match the view to this binding.
   */
  @Deprecated
  public static ActivityPreviewBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding, so the cast narrows it to this type
    // for callers.
    return (ActivityPreviewBookingBinding)bind(component, view, R.layout.activity_preview_booking);
  }
}
