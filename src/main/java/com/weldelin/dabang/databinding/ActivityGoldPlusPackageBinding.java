/*
 * Declares the typed view fields for the gold plus package layout and the static entry points that
 * create or attach a binding for R.layout.activity_gold_plus_package. The non-deprecated inflate
 * and bind overloads pass DataBindingUtil's default component to their deprecated counterparts.
 * Those counterparts hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.dormelor.pay.ui.views.MamiToolbarView;

/**
 * Abstract: the object returned by inflate or bind is a subclass, such as
 * ActivityGoldPlusPackageBindingImpl, that maps the views and fills these final fields.
 */
public abstract class ActivityGoldPlusPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goldPlusPackageRecyclerView;

  @NonNull
  public final NestedScrollView goldPlusPackageScrollView;

  @NonNull
  public final MamiToolbarView goldPlusPackageToolbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView messageGoldPlusPackageTextView;

  @NonNull
  public final AppCompatTextView titleGoldPlusPackageTextView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observation slots; each view is
   * stored as given.
   */
  protected ActivityGoldPlusPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goldPlusPackageRecyclerView, NestedScrollView goldPlusPackageScrollView,
      MamiToolbarView goldPlusPackageToolbarView, LoadingView loadingView,
      AppCompatTextView messageGoldPlusPackageTextView,
      AppCompatTextView titleGoldPlusPackageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldPlusPackageRecyclerView = goldPlusPackageRecyclerView;
    this.goldPlusPackageScrollView = goldPlusPackageScrollView;
    this.goldPlusPackageToolbarView = goldPlusPackageToolbarView;
    this.loadingView = loadingView;
    this.messageGoldPlusPackageTextView = messageGoldPlusPackageTextView;
    this.titleGoldPlusPackageTextView = titleGoldPlusPackageTextView;
  }

  /**
   * root supplies the parent, and attachToRoot decides whether the inflated layout is added to it,
   * as with LayoutInflater.
   */
  @NonNull
  public static ActivityGoldPlusPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityGoldPlusPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id selects which layout is inflated.
    return ViewDataBinding.<ActivityGoldPlusPackageBinding>inflateInternal(inflater, R.layout.activity_gold_plus_package, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  public static ActivityGoldPlusPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGoldPlusPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<ActivityGoldPlusPackageBinding>inflateInternal(inflater, R.layout.activity_gold_plus_package, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityGoldPlusPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGoldPlusPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_gold_plus_package.
    return (ActivityGoldPlusPackageBinding)bind(component, view, R.layout.activity_gold_plus_package);
  }
}
