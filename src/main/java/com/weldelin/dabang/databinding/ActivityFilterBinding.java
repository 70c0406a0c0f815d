/*
 * Binds the views of the activity_filter layout to typed fields, including two included
 * sub-layouts that get their own binding objects instead of plain views. inflate builds the layout
 * and passes its root to bind. bind resolves each required child in order and hands the two
 * included roots to FilterAdsApartmentBinding.bind and FilterAdsKostBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find. The instance only keeps the references
 * it was given.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

/**
 * Immutable holder whose final fields are set once in the constructor; getRoot returns the
 * RelativeLayout the layout was inflated into or bound from.
 */
public final class ActivityFilterBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView confirmFilterTextView;

  /**
   * Holds the binding object built from the included apartment filter view, not the view itself.
   */
  @NonNull
  public final FilterAdsApartmentBinding filterAdsApartment;

  /**
   * Named filterAdsKos after its view id, while its type is FilterAdsKostBinding.
   */
  @NonNull
  public final FilterAdsKostBinding filterAdsKos;

  @NonNull
  public final LinearLayout filterToolbarView;

  /**
   * Bound from R.id.ll_toolbottom; the field drops the underscore, so searching the layout for the
   * field name will not find the id.
   */
  @NonNull
  public final LinearLayout llToolbottom;

  @NonNull
  public final LoadingView loadingFilterView;

  @NonNull
  public final ScrollView mainFilterScrollView;

  @NonNull
  public final TextView resetFilterTextView;

  @NonNull
  public final TextView titleFilterToolbarTextView;

  public ActivityFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmFilterTextView,
      @NonNull FilterAdsApartmentBinding filterAdsApartment,
      @NonNull FilterAdsKostBinding filterAdsKos, @NonNull LinearLayout filterToolbarView,
      @NonNull LinearLayout llToolbottom, @NonNull LoadingView loadingFilterView,
      @NonNull ScrollView mainFilterScrollView, @NonNull TextView resetFilterTextView,
      @NonNull TextView titleFilterToolbarTextView) {
    this.rootView = rootView;
    this.confirmFilterTextView = confirmFilterTextView;
    this.filterAdsApartment = filterAdsApartment;
    this.filterAdsKos = filterAdsKos;
    this.filterToolbarView = filterToolbarView;
    this.llToolbottom = llToolbottom;
    this.loadingFilterView = loadingFilterView;
    this.mainFilterScrollView = mainFilterScrollView;
    this.resetFilterTextView = resetFilterTextView;
    this.titleFilterToolbarTextView = titleFilterToolbarTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent.
    // Attaching, when asked for, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirmFilterTextView;
      TextView confirmFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmFilterTextView == null) {
        break missingId;
      }

      id = R.id.filterAdsApartment;
      // Looked up as a plain View because only the nested binding uses it. The null check still
      // applies, so a missing include reports R.id.filterAdsApartment.
      View filterAdsApartment = ViewBindings.findChildViewById(rootView, id);
      if (filterAdsApartment == null) {
        break missingId;
      }
      // The included view becomes the root of a nested bind, and the constructor receives the
      // resulting binding, not the view.
      FilterAdsApartmentBinding binding_filterAdsApartment = FilterAdsApartmentBinding.bind(filterAdsApartment);

      id = R.id.filterAdsKos;
      View filterAdsKos = ViewBindings.findChildViewById(rootView, id);
      if (filterAdsKos == null) {
        break missingId;
      }
      // Same two-step handling as the apartment include: check the view, then wrap it in its own
      // binding class.
      FilterAdsKostBinding binding_filterAdsKos = FilterAdsKostBinding.bind(filterAdsKos);

      id = R.id.filterToolbarView;
      LinearLayout filterToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbarView == null) {
        break missingId;
      }

      id = R.id.ll_toolbottom;
      LinearLayout llToolbottom = ViewBindings.findChildViewById(rootView, id);
      if (llToolbottom == null) {
        break missingId;
      }

      id = R.id.loadingFilterView;
      LoadingView loadingFilterView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFilterView == null) {
        break missingId;
      }

      id = R.id.mainFilterScrollView;
      ScrollView mainFilterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterScrollView == null) {
        break missingId;
      }

      id = R.id.resetFilterTextView;
      TextView resetFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterTextView == null) {
        break missingId;
      }

      id = R.id.titleFilterToolbarTextView;
      TextView titleFilterToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFilterToolbarTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast to RelativeLayout here, so a root
      // of another type fails with ClassCastException only after every child was found.
      return new ActivityFilterBinding((RelativeLayout) rootView, confirmFilterTextView,
          binding_filterAdsApartment, binding_filterAdsKos, filterToolbarView, llToolbottom,
          loadingFilterView, mainFilterScrollView, resetFilterTextView, titleFilterToolbarTextView);
    }
    // id holds the lookup that broke out, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
