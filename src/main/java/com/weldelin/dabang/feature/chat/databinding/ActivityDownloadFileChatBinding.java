/*
 * Binds the activity_download_file_chat layout to typed final fields. The layout has a
 * ConstraintLayout root holding two icons, a download button, title and description texts, an icon
 * container and a progress bar. Both inflate methods end in bind, which resolves the seven views
 * in field order and throws on the first id with no matching view.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV;

public final class ActivityDownloadFileChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV closeIconCV;

  @NonNull
  public final ButtonCV downloadFileButtonCV;

  @NonNull
  public final TextView fileDownloadDescTextView;

  @NonNull
  public final TextView fileDownloadTitleTextView;

  @NonNull
  public final FrameLayout iconFileContainerView;

  @NonNull
  public final LinearProgressCV progressDownloadFileCV;

  @NonNull
  public final BasicIconCV sendingFileIconCV;

  /**
   * Assigns the arguments without checks. bind calls it only after all seven lookups have
   * succeeded.
   */
  public ActivityDownloadFileChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV closeIconCV, @NonNull ButtonCV downloadFileButtonCV,
      @NonNull TextView fileDownloadDescTextView, @NonNull TextView fileDownloadTitleTextView,
      @NonNull FrameLayout iconFileContainerView,
      @NonNull LinearProgressCV progressDownloadFileCV, @NonNull BasicIconCV sendingFileIconCV) {
    this.rootView = rootView;
    this.closeIconCV = closeIconCV;
    this.downloadFileButtonCV = downloadFileButtonCV;
    this.fileDownloadDescTextView = fileDownloadDescTextView;
    this.fileDownloadTitleTextView = fileDownloadTitleTextView;
    this.iconFileContainerView = iconFileContainerView;
    this.progressDownloadFileCV = progressDownloadFileCV;
    this.sendingFileIconCV = sendingFileIconCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadFileChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadFileChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, which is what bind needs. Attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_download_file_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadFileChatBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup's id. Example: a layout without
    // progressDownloadFileCV stops there, skips sendingFileIconCV, and the message names
    // progressDownloadFileCV.
    int id;
    missingId: {
      id = R.id.closeIconCV;
      BasicIconCV closeIconCV = ViewBindings.findChildViewById(rootView, id);
      if (closeIconCV == null) {
        break missingId;
      }

      id = R.id.downloadFileButtonCV;
      ButtonCV downloadFileButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (downloadFileButtonCV == null) {
        break missingId;
      }

      id = R.id.fileDownloadDescTextView;
      TextView fileDownloadDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileDownloadDescTextView == null) {
        break missingId;
      }

      id = R.id.fileDownloadTitleTextView;
      TextView fileDownloadTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileDownloadTitleTextView == null) {
        break missingId;
      }

      id = R.id.iconFileContainerView;
      FrameLayout iconFileContainerView = ViewBindings.findChildViewById(rootView, id);
      if (iconFileContainerView == null) {
        break missingId;
      }

      id = R.id.progressDownloadFileCV;
      LinearProgressCV progressDownloadFileCV = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadFileCV == null) {
        break missingId;
      }

      id = R.id.sendingFileIconCV;
      BasicIconCV sendingFileIconCV = ViewBindings.findChildViewById(rootView, id);
      if (sendingFileIconCV == null) {
        break missingId;
      }

      return new ActivityDownloadFileChatBinding((ConstraintLayout) rootView, closeIconCV,
          downloadFileButtonCV, fileDownloadDescTextView, fileDownloadTitleTextView,
          iconFileContainerView, progressDownloadFileCV, sendingFileIconCV);
    }
    // Resolves the failed id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
