/*
 * Wraps the activity_room_detail layout in a view binding: it inflates the layout, resolves each
 * expected child by ID, and exposes the results as final fields. Most fields are plain views. Two
 * are nested bindings built from included layouts, and four are ViewStub placeholders that callers
 * inflate later. The root view also fills a second field. Both inflate overloads end in bind,
 * which throws on the first missing ID in field order.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.LockableScrollView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;

public final class ActivityRoomDetailBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the given view to that type. It is also stored as
   * rlRootDetail.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BasicIconCV backRoomIconCV;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View gradientView;

  /**
   * A nested binding rather than a View. bind finds the included view by kostPremiumView's ID and
   * passes it to LayoutImageKostPremiumBinding.bind.
   */
  @NonNull
  public final LayoutImageKostPremiumBinding kostPremiumView;

  /**
   * A nested binding like kostPremiumView, created from the view found under layoutContactRoom's
   * ID.
   */
  @NonNull
  public final LayoutContactPropertyBinding layoutContactRoom;

  @NonNull
  public final View lineToolbarView;

  @NonNull
  public final BasicIconCV loveRoomIconCV;

  /**
   * One of four ViewStub fields, with photoReviewViewPager, stubRoomDetail and videoLayout. A
   * ViewStub replaces itself in its parent when inflated, so these fields keep pointing at the
   * detached stub, not at the content it produced.
   */
  @NonNull
  public final ViewStub mainLoadingView;

  @NonNull
  public final ViewStub photoReviewViewPager;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root instead of
   * searching the children.
   */
  @NonNull
  public final RelativeLayout rlRootDetail;

  @NonNull
  public final LockableScrollView roomDetailList;

  @NonNull
  public final ToastCV roomDetailToastCV;

  @NonNull
  public final BasicIconCV shareRoomImageView;

  @NonNull
  public final ViewStub stubRoomDetail;

  @NonNull
  public final Toolbar toolbarDetailRoom;

  @NonNull
  public final TextView toolbarKosNameTextView;

  @NonNull
  public final TextView toolbarKosTypeTextView;

  @NonNull
  public final ViewStub videoLayout;

  public ActivityRoomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BasicIconCV backRoomIconCV, @NonNull View emptyView, @NonNull View gradientView,
      @NonNull LayoutImageKostPremiumBinding kostPremiumView,
      @NonNull LayoutContactPropertyBinding layoutContactRoom, @NonNull View lineToolbarView,
      @NonNull BasicIconCV loveRoomIconCV, @NonNull ViewStub mainLoadingView,
      @NonNull ViewStub photoReviewViewPager, @NonNull RelativeLayout rlRootDetail,
      @NonNull LockableScrollView roomDetailList, @NonNull ToastCV roomDetailToastCV,
      @NonNull BasicIconCV shareRoomImageView, @NonNull ViewStub stubRoomDetail,
      @NonNull Toolbar toolbarDetailRoom, @NonNull TextView toolbarKosNameTextView,
      @NonNull TextView toolbarKosTypeTextView, @NonNull ViewStub videoLayout) {
    this.rootView = rootView;
    this.backRoomIconCV = backRoomIconCV;
    this.emptyView = emptyView;
    this.gradientView = gradientView;
    this.kostPremiumView = kostPremiumView;
    this.layoutContactRoom = layoutContactRoom;
    this.lineToolbarView = lineToolbarView;
    this.loveRoomIconCV = loveRoomIconCV;
    this.mainLoadingView = mainLoadingView;
    this.photoReviewViewPager = photoReviewViewPager;
    this.rlRootDetail = rlRootDetail;
    this.roomDetailList = roomDetailList;
    this.roomDetailToastCV = roomDetailToastCV;
    this.shareRoomImageView = shareRoomImageView;
    this.stubRoomDetail = stubRoomDetail;
    this.toolbarDetailRoom = toolbarDetailRoom;
    this.toolbarKosNameTextView = toolbarKosNameTextView;
    this.toolbarKosTypeTextView = toolbarKosTypeTextView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block, skipping construction, with id left at the ID
    // that failed.
    missingId: {
      id = R.id.backRoomIconCV;
      BasicIconCV backRoomIconCV = ViewBindings.findChildViewById(rootView, id);
      if (backRoomIconCV == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.kostPremiumView;
      // The include is looked up as a plain View first, so a missing include is reported here
      // under kostPremiumView's ID before any nested bind runs.
      View kostPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (kostPremiumView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      LayoutImageKostPremiumBinding binding_kostPremiumView = LayoutImageKostPremiumBinding.bind(kostPremiumView);

      id = R.id.layoutContactRoom;
      View layoutContactRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactRoom == null) {
        break missingId;
      }
      LayoutContactPropertyBinding binding_layoutContactRoom = LayoutContactPropertyBinding.bind(layoutContactRoom);

      id = R.id.lineToolbarView;
      View lineToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbarView == null) {
        break missingId;
      }

      id = R.id.loveRoomIconCV;
      BasicIconCV loveRoomIconCV = ViewBindings.findChildViewById(rootView, id);
      if (loveRoomIconCV == null) {
        break missingId;
      }

      id = R.id.mainLoadingView;
      ViewStub mainLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingView == null) {
        break missingId;
      }

      id = R.id.photoReviewViewPager;
      ViewStub photoReviewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoReviewViewPager == null) {
        break missingId;
      }

      // The root is not searched for among its own children; it is reused through a cast, which
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRootDetail = (RelativeLayout) rootView;

      id = R.id.roomDetailList;
      LockableScrollView roomDetailList = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailList == null) {
        break missingId;
      }

      id = R.id.roomDetailToastCV;
      ToastCV roomDetailToastCV = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailToastCV == null) {
        break missingId;
      }

      id = R.id.shareRoomImageView;
      BasicIconCV shareRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomImageView == null) {
        break missingId;
      }

      id = R.id.stubRoomDetail;
      ViewStub stubRoomDetail = ViewBindings.findChildViewById(rootView, id);
      if (stubRoomDetail == null) {
        break missingId;
      }

      id = R.id.toolbarDetailRoom;
      Toolbar toolbarDetailRoom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailRoom == null) {
        break missingId;
      }

      id = R.id.toolbarKosNameTextView;
      TextView toolbarKosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarKosNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbarKosTypeTextView;
      TextView toolbarKosTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarKosTypeTextView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ViewStub videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlRootDetail, both the same
      // RelativeLayout.
      return new ActivityRoomDetailBinding((RelativeLayout) rootView, backRoomIconCV, emptyView,
          gradientView, binding_kostPremiumView, binding_layoutContactRoom, lineToolbarView,
          loveRoomIconCV, mainLoadingView, photoReviewViewPager, rlRootDetail, roomDetailList,
          roomDetailToastCV, shareRoomImageView, stubRoomDetail, toolbarDetailRoom,
          toolbarKosNameTextView, toolbarKosTypeTextView, videoLayout);
    }
    // Reports only the first ID that failed in field order; for example, if toolbarDetailRoom is
    // absent, the message ends with a name of the form package:id/toolbarDetailRoom and the later
    // fields are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
