/*
 * Wraps the activity_waiting_list_form layout so callers reach its views through typed final
 * fields instead of repeated lookups. A caller gets an instance either from inflate, which builds
 * the layout and passes it to bind, or from bind on a view that already holds the layout. bind
 * resolves each of the twenty-two child views by id in a fixed order. It builds the object only
 * when all of them are found, and otherwise throws with the name of the first missing id. The
 * instance keeps no state beyond these references, and getRoot hands back the ConstraintLayout at
 * the top.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

/**
 * Holds only references and never re-reads the layout after construction. Adding a view to the
 * binding therefore takes a field, a constructor parameter and a lookup in bind together.
 */
public final class ActivityWaitingListFormBinding implements ViewBinding {
  /**
   * The top of the layout. bind casts the view it receives to this type, so a layout whose outer
   * element is of another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroupCV checkInDateRadioGroupCV;

  @NonNull
  public final AppCompatTextView checkInDateTitleTextView;

  /**
   * A constraint helper rather than a visible widget, yet it is fetched like the others, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final InputFieldCV endDateOptionInputFieldCV;

  @NonNull
  public final InputFieldCV exactDateOptionInputFieldCV;

  @NonNull
  public final DividerCV footerDividerCV;

  @NonNull
  public final AppCompatTextView hyphenTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * shows or hides that whole set at once.
   */
  @NonNull
  public final Group noExactDateOptionGroup;

  @NonNull
  public final AppCompatTextView noExactDateOptionTitleTextView;

  @NonNull
  public final InputFieldCV phoneNumberInputFieldCV;

  @NonNull
  public final InputFieldCV propertyNameInputFieldCV;

  @NonNull
  public final InputFieldCV roomTypeInputFieldCV;

  @NonNull
  public final AppCompatTextView screenSubTitleTextView;

  @NonNull
  public final AppCompatTextView screenTitleTextView;

  @NonNull
  public final ButtonCV sendButtonCV;

  @NonNull
  public final InputFieldCV startDateOptionInputFieldCV;

  @NonNull
  public final CheckBoxCV tncCheckBoxCV;

  @NonNull
  public final LinkCV tncDescriptionCV;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final InputFieldCV userNameInputFieldCV;

