/*
 * Binds the R.layout.activity_owner_property layout, a LinearLayout root holding a TabLayout, a
 * ToolbarView and a ViewPager, to typed final fields. inflate creates the tree and delegates to
 * bind. bind checks the three child ids in order and builds the binding only when all three
 * resolve. Otherwise it throws NullPointerException naming the first id that is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOwnerPropertyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout propertyTabLayout;

  @NonNull
  public final ToolbarView propertyToolbar;

  @NonNull
  public final ViewPager propertyViewPager;

  public ActivityOwnerPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout propertyTabLayout, @NonNull ToolbarView propertyToolbar,
      @NonNull ViewPager propertyViewPager) {
    this.rootView = rootView;
    this.propertyTabLayout = propertyTabLayout;
    this.propertyToolbar = propertyToolbar;
    this.propertyViewPager = propertyViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_owner_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerPropertyBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw below, with id left on the failing
    // entry; for example, a layout lacking propertyToolbar reports propertyToolbar even if
    // propertyViewPager is missing too.
    missingId: {
      id = R.id.propertyTabLayout;
      TabLayout propertyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyTabLayout == null) {
        break missingId;
      }

      id = R.id.propertyToolbar;
      ToolbarView propertyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (propertyToolbar == null) {
        break missingId;
      }

      id = R.id.propertyViewPager;
      ViewPager propertyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (propertyViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityOwnerPropertyBinding((LinearLayout) rootView, propertyTabLayout,
          propertyToolbar, propertyViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
