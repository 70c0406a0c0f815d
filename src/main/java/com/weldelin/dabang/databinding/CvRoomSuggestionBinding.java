/*
 * Gives typed access to the eleven required child views of the room suggestion layout, each
 * resolved once by id. inflate adds the layout's views into a parent the caller supplies, then
 * passes that parent to bind. bind looks up each child in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The constructor only stores what it is
 * given, so the guarantee that every field is a view of this layout comes from bind.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class CvRoomSuggestionBinding implements ViewBinding {
  /**
   * The view every field was resolved under; after inflate it is the caller's parent container
   * itself, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  /**
   * The three Barrier fields are ConstraintLayout helpers, yet bind requires them just like the
   * visible views, so dropping one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier facilitiesBarrier;

  @NonNull
  public final HorizontalScrollView facilityHorizontalScrollView;

  @NonNull
  public final LinearLayout facilityLinearLayout;

  @NonNull
  public final LabelCV genderLabelCV;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final RoundedImageView primeImageView;

  @NonNull
  public final RoundedImageView roomImageView;

  @NonNull
  public final TextView roomPriceTextView;

  @NonNull
  public final TextView roomSubtitleTextView;

  @NonNull
  public final TextView roomTitleTextView;

  @NonNull
  public final Barrier titleBarrier;

  public CvRoomSuggestionBinding(@NonNull View rootView, @NonNull Barrier facilitiesBarrier,
      @NonNull HorizontalScrollView facilityHorizontalScrollView,
      @NonNull LinearLayout facilityLinearLayout, @NonNull LabelCV genderLabelCV,
      @NonNull Barrier priceBarrier, @NonNull RoundedImageView primeImageView,
      @NonNull RoundedImageView roomImageView, @NonNull TextView roomPriceTextView,
      @NonNull TextView roomSubtitleTextView, @NonNull TextView roomTitleTextView,
      @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.facilitiesBarrier = facilitiesBarrier;
    this.facilityHorizontalScrollView = facilityHorizontalScrollView;
    this.facilityLinearLayout = facilityLinearLayout;
    this.genderLabelCV = genderLabelCV;
    this.priceBarrier = priceBarrier;
    this.primeImageView = primeImageView;
    this.roomImageView = roomImageView;
    this.roomPriceTextView = roomPriceTextView;
    this.roomSubtitleTextView = roomSubtitleTextView;
    this.roomTitleTextView = roomTitleTextView;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvRoomSuggestionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Lookups stop at the first null, so if facilitiesBarrier and titleBarrier are both absent,
      // only facilitiesBarrier is reported.
      id = R.id.facilitiesBarrier;
      Barrier facilitiesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesBarrier == null) {
        break missingId;
      }

      id = R.id.facilityHorizontalScrollView;
      HorizontalScrollView facilityHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (facilityHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.facilityLinearLayout;
      LinearLayout facilityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityLinearLayout == null) {
        break missingId;
      }

      id = R.id.genderLabelCV;
      LabelCV genderLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelCV == null) {
        break missingId;
      }

      id = R.id.priceBarrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.primeImageView;
      RoundedImageView primeImageView = ViewBindings.findChildViewById(rootView, id);
      if (primeImageView == null) {
        break missingId;
      }

      id = R.id.roomImageView;
      RoundedImageView roomImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomImageView == null) {
        break missingId;
      }

      id = R.id.roomPriceTextView;
      TextView roomPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceTextView == null) {
        break missingId;
      }

      id = R.id.roomSubtitleTextView;
      TextView roomSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.roomTitleTextView;
      TextView roomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      return new CvRoomSuggestionBinding(rootView, facilitiesBarrier, facilityHorizontalScrollView,
          facilityLinearLayout, genderLabelCV, priceBarrier, primeImageView, roomImageView,
          roomPriceTextView, roomSubtitleTextView, roomTitleTextView, titleBarrier);
    }
    // getResourceName gives the qualified form of the id, so a missing priceBarrier is reported
    // with a name ending in ":id/priceBarrier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvRoomSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An annotation alone does not stop a null argument, so this check fails fast with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated views to parent. Its return value
    // is unused because bind then searches parent, which must now hold every required id.
    inflater.inflate(R.layout.cv_room_suggestion, parent);
    return bind(parent);
  }
}
