/*
 * Binds an alert component whose views are inflated straight into a caller's parent. It holds two
 * CustomIconCV icons, a LinkCV, a TextViewCV and two plain text views for title and message.
 * inflate attaches the layout to the parent and passes that parent to bind, so the parent is the
 * binding's root. bind checks all six children in a fixed order and either builds the binding with
 * every reference set or throws, naming the first absent id. Once built, the final fields never
 * change.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.CustomIconCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class PartialAlertComponentViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomIconCV closeImageView;

  @NonNull
  public final CustomIconCV infoImageView;

  @NonNull
  public final LinkCV linkCV;

  @NonNull
  public final TextView messageAlertTextView;

  @NonNull
  public final TextViewCV singleTextView;

  @NonNull
  public final TextView titleAlertTextView;

  /**
   * No view is checked here. Only bind ensures the views exist under rootView. The two
   * CustomIconCV parameters must stay in close-then-info order, since the types cannot tell them
   * apart.
   */
  public PartialAlertComponentViewBinding(@NonNull View rootView,
      @NonNull CustomIconCV closeImageView, @NonNull CustomIconCV infoImageView,
      @NonNull LinkCV linkCV, @NonNull TextView messageAlertTextView,
      @NonNull TextViewCV singleTextView, @NonNull TextView titleAlertTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.infoImageView = infoImageView;
    this.linkCV = linkCV;
    this.messageAlertTextView = messageAlertTextView;
    this.singleTextView = singleTextView;
    this.titleAlertTextView = titleAlertTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAlertComponentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // closeImageView is looked up first, so a layout lacking both it and titleAlertTextView
    // reports closeImageView.
    missingId: {
      id = R.id.closeImageView;
      CustomIconCV closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      CustomIconCV infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.linkCV;
      LinkCV linkCV = ViewBindings.findChildViewById(rootView, id);
      if (linkCV == null) {
        break missingId;
      }

      id = R.id.messageAlertTextView;
      TextView messageAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageAlertTextView == null) {
        break missingId;
      }

      id = R.id.singleTextView;
      TextViewCV singleTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleTextView == null) {
        break missingId;
      }

      id = R.id.titleAlertTextView;
      TextView titleAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAlertTextView == null) {
        break missingId;
      }

      return new PartialAlertComponentViewBinding(rootView, closeImageView, infoImageView, linkCV,
          messageAlertTextView, singleTextView, titleAlertTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartialAlertComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here, as it receives the inflated views and becomes the root passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the views at once, so each call to this method
    // adds another copy of them to parent.
    inflater.inflate(R.layout.partial_alert_component_view, parent);
    return bind(parent);
  }
}
