/*
 * Gives typed, named access to the views of the user profile fragment layout, so callers read
 * fields instead of looking views up by ID. The inflate overloads build the view tree from
 * R.layout.fragment_user_profile, attach it to a parent only when asked, and pass the root to
 * bind. Bind finds each child view under that root and hands them, with the root cast to
 * RelativeLayout, to the constructor. A binding is created only when every child is found;
 * otherwise bind throws a NullPointerException naming the first absent ID, and the final fields
 * never change after construction.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.core.ui.components.HeaderProfileCV;
import com.weldelin.dabang.feature.mamipoin.ui.views.LevelAndPoinCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; every other field refers to a view that
   * bind found beneath it.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookingHistoryView;

  @NonNull
  public final ConstraintLayout bookingView;

  @NonNull
  public final CardView countReminderPaymentCardView;

  @NonNull
  public final TextView countReminderPaymentTextView;

  @NonNull
  public final CardView countRemindermyVoucherCardView;

  @NonNull
  public final TextView countRemindermyVoucherTextView;

  @NonNull
  public final ImageView dotRedAccountImageView;

  @NonNull
  public final HeaderProfileCV headerProfileView;

  @NonNull
  public final LinearLayout helpView;

  @NonNull
  public final BasicIconCV historyBookingImageView;

  @NonNull
  public final TextView historyBookingTextView;

  @NonNull
  public final TextView infoPointTextView;

  @NonNull
  public final BasicIconCV kosHistoryImageView;

  @NonNull
  public final TextView kosHistoryTextView;

  @NonNull
  public final LevelAndPoinCV levelAndPoinCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout logoutView;

  @NonNull
  public final BasicIconCV mamiPoinIconView;

  @NonNull
  public final TextView mamiPoinTenantTextView;

  @NonNull
  public final ConstraintLayout mamiPoinTenantView;

  @NonNull
  public final LinearLayout menuServiceView;

  @NonNull
  public final BasicIconCV myVoucherImageView;

  @NonNull
  public final TextView myVoucherTextView;

  @NonNull
  public final ConstraintLayout myVoucherView;

  @NonNull
  public final LinearLayout privacyPolicyView;

  @NonNull
  public final ScrollView profileUserScrollView;

  @NonNull
  public final LinearLayout settingView;

  @NonNull
  public final LinearLayout termConditionView;

  @NonNull
  public final BasicIconCV transactionHistoryImageView;

  @NonNull
  public final TextView transactionHistoryTextView;

  @NonNull
  public final LinearLayout transactionHistoryView;

  @NonNull
  public final SwipeRefreshLayout userProfileSwipeRefresh;

  @NonNull
  public final LinearLayout verificationView;

  @NonNull
  public final TextView verifiedStatusTextView;

  /**
   * Only stores the references it is given and does no lookup or checking, so callers normally
   * reach it through bind, which supplies views that were all found under the given root.
   */
  public FragmentUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookingHistoryView, @NonNull ConstraintLayout bookingView,
      @NonNull CardView countReminderPaymentCardView,
      @NonNull TextView countReminderPaymentTextView,
      @NonNull CardView countRemindermyVoucherCardView,
      @NonNull TextView countRemindermyVoucherTextView, @NonNull ImageView dotRedAccountImageView,
      @NonNull HeaderProfileCV headerProfileView, @NonNull LinearLayout helpView,
      @NonNull BasicIconCV historyBookingImageView, @NonNull TextView historyBookingTextView,
      @NonNull TextView infoPointTextView, @NonNull BasicIconCV kosHistoryImageView,
      @NonNull TextView kosHistoryTextView, @NonNull LevelAndPoinCV levelAndPoinCV,
      @NonNull LoadingView loadingView, @NonNull LinearLayout logoutView,
      @NonNull BasicIconCV mamiPoinIconView, @NonNull TextView mamiPoinTenantTextView,
      @NonNull ConstraintLayout mamiPoinTenantView, @NonNull LinearLayout menuServiceView,
      @NonNull BasicIconCV myVoucherImageView, @NonNull TextView myVoucherTextView,
      @NonNull ConstraintLayout myVoucherView, @NonNull LinearLayout privacyPolicyView,
      @NonNull ScrollView profileUserScrollView, @NonNull LinearLayout settingView,
      @NonNull LinearLayout termConditionView, @NonNull BasicIconCV transactionHistoryImageView,
      @NonNull TextView transactionHistoryTextView, @NonNull LinearLayout transactionHistoryView,
      @NonNull SwipeRefreshLayout userProfileSwipeRefresh,
      @NonNull LinearLayout verificationView, @NonNull TextView verifiedStatusTextView) {
    // All fields are final, so each binding keeps these exact view instances for its whole
    // lifetime.
    this.rootView = rootView;
    this.bookingHistoryView = bookingHistoryView;
    this.bookingView = bookingView;
    this.countReminderPaymentCardView = countReminderPaymentCardView;
    this.countReminderPaymentTextView = countReminderPaymentTextView;
    this.countRemindermyVoucherCardView = countRemindermyVoucherCardView;
    this.countRemindermyVoucherTextView = countRemindermyVoucherTextView;
    this.dotRedAccountImageView = dotRedAccountImageView;
    this.headerProfileView = headerProfileView;
    this.helpView = helpView;
    this.historyBookingImageView = historyBookingImageView;
    this.historyBookingTextView = historyBookingTextView;
    this.infoPointTextView = infoPointTextView;
    this.kosHistoryImageView = kosHistoryImageView;
    this.kosHistoryTextView = kosHistoryTextView;
    this.levelAndPoinCV = levelAndPoinCV;
    this.loadingView = loadingView;
    this.logoutView = logoutView;
    this.mamiPoinIconView = mamiPoinIconView;
    this.mamiPoinTenantTextView = mamiPoinTenantTextView;
    this.mamiPoinTenantView = mamiPoinTenantView;
    this.menuServiceView = menuServiceView;
    this.myVoucherImageView = myVoucherImageView;
    this.myVoucherTextView = myVoucherTextView;
    this.myVoucherView = myVoucherView;
    this.privacyPolicyView = privacyPolicyView;
    this.profileUserScrollView = profileUserScrollView;
    this.settingView = settingView;
    this.termConditionView = termConditionView;
    this.transactionHistoryImageView = transactionHistoryImageView;
    this.transactionHistoryTextView = transactionHistoryTextView;
    this.transactionHistoryView = transactionHistoryView;
    this.userProfileSwipeRefresh = userProfileSwipeRefresh;
    this.verificationView = verificationView;
    this.verifiedStatusTextView = verifiedStatusTextView;
  }

  /**
   * Returns the stored root view; every call yields the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because the third argument is false. A given parent only
    // supplies layout parameters for the root, and attaching is done separately below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a RelativeLayout and
   * every required ID exists beneath it.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it with id
    // still set; control cannot fall out of the block's end normally, because the block ends in a
    // return.
    missingId: {
      // The ID is stored in id before each lookup, so on a break the message names exactly the
      // view that failed. For example, if helpView alone is absent, every earlier lookup succeeds
      // and the message names helpView.
      id = R.id.bookingHistoryView;
      // findChildViewById searches the subtrees of the root's children in order, not the root
      // itself, and returns the first match, so with duplicate IDs the earliest in child order
      // wins. The cast runs before the null check: null passes through it, but a view of another
      // type throws ClassCastException instead of reaching the missing-view message.
      LinearLayout bookingHistoryView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryView == null) {
        break missingId;
      }

      id = R.id.bookingView;
      ConstraintLayout bookingView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookingView == null) {
        break missingId;
      }

      id = R.id.countReminderPaymentCardView;
      CardView countReminderPaymentCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (countReminderPaymentCardView == null) {
        break missingId;
      }

      id = R.id.countReminderPaymentTextView;
      TextView countReminderPaymentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countReminderPaymentTextView == null) {
        break missingId;
      }

      id = R.id.countRemindermyVoucherCardView;
      CardView countRemindermyVoucherCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (countRemindermyVoucherCardView == null) {
        break missingId;
      }

      id = R.id.countRemindermyVoucherTextView;
      TextView countRemindermyVoucherTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countRemindermyVoucherTextView == null) {
        break missingId;
      }

      id = R.id.dotRedAccountImageView;
      ImageView dotRedAccountImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dotRedAccountImageView == null) {
        break missingId;
      }

      id = R.id.headerProfileView;
      // Custom view classes are matched the same way; the view found under this ID must be a
      // HeaderProfileCV or a subclass of it.
      HeaderProfileCV headerProfileView = (HeaderProfileCV) ViewBindings.findChildViewById(rootView, id);
      if (headerProfileView == null) {
        break missingId;
      }

      id = R.id.helpView;
      LinearLayout helpView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.historyBookingImageView;
      BasicIconCV historyBookingImageView = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (historyBookingImageView == null) {
        break missingId;
      }

      id = R.id.historyBookingTextView;
      TextView historyBookingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyBookingTextView == null) {
        break missingId;
      }

      id = R.id.infoPointTextView;
      TextView infoPointTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoPointTextView == null) {
        break missingId;
      }

      id = R.id.kosHistoryImageView;
      BasicIconCV kosHistoryImageView = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (kosHistoryImageView == null) {
        break missingId;
      }

      id = R.id.kosHistoryTextView;
      TextView kosHistoryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kosHistoryTextView == null) {
        break missingId;
      }

      id = R.id.levelAndPoinCV;
      LevelAndPoinCV levelAndPoinCV = (LevelAndPoinCV) ViewBindings.findChildViewById(rootView, id);
      if (levelAndPoinCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Every view bound here is required, so a layout variant that leaves out this loading view
      // makes bind fail.
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.logoutView;
      LinearLayout logoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.mamiPoinIconView;
      BasicIconCV mamiPoinIconView = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (mamiPoinIconView == null) {
        break missingId;
      }

      id = R.id.mamiPoinTenantTextView;
      TextView mamiPoinTenantTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mamiPoinTenantTextView == null) {
        break missingId;
      }

      id = R.id.mamiPoinTenantView;
      ConstraintLayout mamiPoinTenantView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mamiPoinTenantView == null) {
        break missingId;
      }

      id = R.id.menuServiceView;
      LinearLayout menuServiceView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuServiceView == null) {
        break missingId;
      }

      id = R.id.myVoucherImageView;
      BasicIconCV myVoucherImageView = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (myVoucherImageView == null) {
        break missingId;
      }

      id = R.id.myVoucherTextView;
      TextView myVoucherTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myVoucherTextView == null) {
        break missingId;
      }

      id = R.id.myVoucherView;
      ConstraintLayout myVoucherView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myVoucherView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyView;
      LinearLayout privacyPolicyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = R.id.profileUserScrollView;
      // Depth does not matter: a view anywhere inside a child's subtree is found from the outer
      // root, whether or not it sits inside this scroll view.
      ScrollView profileUserScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (profileUserScrollView == null) {
        break missingId;
      }

      id = R.id.settingView;
      LinearLayout settingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.termConditionView;
      LinearLayout termConditionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termConditionView == null) {
        break missingId;
      }

      id = R.id.transactionHistoryImageView;
      BasicIconCV transactionHistoryImageView = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryImageView == null) {
        break missingId;
      }

      id = R.id.transactionHistoryTextView;
      TextView transactionHistoryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryTextView == null) {
        break missingId;
      }

      id = R.id.transactionHistoryView;
      LinearLayout transactionHistoryView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryView == null) {
        break missingId;
      }

      id = R.id.userProfileSwipeRefresh;
      // There are no optional bindings in this class, so removing any of these IDs from the layout
      // makes every bind call throw.
      SwipeRefreshLayout userProfileSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (userProfileSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.verificationView;
      LinearLayout verificationView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (verificationView == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found.
      id = R.id.verifiedStatusTextView;
      TextView verifiedStatusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifiedStatusTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of the wrong type
      // surfaces as a ClassCastException rather than a missing-view error.
      return new FragmentUserProfileBinding((RelativeLayout) rootView, bookingHistoryView,
          bookingView, countReminderPaymentCardView, countReminderPaymentTextView,
          countRemindermyVoucherCardView, countRemindermyVoucherTextView, dotRedAccountImageView,
          headerProfileView, helpView, historyBookingImageView, historyBookingTextView,
          infoPointTextView, kosHistoryImageView, kosHistoryTextView, levelAndPoinCV, loadingView,
          logoutView, mamiPoinIconView, mamiPoinTenantTextView, mamiPoinTenantView,
          menuServiceView, myVoucherImageView, myVoucherTextView, myVoucherView, privacyPolicyView,
          profileUserScrollView, settingView, termConditionView, transactionHistoryImageView,
          transactionHistoryTextView, transactionHistoryView, userProfileSwipeRefresh,
          verificationView, verifiedStatusTextView);
    }
    // Reached only through a break, so id holds the ID of the failed lookup. getResourceName turns
    // it into a package:type/entry string, and throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by that name, so a missing helpView yields a
    // message ending in id/helpView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
