/*
 * Binds the controls of the view_cancel_booking layout, which has a RelativeLayout root, to final
 * fields. These are a close image, an info container, two button views, an EditText, a
 * RecyclerView and two title TextViews. inflate creates the tree and passes the root to bind. bind
 * takes the root itself as cancelView and resolves the other eight children by id in a fixed
 * order. The first missing child aborts with an exception naming it, so a binding exists only once
 * every reference has been found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class ViewCancelBookingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * When built through bind this is the same object as rootView, so changes through either field
   * affect one view.
   */
  @NonNull
  public final RelativeLayout cancelView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final MamiButtonView noCancelButton;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final TextView titleConditionTextView;

  @NonNull
  public final TextView titleReasonTextView;

  @NonNull
  public final MamiButtonView toggleYesCancelButton;

  /**
   * Stores the arguments as given; only bind guarantees that cancelView and rootView coincide and
   * that the other eight are non-null.
   */
  public ViewCancelBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancelView, @NonNull AppCompatImageView closeImageView,
      @NonNull LinearLayout infoView, @NonNull MamiButtonView noCancelButton,
      @NonNull EditText reasonEditText, @NonNull RecyclerView reasonRecyclerView,
      @NonNull TextView titleConditionTextView, @NonNull TextView titleReasonTextView,
      @NonNull MamiButtonView toggleYesCancelButton) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.closeImageView = closeImageView;
    this.infoView = infoView;
    this.noCancelButton = noCancelButton;
    this.reasonEditText = reasonEditText;
    this.reasonRecyclerView = reasonRecyclerView;
    this.titleConditionTextView = titleConditionTextView;
    this.titleReasonTextView = titleReasonTextView;
    this.toggleYesCancelButton = toggleYesCancelButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached here. When
    // attachToParent is true the next step adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cancel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the cancel view
      RelativeLayout cancelView = (RelativeLayout) rootView;

      // id is first assigned here, so every break below leaves it holding a real lookup id for the
      // error path.
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.noCancelButton;
      MamiButtonView noCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (noCancelButton == null) {
        break missingId;
      }

      id = R.id.reasonEditText;
      EditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.reasonRecyclerView;
      RecyclerView reasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleConditionTextView;
      TextView titleConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleConditionTextView == null) {
        break missingId;
      }

      id = R.id.titleReasonTextView;
      TextView titleReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleReasonTextView == null) {
        break missingId;
      }

      id = R.id.toggleYesCancelButton;
      MamiButtonView toggleYesCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleYesCancelButton == null) {
        break missingId;
      }

      // rootView and cancelView are passed as the same object, cast to the same type.
      return new ViewCancelBookingBinding((RelativeLayout) rootView, cancelView, closeImageView,
          infoView, noCancelButton, reasonEditText, reasonRecyclerView, titleConditionTextView,
          titleReasonTextView, toggleYesCancelButton);
    }
    // getResourceName turns the remaining id into its full name, so the message points at the
    // exact child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
