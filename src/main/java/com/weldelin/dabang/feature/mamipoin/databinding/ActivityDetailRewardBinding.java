/*
 * Binds the views of the activity_detail_reward layout to typed final fields. inflate inflates the
 * layout, and bind looks up all 15 child views by id, one after another in field order. It stops
 * at the first id it cannot find and throws a NullPointerException naming it. When every lookup
 * succeeds, the views and the ConstraintLayout root go to the constructor, so a finished binding
 * holds no null view.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.feature.mamipoin.utils.CustomViewPager;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDetailRewardBinding implements ViewBinding {
  /**
   * The root that bind was given; getRoot returns it, and every other field is a view inside it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descRewardTextView;

  @NonNull
  public final ImageView detailRewardBannerImageView;

  @NonNull
  public final View detailRewardButtonLine;

  @NonNull
  public final ToolbarView detailRewardToolbarView;

  @NonNull
  public final LinearLayout detailRewardView;

  @NonNull
  public final CoordinatorLayout detailVoucherCoordinatorView;

  @NonNull
  public final TextView expiredRedeemTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView nameRewardTextView;

  @NonNull
  public final TextView needMorePointTextView;

  @NonNull
  public final CardView notifNeedMorePointView;

  @NonNull
  public final AppCompatButton redeemButton;

  @NonNull
  public final TextView redeemedPointTextView;

  @NonNull
  public final TabLayout tenantTabLayout;

  @NonNull
  public final CustomViewPager tenantViewPager;

  /**
   * Only assigns the given views, without checking them, so bind is where absent views are caught.
   */
  public ActivityDetailRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descRewardTextView, @NonNull ImageView detailRewardBannerImageView,
      @NonNull View detailRewardButtonLine, @NonNull ToolbarView detailRewardToolbarView,
      @NonNull LinearLayout detailRewardView,
      @NonNull CoordinatorLayout detailVoucherCoordinatorView,
      @NonNull TextView expiredRedeemTextView, @NonNull LoadingView loadingView,
      @NonNull TextView nameRewardTextView, @NonNull TextView needMorePointTextView,
      @NonNull CardView notifNeedMorePointView, @NonNull AppCompatButton redeemButton,
      @NonNull TextView redeemedPointTextView, @NonNull TabLayout tenantTabLayout,
      @NonNull CustomViewPager tenantViewPager) {
    this.rootView = rootView;
    this.descRewardTextView = descRewardTextView;
    this.detailRewardBannerImageView = detailRewardBannerImageView;
    this.detailRewardButtonLine = detailRewardButtonLine;
    this.detailRewardToolbarView = detailRewardToolbarView;
    this.detailRewardView = detailRewardView;
    this.detailVoucherCoordinatorView = detailVoucherCoordinatorView;
    this.expiredRedeemTextView = expiredRedeemTextView;
    this.loadingView = loadingView;
    this.nameRewardTextView = nameRewardTextView;
    this.needMorePointTextView = needMorePointTextView;
    this.notifNeedMorePointView = notifNeedMorePointView;
    this.redeemButton = redeemButton;
    this.redeemedPointTextView = redeemedPointTextView;
    this.tenantTabLayout = tenantTabLayout;
    this.tenantViewPager = tenantViewPager;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, which satisfies ViewBinding without a cast
   * at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the root's layout_ attributes then go unused,
   * since no parent exists to build layout params from them.
   */
  @NonNull
  public static ActivityDetailRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it returns the layout root; attaching, when asked, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view already inflated from this layout; it is also the last step of
   * both inflate overloads.
   */
  @NonNull
  public static ActivityDetailRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every failed lookup breaks out of this block to the single error path below; the only normal
    // way out is the return inside.
    missingId: {
      // The id is set before each lookup so that, after a break, it still holds the id of the view
      // that was missing.
      id = R.id.descRewardTextView;
      TextView descRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (descRewardTextView == null) {
        break missingId;
      }

      id = R.id.detailRewardBannerImageView;
      ImageView detailRewardBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailRewardBannerImageView == null) {
        break missingId;
      }

      id = R.id.detailRewardButtonLine;
      View detailRewardButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (detailRewardButtonLine == null) {
        break missingId;
      }

      id = R.id.detailRewardToolbarView;
      ToolbarView detailRewardToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (detailRewardToolbarView == null) {
        break missingId;
      }

      id = R.id.detailRewardView;
      LinearLayout detailRewardView = ViewBindings.findChildViewById(rootView, id);
      if (detailRewardView == null) {
        break missingId;
      }

      id = R.id.detailVoucherCoordinatorView;
      // The generic lookup result is cast to CoordinatorLayout at this assignment; a view of
      // another type under this id throws ClassCastException.
      CoordinatorLayout detailVoucherCoordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherCoordinatorView == null) {
        break missingId;
      }

      id = R.id.expiredRedeemTextView;
      TextView expiredRedeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredRedeemTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nameRewardTextView;
      TextView nameRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameRewardTextView == null) {
        break missingId;
      }

      id = R.id.needMorePointTextView;
      TextView needMorePointTextView = ViewBindings.findChildViewById(rootView, id);
      if (needMorePointTextView == null) {
        break missingId;
      }

      id = R.id.notifNeedMorePointView;
      CardView notifNeedMorePointView = ViewBindings.findChildViewById(rootView, id);
      if (notifNeedMorePointView == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      // Worked case: if only redeemButton is missing, eleven lookups succeed, this twelfth one
      // returns null, and id is left at R.id.redeemButton for the exception message.
      AppCompatButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.redeemedPointTextView;
      TextView redeemedPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointTextView == null) {
        break missingId;
      }

      id = R.id.tenantTabLayout;
      TabLayout tenantTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenantTabLayout == null) {
        break missingId;
      }

      id = R.id.tenantViewPager;
      // The fifteenth and last lookup; only when it succeeds does control reach the return.
      CustomViewPager tenantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tenantViewPager == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even after every lookup succeeded.
      return new ActivityDetailRewardBinding((ConstraintLayout) rootView, descRewardTextView,
          detailRewardBannerImageView, detailRewardButtonLine, detailRewardToolbarView,
          detailRewardView, detailVoucherCoordinatorView, expiredRedeemTextView, loadingView,
          nameRewardTextView, needMorePointTextView, notifNeedMorePointView, redeemButton,
          redeemedPointTextView, tenantTabLayout, tenantViewPager);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message shows the
    // view's name, such as one ending in id/redeemButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
