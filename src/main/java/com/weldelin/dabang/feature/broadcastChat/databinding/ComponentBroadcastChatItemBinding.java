/*
 * Binds one broadcast chat list item: a card with a room photo, room title, unit type, gender and
 * room-count labels, a status label, the broadcast message, a created date, a sent-count section,
 * a divider and a detail button. inflate adds the layout's contents straight into the supplied
 * parent and binds that parent, so the parent becomes the root returned by getRoot. bind can also
 * wrap an existing view. It looks up sixteen child views by id in alphabetical order and throws
 * with the resource name of the first one not found, so after construction every field refers to a
 * view found under rootView.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ComponentBroadcastChatItemBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type because it is whatever view bind was given; in the
   * inflate path it is the caller's parent ViewGroup.
   */
  public final View rootView;

  @NonNull
  public final ConstraintLayout broadcastContentSection;

  @NonNull
  public final TextView broadcastMessage;

  @NonNull
  public final LabelCV broadcastStatus;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final LabelCV genderLabel;

  @NonNull
  public final ConstraintLayout messageSentCountSection;

  @NonNull
  public final TextView messageSentTitle;

  @NonNull
  public final TextView messageSentValue;

  @NonNull
  public final LabelCV roomCountLabel;

  @NonNull
  public final RoundedImageView roomPhoto;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final ButtonCV showDetailButton;

  @NonNull
  public final TextView unitType;

  /**
   * Stores the views as given without checking them. bind is the path that ensures each argument
   * is non-null, so a direct caller must keep that promise itself.
   */
  public ComponentBroadcastChatItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout broadcastContentSection, @NonNull TextView broadcastMessage,
      @NonNull LabelCV broadcastStatus, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout container, @NonNull TextView createdDate,
      @NonNull DividerCV divider, @NonNull LabelCV genderLabel,
      @NonNull ConstraintLayout messageSentCountSection, @NonNull TextView messageSentTitle,
      @NonNull TextView messageSentValue, @NonNull LabelCV roomCountLabel,
      @NonNull RoundedImageView roomPhoto, @NonNull TextView roomTitle,
      @NonNull ButtonCV showDetailButton, @NonNull TextView unitType) {
    this.rootView = rootView;
    this.broadcastContentSection = broadcastContentSection;
    this.broadcastMessage = broadcastMessage;
    this.broadcastStatus = broadcastStatus;
    this.cardContainer = cardContainer;
    this.container = container;
    this.createdDate = createdDate;
    this.divider = divider;
    this.genderLabel = genderLabel;
    this.messageSentCountSection = messageSentCountSection;
    this.messageSentTitle = messageSentTitle;
    this.messageSentValue = messageSentValue;
    this.roomCountLabel = roomCountLabel;
    this.roomPhoto = roomPhoto;
    this.roomTitle = roomTitle;
    this.showDetailButton = showDetailButton;
    this.unitType = unitType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBroadcastChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into
    // an immediate NullPointerException with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The return value is ignored because the binding is built from parent, not from the
    // inflated view.
    inflater.inflate(R.layout.component_broadcast_chat_item, parent);
    // Binding the parent means the lookups run over everything under parent, and for each id the
    // first matching view found is the one stored.
    return bind(parent);
  }

  @NonNull
  public static ComponentBroadcastChatItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.broadcastContentSection;
      ConstraintLayout broadcastContentSection = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContentSection == null) {
        break missingId;
      }

      id = R.id.broadcastMessage;
      TextView broadcastMessage = ViewBindings.findChildViewById(rootView, id);
      if (broadcastMessage == null) {
        break missingId;
      }

      id = R.id.broadcastStatus;
      LabelCV broadcastStatus = ViewBindings.findChildViewById(rootView, id);
      if (broadcastStatus == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      LabelCV genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.messageSentCountSection;
      ConstraintLayout messageSentCountSection = ViewBindings.findChildViewById(rootView, id);
      if (messageSentCountSection == null) {
        break missingId;
      }

      id = R.id.messageSentTitle;
      TextView messageSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSentTitle == null) {
        break missingId;
      }

      id = R.id.messageSentValue;
      TextView messageSentValue = ViewBindings.findChildViewById(rootView, id);
      if (messageSentValue == null) {
        break missingId;
      }

      id = R.id.roomCountLabel;
      LabelCV roomCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomCountLabel == null) {
        break missingId;
      }

      id = R.id.roomPhoto;
      RoundedImageView roomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (roomPhoto == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.showDetailButton;
      ButtonCV showDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (showDetailButton == null) {
        break missingId;
      }

      id = R.id.unitType;
      TextView unitType = ViewBindings.findChildViewById(rootView, id);
      if (unitType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The argument order matches the
      // constructor's parameter list, which follows the same alphabetical order as the lookups.
      return new ComponentBroadcastChatItemBinding(rootView, broadcastContentSection,
          broadcastMessage, broadcastStatus, cardContainer, container, createdDate, divider,
          genderLabel, messageSentCountSection, messageSentTitle, messageSentValue, roomCountLabel,
          roomPhoto, roomTitle, showDetailButton, unitType);
    }
    // Runs after a break, with id still holding the value set just before the failed lookup. For
    // example, a missing roomPhoto stops the search there and reports its name, so roomTitle,
    // showDetailButton and unitType are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
