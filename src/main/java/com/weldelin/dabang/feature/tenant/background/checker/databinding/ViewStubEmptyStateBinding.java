/*
 * Gives typed access to the view_stub_empty_state layout, whose only view is its EmptyStateCV
 * root. bind casts that root and stores it in both inflateEmptyStateCV and rootEmptyStateCV, so
 * both always point at the same object. Both inflate overloads end in bind.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;

/**
 * Binding for {@link R.layout#view_stub_empty_state
 * view_stub_empty_state}.
 */

/**
 * ViewBinding class for R.layout.view_stub_empty_state
 *
 */
public final class ViewStubEmptyStateBinding implements ViewBinding {
  /**
   * This is the same instance as rootEmptyStateCV; changing one changes what the other shows.
   */
  @NonNull
  public final EmptyStateCV inflateEmptyStateCV;

  public final EmptyStateCV rootEmptyStateCV;

  public ViewStubEmptyStateBinding(EmptyStateCV rootEmptyStateCV, EmptyStateCV inflateEmptyStateCV) {
    this.rootEmptyStateCV = rootEmptyStateCV;
    this.inflateEmptyStateCV = inflateEmptyStateCV;
  }


  @NonNull
  public static ViewStubEmptyStateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static ViewStubEmptyStateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation always passes false; the separate addView call attaches the view when asked, so
    // root stays the EmptyStateCV and not the parent.
    final View root = inflater.inflate(R.layout.view_stub_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    
    return bind(root);
  }

  
  @NonNull
  public static ViewStubEmptyStateBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the argument's name instead of failing later in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not an EmptyStateCV throws ClassCastException here.
    final EmptyStateCV inflateEmptyStateCV = (EmptyStateCV) rootView;
    return new ViewStubEmptyStateBinding((EmptyStateCV) rootView, inflateEmptyStateCV);
  }

  @Override
  @NonNull
  public EmptyStateCV getRoot() {
    return rootEmptyStateCV;
  }
}
