/*
 * Wraps a layout whose root is itself a ViewPager. inflate builds view_stub_view_pager and bind
 * casts the root, with no child lookups since the binding holds only the root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;

public final class ViewStubViewPagerBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  public ViewStubViewPagerBinding(@NonNull ViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubViewPagerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null root into an
    // exception named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Non-ViewPager roots throw ClassCastException.
    return new ViewStubViewPagerBinding((ViewPager) rootView);
  }
}
