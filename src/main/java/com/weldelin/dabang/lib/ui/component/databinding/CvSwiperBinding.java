/*
 * Binds the swiper layout: a ViewPager2, a TabLayout, previous and next icons, two FrameLayout
 * views and four text views. All are found by ID in a parent that the layout is inflated into.
 * inflate attaches the content to the caller's parent and then binds that parent, so getRoot
 * returns the caller's container rather than a view from the layout. bind makes ten lookups in
 * alphabetical field order and throws a NullPointerException carrying the resource name of the
 * first missing view. The binding only exposes these views; it does not connect the pager, tabs or
 * icons to one another.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.tabs.TabLayout;

public final class CvSwiperBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the caller's parent, not a layout element of a known
   * class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView imageDescription;

  /**
   * Held as a Material TabLayout, so callers use the TabLayout API on it.
   */
  @NonNull
  public final TabLayout indicatorCV;

  @NonNull
  public final BasicIconCV nextIcon;

  /**
   * nextView and previousView are found separately from nextIcon and previousIcon, so each
   * FrameLayout and each icon can be reached on its own.
   */
  @NonNull
  public final FrameLayout nextView;

  @NonNull
  public final AppCompatTextView numberTextView;

  @NonNull
  public final BasicIconCV previousIcon;

  @NonNull
  public final FrameLayout previousView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final ViewPager2 swiperViewPager;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Takes the eleven views in the same order as the fields. bind passes them by position, so
   * reordering these parameters means changing bind's call to match.
   */
  public CvSwiperBinding(@NonNull View rootView, @NonNull AppCompatTextView imageDescription,
      @NonNull TabLayout indicatorCV, @NonNull BasicIconCV nextIcon,
      @NonNull FrameLayout nextView, @NonNull AppCompatTextView numberTextView,
      @NonNull BasicIconCV previousIcon, @NonNull FrameLayout previousView,
      @NonNull AppCompatTextView subtitleTextView, @NonNull ViewPager2 swiperViewPager,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.imageDescription = imageDescription;
    this.indicatorCV = indicatorCV;
    this.nextIcon = nextIcon;
    this.nextView = nextView;
    this.numberTextView = numberTextView;
    this.previousIcon = previousIcon;
    this.previousView = previousView;
    this.subtitleTextView = subtitleTextView;
    this.swiperViewPager = swiperViewPager;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSwiperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup must succeed before the next one runs; the first null breaks out with id still
    // holding that view's ID.
    missingId: {
      id = R.id.imageDescription;
      AppCompatTextView imageDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDescription == null) {
        break missingId;
      }

      id = R.id.indicatorCV;
      TabLayout indicatorCV = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCV == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      BasicIconCV nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.nextView;
      FrameLayout nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      AppCompatTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.previousIcon;
      BasicIconCV previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.previousView;
      FrameLayout previousView = ViewBindings.findChildViewById(rootView, id);
      if (previousView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.swiperViewPager;
      ViewPager2 swiperViewPager = ViewBindings.findChildViewById(rootView, id);
      if (swiperViewPager == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new CvSwiperBinding(rootView, imageDescription, indicatorCV, nextIcon, nextView,
          numberTextView, previousIcon, previousView, subtitleTextView, swiperViewPager,
          titleTextView);
    }
    // Builds the error text from the failing ID's resource name; for a missing nextView, the name
    // ends in id/nextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the content must be attached to it and the
    // parent is what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the content to parent, so parent holds the views afterwards.
    inflater.inflate(R.layout.cv_swiper, parent);
    return bind(parent);
  }
}