  public ActivityWaitingListFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroupCV checkInDateRadioGroupCV,
      @NonNull AppCompatTextView checkInDateTitleTextView, @NonNull Barrier contentBarrier,
      @NonNull InputFieldCV endDateOptionInputFieldCV,
      @NonNull InputFieldCV exactDateOptionInputFieldCV, @NonNull DividerCV footerDividerCV,
      @NonNull AppCompatTextView hyphenTextView, @NonNull LoadingView loadingView,
      @NonNull ScrollView mainScrollView, @NonNull Group noExactDateOptionGroup,
      @NonNull AppCompatTextView noExactDateOptionTitleTextView,
      @NonNull InputFieldCV phoneNumberInputFieldCV,
      @NonNull InputFieldCV propertyNameInputFieldCV, @NonNull InputFieldCV roomTypeInputFieldCV,
      @NonNull AppCompatTextView screenSubTitleTextView,
      @NonNull AppCompatTextView screenTitleTextView, @NonNull ButtonCV sendButtonCV,
      @NonNull InputFieldCV startDateOptionInputFieldCV, @NonNull CheckBoxCV tncCheckBoxCV,
      @NonNull LinkCV tncDescriptionCV, @NonNull MamiToolbarView toolbarView,
      @NonNull InputFieldCV userNameInputFieldCV) {
    this.rootView = rootView;
    this.checkInDateRadioGroupCV = checkInDateRadioGroupCV;
    this.checkInDateTitleTextView = checkInDateTitleTextView;
    this.contentBarrier = contentBarrier;
    this.endDateOptionInputFieldCV = endDateOptionInputFieldCV;
    this.exactDateOptionInputFieldCV = exactDateOptionInputFieldCV;
    this.footerDividerCV = footerDividerCV;
    this.hyphenTextView = hyphenTextView;
    this.loadingView = loadingView;
    this.mainScrollView = mainScrollView;
    this.noExactDateOptionGroup = noExactDateOptionGroup;
    this.noExactDateOptionTitleTextView = noExactDateOptionTitleTextView;
    this.phoneNumberInputFieldCV = phoneNumberInputFieldCV;
    this.propertyNameInputFieldCV = propertyNameInputFieldCV;
    this.roomTypeInputFieldCV = roomTypeInputFieldCV;
    this.screenSubTitleTextView = screenSubTitleTextView;
    this.screenTitleTextView = screenTitleTextView;
    this.sendButtonCV = sendButtonCV;
    this.startDateOptionInputFieldCV = startDateOptionInputFieldCV;
    this.tncCheckBoxCV = tncCheckBoxCV;
    this.tncDescriptionCV = tncDescriptionCV;
    this.toolbarView = toolbarView;
    this.userNameInputFieldCV = userNameInputFieldCV;
  }

  /**
   * Returns the same object bind received; this is the view a caller passes on when showing the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingListFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the outer element's layout parameters are not resolved against
    // any container, and the caller places the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingListFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters, and attaching
    // is always false here, so the addView below is the one place attachment happens. Setting
    // attachToParent to true with a null parent throws on that call.
    View root = inflater.inflate(R.layout.activity_waiting_list_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh view in both cases, so a layout missing any bound id fails here
    // exactly as it would for a caller using bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingListFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // was not found. The checks run in field order and stop at the first miss, so only one missing
    // view is reported even if several are absent.
    missingId: {
      id = R.id.checkInDateRadioGroupCV;
      // findChildViewById searches the views under rootView, and its result is assigned to the
      // declared type. A child with that id but of another class therefore fails with
      // ClassCastException rather than with this block's error.
      RadioGroupCV checkInDateRadioGroupCV = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateRadioGroupCV == null) {
        break missingId;
      }

      id = R.id.checkInDateTitleTextView;
      AppCompatTextView checkInDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.endDateOptionInputFieldCV;
      InputFieldCV endDateOptionInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (endDateOptionInputFieldCV == null) {
        break missingId;
      }

      id = R.id.exactDateOptionInputFieldCV;
      InputFieldCV exactDateOptionInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (exactDateOptionInputFieldCV == null) {
        break missingId;
      }

      id = R.id.footerDividerCV;
      DividerCV footerDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (footerDividerCV == null) {
        break missingId;
      }

      id = R.id.hyphenTextView;
      AppCompatTextView hyphenTextView = ViewBindings.findChildViewById(rootView, id);
      if (hyphenTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.noExactDateOptionGroup;
      Group noExactDateOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (noExactDateOptionGroup == null) {
        break missingId;
      }

      id = R.id.noExactDateOptionTitleTextView;
      AppCompatTextView noExactDateOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noExactDateOptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputFieldCV;
      InputFieldCV phoneNumberInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputFieldCV == null) {
        break missingId;
      }

      id = R.id.propertyNameInputFieldCV;
      InputFieldCV propertyNameInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameInputFieldCV == null) {
        break missingId;
      }

      id = R.id.roomTypeInputFieldCV;
      InputFieldCV roomTypeInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeInputFieldCV == null) {
        break missingId;
      }

      id = R.id.screenSubTitleTextView;
      AppCompatTextView screenSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.screenTitleTextView;
      AppCompatTextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      id = R.id.sendButtonCV;
      ButtonCV sendButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonCV == null) {
        break missingId;
      }

      id = R.id.startDateOptionInputFieldCV;
      InputFieldCV startDateOptionInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (startDateOptionInputFieldCV == null) {
        break missingId;
      }

      id = R.id.tncCheckBoxCV;
      CheckBoxCV tncCheckBoxCV = ViewBindings.findChildViewById(rootView, id);
      if (tncCheckBoxCV == null) {
        break missingId;
      }

      id = R.id.tncDescriptionCV;
      LinkCV tncDescriptionCV = ViewBindings.findChildViewById(rootView, id);
      if (tncDescriptionCV == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.userNameInputFieldCV;
      InputFieldCV userNameInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (userNameInputFieldCV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView comes last, so a missing
      // child is reported before a wrong outer type would be.
      return new ActivityWaitingListFormBinding((ConstraintLayout) rootView,
          checkInDateRadioGroupCV, checkInDateTitleTextView, contentBarrier,
          endDateOptionInputFieldCV, exactDateOptionInputFieldCV, footerDividerCV, hyphenTextView,
          loadingView, mainScrollView, noExactDateOptionGroup, noExactDateOptionTitleTextView,
          phoneNumberInputFieldCV, propertyNameInputFieldCV, roomTypeInputFieldCV,
          screenSubTitleTextView, screenTitleTextView, sendButtonCV, startDateOptionInputFieldCV,
          tncCheckBoxCV, tncDescriptionCV, toolbarView, userNameInputFieldCV);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if only tncCheckBoxCV is absent, the block breaks with id set to R.id.tncCheckBoxCV, and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
