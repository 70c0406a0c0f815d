/*
 * Binds the views of the activity_update_room_detail layout to typed final fields, so callers can
 * reach each child without doing their own lookups. Callers either inflate the layout, which hands
 * the new root to bind, or call bind on a root they already hold. bind looks up twenty-one
 * required children by id in a fixed order and uses the root itself as mainLayout. It throws on
 * the first id it cannot find, so a binding returned by bind has every field set.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.views.roomowner.InputPriceKostView;

public final class ActivityUpdateRoomDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; when built by bind it is the same object
   * as mainLayout.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView additionalTypeRecyclerView;

  @NonNull
  public final TextView anotherPriceTextView;

  @NonNull
  public final TextView availableRoomTextView;

  @NonNull
  public final LinearLayout exceptMonthPriceView;

  @NonNull
  public final TextView filledRoomTextView;

  @NonNull
  public final AlertCV flashSaleAlertCV;

  /**
   * One of six InputPriceKostView fields, each resolved from its own id in bind in the order
   * 3Month, 6Month, Daily, Month, Week, Year.
   */
  @NonNull
  public final InputPriceKostView inputPriceKost3Month;

  @NonNull
  public final InputPriceKostView inputPriceKost6Month;

  @NonNull
  public final InputPriceKostView inputPriceKostDaily;

  @NonNull
  public final InputPriceKostView inputPriceKostMonth;

  @NonNull
  public final InputPriceKostView inputPriceKostWeek;

  @NonNull
  public final InputPriceKostView inputPriceKostYear;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final TextView kostTypeTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Not looked up by id: bind passes the root view itself here, so this field and root refer to
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageView photoKostImageView;

  @NonNull
  public final MamiButtonView roomAllotmentButton;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final MamiButtonView updatePriceButton;

  /**
   * Stores the given views as they are, with no checks of its own; bind is the path that resolves
   * and checks each one before calling this.
   */
  public ActivityUpdateRoomDetailBinding(@NonNull CoordinatorLayout root,
      @NonNull RecyclerView additionalTypeRecyclerView, @NonNull TextView anotherPriceTextView,
      @NonNull TextView availableRoomTextView, @NonNull LinearLayout exceptMonthPriceView,
      @NonNull TextView filledRoomTextView, @NonNull AlertCV flashSaleAlertCV,
      @NonNull InputPriceKostView inputPriceKost3Month,
      @NonNull InputPriceKostView inputPriceKost6Month,
      @NonNull InputPriceKostView inputPriceKostDaily,
      @NonNull InputPriceKostView inputPriceKostMonth,
      @NonNull InputPriceKostView inputPriceKostWeek,
      @NonNull InputPriceKostView inputPriceKostYear, @NonNull TextView kostNameTextView,
      @NonNull TextView kostTypeTextView, @NonNull View lineView,
      @NonNull LoadingView loadingView, @NonNull CoordinatorLayout mainLayout,
      @NonNull LinearLayout mainView, @NonNull ImageView photoKostImageView,
      @NonNull MamiButtonView roomAllotmentButton, @NonNull ToolbarView toolbarView,
      @NonNull MamiButtonView updatePriceButton) {
    this.root = root;
    this.additionalTypeRecyclerView = additionalTypeRecyclerView;
    this.anotherPriceTextView = anotherPriceTextView;
    this.availableRoomTextView = availableRoomTextView;
    this.exceptMonthPriceView = exceptMonthPriceView;
    this.filledRoomTextView = filledRoomTextView;
    this.flashSaleAlertCV = flashSaleAlertCV;
    this.inputPriceKost3Month = inputPriceKost3Month;
    this.inputPriceKost6Month = inputPriceKost6Month;
    this.inputPriceKostDaily = inputPriceKostDaily;
    this.inputPriceKostMonth = inputPriceKostMonth;
    this.inputPriceKostWeek = inputPriceKostWeek;
    this.inputPriceKostYear = inputPriceKostYear;
    this.kostNameTextView = kostNameTextView;
    this.kostTypeTextView = kostTypeTextView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.photoKostImageView = photoKostImageView;
    this.roomAllotmentButton = roomAllotmentButton;
    this.toolbarView = toolbarView;
    this.updatePriceButton = updatePriceButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Declared as CoordinatorLayout rather than View, which narrows the ViewBinding return type so
    // callers need no cast.
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * build layout params from, and the caller must place the root itself.
   */
  @NonNull
  public static ActivityUpdateRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build layout params for the root without the
    // inflater adding it, so attachment is decided only by the flag below.
    View root = inflater.inflate(R.layout.activity_update_room_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required child is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRoomDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block reaches the return only when every lookup succeeds; each break jumps past
    // it to the error path below, with id still holding the id that failed.
    missingId: {
      id = R.id.additionalTypeRecyclerView;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with the right id but another class fails with ClassCastException
      // rather than the missing-id error.
      RecyclerView additionalTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.anotherPriceTextView;
      TextView anotherPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (anotherPriceTextView == null) {
        break missingId;
      }

      id = R.id.availableRoomTextView;
      TextView availableRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableRoomTextView == null) {
        break missingId;
      }

      id = R.id.exceptMonthPriceView;
      LinearLayout exceptMonthPriceView = ViewBindings.findChildViewById(rootView, id);
      if (exceptMonthPriceView == null) {
        break missingId;
      }

      id = R.id.filledRoomTextView;
      TextView filledRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (filledRoomTextView == null) {
        break missingId;
      }

      id = R.id.flashSaleAlertCV;
      AlertCV flashSaleAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleAlertCV == null) {
        break missingId;
      }

      id = R.id.inputPriceKost3Month;
      InputPriceKostView inputPriceKost3Month = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceKost3Month == null) {
        break missingId;
      }

      id = R.id.inputPriceKost6Month;
      InputPriceKostView inputPriceKost6Month = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceKost6Month == null) {
        break missingId;
      }

      id = R.id.inputPriceKostDaily;
      InputPriceKostView inputPriceKostDaily = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceKostDaily == null) {
        break missingId;
      }

      id = R.id.inputPriceKostMonth;
      InputPriceKostView inputPriceKostMonth = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceKostMonth == null) {
        break missingId;
      }

      id = R.id.inputPriceKostWeek;
      InputPriceKostView inputPriceKostWeek = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceKostWeek == null) {
        break missingId;
      }

      id = R.id.inputPriceKostYear;
      InputPriceKostView inputPriceKostYear = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceKostYear == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.kostTypeTextView;
      TextView kostTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostTypeTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast instead of searched, so this step cannot take the missing-id path. It
      // throws ClassCastException if the root is not a CoordinatorLayout, and that can only happen
      // once the sixteen lookups above have all succeeded.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.photoKostImageView;
      ImageView photoKostImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoKostImageView == null) {
        break missingId;
      }

      id = R.id.roomAllotmentButton;
      MamiButtonView roomAllotmentButton = ViewBindings.findChildViewById(rootView, id);
      if (roomAllotmentButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.updatePriceButton;
      MamiButtonView updatePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceButton == null) {
        break missingId;
      }

      // The same rootView is passed twice, as root and as mainLayout, so both fields name one
      // object.
      return new ActivityUpdateRoomDetailBinding((CoordinatorLayout) rootView,
          additionalTypeRecyclerView, anotherPriceTextView, availableRoomTextView,
          exceptMonthPriceView, filledRoomTextView, flashSaleAlertCV, inputPriceKost3Month,
          inputPriceKost6Month, inputPriceKostDaily, inputPriceKostMonth, inputPriceKostWeek,
          inputPriceKostYear, kostNameTextView, kostTypeTextView, lineView, loadingView,
          mainLayout, mainView, photoKostImageView, roomAllotmentButton, toolbarView,
          updatePriceButton);
    }
    // Example: if toolbarView is absent but every earlier lookup passed, id was last set to
    // R.id.toolbarView, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly bound result; a caller sees either all
    // twenty-three fields set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
