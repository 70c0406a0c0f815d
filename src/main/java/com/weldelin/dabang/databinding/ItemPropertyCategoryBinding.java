/*
 * Declares the typed binding for the item_property_category layout. It holds the card, image and
 * title views and offers static ways to get an instance, either by inflating the layout or by
 * binding a view tree already inflated from it. Every overload ends in the library's
 * inflateInternal or bind with the same layout id, using the default binding component unless one
 * is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

public abstract class ItemPropertyCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView propertyCategoryCard;

  @NonNull
  public final ImageView propertyCategoryImageView;

  @NonNull
  public final TextView propertyCategoryTitleTextView;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the three
   * views are stored exactly as passed.
   */
  protected ItemPropertyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView propertyCategoryCard, ImageView propertyCategoryImageView,
      TextView propertyCategoryTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyCategoryCard = propertyCategoryCard;
    this.propertyCategoryImageView = propertyCategoryImageView;
    this.propertyCategoryTitleTextView = propertyCategoryTitleTextView;
  }

  @NonNull
  public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only the deprecated overload lets a caller supply a different
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; root may be null.
    return ViewDataBinding.<ItemPropertyCategoryBinding>inflateInternal(inflater, R.layout.item_property_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it ends in the overload that inflates without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemPropertyCategoryBinding>inflateInternal(inflater, R.layout.item_property_category, null, false, component);
  }

  public static ItemPropertyCategoryBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the given view tree, which must come from item_property_category, and the result
    // is cast to this type.
    return (ItemPropertyCategoryBinding)bind(component, view, R.layout.item_property_category);
  }
}
