/*
 * Gives typed access to the views of the activity_detail_vacancy_v2 layout and holds the activity
 * and view model that the layout can bind to. Callers get an instance through inflate or bind,
 * which hand the layout resource to the ViewDataBinding base. The concrete subclass that the base
 * creates assigns each view to its matching final field through the protected constructor. The
 * activity and view model sit in protected fields that only subclass setters write and the public
 * getters read, so the getters return null until setActivity or setViewModel has been called.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.activities.VacancyDetailV2Activity;
import com.weldelin.dabang.viewModels.VacancyDetailViewModel;
import com.weldelin.dabang.views.LockableScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so that a subclass supplies the setters; every view field is final and assigned once in
 * the constructor, so a field keeps pointing at the same view for the life of the binding.
 */
public abstract class ActivityDetailVacancyV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTypeMap;

  @NonNull
  public final RoundedImageView ivCompanyIcon;

  @NonNull
  public final LinearLayout layoutMapNormal;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, so this field is useful for
   * moving the guideline rather than for showing content.
   */
  @NonNull
  public final Guideline lineSalary;

  @NonNull
  public final RelativeLayout loadingRelatedApartment;

  @NonNull
  public final RelativeLayout loadingRelatedVacancy;

  @NonNull
  public final LinearLayout relatedKostView;

  @NonNull
  public final LinearLayout rlAction;

  @NonNull
  public final RelativeLayout rlHeaderVacancy;

  @NonNull
  public final RelativeLayout rlTypeMap;

  @NonNull
  public final RelativeLayout rlVacancyDescription;

  @NonNull
  public final RelativeLayout rlVacancyRoot;

  @NonNull
  public final RecyclerView rvRelatedApartment;

  @NonNull
  public final RecyclerView rvRelatedVacancy;

  @NonNull
  public final TextView titleSalaryTextView;

  @NonNull
  public final TextView tvRelatedApartmentEmpty;

  @NonNull
  public final TextView tvRelatedVacancyEmpty;

  @NonNull
  public final TextView tvReportRoom;

  @NonNull
  public final TextView tvVacancyRelatedApartment;

  @NonNull
  public final TextView tvVacancyRelatedVacancy;

  @NonNull
  public final TextView vacancyCallTextView;

  @NonNull
  public final TextView vacancyClosed;

  @NonNull
  public final RelativeLayout vacancyDetailLoading;

  @NonNull
  public final ImageView vacancyLove;

  /**
   * Typed as the app's LockableScrollView rather than a platform scroll view, so callers can use
   * that class's own methods without a cast.
   */
  @NonNull
  public final LockableScrollView vacancyScroll;

  @NonNull
  public final ImageView vacancyShare;

  @NonNull
  public final TextView vacancyTypeTextView;

  @NonNull
  public final TextView valueSalaryTextView;

  @NonNull
  public final TextView vc;

  @NonNull
  public final TextView vcChargeTitle;

  @NonNull
  public final TextView vcChargeValue;

  @NonNull
  public final TextView vcClosedAtValue;

  @NonNull
  public final TextView vcClosedTitle;

  @NonNull
  public final TextView vcCompanyAddress;

  @NonNull
  public final TextView vcCompanyName;

  @NonNull
  public final TextView vcCreatedAt;

  @NonNull
  public final TextView vcCreatedAtValue;

  @NonNull
  public final TextView vcDescriptionTitle;

  @NonNull
  public final TextView vcDescriptionValue;

  @NonNull
  public final TextView vcExpiredValue;

  /**
   * Typed as a plain View, so only View methods such as visibility or click listeners are
   * available without a cast.
   */
  @NonNull
  public final View vcHideLocation;

  @NonNull
  public final ImageView vcImageKost;

  /**
   * Also a plain View, with the same limit on what can be called without a cast.
   */
  @NonNull
  public final View vcLineSalary;

  @NonNull
  public final RelativeLayout vcMapLayout;

  @NonNull
  public final TextView vcMapTitle;

  @NonNull
  public final Button vcShowLocation;

  @NonNull
  public final TextView vcTitle;

  @Bindable
  protected VacancyDetailV2Activity mActivity;

  @Bindable
  protected VacancyDetailViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this parameter order. Many parameters share a type
   * such as TextView, so swapping two arguments would still compile and silently put the wrong
   * view in a field. _localFieldCount goes to the base class unchanged and sets how many
   * observable fields it tracks.
   */
  protected ActivityDetailVacancyV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTypeMap, RoundedImageView ivCompanyIcon, LinearLayout layoutMapNormal,
      Guideline lineSalary, RelativeLayout loadingRelatedApartment,
      RelativeLayout loadingRelatedVacancy, LinearLayout relatedKostView, LinearLayout rlAction,
      RelativeLayout rlHeaderVacancy, RelativeLayout rlTypeMap, RelativeLayout rlVacancyDescription,
      RelativeLayout rlVacancyRoot, RecyclerView rvRelatedApartment, RecyclerView rvRelatedVacancy,
      TextView titleSalaryTextView, TextView tvRelatedApartmentEmpty,
      TextView tvRelatedVacancyEmpty, TextView tvReportRoom,
      TextView tvVacancyRelatedApartment, TextView tvVacancyRelatedVacancy,
      TextView vacancyCallTextView, TextView vacancyClosed, RelativeLayout vacancyDetailLoading,
      ImageView vacancyLove, LockableScrollView vacancyScroll, ImageView vacancyShare,
      TextView vacancyTypeTextView, TextView valueSalaryTextView, TextView vc, TextView vcChargeTitle,
      TextView vcChargeValue, TextView vcClosedAtValue, TextView vcClosedTitle,
      TextView vcCompanyAddress, TextView vcCompanyName, TextView vcCreatedAt,
      TextView vcCreatedAtValue, TextView vcDescriptionTitle, TextView vcDescriptionValue,
      TextView vcExpiredValue, View vcHideLocation, ImageView vcImageKost, View vcLineSalary,
      RelativeLayout vcMapLayout, TextView vcMapTitle, Button vcShowLocation, TextView vcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTypeMap = btnTypeMap;
    this.ivCompanyIcon = ivCompanyIcon;
    this.layoutMapNormal = layoutMapNormal;
    this.lineSalary = lineSalary;
    this.loadingRelatedApartment = loadingRelatedApartment;
    this.loadingRelatedVacancy = loadingRelatedVacancy;
    this.relatedKostView = relatedKostView;
    this.rlAction = rlAction;
    this.rlHeaderVacancy = rlHeaderVacancy;
    this.rlTypeMap = rlTypeMap;
    this.rlVacancyDescription = rlVacancyDescription;
    this.rlVacancyRoot = rlVacancyRoot;
    this.rvRelatedApartment = rvRelatedApartment;
    this.rvRelatedVacancy = rvRelatedVacancy;
    this.titleSalaryTextView = titleSalaryTextView;
    this.tvRelatedApartmentEmpty = tvRelatedApartmentEmpty;
    this.tvRelatedVacancyEmpty = tvRelatedVacancyEmpty;
    this.tvReportRoom = tvReportRoom;
    this.tvVacancyRelatedApartment = tvVacancyRelatedApartment;
    this.tvVacancyRelatedVacancy = tvVacancyRelatedVacancy;
    this.vacancyCallTextView = vacancyCallTextView;
    this.vacancyClosed = vacancyClosed;
    this.vacancyDetailLoading = vacancyDetailLoading;
    this.vacancyLove = vacancyLove;
    this.vacancyScroll = vacancyScroll;
    this.vacancyShare = vacancyShare;
    this.vacancyTypeTextView = vacancyTypeTextView;
    this.valueSalaryTextView = valueSalaryTextView;
    this.vc = vc;
    this.vcChargeTitle = vcChargeTitle;
    this.vcChargeValue = vcChargeValue;
    this.vcClosedAtValue = vcClosedAtValue;
    this.vcClosedTitle = vcClosedTitle;
    this.vcCompanyAddress = vcCompanyAddress;
    this.vcCompanyName = vcCompanyName;
    this.vcCreatedAt = vcCreatedAt;
    this.vcCreatedAtValue = vcCreatedAtValue;
    this.vcDescriptionTitle = vcDescriptionTitle;
    this.vcDescriptionValue = vcDescriptionValue;
    this.vcExpiredValue = vcExpiredValue;
    this.vcHideLocation = vcHideLocation;
    this.vcImageKost = vcImageKost;
    this.vcLineSalary = vcLineSalary;
    this.vcMapLayout = vcMapLayout;
    this.vcMapTitle = vcMapTitle;
    this.vcShowLocation = vcShowLocation;
    this.vcTitle = vcTitle;
  }

  /**
   * Implemented by the subclass; a null argument is stored as is, and getActivity then returns
   * null.
   */
  public abstract void setActivity(@Nullable VacancyDetailV2Activity activity);

  @Nullable
  public VacancyDetailV2Activity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by the subclass; a null argument is stored, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable VacancyDetailViewModel viewModel);

  @Nullable
  public VacancyDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated view is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDetailVacancyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDetailVacancyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so the returned binding always matches
    // activity_detail_vacancy_v2 whatever component is passed; the annotation allows a null
    // component.
    return ViewDataBinding.<ActivityDetailVacancyV2Binding>inflateInternal(inflater, R.layout.activity_detail_vacancy_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and false for
   * attachToRoot, so the caller must place the returned root view, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityDetailVacancyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDetailVacancyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailVacancyV2Binding>inflateInternal(inflater, R.layout.activity_detail_vacancy_v2, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDetailVacancyV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDetailVacancyV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is chosen by the layout resource and its result is cast, so view should be the
    // root of activity_detail_vacancy_v2.
    return (ActivityDetailVacancyV2Binding)bind(component, view, R.layout.activity_detail_vacancy_v2);
  }
}
