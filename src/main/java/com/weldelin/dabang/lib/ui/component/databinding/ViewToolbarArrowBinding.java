/*
 * Binds the view_toolbar_arrow layout, whose root RelativeLayout holds fourteen required
 * descendant views: seven TextViews, two BasicIconCVs, an AvatarCV, an AppCompatImageView, a
 * nested RelativeLayout, a LinearLayout and a plain View. The inflate overloads inflate that
 * layout and hand its root to bind. bind searches for each child by id in the order of the
 * constructor's parameters and constructs the binding only when every one is present. The root is
 * exposed twice, as rootView and as toolbarView, and both point at the same object. A missing
 * child ends bind with a NullPointerException that names the first id that failed.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ViewToolbarArrowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actionToolbarTextView;

  @NonNull
  public final BasicIconCV backImageView;

  /**
   * Found by id beneath the root, so unlike toolbarView it is a descendant RelativeLayout, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout baseToolbarView;

  @NonNull
  public final TextView centerTitleToolbarTextView;

  @NonNull
  public final BasicIconCV closeImageView;

  @NonNull
  public final TextView firstTitleTextView;

  @NonNull
  public final TextView leftTitleTextView;

  @NonNull
  public final TextView leftTitleToolbarTextView;

  @NonNull
  public final AppCompatImageView moreImageView;

  @NonNull
  public final AvatarCV photoToolbarImageView;

  @NonNull
  public final TextView secondTitleTextView;

  @NonNull
  public final TextView titleToolbarTextView;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View toolbarLineView;

  @NonNull
  public final LinearLayout toolbarTitleView;

  /**
   * Same object as rootView; bind fills it with a second cast of the root.
   */
  @NonNull
  public final RelativeLayout toolbarView;

  public ViewToolbarArrowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionToolbarTextView, @NonNull BasicIconCV backImageView,
      @NonNull RelativeLayout baseToolbarView, @NonNull TextView centerTitleToolbarTextView,
      @NonNull BasicIconCV closeImageView, @NonNull TextView firstTitleTextView,
      @NonNull TextView leftTitleTextView, @NonNull TextView leftTitleToolbarTextView,
      @NonNull AppCompatImageView moreImageView, @NonNull AvatarCV photoToolbarImageView,
      @NonNull TextView secondTitleTextView, @NonNull TextView titleToolbarTextView,
      @NonNull View toolbarLineView, @NonNull LinearLayout toolbarTitleView,
      @NonNull RelativeLayout toolbarView) {
    this.rootView = rootView;
    this.actionToolbarTextView = actionToolbarTextView;
    this.backImageView = backImageView;
    this.baseToolbarView = baseToolbarView;
    this.centerTitleToolbarTextView = centerTitleToolbarTextView;
    this.closeImageView = closeImageView;
    this.firstTitleTextView = firstTitleTextView;
    this.leftTitleTextView = leftTitleTextView;
    this.leftTitleToolbarTextView = leftTitleToolbarTextView;
    this.moreImageView = moreImageView;
    this.photoToolbarImageView = photoToolbarImageView;
    this.secondTitleTextView = secondTitleTextView;
    this.titleToolbarTextView = titleToolbarTextView;
    this.toolbarLineView = toolbarLineView;
    this.toolbarTitleView = toolbarTitleView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches below, so parent supplies layout params either way;
    // attachToParent true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.view_toolbar_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarArrowBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id set.
    int id;
    // The lookups run in constructor order, so when several views are absent the earliest check
    // decides the message. With both closeImageView and moreImageView missing, the block exits at
    // closeImageView.
    missingId: {
      id = R.id.actionToolbarTextView;
      // Assigning the generic lookup result to a TextView casts it, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      TextView actionToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      BasicIconCV backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.baseToolbarView;
      RelativeLayout baseToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarView == null) {
        break missingId;
      }

      id = R.id.centerTitleToolbarTextView;
      TextView centerTitleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleToolbarTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      BasicIconCV closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.firstTitleTextView;
      TextView firstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleTextView == null) {
        break missingId;
      }

      id = R.id.leftTitleTextView;
      TextView leftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleTextView == null) {
        break missingId;
      }

      id = R.id.leftTitleToolbarTextView;
      TextView leftTitleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleToolbarTextView == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      AppCompatImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.photoToolbarImageView;
      AvatarCV photoToolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoToolbarImageView == null) {
        break missingId;
      }

      id = R.id.secondTitleTextView;
      TextView secondTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleToolbarTextView;
      TextView titleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLineView;
      View toolbarLineView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLineView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleView;
      LinearLayout toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      // This cast runs only after all fourteen lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException only when no child is missing.
      RelativeLayout toolbarView = (RelativeLayout) rootView;

      return new ViewToolbarArrowBinding((RelativeLayout) rootView, actionToolbarTextView,
          backImageView, baseToolbarView, centerTitleToolbarTextView, closeImageView,
          firstTitleTextView, leftTitleTextView, leftTitleToolbarTextView, moreImageView,
          photoToolbarImageView, secondTitleTextView, titleToolbarTextView, toolbarLineView,
          toolbarTitleView, toolbarView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
