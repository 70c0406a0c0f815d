/*
 * Binds the recommendation swiper layout, which holds a ViewPager2 for products, a TabLayout
 * inside an indicator container, previous and next frames with their icons, and a heading label.
 * inflate adds the layout into a parent it requires and passes that parent to bind. bind then
 * resolves eight views by id in a fixed order. The first missing view aborts the search with a
 * NullPointerException that carries its resource name. The binding only holds references and adds
 * no behaviour: linking the pager to the tabs or handling the arrow frames is left to whatever
 * code uses these fields.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.tabs.TabLayout;

public final class ComponentRecommendationSwiperBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate, this is the caller's parent, because the layout's
   * children are merged into it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TabLayout indicatorTabLayout;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final BasicIconCV nextIconCV;

  @NonNull
  public final FrameLayout nextView;

  @NonNull
  public final BasicIconCV previousIconCV;

  @NonNull
  public final FrameLayout previousView;

  @NonNull
  public final ViewPager2 productViewPager;

  @NonNull
  public final TextView recommendationProductTextView;

  /**
   * Stores the eight references without checking them. The non-null guarantee comes from bind,
   * which calls this constructor only after every lookup has succeeded.
   */
  public ComponentRecommendationSwiperBinding(@NonNull View rootView,
      @NonNull TabLayout indicatorTabLayout, @NonNull LinearLayout indicatorView,
      @NonNull BasicIconCV nextIconCV, @NonNull FrameLayout nextView,
      @NonNull BasicIconCV previousIconCV, @NonNull FrameLayout previousView,
      @NonNull ViewPager2 productViewPager, @NonNull TextView recommendationProductTextView) {
    this.rootView = rootView;
    this.indicatorTabLayout = indicatorTabLayout;
    this.indicatorView = indicatorView;
    this.nextIconCV = nextIconCV;
    this.nextView = nextView;
    this.previousIconCV = previousIconCV;
    this.previousView = previousView;
    this.productViewPager = productViewPager;
    this.recommendationProductTextView = recommendationProductTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRecommendationSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added directly into parent and parent becomes the root that bind searches, so
    // it cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a root is passed, the inflater attaches the new views to parent instead of returning
    // a separate view to attach later.
    inflater.inflate(R.layout.component_recommendation_swiper, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentRecommendationSwiperBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being looked up, so a break reports exactly that one. For
    // example, if the tab layout, indicator container, next icon and next frame are all found but
    // previousIconCV is absent, id is R.id.previousIconCV when control leaves the block. The
    // remaining three lookups are skipped.
    missingId: {
      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.nextIconCV;
      BasicIconCV nextIconCV = ViewBindings.findChildViewById(rootView, id);
      if (nextIconCV == null) {
        break missingId;
      }

      id = R.id.nextView;
      FrameLayout nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.previousIconCV;
      BasicIconCV previousIconCV = ViewBindings.findChildViewById(rootView, id);
      if (previousIconCV == null) {
        break missingId;
      }

      id = R.id.previousView;
      FrameLayout previousView = ViewBindings.findChildViewById(rootView, id);
      if (previousView == null) {
        break missingId;
      }

      id = R.id.productViewPager;
      ViewPager2 productViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productViewPager == null) {
        break missingId;
      }

      id = R.id.recommendationProductTextView;
      TextView recommendationProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductTextView == null) {
        break missingId;
      }

      // All eight lookups returned views, so every @NonNull field receives a real reference.
      return new ComponentRecommendationSwiperBinding(rootView, indicatorTabLayout, indicatorView,
          nextIconCV, nextView, previousIconCV, previousView, productViewPager,
          recommendationProductTextView);
    }
    // Converts the id left by the failing step into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
