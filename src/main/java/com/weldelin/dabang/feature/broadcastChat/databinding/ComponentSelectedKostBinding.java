/*
 * Holds typed references to the views of a selected-kost panel: a root view and nine children,
 * including a ButtonCV, two LabelCV labels, a RoundedImageView and several TextViews over a
 * ConstraintLayout background. inflate attaches the panel layout's views to the given parent and
 * then binds on that parent, so the parent is stored as rootView and returned by getRoot. bind
 * looks up every child by id in a fixed order. It throws a NullPointerException carrying the
 * resource name of the first missing one, so a binding from bind or inflate never holds a null
 * child.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ComponentSelectedKostBinding implements ViewBinding {
  /**
   * This is the view that bind searched. When created through inflate, it is the caller's parent
   * rather than a view from the panel layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV changeKostButtonCV;

  @NonNull
  public final LabelCV genderLabelCV;

  @NonNull
  public final RoundedImageView kostImageView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final TextView msgSelectKostTextView;

  @NonNull
  public final LabelCV roomAvailableLabelCV;

  @NonNull
  public final TextView roomTypeTextView;

  @NonNull
  public final ConstraintLayout selectedKostBgView;

  @NonNull
  public final TextView titleSelectKostTextView;

  /**
   * Stores the ten references as given. Null checks happen only in bind, not here.
   */
  public ComponentSelectedKostBinding(@NonNull View rootView,
      @NonNull ButtonCV changeKostButtonCV, @NonNull LabelCV genderLabelCV,
      @NonNull RoundedImageView kostImageView, @NonNull TextView kostNameTextView,
      @NonNull TextView msgSelectKostTextView, @NonNull LabelCV roomAvailableLabelCV,
      @NonNull TextView roomTypeTextView, @NonNull ConstraintLayout selectedKostBgView,
      @NonNull TextView titleSelectKostTextView) {
    this.rootView = rootView;
    this.changeKostButtonCV = changeKostButtonCV;
    this.genderLabelCV = genderLabelCV;
    this.kostImageView = kostImageView;
    this.kostNameTextView = kostNameTextView;
    this.msgSelectKostTextView = msgSelectKostTextView;
    this.roomAvailableLabelCV = roomAvailableLabelCV;
    this.roomTypeTextView = roomTypeTextView;
    this.selectedKostBgView = selectedKostBgView;
    this.titleSelectKostTextView = titleSelectKostTextView;
  }

  /**
   * Returns rootView; for inflate-built bindings that is the parent passed to inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectedKostBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Lookups go in the order changeKostButtonCV, genderLabelCV, kostImageView, kostNameTextView,
    // msgSelectKostTextView, roomAvailableLabelCV, roomTypeTextView, selectedKostBgView,
    // titleSelectKostTextView. The first one missing in this order is the one reported. For
    // example, if kostImageView and selectedKostBgView are both absent, the exception names
    // kostImageView and the later lookups never run.
    missingId: {
      id = R.id.changeKostButtonCV;
      // If a view with this id exists but is not a ButtonCV, the implicit cast throws
      // ClassCastException rather than the missing-view error. Every typed lookup in this block
      // behaves the same way.
      ButtonCV changeKostButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (changeKostButtonCV == null) {
        break missingId;
      }

      id = R.id.genderLabelCV;
      LabelCV genderLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelCV == null) {
        break missingId;
      }

      id = R.id.kostImageView;
      RoundedImageView kostImageView = ViewBindings.findChildViewById(rootView, id);
      if (kostImageView == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.msgSelectKostTextView;
      TextView msgSelectKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgSelectKostTextView == null) {
        break missingId;
      }

      id = R.id.roomAvailableLabelCV;
      LabelCV roomAvailableLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailableLabelCV == null) {
        break missingId;
      }

      id = R.id.roomTypeTextView;
      TextView roomTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeTextView == null) {
        break missingId;
      }

      id = R.id.selectedKostBgView;
      // The background container must be a ConstraintLayout, or the assignment fails on type.
      ConstraintLayout selectedKostBgView = ViewBindings.findChildViewById(rootView, id);
      if (selectedKostBgView == null) {
        break missingId;
      }

      id = R.id.titleSelectKostTextView;
      TextView titleSelectKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectKostTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new ComponentSelectedKostBinding(rootView, changeKostButtonCV, genderLabelCV,
          kostImageView, kostNameTextView, msgSelectKostTextView, roomAvailableLabelCV,
          roomTypeTextView, selectedKostBgView, titleSelectKostTextView);
    }
    // Maps the id left in id back to its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentSelectedKostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check rejects a null parent with
    // the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to the non-null parent, so bind can find them by
    // searching parent.
    inflater.inflate(R.layout.component_selected_kost, parent);
    return bind(parent);
  }
}
