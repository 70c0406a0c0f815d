/*
 * Gives typed access to the photo guide modal's views: a close icon, a tab strip, a ViewPager2 and
 * a title text on a ConstraintLayout root. inflate creates the layout, attaches it to a parent
 * only on request, and passes the root to bind. bind looks the children up in a fixed order and
 * stops at the first one not found, reporting it by resource name, so a binding returned from bind
 * has all four views set.
 */
package com.weldelin.dabang.feature.mamiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.feature.mamiphoto.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.tabs.TabsCV;

public final class MamiPhotoGuideModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV closeBackIconCV;

  @NonNull
  public final TabsCV guideTabLayout;

  @NonNull
  public final ViewPager2 guideViewPager;

  @NonNull
  public final AppCompatTextView titleGuideTextView;

  /**
   * Unlike bind, this constructor does not check the views it is given.
   */
  public MamiPhotoGuideModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV closeBackIconCV, @NonNull TabsCV guideTabLayout,
      @NonNull ViewPager2 guideViewPager, @NonNull AppCompatTextView titleGuideTextView) {
    this.rootView = rootView;
    this.closeBackIconCV = closeBackIconCV;
    this.guideTabLayout = guideTabLayout;
    this.guideViewPager = guideViewPager;
    this.titleGuideTextView = titleGuideTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MamiPhotoGuideModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MamiPhotoGuideModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching waits for the check below so that the new
    // root is what gets bound.
    View root = inflater.inflate(R.layout.mami_photo_guide_modal, parent, false);
    // Passing true with a null parent makes this addView call fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MamiPhotoGuideModalBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the one that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one found
      // absent is reported.
      id = R.id.closeBackIconCV;
      BasicIconCV closeBackIconCV = ViewBindings.findChildViewById(rootView, id);
      if (closeBackIconCV == null) {
        break missingId;
      }

      id = R.id.guideTabLayout;
      TabsCV guideTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideTabLayout == null) {
        break missingId;
      }

      id = R.id.guideViewPager;
      ViewPager2 guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.titleGuideTextView;
      AppCompatTextView titleGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all four children have been
      // found.
      return new MamiPhotoGuideModalBinding((ConstraintLayout) rootView, closeBackIconCV,
          guideTabLayout, guideViewPager, titleGuideTextView);
    }
    // Example: if guideViewPager is absent, the first two lookups pass, id is left at
    // R.id.guideViewPager, and that ID's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
