/*
 * Binds the message input component: buttons for changing a message, entering a message and
 * showing tips, a text area, several containers and texts, and a ConstraintLayout Group. inflate
 * adds the layout's contents into the given parent and binds that parent, so getRoot returns the
 * caller's container. bind resolves the thirteen children by id in alphabetical order and throws
 * with the resource name of the first one missing, so a constructed binding never holds a null
 * field.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV;

public final class ComponentInputTemplateMessageBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the parent passed in, not a view created by
   * this layout.
   */
  public final View rootView;

  @NonNull
  public final ButtonCV changeMessageButtonCV;

  @NonNull
  public final ConstraintLayout emptyMessagesView;

  @NonNull
  public final ButtonCV inputMessageButtonCV;

  @NonNull
  public final InputTextAreaCV inputMessageTextAreaCV;

  @NonNull
  public final ConstraintLayout inputMessagesView;

  @NonNull
  public final TextView msgInputMessageTextView;

  @NonNull
  public final TextView notYetMessagesTextView;

  /**
   * A ConstraintLayout Group draws nothing itself and only applies visibility and elevation to the
   * views it references. It is found by id like any other child, but it holds no content of its
   * own.
   */
  @NonNull
  public final Group selectedMessageView;

  @NonNull
  public final TextView selectedMessagesTextView;

  @NonNull
  public final ButtonCV showTipsButtonCV;

  @NonNull
  public final ConstraintLayout tipsBCMessageView;

  @NonNull
  public final TextView tipsTextView;

  @NonNull
  public final TextView titleInputMessageTextView;

  /**
   * Stores the views without checks. Only bind guarantees they are non-null and found under the
   * same root, so direct callers take on that duty.
   */
  public ComponentInputTemplateMessageBinding(@NonNull View rootView,
      @NonNull ButtonCV changeMessageButtonCV, @NonNull ConstraintLayout emptyMessagesView,
      @NonNull ButtonCV inputMessageButtonCV, @NonNull InputTextAreaCV inputMessageTextAreaCV,
      @NonNull ConstraintLayout inputMessagesView, @NonNull TextView msgInputMessageTextView,
      @NonNull TextView notYetMessagesTextView, @NonNull Group selectedMessageView,
      @NonNull TextView selectedMessagesTextView, @NonNull ButtonCV showTipsButtonCV,
      @NonNull ConstraintLayout tipsBCMessageView, @NonNull TextView tipsTextView,
      @NonNull TextView titleInputMessageTextView) {
    this.rootView = rootView;
    this.changeMessageButtonCV = changeMessageButtonCV;
    this.emptyMessagesView = emptyMessagesView;
    this.inputMessageButtonCV = inputMessageButtonCV;
    this.inputMessageTextAreaCV = inputMessageTextAreaCV;
    this.inputMessagesView = inputMessagesView;
    this.msgInputMessageTextView = msgInputMessageTextView;
    this.notYetMessagesTextView = notYetMessagesTextView;
    this.selectedMessageView = selectedMessageView;
    this.selectedMessagesTextView = selectedMessagesTextView;
    this.showTipsButtonCV = showTipsButtonCV;
    this.tipsBCMessageView = tipsBCMessageView;
    this.tipsTextView = tipsTextView;
    this.titleInputMessageTextView = titleInputMessageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputTemplateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent fails here with the
    // message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater attaches to a non-null root by default, so the views land inside parent and
    // the returned view is not needed.
    inflater.inflate(R.layout.component_input_template_message, parent);
    // All lookups run over parent's whole subtree, so the layout's ids must be findable beneath
    // the parent that was passed in.
    return bind(parent);
  }

  @NonNull
  public static ComponentInputTemplateMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.changeMessageButtonCV;
      ButtonCV changeMessageButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (changeMessageButtonCV == null) {
        break missingId;
      }

      id = R.id.emptyMessagesView;
      ConstraintLayout emptyMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessagesView == null) {
        break missingId;
      }

      id = R.id.inputMessageButtonCV;
      ButtonCV inputMessageButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageButtonCV == null) {
        break missingId;
      }

      id = R.id.inputMessageTextAreaCV;
      InputTextAreaCV inputMessageTextAreaCV = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageTextAreaCV == null) {
        break missingId;
      }

      id = R.id.inputMessagesView;
      ConstraintLayout inputMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (inputMessagesView == null) {
        break missingId;
      }

      id = R.id.msgInputMessageTextView;
      TextView msgInputMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgInputMessageTextView == null) {
        break missingId;
      }

      id = R.id.notYetMessagesTextView;
      TextView notYetMessagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notYetMessagesTextView == null) {
        break missingId;
      }

      id = R.id.selectedMessageView;
      Group selectedMessageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedMessageView == null) {
        break missingId;
      }

      id = R.id.selectedMessagesTextView;
      TextView selectedMessagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedMessagesTextView == null) {
        break missingId;
      }

      id = R.id.showTipsButtonCV;
      ButtonCV showTipsButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (showTipsButtonCV == null) {
        break missingId;
      }

      id = R.id.tipsBCMessageView;
      ConstraintLayout tipsBCMessageView = ViewBindings.findChildViewById(rootView, id);
      if (tipsBCMessageView == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = R.id.titleInputMessageTextView;
      TextView titleInputMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleInputMessageTextView == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen lookups returned a view. The arguments follow
      // the same order as the lookups and the constructor's parameters.
      return new ComponentInputTemplateMessageBinding(rootView, changeMessageButtonCV,
          emptyMessagesView, inputMessageButtonCV, inputMessageTextAreaCV, inputMessagesView,
          msgInputMessageTextView, notYetMessagesTextView, selectedMessageView,
          selectedMessagesTextView, showTipsButtonCV, tipsBCMessageView, tipsTextView,
          titleInputMessageTextView);
    }
    // Reached only through a break. For example, if tipsBCMessageView is missing, id still holds
    // its id here, and tipsTextView and titleInputMessageTextView were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
