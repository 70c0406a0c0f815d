/*
 * Binds the indicator container, view pager and title text of the
 * component_owner_home_banner_section layout to typed final fields. inflate attaches the layout to
 * a required parent and binds that parent, and bind can also be called on a view that is already
 * inflated. Lookups run in field order, and the first missing one aborts with an exception
 * carrying its resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;

public final class ComponentOwnerHomeBannerSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout bannerIndicatorView;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final TextView titleOwnerBanner;

  public ComponentOwnerHomeBannerSectionBinding(@NonNull View rootView,
      @NonNull LinearLayout bannerIndicatorView, @NonNull ViewPager bannerViewPager,
      @NonNull TextView titleOwnerBanner) {
    this.rootView = rootView;
    this.bannerIndicatorView = bannerIndicatorView;
    this.bannerViewPager = bannerViewPager;
    this.titleOwnerBanner = titleOwnerBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOwnerHomeBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message parent
    // before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_owner_home_banner_section, parent);
    return ComponentOwnerHomeBannerSectionBinding.bind(parent);
  }

  @NonNull
  public static ComponentOwnerHomeBannerSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The indicator is checked first, so when several views are missing, the one reported is
      // whichever comes earliest in this sequence.
      id = R.id.bannerIndicatorView;
      LinearLayout bannerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorView == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.titleOwnerBanner;
      TextView titleOwnerBanner = ViewBindings.findChildViewById(rootView, id);
      if (titleOwnerBanner == null) {
        break missingId;
      }

      return new ComponentOwnerHomeBannerSectionBinding(rootView, bannerIndicatorView,
          bannerViewPager, titleOwnerBanner);
    }
    // getResourceName turns the numeric id back into a readable package:type/entry string, which
    // ends in id/bannerViewPager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
