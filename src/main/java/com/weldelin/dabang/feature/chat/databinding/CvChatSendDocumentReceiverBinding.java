/*
 * Wraps the received-document chat row, whose root is a ConstraintLayout. It exposes the file name
 * and description, the download icon, the nickname, title and time texts, two containers, and a
 * nested binding for the group chat info section. Both inflate overloads inflate the layout
 * without attaching it, optionally add the root to the given parent, and then pass the root to
 * bind. bind looks up each required child by id in a fixed order. It throws on the first one it
 * cannot find and otherwise builds the binding in one constructor call.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvChatSendDocumentReceiverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fileDescTextView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final BasicIconCV iconDownloadCV;

  @NonNull
  public final LinearLayout iconFileContainerView;

  @NonNull
  public final ConstraintLayout layoutGroupChatFileMessage;

  /**
   * This is a sub-binding built from the included group chat info view rather than the raw view
   * itself, so its inner views are reached through this object.
   */
  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final TextView nicknameTitleTextView;

  @NonNull
  public final TextView timeTextView;

  public CvChatSendDocumentReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileDescTextView, @NonNull TextView fileNameTextView,
      @NonNull BasicIconCV iconDownloadCV, @NonNull LinearLayout iconFileContainerView,
      @NonNull ConstraintLayout layoutGroupChatFileMessage,
      @NonNull PartialGroupChatInfoBinding layoutGroupChatInfo,
      @NonNull TextView nicknameTextView, @NonNull TextView nicknameTitleTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.fileDescTextView = fileDescTextView;
    this.fileNameTextView = fileNameTextView;
    this.iconDownloadCV = iconDownloadCV;
    this.iconFileContainerView = iconFileContainerView;
    this.layoutGroupChatFileMessage = layoutGroupChatFileMessage;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.nicknameTextView = nicknameTextView;
    this.nicknameTitleTextView = nicknameTitleTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvChatSendDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a container; the
    // caller must add it somewhere before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvChatSendDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching with false lets the inflater use that parent to create the
    // root's layout params, while the decision to attach is left to the next step.
    View root = inflater.inflate(R.layout.cv_chat_send_document_receiver, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvChatSendDocumentReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order listed, and the first missing view decides the message. For
    // example, if both fileNameTextView and timeTextView are absent, the exception names
    // fileNameTextView, because the search stops there.
    missingId: {
      id = R.id.fileDescTextView;
      TextView fileDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileDescTextView == null) {
        break missingId;
      }

      id = R.id.fileNameTextView;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.iconDownloadCV;
      BasicIconCV iconDownloadCV = ViewBindings.findChildViewById(rootView, id);
      if (iconDownloadCV == null) {
        break missingId;
      }

      id = R.id.iconFileContainerView;
      LinearLayout iconFileContainerView = ViewBindings.findChildViewById(rootView, id);
      if (iconFileContainerView == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_file_message;
      ConstraintLayout layoutGroupChatFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatFileMessage == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_info;
      // The included section is looked up as a plain View, because only its id is known at this
      // level; the null check must come before it is wrapped below.
      View layoutGroupChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatInfo == null) {
        break missingId;
      }
      // The wrapped object, not the raw view, is what the constructor stores as
      // layoutGroupChatInfo.
      PartialGroupChatInfoBinding binding_layoutGroupChatInfo = PartialGroupChatInfoBinding.bind(layoutGroupChatInfo);

      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.nicknameTitleTextView;
      TextView nicknameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. A root of any other type throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new CvChatSendDocumentReceiverBinding((ConstraintLayout) rootView, fileDescTextView,
          fileNameTextView, iconDownloadCV, iconFileContainerView, layoutGroupChatFileMessage,
          binding_layoutGroupChatInfo, nicknameTextView, nicknameTitleTextView, timeTextView);
    }
    // This line is reached only by a break, so id is always one of the ids tried above and never
    // an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
