/*
 * Binds the content_slide_promo layout, a RelativeLayout root that contains a BasicIconCV, four
 * TextViews and a nested RelativeLayout. inflate builds the layout and hands its root to bind.
 * bind finds six views by id in a fixed order and takes mainPromoContentView from the root itself.
 * It then returns the binding, or throws a NullPointerException naming the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ContentSlidePromoBinding implements ViewBinding {
  /**
   * The root RelativeLayout returned by getRoot; mainPromoContentView refers to the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BasicIconCV backPromoImageView;

  @NonNull
  public final TextView descriptionPromoTextView;

  /**
   * Same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout mainPromoContentView;

  @NonNull
  public final TextView promoTitleToolbarTextView;

  @NonNull
  public final RelativeLayout promoToolbarView;

  @NonNull
  public final TextView titlePromoTextView;

  @NonNull
  public final TextView valueTimePromoTextView;

  /**
   * Stores the views unchecked; bind is the route that ensures they exist in the layout.
   */
  public ContentSlidePromoBinding(@NonNull RelativeLayout rootView,
      @NonNull BasicIconCV backPromoImageView, @NonNull TextView descriptionPromoTextView,
      @NonNull RelativeLayout mainPromoContentView, @NonNull TextView promoTitleToolbarTextView,
      @NonNull RelativeLayout promoToolbarView, @NonNull TextView titlePromoTextView,
      @NonNull TextView valueTimePromoTextView) {
    this.rootView = rootView;
    this.backPromoImageView = backPromoImageView;
    this.descriptionPromoTextView = descriptionPromoTextView;
    this.mainPromoContentView = mainPromoContentView;
    this.promoTitleToolbarTextView = promoTitleToolbarTextView;
    this.promoToolbarView = promoToolbarView;
    this.titlePromoTextView = titlePromoTextView;
    this.valueTimePromoTextView = valueTimePromoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSlidePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSlidePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return this layout's root for bind; when attaching
    // is requested, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_slide_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSlidePromoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out. For example, if backPromoImageView is
    // found but descriptionPromoTextView is not, id holds R.id.descriptionPromoTextView, the error
    // names it, and the four later lookups never run.
    missingId: {
      id = R.id.backPromoImageView;
      BasicIconCV backPromoImageView = ViewBindings.findChildViewById(rootView, id);
      if (backPromoImageView == null) {
        break missingId;
      }

      id = R.id.descriptionPromoTextView;
      TextView descriptionPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPromoTextView == null) {
        break missingId;
      }

      // Cast rather than looked up, because this field is the root and
      // ViewBindings.findChildViewById searches only beneath the root; a non-RelativeLayout root
      // fails with ClassCastException.
      RelativeLayout mainPromoContentView = (RelativeLayout) rootView;

      id = R.id.promoTitleToolbarTextView;
      TextView promoTitleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoTitleToolbarTextView == null) {
        break missingId;
      }

      id = R.id.promoToolbarView;
      RelativeLayout promoToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (promoToolbarView == null) {
        break missingId;
      }

      id = R.id.titlePromoTextView;
      TextView titlePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePromoTextView == null) {
        break missingId;
      }

      id = R.id.valueTimePromoTextView;
      TextView valueTimePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTimePromoTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ContentSlidePromoBinding((RelativeLayout) rootView, backPromoImageView,
          descriptionPromoTextView, mainPromoContentView, promoTitleToolbarTextView, promoToolbarView,
          titlePromoTextView, valueTimePromoTextView);
    }
    // Resolves the id left by the break into a resource name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
