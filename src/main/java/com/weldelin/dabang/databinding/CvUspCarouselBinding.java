/*
 * Binds the usp carousel layout's indicator LinearLayout and its WrapContentHeightViewPager.
 * inflate places the layout inside a given parent and binds that parent, whose children bind
 * searches for both ids.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.swiper.WrapContentHeightViewPager;

public final class CvUspCarouselBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Exposed as found; this class adds no children to it and sets nothing on it.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final WrapContentHeightViewPager uspViewPager;

  public CvUspCarouselBinding(@NonNull View rootView,
      @NonNull LinearLayout indicatorContainer,
      @NonNull WrapContentHeightViewPager uspViewPager) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.uspViewPager = uspViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvUspCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before uspViewPager; the first lookup that returns null breaks out with id still
      // set to that view's id.
      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.uspViewPager;
      WrapContentHeightViewPager uspViewPager = ViewBindings.findChildViewById(rootView, id);
      if (uspViewPager == null) {
        break missingId;
      }

      // Built only when both lookups succeed, so neither field is null on a binding returned from
      // bind.
      return new CvUspCarouselBinding(rootView, indicatorContainer, uspViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvUspCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException carrying the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_usp_carousel, parent);
    return bind(parent);
  }
}
