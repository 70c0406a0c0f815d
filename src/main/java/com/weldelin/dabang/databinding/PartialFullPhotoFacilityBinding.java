/*
 * Gives typed access to the ViewPager and photo view of R.layout.partial_full_photo_facility, and
 * holds two bindable variables, a PhotoKosFacilityActivity and a KosDetailViewModel. Both setters
 * are abstract and the getters return the protected fields, so the values read here are whatever a
 * subclass stored. The inflate overloads create the layout and the bind overloads wrap an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.PhotoKosFacilityActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.viewModels.KosDetailViewModel;

public abstract class PartialFullPhotoFacilityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager facilityPhotoViewPager;

  /**
   * Typed as plain View, so callers need a cast to use any narrower view methods.
   */
  @NonNull
  public final View photoPropertyImageView;

  /**
   * Both variables stay null until their setters run.
   */
  @Bindable
  protected PhotoKosFacilityActivity mActivity;

  @Bindable
  protected KosDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves for the subclass.
   */
  protected PartialFullPhotoFacilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager facilityPhotoViewPager, View photoPropertyImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityPhotoViewPager = facilityPhotoViewPager;
    this.photoPropertyImageView = photoPropertyImageView;
  }

  public abstract void setActivity(@Nullable PhotoKosFacilityActivity activity);

  @Nullable
  public PhotoKosFacilityActivity getActivity() {
    return mActivity;
  }

  /**
   * getViewModel returns mViewModel, so it reflects only what the implementation of this setter
   * stores.
   */
  public abstract void setViewModel(@Nullable KosDetailViewModel viewModel);

  @Nullable
  public KosDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartialFullPhotoFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialFullPhotoFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to create the matching binding and returns it typed as
    // this class.
    return ViewDataBinding.<PartialFullPhotoFacilityBinding>inflateInternal(inflater, R.layout.partial_full_photo_facility, root, attachToRoot, component);
  }

  @NonNull
  public static PartialFullPhotoFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialFullPhotoFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving the caller to add the root view.
    return ViewDataBinding.<PartialFullPhotoFacilityBinding>inflateInternal(inflater, R.layout.partial_full_photo_facility, null, false, component);
  }

  public static PartialFullPhotoFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialFullPhotoFacilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type after ViewDataBinding picks the binding by layout id.
    return (PartialFullPhotoFacilityBinding)bind(component, view, R.layout.partial_full_photo_facility);
  }
}
