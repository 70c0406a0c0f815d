/*
 * Gives typed access to the views of the dialog_map_popup layout: two buttons, a GIF view, a
 * static image, a separator line and title and content text views. A caller either uses an inflate
 * overload, which builds the tree and passes its root to bind, or calls bind on a tree it already
 * has. bind finds each required child and either builds the binding or throws, so a binding
 * returned by bind holds no null view. An instance only keeps the references set once in its
 * constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.utils.GifImageView;

public final class DialogMapPopupBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; when built by bind it is the same
   * object as layoutMapPopup.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btMapPopCancel;

  @NonNull
  public final AppCompatButton btMapPopConfirm;

  @NonNull
  public final GifImageView gifMapPop;

  @NonNull
  public final ImageView ivMapPop;

  @NonNull
  public final RelativeLayout layoutMapPopup;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView tvMapPopContent;

  @NonNull
  public final TextView tvMapPopTitle;

  public DialogMapPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btMapPopCancel, @NonNull AppCompatButton btMapPopConfirm,
      @NonNull GifImageView gifMapPop, @NonNull ImageView ivMapPop,
      @NonNull RelativeLayout layoutMapPopup, @NonNull View lineSeparator,
      @NonNull TextView tvMapPopContent, @NonNull TextView tvMapPopTitle) {
    this.rootView = rootView;
    this.btMapPopCancel = btMapPopCancel;
    this.btMapPopConfirm = btMapPopConfirm;
    this.gifMapPop = gifMapPop;
    this.ivMapPop = ivMapPop;
    this.layoutMapPopup = layoutMapPopup;
    this.lineSeparator = lineSeparator;
    this.tvMapPopContent = tvMapPopContent;
    this.tvMapPopTitle = tvMapPopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated for any container and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so parent only supplies layout
    // params; adding the root by hand below means bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_map_popup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, and id still holds the
    // ID that was not found.
    missingId: {
      id = R.id.bt_map_pop_cancel;
      AppCompatButton btMapPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (btMapPopCancel == null) {
        break missingId;
      }

      id = R.id.bt_map_pop_confirm;
      AppCompatButton btMapPopConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btMapPopConfirm == null) {
        break missingId;
      }

      id = R.id.gif_map_pop;
      GifImageView gifMapPop = ViewBindings.findChildViewById(rootView, id);
      if (gifMapPop == null) {
        break missingId;
      }

      id = R.id.iv_map_pop;
      ImageView ivMapPop = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPop == null) {
        break missingId;
      }

      // The root itself serves as layoutMapPopup, so no lookup is done. The cast throws
      // ClassCastException if the root is not a RelativeLayout. Because it runs before the
      // line_separator lookup, that error is raised before any missing view that comes later in
      // the order.
      RelativeLayout layoutMapPopup = (RelativeLayout) rootView;

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.tv_map_pop_content;
      TextView tvMapPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMapPopContent == null) {
        break missingId;
      }

      id = R.id.tv_map_pop_title;
      TextView tvMapPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapPopTitle == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as layoutMapPopup.
      return new DialogMapPopupBinding((RelativeLayout) rootView, btMapPopCancel, btMapPopConfirm,
          gifMapPop, ivMapPop, layoutMapPopup, lineSeparator, tvMapPopContent, tvMapPopTitle);
    }
    // For example, if tv_map_pop_content is absent, id still equals R.id.tv_map_pop_content.
    // getResourceName then returns a name of the form package:id/tv_map_pop_content for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
