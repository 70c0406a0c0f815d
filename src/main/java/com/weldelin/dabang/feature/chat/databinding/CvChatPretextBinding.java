/*
 * Binds the chat pretext layout's six child views to final fields for direct access. inflate
 * attaches the layout to a given parent and passes that parent to bind, so the parent becomes the
 * root. bind searches for each view by ID in declaration order. It returns a binding only when all
 * six are present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.feature.chat.utils.InnerScrollView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvChatPretextBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate, the caller's parent rather than a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout chatPretextContainer;

  @NonNull
  public final BasicIconCV chatPretextIconCV;

  /**
   * Typed as InnerScrollView, so a layout that declares a different view class under this ID makes
   * bind fail with a ClassCastException instead of returning a binding.
   */
  @NonNull
  public final InnerScrollView chatPretextScrollView;

  @NonNull
  public final AppCompatTextView chatPretextTitleTextView;

  @NonNull
  public final BasicIconCV chatPretextToggleIconCV;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Assigns the references as given. Only bind guarantees they are non-null.
   */
  public CvChatPretextBinding(@NonNull View rootView, @NonNull LinearLayout chatPretextContainer,
      @NonNull BasicIconCV chatPretextIconCV, @NonNull InnerScrollView chatPretextScrollView,
      @NonNull AppCompatTextView chatPretextTitleTextView,
      @NonNull BasicIconCV chatPretextToggleIconCV, @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.chatPretextContainer = chatPretextContainer;
    this.chatPretextIconCV = chatPretextIconCV;
    this.chatPretextScrollView = chatPretextScrollView;
    this.chatPretextTitleTextView = chatPretextTitleTextView;
    this.chatPretextToggleIconCV = chatPretextToggleIconCV;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null check is explicit because the annotation is not enforced at run time. The
   * two-argument inflate attaches the layout to parent, and parent is then the root handed to
   * bind.
   */
  @NonNull
  public static CvChatPretextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_chat_pretext, parent);
    return bind(parent);
  }

  @NonNull
  public static CvChatPretextBinding bind(@NonNull View rootView) {
    // Kept outside the block so the ID of the failed lookup survives the break.
    int id;
    // Lookups run in declaration order, and the first null breaks out. If both
    // chatPretextContainer and mainContainer were missing, only chatPretextContainer would be
    // reported, because mainContainer is checked last.
    missingId: {
      id = R.id.chatPretextContainer;
      LinearLayout chatPretextContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatPretextContainer == null) {
        break missingId;
      }

      id = R.id.chatPretextIconCV;
      BasicIconCV chatPretextIconCV = ViewBindings.findChildViewById(rootView, id);
      if (chatPretextIconCV == null) {
        break missingId;
      }

      id = R.id.chatPretextScrollView;
      InnerScrollView chatPretextScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chatPretextScrollView == null) {
        break missingId;
      }

      id = R.id.chatPretextTitleTextView;
      AppCompatTextView chatPretextTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatPretextTitleTextView == null) {
        break missingId;
      }

      id = R.id.chatPretextToggleIconCV;
      BasicIconCV chatPretextToggleIconCV = ViewBindings.findChildViewById(rootView, id);
      if (chatPretextToggleIconCV == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views, so no field of the result is null.
      return new CvChatPretextBinding(rootView, chatPretextContainer, chatPretextIconCV,
          chatPretextScrollView, chatPretextTitleTextView, chatPretextToggleIconCV, mainContainer);
    }
    // Converts the numeric ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
