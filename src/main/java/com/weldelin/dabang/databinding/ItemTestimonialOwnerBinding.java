/*
 * Gives typed access to the views of R.layout.item_testimonial_owner: three text views, a
 * RoundedImageView and a ConstraintLayout Barrier. The inflate methods create that layout and the
 * bind methods wrap a view that is already inflated. Both paths end in ViewDataBinding, which
 * builds the concrete binding and hands the views it found to the protected constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemTestimonialOwnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView kosNameTextView;

  @NonNull
  public final TextView nameOwnerTextView;

  @NonNull
  public final RoundedImageView ownerImageView;

  @NonNull
  public final Barrier photoAndTestimonialBarrier;

  @NonNull
  public final TextView testimonialTextView;

  /**
   * The views arrive already found by the subclass. The fields are final, so a binding keeps the
   * same view objects for its whole life. _localFieldCount tells ViewDataBinding how many
   * observable slots it may track.
   */
  protected ItemTestimonialOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView kosNameTextView, TextView nameOwnerTextView, RoundedImageView ownerImageView,
      Barrier photoAndTestimonialBarrier, TextView testimonialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kosNameTextView = kosNameTextView;
    this.nameOwnerTextView = nameOwnerTextView;
    this.ownerImageView = ownerImageView;
    this.photoAndTestimonialBarrier = photoAndTestimonialBarrier;
    this.testimonialTextView = testimonialTextView;
  }

  @NonNull
  public static ItemTestimonialOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both forms reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestimonialOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Root may be null, and the
    // layout is then inflated without parent layout params.
    return ViewDataBinding.<ItemTestimonialOwnerBinding>inflateInternal(inflater, R.layout.item_testimonial_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestimonialOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestimonialOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ItemTestimonialOwnerBinding>inflateInternal(inflater, R.layout.item_testimonial_owner, null, false, component);
  }

  public static ItemTestimonialOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestimonialOwnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for this view, and the result is cast
    // to this type.
    return (ItemTestimonialOwnerBinding)bind(component, view, R.layout.item_testimonial_owner);
  }
}
