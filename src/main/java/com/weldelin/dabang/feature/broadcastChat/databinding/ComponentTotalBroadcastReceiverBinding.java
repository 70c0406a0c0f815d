/*
 * Holds typed references to the views of a broadcast-receiver total panel: a root view and seven
 * children. The children are a BasicIconCV, a ButtonCV, four TextViews and a ConstraintLayout
 * background. inflate attaches the panel layout's views to the given parent and binds on that
 * parent, so the parent is kept as rootView and returned by getRoot. bind resolves each child id
 * in a fixed order. It throws a NullPointerException with the resource name of the first id it
 * cannot find, so a binding produced by bind or inflate holds all seven children.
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
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentTotalBroadcastReceiverBinding implements ViewBinding {
  /**
   * This is the view searched by bind. After inflate, it is the parent passed in, not a view from
   * the panel layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV informationIconCV;

  @NonNull
  public final TextView msgBroadcastReceiverTextView;

  @NonNull
  public final ButtonCV seeBroadcastReceiverButtonCV;

  @NonNull
  public final TextView titleBroadcastReceiverTextView;

  @NonNull
  public final TextView titleTotalBroadcastReceiverTextView;

  @NonNull
  public final ConstraintLayout totalBroadcastReceiverBgView;

  @NonNull
  public final TextView totalBroadcastReceiverTextView;

  /**
   * Keeps the eight references without validating them. Only bind guarantees they were found.
   */
  public ComponentTotalBroadcastReceiverBinding(@NonNull View rootView,
      @NonNull BasicIconCV informationIconCV, @NonNull TextView msgBroadcastReceiverTextView,
      @NonNull ButtonCV seeBroadcastReceiverButtonCV,
      @NonNull TextView titleBroadcastReceiverTextView,
      @NonNull TextView titleTotalBroadcastReceiverTextView,
      @NonNull ConstraintLayout totalBroadcastReceiverBgView,
      @NonNull TextView totalBroadcastReceiverTextView) {
    this.rootView = rootView;
    this.informationIconCV = informationIconCV;
    this.msgBroadcastReceiverTextView = msgBroadcastReceiverTextView;
    this.seeBroadcastReceiverButtonCV = seeBroadcastReceiverButtonCV;
    this.titleBroadcastReceiverTextView = titleBroadcastReceiverTextView;
    this.titleTotalBroadcastReceiverTextView = titleTotalBroadcastReceiverTextView;
    this.totalBroadcastReceiverBgView = totalBroadcastReceiverBgView;
    this.totalBroadcastReceiverTextView = totalBroadcastReceiverTextView;
  }

  /**
   * Returns rootView unchanged, which is the caller's parent when the binding came from inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTotalBroadcastReceiverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // The checking order is informationIconCV, msgBroadcastReceiverTextView,
    // seeBroadcastReceiverButtonCV, titleBroadcastReceiverTextView,
    // titleTotalBroadcastReceiverTextView, totalBroadcastReceiverBgView,
    // totalBroadcastReceiverTextView. When several are missing, only the earliest is reported. For
    // example, with the button and the background both absent, id holds
    // R.id.seeBroadcastReceiverButtonCV at the break and the message names it.
    missingId: {
      id = R.id.informationIconCV;
      // If the view with this id is not a BasicIconCV, the implicit cast throws ClassCastException
      // instead of the missing-view error. Each typed lookup in this block behaves alike.
      BasicIconCV informationIconCV = ViewBindings.findChildViewById(rootView, id);
      if (informationIconCV == null) {
        break missingId;
      }

      id = R.id.msgBroadcastReceiverTextView;
      TextView msgBroadcastReceiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgBroadcastReceiverTextView == null) {
        break missingId;
      }

      id = R.id.seeBroadcastReceiverButtonCV;
      ButtonCV seeBroadcastReceiverButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (seeBroadcastReceiverButtonCV == null) {
        break missingId;
      }

      id = R.id.titleBroadcastReceiverTextView;
      TextView titleBroadcastReceiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBroadcastReceiverTextView == null) {
        break missingId;
      }

      id = R.id.titleTotalBroadcastReceiverTextView;
      TextView titleTotalBroadcastReceiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalBroadcastReceiverTextView == null) {
        break missingId;
      }

      id = R.id.totalBroadcastReceiverBgView;
      // The background must be a ConstraintLayout; any other class fails on type, not absence.
      ConstraintLayout totalBroadcastReceiverBgView = ViewBindings.findChildViewById(rootView, id);
      if (totalBroadcastReceiverBgView == null) {
        break missingId;
      }

      id = R.id.totalBroadcastReceiverTextView;
      TextView totalBroadcastReceiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBroadcastReceiverTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new ComponentTotalBroadcastReceiverBinding(rootView, informationIconCV,
          msgBroadcastReceiverTextView, seeBroadcastReceiverButtonCV,
          titleBroadcastReceiverTextView, titleTotalBroadcastReceiverTextView,
          totalBroadcastReceiverBgView, totalBroadcastReceiverTextView);
    }
    // Converts the id left in id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentTotalBroadcastReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to the non-null parent, which is why bind searches
    // parent for them.
    inflater.inflate(R.layout.component_total_broadcast_receiver, parent);
    return bind(parent);
  }
}
