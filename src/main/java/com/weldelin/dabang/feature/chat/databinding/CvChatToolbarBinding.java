/*
 * Binds the chat toolbar layout's child views into typed final fields so callers avoid repeated id
 * lookups. inflate adds the layout's views straight into the given parent and then passes that
 * same parent to bind, so the parent itself becomes the root. bind looks up twelve required
 * children in a fixed order. It either builds the binding or throws, naming the first id it could
 * not find. An instance only holds the references given to its constructor and keeps no other
 * state.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class CvChatToolbarBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller supplied to inflate or
   * bind, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV backImageView;

  @NonNull
  public final BasicIconCV badgeAccountView;

  @NonNull
  public final LabelCV bookingStatus;

  @NonNull
  public final ConstraintLayout chatToolbarConstraintLayout;

  @NonNull
  public final TextView firstTitleTextView;

  /**
   * Holds the stub itself. ViewStub.inflate replaces the stub in the hierarchy with the inflated
   * content, so afterwards this field refers to a detached stub, and the new content has to be
   * taken from inflate's return value.
   */
  @NonNull
  public final ViewStub linkViewStub;

  @NonNull
  public final BasicIconCV menuChat;

  @NonNull
  public final AvatarCV photoToolbarImageView;

  @NonNull
  public final TextView secondTitleTextView;

  @NonNull
  public final View tenantCheckerTooltipView;

  @NonNull
  public final View toolbarLineView;

  @NonNull
  public final LinearLayout toolbarTitleView;

  /**
   * Stores references without checking them, so a direct caller must pass the views matching each
   * field's id; bind does this by construction.
   */
  public CvChatToolbarBinding(@NonNull View rootView, @NonNull BasicIconCV backImageView,
      @NonNull BasicIconCV badgeAccountView, @NonNull LabelCV bookingStatus,
      @NonNull ConstraintLayout chatToolbarConstraintLayout, @NonNull TextView firstTitleTextView,
      @NonNull ViewStub linkViewStub, @NonNull BasicIconCV menuChat,
      @NonNull AvatarCV photoToolbarImageView, @NonNull TextView secondTitleTextView,
      @NonNull View tenantCheckerTooltipView, @NonNull View toolbarLineView,
      @NonNull LinearLayout toolbarTitleView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.badgeAccountView = badgeAccountView;
    this.bookingStatus = bookingStatus;
    this.chatToolbarConstraintLayout = chatToolbarConstraintLayout;
    this.firstTitleTextView = firstTitleTextView;
    this.linkViewStub = linkViewStub;
    this.menuChat = menuChat;
    this.photoToolbarImageView = photoToolbarImageView;
    this.secondTitleTextView = secondTitleTextView;
    this.tenantCheckerTooltipView = tenantCheckerTooltipView;
    this.toolbarLineView = toolbarLineView;
    this.toolbarTitleView = toolbarTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory because the layout's views are attached to it at once; this class has no
   * detached variant.
   */
  @NonNull
  public static CvChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails fast with a clear
    // NullPointerException before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the toolbar's children become
    // descendants of parent and bind finds them there.
    inflater.inflate(R.layout.cv_chat_toolbar, parent);
    return bind(parent);
  }

  /**
   * Accepts any view whose descendants carry all twelve ids, including a parent that inflate has
   * already filled.
   */
  @NonNull
  public static CvChatToolbarBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child; id then holds the missing view's id.
    int id;
    // Lookups run in declaration order, from backImageView to toolbarTitleView. When several views
    // are absent, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.backImageView;
      BasicIconCV backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.badgeAccountView;
      BasicIconCV badgeAccountView = ViewBindings.findChildViewById(rootView, id);
      if (badgeAccountView == null) {
        break missingId;
      }

      id = R.id.bookingStatus;
      LabelCV bookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatus == null) {
        break missingId;
      }

      id = R.id.chatToolbarConstraintLayout;
      ConstraintLayout chatToolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.firstTitleTextView;
      TextView firstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleTextView == null) {
        break missingId;
      }

      id = R.id.linkViewStub;
      ViewStub linkViewStub = ViewBindings.findChildViewById(rootView, id);
      if (linkViewStub == null) {
        break missingId;
      }

      id = R.id.menuChat;
      BasicIconCV menuChat = ViewBindings.findChildViewById(rootView, id);
      if (menuChat == null) {
        break missingId;
      }

      id = R.id.photoToolbarImageView;
      AvatarCV photoToolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoToolbarImageView == null) {
        break missingId;
      }

      id = R.id.secondTitleTextView;
      TextView secondTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleTextView == null) {
        break missingId;
      }

      id = R.id.tenantCheckerTooltipView;
      View tenantCheckerTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tenantCheckerTooltipView == null) {
        break missingId;
      }

      id = R.id.toolbarLineView;
      View toolbarLineView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLineView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleView;
      LinearLayout toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of the constructor arguments can be
      // null.
      return new CvChatToolbarBinding(rootView, backImageView, badgeAccountView, bookingStatus,
          chatToolbarConstraintLayout, firstTitleTextView, linkViewStub, menuChat,
          photoToolbarImageView, secondTitleTextView, tenantCheckerTooltipView, toolbarLineView,
          toolbarTitleView);
    }
    // getResourceName turns the integer id into the readable package:id/name form, so the message
    // names the view rather than a bare number. It can itself throw Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
