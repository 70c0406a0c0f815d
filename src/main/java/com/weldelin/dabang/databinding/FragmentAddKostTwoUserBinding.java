/*
 * Binds the fragment_add_kost_two_user layout to one object of final, typed view references, so
 * callers reach its check boxes, text fields, radio groups, guidelines and labels without repeated
 * lookups. Callers enter through an inflate overload, which inflates the layout and passes the
 * root to bind, or call bind directly on a root that is already inflated. bind resolves each
 * required child by id and hands them all, plus the root cast to LinearLayout, to the constructor.
 * The resulting object only holds references and keeps no other state. A missing child ends
 * binding with a NullPointerException naming that child's resource.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.LockableScrollView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so generic code can ask any binding for its root through getRoot without
 * knowing this layout's fields.
 */
public final class FragmentAddKostTwoUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another view type fails at that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbDailyPrice;

  @NonNull
  public final AppCompatCheckBox cbMonthlyPrice;

  @NonNull
  public final AppCompatCheckBox cbWeeklyPrice;

  @NonNull
  public final AppCompatCheckBox cbYearlyPrice;

  /**
   * EditText fields hold the text the user types; their text is read from these fields, not from
   * the TextInputLayout of the same name.
   */
  @NonNull
  public final EditText etAgentKostName;

  @NonNull
  public final EditText etAgentOwnerName;

  @NonNull
  public final EditText etAgentRoomSizeAnother;

  @NonNull
  public final EditText etDailyPrice;

  @NonNull
  public final EditText etMonthlyPrice;

  @NonNull
  public final EditText etWeeklyPrice;

  @NonNull
  public final EditText etYearlyPrice;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet bind requires them
   * like any other child; removing one from the XML makes binding throw.
   */
  @NonNull
  public final Guideline lineCheckBox;

  @NonNull
  public final Guideline lineCheckPrice;

  @NonNull
  public final Guideline lineCheckPrice2;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final AppCompatRadioButton rbGenderMan;

  @NonNull
  public final AppCompatRadioButton rbGenderMix;

  @NonNull
  public final AppCompatRadioButton rbGenderWoman;

  @NonNull
  public final AppCompatRadioButton rbRoomSizeAnother;

  @NonNull
  public final AppCompatRadioButton rbRoomSizeLarge;

  @NonNull
  public final AppCompatRadioButton rbRoomSizeMedium;

  @NonNull
  public final AppCompatRadioButton rbRoomSizeSmall;

  @NonNull
  public final RadioGroup rgKostRoomSize;

  @NonNull
  public final RadioGroup rgKostTypeUser;

  /**
   * Typed as the project's LockableScrollView, so the view with id scroll_Agent must be that class
   * or a subclass. Otherwise the generic result of findChildViewById fails with ClassCastException
   * when it is assigned.
   */
  @NonNull
  public final LockableScrollView scrollAgent;

  /**
   * Each TextInputLayout is bound apart from the EditText with the matching name, so code can set
   * hints or errors on the wrapper while reading input from the field.
   */
  @NonNull
  public final TextInputLayout tilAgentKostName;

  @NonNull
  public final TextInputLayout tilAgentOwnerName;

  @NonNull
  public final TextInputLayout tilAgentRoomSizeAnother;

  @NonNull
  public final TextInputLayout tilDailyPrice;

  @NonNull
  public final TextInputLayout tilMonthlyPrice;

  @NonNull
  public final TextInputLayout tilWeeklyPrice;

  @NonNull
  public final TextInputLayout tilYearlyPrice;

  @NonNull
  public final TextView tvDailyPrice;

  @NonNull
  public final TextView tvRoomSize;

  @NonNull
  public final TextView tvTitleKostType;

  @NonNull
  public final TextView tvTitleNameKostOwner;

  @NonNull
  public final TextView tvTitleNameOwnerKost;

  @NonNull
  public final TextView tvTitlePriceMonth;

  @NonNull
  public final TextView tvTitlePriceTitle;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * Only stores references and does no lookup or null check. bind is the path that guarantees
   * every argument is non-null and taken from the same inflated tree.
   */
  public FragmentAddKostTwoUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbDailyPrice, @NonNull AppCompatCheckBox cbMonthlyPrice,
      @NonNull AppCompatCheckBox cbWeeklyPrice, @NonNull AppCompatCheckBox cbYearlyPrice,
      @NonNull EditText etAgentKostName, @NonNull EditText etAgentOwnerName,
      @NonNull EditText etAgentRoomSizeAnother, @NonNull EditText etDailyPrice,
      @NonNull EditText etMonthlyPrice, @NonNull EditText etWeeklyPrice,
      @NonNull EditText etYearlyPrice, @NonNull Guideline lineCheckBox,
      @NonNull Guideline lineCheckPrice, @NonNull Guideline lineCheckPrice2,
      @NonNull LinearLayout llMainLayout, @NonNull AppCompatRadioButton rbGenderMan,
      @NonNull AppCompatRadioButton rbGenderMix, @NonNull AppCompatRadioButton rbGenderWoman,
      @NonNull AppCompatRadioButton rbRoomSizeAnother,
      @NonNull AppCompatRadioButton rbRoomSizeLarge,
      @NonNull AppCompatRadioButton rbRoomSizeMedium,
      @NonNull AppCompatRadioButton rbRoomSizeSmall, @NonNull RadioGroup rgKostRoomSize,
      @NonNull RadioGroup rgKostTypeUser, @NonNull LockableScrollView scrollAgent,
      @NonNull TextInputLayout tilAgentKostName, @NonNull TextInputLayout tilAgentOwnerName,
      @NonNull TextInputLayout tilAgentRoomSizeAnother, @NonNull TextInputLayout tilDailyPrice,
      @NonNull TextInputLayout tilMonthlyPrice, @NonNull TextInputLayout tilWeeklyPrice,
      @NonNull TextInputLayout tilYearlyPrice, @NonNull TextView tvDailyPrice,
      @NonNull TextView tvRoomSize, @NonNull TextView tvTitleKostType,
      @NonNull TextView tvTitleNameKostOwner, @NonNull TextView tvTitleNameOwnerKost,
      @NonNull TextView tvTitlePriceMonth, @NonNull TextView tvTitlePriceTitle,
      @NonNull TextView tvWeeklyPrice, @NonNull TextView tvYearlyPrice) {
    this.rootView = rootView;
    this.cbDailyPrice = cbDailyPrice;
    this.cbMonthlyPrice = cbMonthlyPrice;
    this.cbWeeklyPrice = cbWeeklyPrice;
    this.cbYearlyPrice = cbYearlyPrice;
    this.etAgentKostName = etAgentKostName;
    this.etAgentOwnerName = etAgentOwnerName;
    this.etAgentRoomSizeAnother = etAgentRoomSizeAnother;
    this.etDailyPrice = etDailyPrice;
    this.etMonthlyPrice = etMonthlyPrice;
    this.etWeeklyPrice = etWeeklyPrice;
    this.etYearlyPrice = etYearlyPrice;
    this.lineCheckBox = lineCheckBox;
    this.lineCheckPrice = lineCheckPrice;
    this.lineCheckPrice2 = lineCheckPrice2;
    this.llMainLayout = llMainLayout;
    this.rbGenderMan = rbGenderMan;
    this.rbGenderMix = rbGenderMix;
    this.rbGenderWoman = rbGenderWoman;
    this.rbRoomSizeAnother = rbRoomSizeAnother;
    this.rbRoomSizeLarge = rbRoomSizeLarge;
    this.rbRoomSizeMedium = rbRoomSizeMedium;
    this.rbRoomSizeSmall = rbRoomSizeSmall;
    this.rgKostRoomSize = rgKostRoomSize;
    this.rgKostTypeUser = rgKostTypeUser;
    this.scrollAgent = scrollAgent;
    this.tilAgentKostName = tilAgentKostName;
    this.tilAgentOwnerName = tilAgentOwnerName;
    this.tilAgentRoomSizeAnother = tilAgentRoomSizeAnother;
    this.tilDailyPrice = tilDailyPrice;
    this.tilMonthlyPrice = tilMonthlyPrice;
    this.tilWeeklyPrice = tilWeeklyPrice;
    this.tilYearlyPrice = tilYearlyPrice;
    this.tvDailyPrice = tvDailyPrice;
    this.tvRoomSize = tvRoomSize;
    this.tvTitleKostType = tvTitleKostType;
    this.tvTitleNameKostOwner = tvTitleNameKostOwner;
    this.tvTitleNameOwnerKost = tvTitleNameOwnerKost;
    this.tvTitlePriceMonth = tvTitlePriceMonth;
    this.tvTitlePriceTitle = tvTitlePriceTitle;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  /**
   * Returns the root stored at construction; repeated calls return the same view and create
   * nothing new.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container and the returned view stays detached.
   */
  @NonNull
  public static FragmentAddKostTwoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentAddKostTwoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. This keeps the
    // returned view the layout's own root rather than the parent, which bind needs to search and
    // cast.
    View root = inflater.inflate(R.layout.fragment_add_kost_two_user, parent, false);
    // Attachment is done by hand after inflation; with a null parent and true here the addView
    // call dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 41 lookups in a fixed order and builds the binding only if all succeed. A view of the
   * wrong class under a listed id surfaces as ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static FragmentAddKostTwoUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path. Control leaves the block normally only by the return, so falling through to the error
    // code always means a break happened.
    missingId: {
      // id is reassigned before each lookup instead of being passed inline, so after a break it
      // still holds exactly the id that was not found.
      id = R.id.cb_daily_price;
      // findChildViewById returns null rather than throwing when no matching view exists, which is
      // what each following null check relies on.
      AppCompatCheckBox cbDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbDailyPrice == null) {
        break missingId;
      }

      id = R.id.cb_monthly_price;
      AppCompatCheckBox cbMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.cb_weekly_price;
      AppCompatCheckBox cbWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.cb_yearly_price;
      AppCompatCheckBox cbYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbYearlyPrice == null) {
        break missingId;
      }

      id = R.id.et_agent_kost_name;
      EditText etAgentKostName = ViewBindings.findChildViewById(rootView, id);
      if (etAgentKostName == null) {
        break missingId;
      }

      id = R.id.et_agent_owner_name;
      EditText etAgentOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etAgentOwnerName == null) {
        break missingId;
      }

      id = R.id.et_agent_room_size_another;
      EditText etAgentRoomSizeAnother = ViewBindings.findChildViewById(rootView, id);
      if (etAgentRoomSizeAnother == null) {
        break missingId;
      }

      // Worked case: if the layout had no et_daily_price, the four check boxes and the three agent
      // fields are found, this eighth lookup returns null, and the break leaves id equal to
      // R.id.et_daily_price for the message.
      id = R.id.et_daily_price;
      EditText etDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDailyPrice == null) {
        break missingId;
      }

      id = R.id.et_monthly_price;
      EditText etMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.et_weekly_price;
      EditText etWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.et_yearly_price;
      EditText etYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etYearlyPrice == null) {
        break missingId;
      }

      id = R.id.lineCheckBox;
      Guideline lineCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lineCheckBox == null) {
        break missingId;
      }

      id = R.id.lineCheckPrice;
      Guideline lineCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineCheckPrice == null) {
        break missingId;
      }

      id = R.id.lineCheckPrice2;
      Guideline lineCheckPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (lineCheckPrice2 == null) {
        break missingId;
      }

      // The inner LinearLayout is a separate child from the root; both are LinearLayout, but only
      // this one is found by id.
      id = R.id.ll_main_layout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.rb_gender_man;
      AppCompatRadioButton rbGenderMan = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderMan == null) {
        break missingId;
      }

      id = R.id.rb_gender_mix;
      AppCompatRadioButton rbGenderMix = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderMix == null) {
        break missingId;
      }

      id = R.id.rb_gender_woman;
      AppCompatRadioButton rbGenderWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderWoman == null) {
        break missingId;
      }

      id = R.id.rb_room_size_another;
      AppCompatRadioButton rbRoomSizeAnother = ViewBindings.findChildViewById(rootView, id);
      if (rbRoomSizeAnother == null) {
        break missingId;
      }

      id = R.id.rb_room_size_large;
      AppCompatRadioButton rbRoomSizeLarge = ViewBindings.findChildViewById(rootView, id);
      if (rbRoomSizeLarge == null) {
        break missingId;
      }

      id = R.id.rb_room_size_medium;
      AppCompatRadioButton rbRoomSizeMedium = ViewBindings.findChildViewById(rootView, id);
      if (rbRoomSizeMedium == null) {
        break missingId;
      }

      id = R.id.rb_room_size_small;
      AppCompatRadioButton rbRoomSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (rbRoomSizeSmall == null) {
        break missingId;
      }

      // The groups are looked up after their buttons. The order changes nothing in a successful
      // bind and only decides which id is reported when several are missing: with
      // rb_room_size_small and rg_kost_room_size both absent, rb_room_size_small is named.
      id = R.id.rg_kost_room_size;
      RadioGroup rgKostRoomSize = ViewBindings.findChildViewById(rootView, id);
      if (rgKostRoomSize == null) {
        break missingId;
      }

      id = R.id.rg_kost_type_user;
      RadioGroup rgKostTypeUser = ViewBindings.findChildViewById(rootView, id);
      if (rgKostTypeUser == null) {
        break missingId;
      }

      // Must match the id's spelling in the resources exactly, including its case.
      id = R.id.scroll_Agent;
      LockableScrollView scrollAgent = ViewBindings.findChildViewById(rootView, id);
      if (scrollAgent == null) {
        break missingId;
      }

      id = R.id.til_agent_kost_name;
      TextInputLayout tilAgentKostName = ViewBindings.findChildViewById(rootView, id);
      if (tilAgentKostName == null) {
        break missingId;
      }

      id = R.id.til_agent_owner_name;
      TextInputLayout tilAgentOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tilAgentOwnerName == null) {
        break missingId;
      }

      id = R.id.til_agent_room_size_another;
      TextInputLayout tilAgentRoomSizeAnother = ViewBindings.findChildViewById(rootView, id);
      if (tilAgentRoomSizeAnother == null) {
        break missingId;
      }

      id = R.id.til_daily_price;
      TextInputLayout tilDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilDailyPrice == null) {
        break missingId;
      }

      id = R.id.til_monthly_price;
      TextInputLayout tilMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.til_weekly_price;
      TextInputLayout tilWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.til_yearly_price;
      TextInputLayout tilYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_daily_price;
      TextView tvDailyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPrice == null) {
        break missingId;
      }

      id = R.id.tv_room_size;
      TextView tvRoomSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSize == null) {
        break missingId;
      }

      id = R.id.tv_title_kost_type;
      TextView tvTitleKostType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKostType == null) {
        break missingId;
      }

      id = R.id.tv_title_name_kost_owner;
      TextView tvTitleNameKostOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameKostOwner == null) {
        break missingId;
      }

      id = R.id.tv_title_name_owner_kost;
      TextView tvTitleNameOwnerKost = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameOwnerKost == null) {
        break missingId;
      }

      id = R.id.tv_title_price_month;
      TextView tvTitlePriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_title_price_title;
      TextView tvTitlePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_weekly_price;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.tv_yearly_price;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned a view. The root itself is not checked by id;
      // only its type matters, through this cast.
      return new FragmentAddKostTwoUserBinding((LinearLayout) rootView, cbDailyPrice,
          cbMonthlyPrice, cbWeeklyPrice, cbYearlyPrice, etAgentKostName, etAgentOwnerName,
          etAgentRoomSizeAnother, etDailyPrice, etMonthlyPrice, etWeeklyPrice, etYearlyPrice,
          lineCheckBox, lineCheckPrice, lineCheckPrice2, llMainLayout, rbGenderMan, rbGenderMix,
          rbGenderWoman, rbRoomSizeAnother, rbRoomSizeLarge, rbRoomSizeMedium, rbRoomSizeSmall,
          rgKostRoomSize, rgKostTypeUser, scrollAgent, tilAgentKostName, tilAgentOwnerName,
          tilAgentRoomSizeAnother, tilDailyPrice, tilMonthlyPrice, tilWeeklyPrice, tilYearlyPrice,
          tvDailyPrice, tvRoomSize, tvTitleKostType, tvTitleNameKostOwner, tvTitleNameOwnerKost,
          tvTitlePriceMonth, tvTitlePriceTitle, tvWeeklyPrice, tvYearlyPrice);
    }
    // getResourceName turns the numeric id into its full package:type/name string using the root's
    // Resources. The message therefore names the layout id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a missing view ever leaves bind, so callers never meet a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
