/*
 * Binds the activity_owner_gold_plus_guide layout, whose root is a FrameLayout. The root holds a
 * LinearLayout, a back BasicIconCV, a MamiPayLoadingView and a title TextView. inflate builds the
 * tree and forwards it to bind, which resolves the four children by id in a fixed order. bind
 * returns a binding only when every child is present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivityOwnerGoldPlusGuideBinding implements ViewBinding {
  /**
   * The root type is FrameLayout here, so getRoot and the cast in bind use that type, unlike the
   * ConstraintLayout roots of the other bindings.
   */
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout goldPlusGuideLinearLayout;

  @NonNull
  public final BasicIconCV iconBackImageView;

  /**
   * In this binding loadingView is a MamiPayLoadingView, while the tenant-data binding uses the
   * same field name for a LoadingView, so code handling one cannot assume the other's type.
   */
  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final TextView titleYourGoldPlusKosText;

  public ActivityOwnerGoldPlusGuideBinding(FrameLayout rootView,
      @NonNull LinearLayout goldPlusGuideLinearLayout, @NonNull BasicIconCV iconBackImageView,
      @NonNull MamiPayLoadingView loadingView, @NonNull TextView titleYourGoldPlusKosText) {
    this.rootView = rootView;
    this.goldPlusGuideLinearLayout = goldPlusGuideLinearLayout;
    this.iconBackImageView = iconBackImageView;
    this.loadingView = loadingView;
    this.titleYourGoldPlusKosText = titleYourGoldPlusKosText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerGoldPlusGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerGoldPlusGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root. Attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_owner_gold_plus_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerGoldPlusGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and stop at the first null. For example, a layout
    // lacking both iconBackImageView and titleYourGoldPlusKosText reports only iconBackImageView.
    missingId: {
      id = R.id.goldPlusGuideLinearLayout;
      LinearLayout goldPlusGuideLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goldPlusGuideLinearLayout == null) {
        break missingId;
      }

      id = R.id.iconBackImageView;
      BasicIconCV iconBackImageView = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (iconBackImageView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = (MamiPayLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titleYourGoldPlusKosText;
      TextView titleYourGoldPlusKosText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleYourGoldPlusKosText == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups succeed. A missing child is therefore
      // reported before a root of another type would raise a ClassCastException.
      return new ActivityOwnerGoldPlusGuideBinding((FrameLayout) rootView,
          goldPlusGuideLinearLayout, iconBackImageView, loadingView, titleYourGoldPlusKosText);
    }
    // Maps the numeric id left in id to its resource name so the exception text identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
