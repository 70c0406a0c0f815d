/*
 * Gives typed access to the view_stub_divider layout, whose root view is itself a DividerCV. bind
 * has no children to look up: it casts the root once and stores it in both fields. inflate and
 * getRoot follow the usual inflate-then-bind pattern.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

/**
 * Binding for {@link R.layout#view_stub_divider
 * view_stub_divider}.
 */

/**
 * ViewBinding class for R.layout.view_stub_divider
 *
 */
public final class ViewStubDividerBinding implements ViewBinding {
  /**
   * This is the same object as rootDividerCV, because bind assigns both fields from one view.
   */
  @NonNull
  public final DividerCV inflateDividerCV;

  public final DividerCV rootDividerCV;

  public ViewStubDividerBinding(DividerCV rootDividerCV, DividerCV inflateDividerCV) {
    this.rootDividerCV = rootDividerCV;
    this.inflateDividerCV = inflateDividerCV;
  }


  @NonNull
  public static ViewStubDividerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static ViewStubDividerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView so that the returned view is the
    // divider itself and not the parent.
    final View root = inflater.inflate(R.layout.view_stub_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    
    return bind(root);
  }

  
  @NonNull
  public static ViewStubDividerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail right away with the name of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the view passed in is not a DividerCV.
    final DividerCV inflateDividerCV = (DividerCV) rootView;
    return new ViewStubDividerBinding((DividerCV) rootView, inflateDividerCV);
  }

  @Override
  @NonNull
  public DividerCV getRoot() {
    return rootDividerCV;
  }
}
