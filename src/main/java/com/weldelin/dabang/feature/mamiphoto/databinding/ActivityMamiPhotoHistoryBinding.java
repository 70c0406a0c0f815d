/*
 * Binds the photo history screen's layout to typed view fields. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up each required child
 * by id and either returns a binding holding all of them or throws, naming the first id it could
 * not find. The root ConstraintLayout is stored twice: as rootView and as mamiPhotoHistoryView.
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

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.mamiphoto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMamiPhotoHistoryBinding implements ViewBinding {
  /**
   * Holds the same object as mamiPhotoHistoryView, because bind casts the one root view for both
   * fields.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout mamiPhotoCollapsingToolbarLayout;

  @NonNull
  public final AppBarLayout mamiPhotoHistoryAppBar;

  @NonNull
  public final View mamiPhotoHistoryDividerCV;

  @NonNull
  public final TabLayout mamiPhotoHistoryTabLayout;

  @NonNull
  public final MamiToolbarView mamiPhotoHistoryToolbarView;

  @NonNull
  public final ConstraintLayout mamiPhotoHistoryView;

  @NonNull
  public final ViewPager2 mamiPhotoHistoryViewPager;

  @NonNull
  public final AppCompatTextView titleCollapsingToolbarTextView;

  public ActivityMamiPhotoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout mamiPhotoCollapsingToolbarLayout,
      @NonNull AppBarLayout mamiPhotoHistoryAppBar, @NonNull View mamiPhotoHistoryDividerCV,
      @NonNull TabLayout mamiPhotoHistoryTabLayout,
      @NonNull MamiToolbarView mamiPhotoHistoryToolbarView,
      @NonNull ConstraintLayout mamiPhotoHistoryView, @NonNull ViewPager2 mamiPhotoHistoryViewPager,
      @NonNull AppCompatTextView titleCollapsingToolbarTextView) {
    this.rootView = rootView;
    this.mamiPhotoCollapsingToolbarLayout = mamiPhotoCollapsingToolbarLayout;
    this.mamiPhotoHistoryAppBar = mamiPhotoHistoryAppBar;
    this.mamiPhotoHistoryDividerCV = mamiPhotoHistoryDividerCV;
    this.mamiPhotoHistoryTabLayout = mamiPhotoHistoryTabLayout;
    this.mamiPhotoHistoryToolbarView = mamiPhotoHistoryToolbarView;
    this.mamiPhotoHistoryView = mamiPhotoHistoryView;
    this.mamiPhotoHistoryViewPager = mamiPhotoHistoryViewPager;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMamiPhotoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMamiPhotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own root and not
    // the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mami_photo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMamiPhotoHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.mamiPhotoCollapsingToolbarLayout;
      // Lookups run in a fixed order, and the first missing view stops the search, so only that id
      // is reported.
      CollapsingToolbarLayout mamiPhotoCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mamiPhotoHistoryAppBar;
      AppBarLayout mamiPhotoHistoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoHistoryAppBar == null) {
        break missingId;
      }

      id = R.id.mamiPhotoHistoryDividerCV;
      View mamiPhotoHistoryDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoHistoryDividerCV == null) {
        break missingId;
      }

      id = R.id.mamiPhotoHistoryTabLayout;
      TabLayout mamiPhotoHistoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoHistoryTabLayout == null) {
        break missingId;
      }

      id = R.id.mamiPhotoHistoryToolbarView;
      MamiToolbarView mamiPhotoHistoryToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoHistoryToolbarView == null) {
        break missingId;
      }

      // Needs no lookup, because it is the root itself. The cast assumes the layout's root element
      // is a ConstraintLayout; otherwise it throws a ClassCastException.
      ConstraintLayout mamiPhotoHistoryView = (ConstraintLayout) rootView;

      id = R.id.mamiPhotoHistoryViewPager;
      ViewPager2 mamiPhotoHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoHistoryViewPager == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      AppCompatTextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityMamiPhotoHistoryBinding((ConstraintLayout) rootView,
          mamiPhotoCollapsingToolbarLayout, mamiPhotoHistoryAppBar, mamiPhotoHistoryDividerCV,
          mamiPhotoHistoryTabLayout, mamiPhotoHistoryToolbarView, mamiPhotoHistoryView,
          mamiPhotoHistoryViewPager, titleCollapsingToolbarTextView);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
