/*
 * Holds direct references to every view in the activity_detail_property layout, so callers need no
 * repeated findViewById lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind resolves each required child by ID and stops at the
 * first one that is absent; when all are present it hands them to the constructor. The resulting
 * object never changes: every field is final and set once, and getRoot exposes the scroll
 * container at the top of the tree.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.dormelor.pay.R;

public final class ActivityDetailPropertyBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed root to this type, so a layout whose root is
   * another class fails with ClassCastException at the last step of bind, not with the
   * missing-view message.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView iconBookingImageView;

  @NonNull
  public final ImageView iconUpdateRoomImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelBookingListTextView;

  @NonNull
  public final TextView labelBookingListTotalTextView;

  @NonNull
  public final TextView labelBookingTextView;

  @NonNull
  public final TextView labelUpdateRoomAvailableTextView;

  @NonNull
  public final TextView labelUpdateRoomTextView;

  /**
   * Declared as plain View, so bind accepts any view class under this ID without narrowing it to a
   * specific widget.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final TextView namePropertyTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton requestBookingButton;

  @NonNull
  public final TextView statusWaitingTextView;

  @NonNull
  public final RelativeLayout viewMamiPay;

  @NonNull
  public final RelativeLayout viewUpdatePrice;

  /**
   * Only stores the references and does no lookups or null checks of its own. A caller building an
   * instance directly must supply views from one tree; bind guarantees that every argument is
   * non-null.
   */
  public ActivityDetailPropertyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImageView, @NonNull CardView card,
      @NonNull ImageView iconBookingImageView, @NonNull ImageView iconUpdateRoomImageView,
      @NonNull ImageView imageView, @NonNull TextView labelBookingListTextView,
      @NonNull TextView labelBookingListTotalTextView, @NonNull TextView labelBookingTextView,
      @NonNull TextView labelUpdateRoomAvailableTextView,
      @NonNull TextView labelUpdateRoomTextView, @NonNull View lineView,
      @NonNull MamiPayLoadingView loadingView, @NonNull TextView namePropertyTextView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton requestBookingButton,
      @NonNull TextView statusWaitingTextView, @NonNull RelativeLayout viewMamiPay,
      @NonNull RelativeLayout viewUpdatePrice) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.card = card;
    this.iconBookingImageView = iconBookingImageView;
    this.iconUpdateRoomImageView = iconUpdateRoomImageView;
    this.imageView = imageView;
    this.labelBookingListTextView = labelBookingListTextView;
    this.labelBookingListTotalTextView = labelBookingListTotalTextView;
    this.labelBookingTextView = labelBookingTextView;
    this.labelUpdateRoomAvailableTextView = labelUpdateRoomAvailableTextView;
    this.labelUpdateRoomTextView = labelUpdateRoomTextView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.namePropertyTextView = namePropertyTextView;
    this.progressBar = progressBar;
    this.requestBookingButton = requestBookingButton;
    this.statusWaitingTextView = statusWaitingTextView;
    this.viewMamiPay = viewMamiPay;
    this.viewUpdatePrice = viewUpdatePrice;
  }

  /**
   * Returns the same object that was passed to bind, typed as its concrete container class.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated tree gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static ActivityDetailPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityDetailPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attaching is requested. Inflating with attach
    // set to true would return the parent instead of the new root, and bind needs the layout's own
    // root. Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_detail_property, parent, false);
    // Attaching by hand after inflation places the view in the parent as an attached inflate
    // would, while keeping the reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPropertyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break out of the labeled block it
    // still names the view that was not found.
    int id;
    // Every lookup below follows the same pattern: set id, search under rootView, and leave the
    // block on null. Lookups run in field order, so only the first missing view is reported; for
    // example, if both card and lineView are absent, the error names card.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iconBookingImageView;
      ImageView iconBookingImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconBookingImageView == null) {
        break missingId;
      }

      id = R.id.iconUpdateRoomImageView;
      ImageView iconUpdateRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconUpdateRoomImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelBookingListTextView;
      TextView labelBookingListTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelBookingListTextView == null) {
        break missingId;
      }

      id = R.id.labelBookingListTotalTextView;
      TextView labelBookingListTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelBookingListTotalTextView == null) {
        break missingId;
      }

      id = R.id.labelBookingTextView;
      TextView labelBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelBookingTextView == null) {
        break missingId;
      }

      id = R.id.labelUpdateRoomAvailableTextView;
      TextView labelUpdateRoomAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdateRoomAvailableTextView == null) {
        break missingId;
      }

      id = R.id.labelUpdateRoomTextView;
      TextView labelUpdateRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdateRoomTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.namePropertyTextView;
      TextView namePropertyTextView = ViewBindings.findChildViewById(rootView, id);
      if (namePropertyTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requestBookingButton;
      AppCompatButton requestBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (requestBookingButton == null) {
        break missingId;
      }

      id = R.id.statusWaitingTextView;
      TextView statusWaitingTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusWaitingTextView == null) {
        break missingId;
      }

      id = R.id.viewMamiPay;
      RelativeLayout viewMamiPay = ViewBindings.findChildViewById(rootView, id);
      if (viewMamiPay == null) {
        break missingId;
      }

      id = R.id.viewUpdatePrice;
      RelativeLayout viewUpdatePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdatePrice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their view; everything is passed in the same
      // order as the constructor parameters.
      return new ActivityDetailPropertyBinding((NestedScrollView) rootView, backImageView, card,
          iconBookingImageView, iconUpdateRoomImageView, imageView, labelBookingListTextView,
          labelBookingListTotalTextView, labelBookingTextView, labelUpdateRoomAvailableTextView,
          labelUpdateRoomTextView, lineView, loadingView, namePropertyTextView, progressBar,
          requestBookingButton, statusWaitingTextView, viewMamiPay, viewUpdatePrice);
    }
    // Turns the numeric ID left from the failed lookup into its full resource name, of the form
    // package:id/entry, so the message is readable. For example, a missing card gives a name
    // ending in id/card.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so a caller catching by type must expect
    // that class rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
