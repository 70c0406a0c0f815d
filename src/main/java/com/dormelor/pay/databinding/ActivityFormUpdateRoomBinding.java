/*
 * Gives typed, non-null access to the views of the room-update form layout. Either inflate
 * overload creates the layout and passes its root to bind. Bind looks up seventeen child views by
 * id in a fixed order and only then calls the constructor. It stops at the first missing id and
 * throws, so an instance never holds a null view. All fields are final, so each binding stays tied
 * to the one view tree it was built from.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;

public final class ActivityFormUpdateRoomBinding implements ViewBinding {
  /**
   * This is the root of the tree and the object getRoot returns. Unlike the other fields, it is
   * not looked up by id; bind casts it from the view it receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allocateRoomTextView;

  @NonNull
  public final TextView availableTextView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout chooseView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView currentPriceTextView;

  @NonNull
  public final TextView editPriceTextView;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final NestedScrollView nestedScroolView;

  @NonNull
  public final RecyclerView rentalRecyclerView;

  /**
   * Only the widget is held here. Nothing in this class sets an adapter on this spinner or on
   * rentalRecyclerView, so callers must attach one.
   */
  @NonNull
  public final Spinner roomSpinner;

  @NonNull
  public final TextView roomTextView;

  @NonNull
  public final TextView roomValueTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MamiToolbarView toolbarView;

  public ActivityFormUpdateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allocateRoomTextView, @NonNull TextView availableTextView,
      @NonNull AppCompatButton button, @NonNull LinearLayout chooseView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView currentPriceTextView, @NonNull TextView editPriceTextView,
      @NonNull TextView editTextView, @NonNull MamiPayLoadingView loadingView,
      @NonNull NestedScrollView nestedScroolView, @NonNull RecyclerView rentalRecyclerView,
      @NonNull Spinner roomSpinner, @NonNull TextView roomTextView,
      @NonNull TextView roomValueTextView, @NonNull TextView textView,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.allocateRoomTextView = allocateRoomTextView;
    this.availableTextView = availableTextView;
    this.button = button;
    this.chooseView = chooseView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.currentPriceTextView = currentPriceTextView;
    this.editPriceTextView = editPriceTextView;
    this.editTextView = editTextView;
    this.loadingView = loadingView;
    this.nestedScroolView = nestedScroolView;
    this.rentalRecyclerView = rentalRecyclerView;
    this.roomSpinner = roomSpinner;
    this.roomTextView = roomTextView;
    this.roomValueTextView = roomValueTextView;
    this.textView = textView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so layout attributes on
   * the layout's root element are not applied.
   */
  @NonNull
  public static ActivityFormUpdateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate while attachToParent stays false there. The inflater then builds
   * layout params for the parent's type without adding the view, and the add is done by hand
   * below. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityFormUpdateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form_update_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return below throws
   * ClassCastException. Any tree that is already inflated can be bound, not only one made by
   * inflate.
   */
  @NonNull
  public static ActivityFormUpdateRoomBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id that
    // failed. For example, if roomSpinner is absent, id equals R.id.roomSpinner when the exception
    // message is built.
    int id;
    missingId: {
      id = R.id.allocateRoomTextView;
      // findChildViewById searches under rootView and returns null when nothing has this id. A
      // view with the id but another class fails with ClassCastException on this assignment
      // instead.
      TextView allocateRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (allocateRoomTextView == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several ids are absent only the first one in
      // this sequence is reported.
      id = R.id.availableTextView;
      TextView availableTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTextView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chooseView;
      LinearLayout chooseView = ViewBindings.findChildViewById(rootView, id);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.currentPriceTextView;
      TextView currentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTextView == null) {
        break missingId;
      }

      id = R.id.editPriceTextView;
      TextView editPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (editPriceTextView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nestedScroolView;
      NestedScrollView nestedScroolView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroolView == null) {
        break missingId;
      }

      id = R.id.rentalRecyclerView;
      RecyclerView rentalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomSpinner;
      Spinner roomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roomSpinner == null) {
        break missingId;
      }

      id = R.id.roomTextView;
      TextView roomTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTextView == null) {
        break missingId;
      }

      id = R.id.roomValueTextView;
      TextView roomValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomValueTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Every local is non-null here, because each null case has already left the block.
      return new ActivityFormUpdateRoomBinding((ConstraintLayout) rootView, allocateRoomTextView,
          availableTextView, button, chooseView, constraintLayout, constraintLayout2,
          currentPriceTextView, editPriceTextView, editTextView, loadingView, nestedScroolView,
          rentalRecyclerView, roomSpinner, roomTextView, roomValueTextView, textView, toolbarView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
