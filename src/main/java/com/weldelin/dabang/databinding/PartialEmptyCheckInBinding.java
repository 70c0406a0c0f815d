/*
 * Gives typed access to the six views of R.layout.partial_empty_check_in and holds a bindable
 * MyKostActivity variable. The protected constructor fills the view fields once, from views the
 * subclass finds. setActivity is left to the subclass, which stores the activity and schedules a
 * rebind, while getActivity returns the stored field. The inflate overloads create the layout and
 * the bind overloads wrap an existing view. Each path reaches ViewDataBinding with the default
 * component when none is given.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.activities.MyKostActivity;

public abstract class PartialEmptyCheckInBinding extends ViewDataBinding {
  @NonNull
  public final CardView confirmSeekButton;

  @NonNull
  public final TextView detailEmptyCheckInTextView;

  @NonNull
  public final ImageView emptyCheckInImageView;

  @NonNull
  public final ConstraintLayout emptyCheckInView;

  @NonNull
  public final TextView findKosTextView;

  @NonNull
  public final TextView titleEmptyCheckInTextView;

  @Bindable
  protected MyKostActivity mActivity;

  /**
   * emptyCheckInView is passed in like the other views; the subclass supplies the layout root for
   * it.
   */
  protected PartialEmptyCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView confirmSeekButton, TextView detailEmptyCheckInTextView, ImageView emptyCheckInImageView,
      ConstraintLayout emptyCheckInView, TextView findKosTextView, TextView titleEmptyCheckInTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmSeekButton = confirmSeekButton;
    this.detailEmptyCheckInTextView = detailEmptyCheckInTextView;
    this.emptyCheckInImageView = emptyCheckInImageView;
    this.emptyCheckInView = emptyCheckInView;
    this.findKosTextView = findKosTextView;
    this.titleEmptyCheckInTextView = titleEmptyCheckInTextView;
  }

  /**
   * getActivity returns mActivity, so it shows only what the implementation of this setter has
   * stored.
   */
  public abstract void setActivity(@Nullable MyKostActivity activity);

  @Nullable
  public MyKostActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static PartialEmptyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEmptyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the root view itself, while a non-null root still
    // supplies layout params.
    return ViewDataBinding.<PartialEmptyCheckInBinding>inflateInternal(inflater, R.layout.partial_empty_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static PartialEmptyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialEmptyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<PartialEmptyCheckInBinding>inflateInternal(inflater, R.layout.partial_empty_check_in, null, false, component);
  }

  public static PartialEmptyCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialEmptyCheckInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for this view, and the result is cast
    // to this type.
    return (PartialEmptyCheckInBinding)bind(component, view, R.layout.partial_empty_check_in);
  }
}
