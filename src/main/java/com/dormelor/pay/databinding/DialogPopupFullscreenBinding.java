/*
 * Binds the dialog_popup_fullscreen layout to a typed object with a LinearLayoutCompat root and
 * five children: an IllustrationCV, two AppCompatTextViews, a ButtonCV and a MamiToolbarView.
 * Either inflate overload ends by handing the root to bind, which also serves roots inflated
 * elsewhere. bind finds the children by ID in a fixed order and throws at the first one absent.
 * Each returned instance therefore has every field set and stays tied to that one view tree.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.dormelor.pay.R;

public final class DialogPopupFullscreenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final IllustrationCV illustrationComponent;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final ButtonCV okButton;

  @NonNull
  public final AppCompatTextView titlePopupTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Assigns the views as given; bind is what checks that none are null before calling this.
   */
  public DialogPopupFullscreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IllustrationCV illustrationComponent, @NonNull AppCompatTextView messageTextView,
      @NonNull ButtonCV okButton, @NonNull AppCompatTextView titlePopupTextView,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.illustrationComponent = illustrationComponent;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
    this.titlePopupTextView = titlePopupTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself. The addView then
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popup_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order illustrationComponent, messageTextView, okButton,
    // titlePopupTextView, toolbarView, and a null breaks out to the throw. Example: a missing
    // okButton leaves id as R.id.okButton and skips the last two lookups.
    missingId: {
      id = R.id.illustrationComponent;
      IllustrationCV illustrationComponent = ViewBindings.findChildViewById(rootView, id);
      if (illustrationComponent == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      ButtonCV okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titlePopupTextView;
      AppCompatTextView titlePopupTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePopupTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is some other view type.
      return new DialogPopupFullscreenBinding((LinearLayoutCompat) rootView, illustrationComponent,
          messageTextView, okButton, titlePopupTextView, toolbarView);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
