/*
 * Binds the view_bottom_navigation layout, a ConstraintLayout with entries labelled explore, wish
 * list, my kos, chat and profile, each made of an image and a text. The chat and profile entries
 * sit in their own ConstraintLayouts and also carry an unread counter view and a red dot view,
 * while the other three are tied together by ConstraintLayout Group helpers. As in the other
 * bindings, the inflate methods create the tree and call bind. bind requires all seventeen
 * children; the first one absent ends it with a NullPointerException, and the constructor only
 * stores what bind found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.CircleTextView;

public final class ViewBottomNavigationBinding implements ViewBinding {
  /**
   * The layout root that bind cast to ConstraintLayout and that getRoot returns; every other field
   * is a view found under it.
   */
  public final ConstraintLayout rootView;

  /**
   * chatImageView, chatTenantTextView and unreadChatTenantImageView are looked up from the root,
   * not from chatTenantView, so they are found wherever they sit in the tree.
   */
  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final TextView chatTenantTextView;

  @NonNull
  public final ConstraintLayout chatTenantView;

  /**
   * A Group sets the visibility of the views it references along with its own, so hiding
   * exploreGroup hides every view it lists at once.
   */
  @NonNull
  public final Group exploreGroup;

  @NonNull
  public final ImageView exploreImageView;

  @NonNull
  public final TextView exploreTextView;

  @NonNull
  public final Group myKosGroup;

  @NonNull
  public final ImageView myKosImageView;

  @NonNull
  public final TextView myKosTextView;

  /**
   * Requested as a plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View profileRedDotView;

  @NonNull
  public final ImageView profileTenantImageView;

  @NonNull
  public final TextView profileTenantTextView;

  @NonNull
  public final ConstraintLayout profileTenantView;

  /**
   * CircleTextView is the app's own view type; the lookup expects the view under this id to be
   * one.
   */
  @NonNull
  public final CircleTextView unreadChatTenantImageView;

  @NonNull
  public final Group wishListGroup;

  @NonNull
  public final ImageView wishListImageView;

  @NonNull
  public final TextView wishListTextView;

  /**
   * Takes seventeen views plus the root and stores them unchecked; bind calls it only after every
   * lookup has returned a non-null view.
   */
  public ViewBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatImageView, @NonNull TextView chatTenantTextView,
      @NonNull ConstraintLayout chatTenantView, @NonNull Group exploreGroup,
      @NonNull ImageView exploreImageView, @NonNull TextView exploreTextView,
      @NonNull Group myKosGroup, @NonNull ImageView myKosImageView,
      @NonNull TextView myKosTextView, @NonNull View profileRedDotView,
      @NonNull ImageView profileTenantImageView, @NonNull TextView profileTenantTextView,
      @NonNull ConstraintLayout profileTenantView,
      @NonNull CircleTextView unreadChatTenantImageView, @NonNull Group wishListGroup,
      @NonNull ImageView wishListImageView, @NonNull TextView wishListTextView) {
    this.rootView = rootView;
    this.chatImageView = chatImageView;
    this.chatTenantTextView = chatTenantTextView;
    this.chatTenantView = chatTenantView;
    this.exploreGroup = exploreGroup;
    this.exploreImageView = exploreImageView;
    this.exploreTextView = exploreTextView;
    this.myKosGroup = myKosGroup;
    this.myKosImageView = myKosImageView;
    this.myKosTextView = myKosTextView;
    this.profileRedDotView = profileRedDotView;
    this.profileTenantImageView = profileTenantImageView;
    this.profileTenantTextView = profileTenantTextView;
    this.profileTenantView = profileTenantView;
    this.unreadChatTenantImageView = unreadChatTenantImageView;
    this.wishListGroup = wishListGroup;
    this.wishListImageView = wishListImageView;
    this.wishListTextView = wishListTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root for bind to cast,
    // not the parent. Attaching is then done with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that failed.
    int id;
    // The seventeen lookups run in this order, and each one breaks out of the block on null. If,
    // say, exploreImageView and wishListTextView were both absent, only exploreImageView would be
    // reported, because the lookups stop at the first miss.
    missingId: {
      id = R.id.chatImageView;
      ImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.chatTenantTextView;
      TextView chatTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTenantTextView == null) {
        break missingId;
      }

      // Found as a ConstraintLayout nested in the root, apart from the root's own cast.
      id = R.id.chatTenantView;
      ConstraintLayout chatTenantView = ViewBindings.findChildViewById(rootView, id);
      if (chatTenantView == null) {
        break missingId;
      }

      // A Group is a view in the tree, so it is found by id like the others, and a layout without
      // it fails here.
      id = R.id.exploreGroup;
      Group exploreGroup = ViewBindings.findChildViewById(rootView, id);
      if (exploreGroup == null) {
        break missingId;
      }

      id = R.id.exploreImageView;
      ImageView exploreImageView = ViewBindings.findChildViewById(rootView, id);
      if (exploreImageView == null) {
        break missingId;
      }

      id = R.id.exploreTextView;
      TextView exploreTextView = ViewBindings.findChildViewById(rootView, id);
      if (exploreTextView == null) {
        break missingId;
      }

      id = R.id.myKosGroup;
      Group myKosGroup = ViewBindings.findChildViewById(rootView, id);
      if (myKosGroup == null) {
        break missingId;
      }

      id = R.id.myKosImageView;
      ImageView myKosImageView = ViewBindings.findChildViewById(rootView, id);
      if (myKosImageView == null) {
        break missingId;
      }

      id = R.id.myKosTextView;
      TextView myKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (myKosTextView == null) {
        break missingId;
      }

      id = R.id.profileRedDotView;
      View profileRedDotView = ViewBindings.findChildViewById(rootView, id);
      if (profileRedDotView == null) {
        break missingId;
      }

      id = R.id.profileTenantImageView;
      ImageView profileTenantImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileTenantImageView == null) {
        break missingId;
      }

      id = R.id.profileTenantTextView;
      TextView profileTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileTenantTextView == null) {
        break missingId;
      }

      id = R.id.profileTenantView;
      ConstraintLayout profileTenantView = ViewBindings.findChildViewById(rootView, id);
      if (profileTenantView == null) {
        break missingId;
      }

      id = R.id.unreadChatTenantImageView;
      CircleTextView unreadChatTenantImageView = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatTenantImageView == null) {
        break missingId;
      }

      id = R.id.wishListGroup;
      Group wishListGroup = ViewBindings.findChildViewById(rootView, id);
      if (wishListGroup == null) {
        break missingId;
      }

      id = R.id.wishListImageView;
      ImageView wishListImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageView == null) {
        break missingId;
      }

      id = R.id.wishListTextView;
      TextView wishListTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishListTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // seventeen lookups have succeeded.
      return new ViewBottomNavigationBinding((ConstraintLayout) rootView, chatImageView,
          chatTenantTextView, chatTenantView, exploreGroup, exploreImageView, exploreTextView,
          myKosGroup, myKosImageView, myKosTextView, profileRedDotView, profileTenantImageView,
          profileTenantTextView, profileTenantView, unreadChatTenantImageView, wishListGroup,
          wishListImageView, wishListTextView);
    }
    // Builds the error text from the resource name, e.g. "Missing required view with ID:
    // com.weldelin.dabang:id/wishListGroup", when wishListGroup is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
