/*
 * Binds the level-and-points screen layout, whose LinearLayout root holds a tabs view, a
 * ViewPager2 and a title bar. inflate builds the layout and passes its root to bind. bind resolves
 * the three children in order and fails on the first one that is absent.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.tabs.TabsCV;

public final class FragmentLevelAndPoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabsCV mainTabs;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TitleNavBarCV titleNavBar;

  public FragmentLevelAndPoinBinding(@NonNull LinearLayout rootView, @NonNull TabsCV mainTabs,
      @NonNull ViewPager2 mainViewPager, @NonNull TitleNavBarCV titleNavBar) {
    this.rootView = rootView;
    this.mainTabs = mainTabs;
    this.mainViewPager = mainViewPager;
    this.titleNavBar = titleNavBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelAndPoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelAndPoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params. Attaching, when requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level_and_poin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelAndPoinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the absent view's id, which
    // skips the constructor call.
    missingId: {
      id = R.id.mainTabs;
      TabsCV mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.titleNavBar;
      TitleNavBarCV titleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (titleNavBar == null) {
        break missingId;
      }

      // This cast runs only when all three children were found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentLevelAndPoinBinding((LinearLayout) rootView, mainTabs, mainViewPager,
          titleNavBar);
    }
    // If titleNavBar were absent, the first two lookups pass and the message names it in
    // package:id/titleNavBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
