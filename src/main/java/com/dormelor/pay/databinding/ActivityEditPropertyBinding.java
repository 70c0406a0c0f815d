/*
 * Base data-binding class for activity_edit_property, exposing no view fields and only an
 * EditPropertyActivity variable. The public inflate and bind overloads add DataBindingUtil's
 * default component and delegate to deprecated overloads that call ViewDataBinding with
 * R.layout.activity_edit_property. setActivity is left to the concrete subclass, while getActivity
 * reads the protected field.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.EditPropertyActivity;

/**
 * Binding of activity_edit_property: no views by id, only the activity variable.
 */
public abstract class ActivityEditPropertyBinding extends ViewDataBinding {
  /**
   * Null until setActivity stores an activity; getActivity returns whatever was stored last.
   */
  @Bindable
  protected EditPropertyActivity mActivity;

  /**
   * Views arrive in alphabetical field order, already cast to their declared types.
   */
  protected ActivityEditPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The layout has no views to hand over, so only the component, root and local field count
    // reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable EditPropertyActivity activity);

  @Nullable
  public EditPropertyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPropertyBinding>inflateInternal(inflater, R.layout.activity_edit_property, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false, so the returned
    // root is not yet in any view hierarchy.
    return ViewDataBinding.<ActivityEditPropertyBinding>inflateInternal(inflater, R.layout.activity_edit_property, null, false, component);
  }

  /**
   * The view must be the root of activity_edit_property.
   */
  @NonNull
  public static ActivityEditPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper maps R.layout.activity_edit_property to this binding type.
    return (ActivityEditPropertyBinding)bind(component, view, R.layout.activity_edit_property);
  }
}
