/*
 * Binds the views of the item_room_update layout to typed final fields, so callers reach them
 * without their own findViewById calls. A binding comes from inflate, which inflates the layout
 * and passes its root to bind, or from calling bind directly on a root that is already inflated.
 * bind looks up every required child id in turn and wraps the itemOwnerUpdate child in its own
 * nested binding. Only then does it build the object, so a constructed binding has every field
 * set. If any id is absent from the tree, bind throws with that id's resource name instead of
 * returning a partial binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per bound view plus the root. Every field is final and set once in the
 * constructor, so the object does not change after bind returns.
 */
public final class ItemRoomUpdateBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout currentPriceView;

  @NonNull
  public final TextView dayPriceTextView;

  @NonNull
  public final TextView dayTypeTextView;

  /**
   * A nested binding, not the view itself, built by ItemOwnerKostUpdateBinding.bind on the child
   * found under the itemOwnerUpdate id.
   */
  @NonNull
  public final ItemOwnerKostUpdateBinding itemOwnerUpdate;

  @NonNull
  public final LinearLayout layoutAvailable;

  @NonNull
  public final TextView monthPriceTextView;

  @NonNull
  public final TextView monthTypeTextView;

  @NonNull
  public final ConstraintLayout ownerUpdateActionView;

  /**
   * The day, week, month and year prices each get a check box, an EditText and a TextInputLayout
   * with matching ids. The year layout's field is named priceYearlyLayout because each field
   * follows its id.
   */
  @NonNull
  public final AppCompatCheckBox priceDayCheckBox;

  @NonNull
  public final EditText priceDayEditText;

  @NonNull
  public final TextInputLayout priceDayLayout;

  @NonNull
  public final AppCompatCheckBox priceMonthCheckBox;

  @NonNull
  public final EditText priceMonthEditText;

  @NonNull
  public final TextInputLayout priceMonthLayout;

  @NonNull
  public final TextView pricePropertyTextView;

  @NonNull
  public final TextView priceTitleTextView;

  @NonNull
  public final AppCompatCheckBox priceWeekCheckBox;

  @NonNull
  public final EditText priceWeekEditText;

  @NonNull
  public final TextInputLayout priceWeekLayout;

  @NonNull
  public final AppCompatCheckBox priceYearCheckBox;

  @NonNull
  public final EditText priceYearEditText;

  @NonNull
  public final TextInputLayout priceYearlyLayout;

  /**
   * The spinner is only located here; this class sets no items or listener on it.
   */
  @NonNull
  public final AppCompatSpinner roomAvailableSpinner;

  /**
   * The sixMinimum and threeMinimum groups each add a TextView and a second rupiah TextView beside
   * their check box, EditText and TextInputLayout. Which view contains which is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final AppCompatCheckBox sixMinimumPriceCheckBox;

  @NonNull
  public final EditText sixMinimumPriceEditText;

  @NonNull
  public final TextView sixMinimumPriceTextView;

  /**
   * This field is a TextInputLayout despite the View suffix. Its type comes from the implicit cast
   * of the lookup result in bind, so changing the widget in the layout means changing this
   * declaration too.
   */
  @NonNull
  public final TextInputLayout sixMinimumPriceView;

  @NonNull
  public final TextView sixMinimumRupiahTextView;

  @NonNull
  public final LinearLayout sixMonthView;

  @NonNull
  public final TextView succeedUpdateTextView;

  @NonNull
  public final AppCompatCheckBox threeMinimumPriceCheckBox;

  @NonNull
  public final EditText threeMinimumPriceEditText;

  @NonNull
  public final TextView threeMinimumPriceTextView;

  @NonNull
  public final TextInputLayout threeMinimumPriceView;

  @NonNull
  public final TextView threeMinimumRupiahTextView;

  @NonNull
  public final LinearLayout threeMonthView;

  @NonNull
  public final AppCompatButton updateAvailableButton;

  @NonNull
  public final TextView updateNoteTextView;

  @NonNull
  public final TextView weekPriceTextView;

  @NonNull
  public final TextView weekTypeTextView;

  @NonNull
  public final TextView yearPriceTextView;

  @NonNull
  public final TextView yearTypeTextView;

  /**
   * Only stores the references it is given and checks none of them. bind is the path that verifies
   * each view is present before calling it, so direct callers must pass views from the same
   * inflated tree themselves.
   */
  public ItemRoomUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout currentPriceView, @NonNull TextView dayPriceTextView,
      @NonNull TextView dayTypeTextView, @NonNull ItemOwnerKostUpdateBinding itemOwnerUpdate,
      @NonNull LinearLayout layoutAvailable, @NonNull TextView monthPriceTextView,
      @NonNull TextView monthTypeTextView, @NonNull ConstraintLayout ownerUpdateActionView,
      @NonNull AppCompatCheckBox priceDayCheckBox, @NonNull EditText priceDayEditText,
      @NonNull TextInputLayout priceDayLayout, @NonNull AppCompatCheckBox priceMonthCheckBox,
      @NonNull EditText priceMonthEditText, @NonNull TextInputLayout priceMonthLayout,
      @NonNull TextView pricePropertyTextView, @NonNull TextView priceTitleTextView,
      @NonNull AppCompatCheckBox priceWeekCheckBox, @NonNull EditText priceWeekEditText,
      @NonNull TextInputLayout priceWeekLayout, @NonNull AppCompatCheckBox priceYearCheckBox,
      @NonNull EditText priceYearEditText, @NonNull TextInputLayout priceYearlyLayout,
      @NonNull AppCompatSpinner roomAvailableSpinner,
      @NonNull AppCompatCheckBox sixMinimumPriceCheckBox, @NonNull EditText sixMinimumPriceEditText,
      @NonNull TextView sixMinimumPriceTextView, @NonNull TextInputLayout sixMinimumPriceView,
      @NonNull TextView sixMinimumRupiahTextView, @NonNull LinearLayout sixMonthView,
      @NonNull TextView succeedUpdateTextView, @NonNull AppCompatCheckBox threeMinimumPriceCheckBox,
      @NonNull EditText threeMinimumPriceEditText, @NonNull TextView threeMinimumPriceTextView,
      @NonNull TextInputLayout threeMinimumPriceView, @NonNull TextView threeMinimumRupiahTextView,
      @NonNull LinearLayout threeMonthView, @NonNull AppCompatButton updateAvailableButton,
      @NonNull TextView updateNoteTextView, @NonNull TextView weekPriceTextView,
      @NonNull TextView weekTypeTextView, @NonNull TextView yearPriceTextView,
      @NonNull TextView yearTypeTextView) {
    // Plain assignments in parameter order, which bind also follows argument for argument when it
    // calls this constructor.
    this.rootView = rootView;
    this.currentPriceView = currentPriceView;
    this.dayPriceTextView = dayPriceTextView;
    this.dayTypeTextView = dayTypeTextView;
    this.itemOwnerUpdate = itemOwnerUpdate;
    this.layoutAvailable = layoutAvailable;
    this.monthPriceTextView = monthPriceTextView;
    this.monthTypeTextView = monthTypeTextView;
    this.ownerUpdateActionView = ownerUpdateActionView;
    this.priceDayCheckBox = priceDayCheckBox;
    this.priceDayEditText = priceDayEditText;
    this.priceDayLayout = priceDayLayout;
    this.priceMonthCheckBox = priceMonthCheckBox;
    this.priceMonthEditText = priceMonthEditText;
    this.priceMonthLayout = priceMonthLayout;
    this.pricePropertyTextView = pricePropertyTextView;
    this.priceTitleTextView = priceTitleTextView;
    this.priceWeekCheckBox = priceWeekCheckBox;
    this.priceWeekEditText = priceWeekEditText;
    this.priceWeekLayout = priceWeekLayout;
    this.priceYearCheckBox = priceYearCheckBox;
    this.priceYearEditText = priceYearEditText;
    this.priceYearlyLayout = priceYearlyLayout;
    this.roomAvailableSpinner = roomAvailableSpinner;
    this.sixMinimumPriceCheckBox = sixMinimumPriceCheckBox;
    this.sixMinimumPriceEditText = sixMinimumPriceEditText;
    this.sixMinimumPriceTextView = sixMinimumPriceTextView;
    this.sixMinimumPriceView = sixMinimumPriceView;
    this.sixMinimumRupiahTextView = sixMinimumRupiahTextView;
    this.sixMonthView = sixMonthView;
    this.succeedUpdateTextView = succeedUpdateTextView;
    this.threeMinimumPriceCheckBox = threeMinimumPriceCheckBox;
    this.threeMinimumPriceEditText = threeMinimumPriceEditText;
    this.threeMinimumPriceTextView = threeMinimumPriceTextView;
    this.threeMinimumPriceView = threeMinimumPriceView;
    this.threeMinimumRupiahTextView = threeMinimumRupiahTextView;
    this.threeMonthView = threeMonthView;
    this.updateAvailableButton = updateAvailableButton;
    this.updateNoteTextView = updateNoteTextView;
    this.weekPriceTextView = weekPriceTextView;
    this.weekTypeTextView = weekTypeTextView;
    this.yearPriceTextView = yearPriceTextView;
    this.yearTypeTextView = yearTypeTextView;
  }

  /**
   * Returns the view bind received, already cast to RelativeLayout, so callers can attach or show
   * the whole layout without another cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and the result is left detached for the caller to add.
   */
  @NonNull
  public static ItemRoomUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens through the explicit addView below, so that inflate returns the layout's
    // own root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.item_room_update, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so the same lookups apply in
    // both cases.
    return bind(root);
  }

  /**
   * Looks up each required child id in the order below. If every lookup succeeds, control reaches
   * the constructor. Any null lookup leaves the labeled block and reaches the throw, with id still
   * naming the view that failed.
   */
  @NonNull
  public static ItemRoomUpdateBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found. The
    // success path never reads it.
    int id;
    // break missingId jumps to the statement after this block, giving every missing-view case a
    // single exit without nested ifs or flags.
    missingId: {
      id = com.weldelin.dabang.R.id.currentPriceView;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; that null is the only failure checked.
      LinearLayout currentPriceView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceView == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id names, so when several views are missing the
      // message names the first one in that order. For example, with dayPriceTextView and
      // yearTypeTextView both absent, the message reports dayPriceTextView.
      id = com.weldelin.dabang.R.id.dayPriceTextView;
      TextView dayPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayPriceTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.dayTypeTextView;
      TextView dayTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTypeTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.itemOwnerUpdate;
      // Typed as a plain View because it is handed to another binding rather than stored directly.
      View itemOwnerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerUpdate == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and has no try around it. Any exception
      // it throws leaves this method at once, before layoutAvailable and the ids after it are
      // checked.
      ItemOwnerKostUpdateBinding binding_itemOwnerUpdate = ItemOwnerKostUpdateBinding.bind(itemOwnerUpdate);

      id = com.weldelin.dabang.R.id.layoutAvailable;
      LinearLayout layoutAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailable == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.monthPriceTextView;
      TextView monthPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.monthTypeTextView;
      TextView monthTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTypeTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.ownerUpdateActionView;
      ConstraintLayout ownerUpdateActionView = ViewBindings.findChildViewById(rootView, id);
      if (ownerUpdateActionView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceDayCheckBox;
      AppCompatCheckBox priceDayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (priceDayCheckBox == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceDayEditText;
      EditText priceDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceDayEditText == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceDayLayout;
      TextInputLayout priceDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceDayLayout == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceMonthCheckBox;
      AppCompatCheckBox priceMonthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthCheckBox == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceMonthEditText;
      EditText priceMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthEditText == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceMonthLayout;
      TextInputLayout priceMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthLayout == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.pricePropertyTextView;
      TextView pricePropertyTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePropertyTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceTitleTextView;
      TextView priceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceWeekCheckBox;
      AppCompatCheckBox priceWeekCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekCheckBox == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceWeekEditText;
      EditText priceWeekEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekEditText == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceWeekLayout;
      TextInputLayout priceWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekLayout == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceYearCheckBox;
      AppCompatCheckBox priceYearCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (priceYearCheckBox == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceYearEditText;
      EditText priceYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceYearEditText == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.priceYearlyLayout;
      TextInputLayout priceYearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceYearlyLayout == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.roomAvailableSpinner;
      AppCompatSpinner roomAvailableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailableSpinner == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.sixMinimumPriceCheckBox;
      AppCompatCheckBox sixMinimumPriceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sixMinimumPriceCheckBox == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.sixMinimumPriceEditText;
      EditText sixMinimumPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixMinimumPriceEditText == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.sixMinimumPriceTextView;
      TextView sixMinimumPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixMinimumPriceTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.sixMinimumPriceView;
      TextInputLayout sixMinimumPriceView = ViewBindings.findChildViewById(rootView, id);
      if (sixMinimumPriceView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.sixMinimumRupiahTextView;
      TextView sixMinimumRupiahTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixMinimumRupiahTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.sixMonthView;
      LinearLayout sixMonthView = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.succeedUpdateTextView;
      TextView succeedUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (succeedUpdateTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.threeMinimumPriceCheckBox;
      AppCompatCheckBox threeMinimumPriceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (threeMinimumPriceCheckBox == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.threeMinimumPriceEditText;
      EditText threeMinimumPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (threeMinimumPriceEditText == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.threeMinimumPriceTextView;
      TextView threeMinimumPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeMinimumPriceTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.threeMinimumPriceView;
      TextInputLayout threeMinimumPriceView = ViewBindings.findChildViewById(rootView, id);
      if (threeMinimumPriceView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.threeMinimumRupiahTextView;
      TextView threeMinimumRupiahTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeMinimumRupiahTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.threeMonthView;
      LinearLayout threeMonthView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.updateAvailableButton;
      AppCompatButton updateAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAvailableButton == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.updateNoteTextView;
      TextView updateNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateNoteTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.weekPriceTextView;
      TextView weekPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekPriceTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.weekTypeTextView;
      TextView weekTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekTypeTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.yearPriceTextView;
      TextView yearPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearPriceTextView == null) {
        break missingId;
      }

      id = com.weldelin.dabang.R.id.yearTypeTextView;
      TextView yearTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTypeTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast expects the layout's root to be a
      // RelativeLayout; a different root type fails here with ClassCastException even after all
      // lookups have passed.
      return new ItemRoomUpdateBinding((RelativeLayout) rootView, currentPriceView, dayPriceTextView,
          dayTypeTextView, binding_itemOwnerUpdate, layoutAvailable, monthPriceTextView,
          monthTypeTextView, ownerUpdateActionView, priceDayCheckBox, priceDayEditText,
          priceDayLayout, priceMonthCheckBox, priceMonthEditText, priceMonthLayout,
          pricePropertyTextView, priceTitleTextView, priceWeekCheckBox, priceWeekEditText,
          priceWeekLayout, priceYearCheckBox, priceYearEditText, priceYearlyLayout,
          roomAvailableSpinner, sixMinimumPriceCheckBox, sixMinimumPriceEditText,
          sixMinimumPriceTextView, sixMinimumPriceView, sixMinimumRupiahTextView, sixMonthView,
          succeedUpdateTextView, threeMinimumPriceCheckBox, threeMinimumPriceEditText,
          threeMinimumPriceTextView, threeMinimumPriceView, threeMinimumRupiahTextView,
          threeMonthView, updateAvailableButton, updateNoteTextView, weekPriceTextView,
          weekTypeTextView, yearPriceTextView, yearTypeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing
    // priceDayEditText therefore reports a name ending in :id/priceDayEditText rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, so every field marked
    // NonNull really is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
