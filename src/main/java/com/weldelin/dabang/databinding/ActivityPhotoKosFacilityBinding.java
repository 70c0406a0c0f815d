/*
 * Binds the activity_photo_kos_facility layout to a photo-facility activity and a
 * KosDetailViewModel. It keeps fixed references to the layout's plain views and to the bindings of
 * four included layouts. It also holds the two bindable variables, whose setters a subclass
 * supplies. The static inflate and bind overloads all end in ViewDataBinding with this layout's
 * id, and those without a component pass DataBindingUtil.getDefaultComponent(). Every reference is
 * set once in the constructor, so each binding object belongs to exactly one inflated view tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.PhotoKosFacilityActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.viewModels.KosDetailViewModel;

public abstract class ActivityPhotoKosFacilityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutContactPropertyBindingImpl contactRoomLayout;

  @NonNull
  public final PartialFullPhotoFacilityBinding fullPhotoView;

  @NonNull
  public final PartialHeaderPhotoRoomFacilityBinding headerPhotoRoomView;

  @NonNull
  public final RecyclerView kostFacilityRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PartialPriceRoomDetailBinding propertyPriceView;

  @NonNull
  public final View tabIndicatorView;

  @NonNull
  public final RecyclerView tabPhotoFacilityRecyclerView;

  @NonNull
  public final FrameLayout transparentBackgroundView;

  @Bindable
  protected PhotoKosFacilityActivity mActivity;

  @Bindable
  protected KosDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass tracks with dirty bits. Included
   * bindings are registered as contained bindings, while plain views are only stored.
   */
  protected ActivityPhotoKosFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutContactPropertyBindingImpl contactRoomLayout, PartialFullPhotoFacilityBinding fullPhotoView,
      PartialHeaderPhotoRoomFacilityBinding headerPhotoRoomView,
      RecyclerView kostFacilityRecyclerView, LoadingView loadingView,
      PartialPriceRoomDetailBinding propertyPriceView, View tabIndicatorView,
      RecyclerView tabPhotoFacilityRecyclerView, FrameLayout transparentBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRoomLayout = contactRoomLayout;
    // Links the included binding to this one as its container, so its rebind work is tied to this
    // binding's rebind cycle.
    setContainedBinding(this.contactRoomLayout);
    this.fullPhotoView = fullPhotoView;
    setContainedBinding(this.fullPhotoView);
    this.headerPhotoRoomView = headerPhotoRoomView;
    setContainedBinding(this.headerPhotoRoomView);
    this.kostFacilityRecyclerView = kostFacilityRecyclerView;
    this.loadingView = loadingView;
    this.propertyPriceView = propertyPriceView;
    setContainedBinding(this.propertyPriceView);
    this.tabIndicatorView = tabIndicatorView;
    this.tabPhotoFacilityRecyclerView = tabPhotoFacilityRecyclerView;
    this.transparentBackgroundView = transparentBackgroundView;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind, which pushes the
   * value into the four included bindings.
   */
  public abstract void setActivity(@Nullable PhotoKosFacilityActivity activity);

  @Nullable
  public PhotoKosFacilityActivity getActivity() {
    return mActivity;
  }

  /**
   * Changing the view model also re-reads its visibleTab LiveData on the next rebind.
   */
  public abstract void setViewModel(@Nullable KosDetailViewModel viewModel);

  @Nullable
  public KosDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component, which is the overload most callers use.
   */
  @NonNull
  public static ActivityPhotoKosFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoKosFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPhotoKosFacilityBinding>inflateInternal(inflater, R.layout.activity_photo_kos_facility, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root view, for example as the
   * activity's content.
   */
  @NonNull
  public static ActivityPhotoKosFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoKosFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ActivityPhotoKosFacilityBinding>inflateInternal(inflater, R.layout.activity_photo_kos_facility, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_photo_kos_facility layout.
   */
  public static ActivityPhotoKosFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoKosFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a generic ViewDataBinding for the layout id, which is cast to this type.
    return (ActivityPhotoKosFacilityBinding)bind(component, view, R.layout.activity_photo_kos_facility);
  }
}
