/*
 * Holds the views of the sent-document chat row. These include the file name and description, the
 * sending progress bar and icons, the cancel icon, the failure view, the read-receipt and time
 * texts, and a nested binding for the group chat info section. The two inflate overloads inflate
 * without attaching, add the root to the parent only on request, and hand the root to bind. bind
 * resolves thirteen children by id and throws naming the first one that is absent. clContainer is
 * not looked up by id at all: it is the root, so rootView and clContainer always refer to the same
 * ConstraintLayout.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvChatSendDocumentSenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV cancelIcon;

  @NonNull
  public final LinearLayout chatTimeStatusView;

  @NonNull
  public final ProgressBar circleProgressBar;

  /**
   * This is the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout failedView;

  @NonNull
  public final TextView fileDescTextView;

  @NonNull
  public final TextView fileNameTextView;

  /**
   * Here this container is a ConstraintLayout, while the receiver row's field with the same name
   * is a LinearLayout; code shared between the two rows cannot assume one type.
   */
  @NonNull
  public final ConstraintLayout iconFileContainerView;

  /**
   * This one is a LinearLayout, the reverse of the receiver row, where this field is a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout layoutGroupChatFileMessage;

  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final TextView readReceiptTextView;

  @NonNull
  public final BasicIconCV sendingFileIconCV;

  @NonNull
  public final BasicIconCV statusMessageIcon;

  @NonNull
  public final TextView timeTextView;

  public CvChatSendDocumentSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV cancelIcon, @NonNull LinearLayout chatTimeStatusView,
      @NonNull ProgressBar circleProgressBar, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout failedView, @NonNull TextView fileDescTextView,
      @NonNull TextView fileNameTextView, @NonNull ConstraintLayout iconFileContainerView,
      @NonNull LinearLayout layoutGroupChatFileMessage,
      @NonNull PartialGroupChatInfoBinding layoutGroupChatInfo,
      @NonNull TextView readReceiptTextView, @NonNull BasicIconCV sendingFileIconCV,
      @NonNull BasicIconCV statusMessageIcon, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.chatTimeStatusView = chatTimeStatusView;
    this.circleProgressBar = circleProgressBar;
    this.clContainer = clContainer;
    this.failedView = failedView;
    this.fileDescTextView = fileDescTextView;
    this.fileNameTextView = fileNameTextView;
    this.iconFileContainerView = iconFileContainerView;
    this.layoutGroupChatFileMessage = layoutGroupChatFileMessage;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.readReceiptTextView = readReceiptTextView;
    this.sendingFileIconCV = sendingFileIconCV;
    this.statusMessageIcon = statusMessageIcon;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvChatSendDocumentSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached root with no container layout params, which the caller must attach
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvChatSendDocumentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params; attaching is done
    // separately by the next step.
    View root = inflater.inflate(R.layout.cv_chat_send_document_sender, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvChatSendDocumentSenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // For example, if circleProgressBar is missing, the message names that id and no later lookups
    // run.
    missingId: {
      id = R.id.cancelIcon;
      BasicIconCV cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.chatTimeStatusView;
      LinearLayout chatTimeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeStatusView == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      ProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the container is the root itself. The cast
      // throws ClassCastException at this point if rootView is not a ConstraintLayout, before
      // failedView and the remaining views are searched.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.failedView;
      LinearLayout failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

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

      id = R.id.iconFileContainerView;
      // findChildViewById takes its type from the assignment, so if the view with this id is not a
      // ConstraintLayout, this line throws ClassCastException rather than breaking out with the
      // missing-id message.
      ConstraintLayout iconFileContainerView = ViewBindings.findChildViewById(rootView, id);
      if (iconFileContainerView == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_file_message;
      LinearLayout layoutGroupChatFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatFileMessage == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_info;
      // The included group chat section is found as a plain View and must pass the null check
      // before it is wrapped in its own binding below.
      View layoutGroupChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatInfo == null) {
        break missingId;
      }
      PartialGroupChatInfoBinding binding_layoutGroupChatInfo = PartialGroupChatInfoBinding.bind(layoutGroupChatInfo);

      id = R.id.readReceiptTextView;
      TextView readReceiptTextView = ViewBindings.findChildViewById(rootView, id);
      if (readReceiptTextView == null) {
        break missingId;
      }

      id = R.id.sendingFileIconCV;
      BasicIconCV sendingFileIconCV = ViewBindings.findChildViewById(rootView, id);
      if (sendingFileIconCV == null) {
        break missingId;
      }

      id = R.id.statusMessageIcon;
      BasicIconCV statusMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageIcon == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // This cast yields the same object as clContainer, so the constructor stores that one view
      // in two fields.
      return new CvChatSendDocumentSenderBinding((ConstraintLayout) rootView, cancelIcon,
          chatTimeStatusView, circleProgressBar, clContainer, failedView, fileDescTextView,
          fileNameTextView, iconFileContainerView, layoutGroupChatFileMessage,
          binding_layoutGroupChatInfo, readReceiptTextView, sendingFileIconCV, statusMessageIcon,
          timeTextView);
    }
    // This line is reached only through a break, so id holds the id of the first required view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
