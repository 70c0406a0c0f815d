/*
 * Binds the partial_home_banner layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. For that reason inflate requires a parent and uses
 * it as the binding's root, and getRoot returns a plain View. bind looks up a Barrier, an
 * indicator LinearLayout and two ViewStubs by id and throws with the name of the first one
 * missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class PartialHomeBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier bannerBarrier;

  @NonNull
  public final LinearLayout bannerIndicatorView;

  /**
   * Held as an unexpanded ViewStub; inflating a stub replaces it in the hierarchy with the view it
   * produces, and this field keeps pointing at the stub, as does bannerViewPager.
   */
  @NonNull
  public final ViewStub bannerSkeletonCV;

  @NonNull
  public final ViewStub bannerViewPager;

  public PartialHomeBannerBinding(@NonNull View rootView, @NonNull Barrier bannerBarrier,
      @NonNull LinearLayout bannerIndicatorView, @NonNull ViewStub bannerSkeletonCV,
      @NonNull ViewStub bannerViewPager) {
    this.rootView = rootView;
    this.bannerBarrier = bannerBarrier;
    this.bannerIndicatorView = bannerIndicatorView;
    this.bannerSkeletonCV = bannerSkeletonCV;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, and without a parent there is nowhere to put the
    // inflated views, so this fails early with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; bind then searches all of
    // parent's descendants, so these ids need to be unique within parent for the right views to be
    // found.
    inflater.inflate(R.layout.partial_home_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialHomeBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.bannerBarrier;
      Barrier bannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerBarrier == null) {
        break missingId;
      }

      id = R.id.bannerIndicatorView;
      LinearLayout bannerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorView == null) {
        break missingId;
      }

      id = R.id.bannerSkeletonCV;
      ViewStub bannerSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (bannerSkeletonCV == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewStub bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root here.
      return new PartialHomeBannerBinding(rootView, bannerBarrier, bannerIndicatorView,
          bannerSkeletonCV, bannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
