/*
 * Binds the activity_create_broadcast_chat layout to one object with a typed, non-null field for
 * its top ConstraintLayout and for each of 14 views inside it. The one-argument inflate calls the
 * three-argument inflate, which inflates the layout, attaches the root only on request and passes
 * it to bind. bind resolves every view by id in one fixed order and builds the instance only when
 * none is missing; otherwise it throws with the missing view's resource name. The fields are
 * final, so after construction the instance keeps pointing at that one tree.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.feature.broadcastChat.ui.components.InputTempateMessageCV;
import com.weldelin.dabang.feature.broadcastChat.ui.components.SelectedKostCV;
import com.weldelin.dabang.feature.broadcastChat.ui.components.TotalBroadcastReceiverCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * As a ViewBinding, it gives interface-only callers the root through getRoot.
 */
public final class ActivityCreateBroadcastChatBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ButtonCV doneButtonCV;

  @NonNull
  public final DividerCV doneDividerCV;

  @NonNull
  public final InputTempateMessageCV inputTemplateMessageCV;

  @NonNull
  public final ConstraintLayout keyboardDoneView;

  /**
   * One of two fields of type CoordinatorLayout; the two are told apart only by their ids,
   * mainCoordinatorLayout and toastContainer, so they are not interchangeable.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ButtonCV previewMessageButtonCV;

  @NonNull
  public final SelectedKostCV selectedKostCV;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final ToastCV toastCV;

  @NonNull
  public final CoordinatorLayout toastContainer;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final TotalBroadcastReceiverCV totalBroadcastReceiverCV;

  /**
   * Takes every view as given and checks none; bind is the path that passes in views it has
   * already found, all from one tree.
   */
  public ActivityCreateBroadcastChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ButtonCV doneButtonCV,
      @NonNull DividerCV doneDividerCV, @NonNull InputTempateMessageCV inputTemplateMessageCV,
      @NonNull ConstraintLayout keyboardDoneView,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ButtonCV previewMessageButtonCV, @NonNull SelectedKostCV selectedKostCV,
      @NonNull TextView titleCollapsingToolbarTextView, @NonNull ToastCV toastCV,
      @NonNull CoordinatorLayout toastContainer, @NonNull MamiToolbarView toolbarView,
      @NonNull TotalBroadcastReceiverCV totalBroadcastReceiverCV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.doneButtonCV = doneButtonCV;
    this.doneDividerCV = doneDividerCV;
    this.inputTemplateMessageCV = inputTemplateMessageCV;
    this.keyboardDoneView = keyboardDoneView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.nestedScrollView = nestedScrollView;
    this.previewMessageButtonCV = previewMessageButtonCV;
    this.selectedKostCV = selectedKostCV;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toastCV = toastCV;
    this.toastContainer = toastContainer;
    this.toolbarView = toolbarView;
    this.totalBroadcastReceiverCV = totalBroadcastReceiverCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root kept in this instance, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityCreateBroadcastChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the built root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBroadcastChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching happens in
    // the explicit addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_create_broadcast_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a layout lacking any required id fails during inflate itself.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBroadcastChatBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the view
    // that was missing.
    missingId: {
      // The lookup order decides which id is reported: if both appBar and toastCV are missing, id
      // holds R.id.appBar when the loop breaks.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.doneButtonCV;
      ButtonCV doneButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonCV == null) {
        break missingId;
      }

      id = R.id.doneDividerCV;
      DividerCV doneDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (doneDividerCV == null) {
        break missingId;
      }

      // The lookup finds a view by id alone; the target type comes from the local variable's type,
      // so a view with this id but of another class throws ClassCastException on assignment
      // instead of yielding null.
      id = R.id.inputTemplateMessageCV;
      InputTempateMessageCV inputTemplateMessageCV = ViewBindings.findChildViewById(rootView, id);
      if (inputTemplateMessageCV == null) {
        break missingId;
      }

      id = R.id.keyboardDoneView;
      ConstraintLayout keyboardDoneView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDoneView == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.previewMessageButtonCV;
      ButtonCV previewMessageButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (previewMessageButtonCV == null) {
        break missingId;
      }

      id = R.id.selectedKostCV;
      SelectedKostCV selectedKostCV = ViewBindings.findChildViewById(rootView, id);
      if (selectedKostCV == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toastCV;
      ToastCV toastCV = ViewBindings.findChildViewById(rootView, id);
      if (toastCV == null) {
        break missingId;
      }

      id = R.id.toastContainer;
      CoordinatorLayout toastContainer = ViewBindings.findChildViewById(rootView, id);
      if (toastContainer == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Final lookup; passing its check means all 14 views were found.
      id = R.id.totalBroadcastReceiverCV;
      TotalBroadcastReceiverCV totalBroadcastReceiverCV = ViewBindings.findChildViewById(rootView, id);
      if (totalBroadcastReceiverCV == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child lookup has succeeded.
      return new ActivityCreateBroadcastChatBinding((ConstraintLayout) rootView, appBar,
          doneButtonCV, doneDividerCV, inputTemplateMessageCV, keyboardDoneView,
          mainCoordinatorLayout, nestedScrollView, previewMessageButtonCV, selectedKostCV,
          titleCollapsingToolbarTextView, toastCV, toastContainer, toolbarView,
          totalBroadcastReceiverCV);
    }
    // Converts the id left by the failed lookup into a package:type/entry name, so the message
    // shows, e.g., id/toastCV instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
