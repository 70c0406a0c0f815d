/*
 * Holds a typed reference to each view in the fragment_add_apartment_one layout so callers can
 * reach them without repeated findViewById lookups. Either inflate overload inflates that layout
 * and then calls bind, or a caller passes an already inflated root straight to bind. bind searches
 * the root for each of 75 child ids in a fixed order, passes all of them to the constructor, and
 * returns the finished object. If any id is absent, no object is built and a NullPointerException
 * names the first missing id. Once built, the object only exposes its final fields and getRoot,
 * and keeps no other state.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.helper.AutoResizeTextView;
import com.weldelin.dabang.views.ExpandableHeightGridView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each of the 76 reference fields is final and set once in the constructor, so an instance never
 * changes after bind returns. The fields, the constructor parameters and the lookups in bind all
 * follow the same order, which keeps a new view easy to add in all three places.
 */
public final class FragmentAddApartmentOneBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever root it was given to
   * RelativeLayout, so a root of another class fails there with ClassCastException rather than
   * with the missing-id message.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView addApartmentOneScrollView;

  /**
   * The three additional*View containers sit beside the maintenance, minimum-rent and parking
   * controls declared further down; this class only holds them and adds no behaviour.
   */
  @NonNull
  public final LinearLayout additionalMaintenancePriceView;

  @NonNull
  public final LinearLayout additionalMinimumPriceView;

  @NonNull
  public final LinearLayout additionalParkPriceView;

  /**
   * The three AppCompatButton fields (this one, btAdditionalFac and nextApartmentButton) come with
   * no click handling here; any listener has to be attached by whoever owns the binding.
   */
  @NonNull
  public final AppCompatButton additionalPriceButton;

  @NonNull
  public final EditText apartmentNameEditText;

  @NonNull
  public final RelativeLayout apartmentNameView;

  @NonNull
  public final RecyclerView apartmentRecyclerView;

  @NonNull
  public final AppCompatButton btAdditionalFac;

  /**
   * One of four price-period sets (daily, monthly, weekly, yearly), each made of a cb checkbox, an
   * llAptPrice container, a price edit text and a tvPrice label. The four sets are held
   * independently, and this class keeps no link between a checkbox and its edit text.
   */
  @NonNull
  public final AppCompatCheckBox cbPriceDaily;

  @NonNull
  public final AppCompatCheckBox cbPriceMonthly;

  @NonNull
  public final AppCompatCheckBox cbPriceWeekly;

  @NonNull
  public final AppCompatCheckBox cbPriceYearly;

  /**
   * Several TextInputLayout fields have a matching EditText field with the same prefix
   * (desc/description, lantai, luas, nameUnit, noUnit); the class stores both views of each pair
   * but does not tie them together.
   */
  @NonNull
  public final TextInputLayout descInputLayout;

  @NonNull
  public final EditText descriptionEditText;

  /**
   * ExpandableHeightGridView is a project class; the binding holds five of them (three fac grids
   * plus the two photo grids) and sets no adapter on any.
   */
  @NonNull
  public final ExpandableHeightGridView facRoomApartmentGridView;

  @NonNull
  public final ExpandableHeightGridView facSemiFurnishGridView;

  @NonNull
  public final ExpandableHeightGridView facUnitGridView;

  /**
   * furnished, semiFurnished and notFurnished are kept as separate fields next to rgFacRoom; which
   * group they belong to is decided by the layout, not by this class.
   */
  @NonNull
  public final AppCompatRadioButton furnishedRadioButton;

  /**
   * The idr and usd radio buttons are stored separately from rgApartmentPrice; reading a selection
   * means checking them or the group directly.
   */
  @NonNull
  public final AppCompatRadioButton idrPriceRadioButton;

  /**
   * lantai, luas and parkir are used here exactly as the layout ids name them.
   */
  @NonNull
  public final EditText lantaiEditText;

  @NonNull
  public final TextInputLayout lantaiInputLayout;

  @NonNull
  public final LinearLayout llAptPriceDaily;

  @NonNull
  public final LinearLayout llAptPriceMonthly;

  @NonNull
  public final LinearLayout llAptPriceWeekly;

  @NonNull
  public final LinearLayout llAptPriceYearly;

  /**
   * A project view type, typed here as LoadingView; a view with this id but a different class
   * would fail the cast during bind.
   */
  @NonNull
  public final LoadingView loadingApartmentView;

  @NonNull
  public final EditText luasEditText;

  @NonNull
  public final TextInputLayout luasInputLayout;

  @NonNull
  public final ExpandableHeightGridView mainPhotoGridView;

  /**
   * maintenanceCheckBox, maintenanceEditText and priceMaintenanceInputLayout form the maintenance
   * group; parkirCheckBox, parkirEditText and priceParkingInputLayout form the matching parking
   * group further down.
   */
  @NonNull
  public final AppCompatCheckBox maintenanceCheckBox;

  @NonNull
  public final EditText maintenanceEditText;

  @NonNull
  public final AppCompatCheckBox minRentCheckBox;

  /**
   * Both AppCompatSpinner fields, minRentSpinner and typeUnitSpinner, are bound without adapters,
   * so they show nothing until an adapter is set elsewhere.
   */
  @NonNull
  public final AppCompatSpinner minRentSpinner;

  @NonNull
  public final RelativeLayout minRentView;

  @NonNull
  public final LinearLayout nameApartmentView;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final EditText nameUnitEditText;

  @NonNull
  public final TextInputLayout nameUnitInputLayout;

  @NonNull
  public final AppCompatButton nextApartmentButton;

  @NonNull
  public final EditText noUnitEditText;

  @NonNull
  public final TextInputLayout noUnitInputLayout;

  @NonNull
  public final AppCompatRadioButton notFurnishedRadioButton;

  @NonNull
  public final ExpandableHeightGridView otherPhotoGridView;

  @NonNull
  public final AppCompatCheckBox parkirCheckBox;

  @NonNull
  public final EditText parkirEditText;

  @NonNull
  public final EditText priceDailyEditText;

  @NonNull
  public final TextInputLayout priceMaintenanceInputLayout;

  @NonNull
  public final EditText priceMonthlyEditText;

  @NonNull
  public final TextInputLayout priceParkingInputLayout;

  @NonNull
  public final EditText priceWeeklyEditText;

  @NonNull
  public final EditText priceYearlyEditText;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RadioGroup rgApartmentPrice;

  @NonNull
  public final RadioGroup rgFacRoom;

  @NonNull
  public final AppCompatRadioButton semiFurnishedRadioButton;

  @NonNull
  public final AppCompatCheckBox skipPhotoCheckBox;

  /**
   * Ten AutoResizeTextView titles, all typed to that project class; a plain TextView under one of
   * these ids would fail the cast during bind.
   */
  @NonNull
  public final AutoResizeTextView titleFacUnitTextView;

  @NonNull
  public final AutoResizeTextView titleLantaiTextView;

  @NonNull
  public final AutoResizeTextView titleLuasTextView;

  @NonNull
  public final AutoResizeTextView titleNameTextView;

  @NonNull
  public final AutoResizeTextView titleNameUnitTextView;

  @NonNull
  public final AutoResizeTextView titleNoUnitTextView;

  @NonNull
  public final AutoResizeTextView titlePhotoTextView;

  @NonNull
  public final AutoResizeTextView titlePriceTextView;

  @NonNull
  public final AutoResizeTextView titleRoomFacilityTextView;

  @NonNull
  public final AutoResizeTextView titleTypeUnitTextView;

  /**
   * The tvPrice labels and tvSatuanLuas are plain TextView fields, unlike the title fields above.
   */
  @NonNull
  public final TextView tvPriceDaily;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvSatuanLuas;

  @NonNull
  public final EditText typeUnitEditText;

  @NonNull
  public final AppCompatSpinner typeUnitSpinner;

  @NonNull
  public final AppCompatRadioButton usdPriceRadioButton;

  public FragmentAddApartmentOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView addApartmentOneScrollView,
      @NonNull LinearLayout additionalMaintenancePriceView,
      @NonNull LinearLayout additionalMinimumPriceView,
      @NonNull LinearLayout additionalParkPriceView, @NonNull AppCompatButton additionalPriceButton,
      @NonNull EditText apartmentNameEditText, @NonNull RelativeLayout apartmentNameView,
      @NonNull RecyclerView apartmentRecyclerView, @NonNull AppCompatButton btAdditionalFac,
      @NonNull AppCompatCheckBox cbPriceDaily, @NonNull AppCompatCheckBox cbPriceMonthly,
      @NonNull AppCompatCheckBox cbPriceWeekly, @NonNull AppCompatCheckBox cbPriceYearly,
      @NonNull TextInputLayout descInputLayout, @NonNull EditText descriptionEditText,
      @NonNull ExpandableHeightGridView facRoomApartmentGridView,
      @NonNull ExpandableHeightGridView facSemiFurnishGridView,
      @NonNull ExpandableHeightGridView facUnitGridView,
      @NonNull AppCompatRadioButton furnishedRadioButton,
      @NonNull AppCompatRadioButton idrPriceRadioButton, @NonNull EditText lantaiEditText,
      @NonNull TextInputLayout lantaiInputLayout, @NonNull LinearLayout llAptPriceDaily,
      @NonNull LinearLayout llAptPriceMonthly, @NonNull LinearLayout llAptPriceWeekly,
      @NonNull LinearLayout llAptPriceYearly, @NonNull LoadingView loadingApartmentView,
      @NonNull EditText luasEditText, @NonNull TextInputLayout luasInputLayout,
      @NonNull ExpandableHeightGridView mainPhotoGridView,
      @NonNull AppCompatCheckBox maintenanceCheckBox, @NonNull EditText maintenanceEditText,
      @NonNull AppCompatCheckBox minRentCheckBox, @NonNull AppCompatSpinner minRentSpinner,
      @NonNull RelativeLayout minRentView, @NonNull LinearLayout nameApartmentView,
      @NonNull TextInputLayout nameInputLayout, @NonNull EditText nameUnitEditText,
      @NonNull TextInputLayout nameUnitInputLayout, @NonNull AppCompatButton nextApartmentButton,
      @NonNull EditText noUnitEditText, @NonNull TextInputLayout noUnitInputLayout,
      @NonNull AppCompatRadioButton notFurnishedRadioButton,
      @NonNull ExpandableHeightGridView otherPhotoGridView,
      @NonNull AppCompatCheckBox parkirCheckBox, @NonNull EditText parkirEditText,
      @NonNull EditText priceDailyEditText,
      @NonNull TextInputLayout priceMaintenanceInputLayout,
      @NonNull EditText priceMonthlyEditText, @NonNull TextInputLayout priceParkingInputLayout,
      @NonNull EditText priceWeeklyEditText, @NonNull EditText priceYearlyEditText,
      @NonNull ProgressBar progressLoading, @NonNull RadioGroup rgApartmentPrice,
      @NonNull RadioGroup rgFacRoom, @NonNull AppCompatRadioButton semiFurnishedRadioButton,
      @NonNull AppCompatCheckBox skipPhotoCheckBox,
      @NonNull AutoResizeTextView titleFacUnitTextView,
      @NonNull AutoResizeTextView titleLantaiTextView,
      @NonNull AutoResizeTextView titleLuasTextView,
      @NonNull AutoResizeTextView titleNameTextView,
      @NonNull AutoResizeTextView titleNameUnitTextView,
      @NonNull AutoResizeTextView titleNoUnitTextView,
      @NonNull AutoResizeTextView titlePhotoTextView,
      @NonNull AutoResizeTextView titlePriceTextView,
      @NonNull AutoResizeTextView titleRoomFacilityTextView,
      @NonNull AutoResizeTextView titleTypeUnitTextView, @NonNull TextView tvPriceDaily,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvPriceYearly, @NonNull TextView tvSatuanLuas,
      @NonNull EditText typeUnitEditText, @NonNull AppCompatSpinner typeUnitSpinner,
      @NonNull AppCompatRadioButton usdPriceRadioButton) {
    // Plain field assignments with no side effects, so their order does not matter; each parameter
    // has to land in its own field, which the compiler cannot check when neighbouring parameters
    // share a type.
    this.rootView = rootView;
    this.addApartmentOneScrollView = addApartmentOneScrollView;
    this.additionalMaintenancePriceView = additionalMaintenancePriceView;
    this.additionalMinimumPriceView = additionalMinimumPriceView;
    this.additionalParkPriceView = additionalParkPriceView;
    this.additionalPriceButton = additionalPriceButton;
    this.apartmentNameEditText = apartmentNameEditText;
    this.apartmentNameView = apartmentNameView;
    this.apartmentRecyclerView = apartmentRecyclerView;
    this.btAdditionalFac = btAdditionalFac;
    this.cbPriceDaily = cbPriceDaily;
    this.cbPriceMonthly = cbPriceMonthly;
    this.cbPriceWeekly = cbPriceWeekly;
    this.cbPriceYearly = cbPriceYearly;
    this.descInputLayout = descInputLayout;
    this.descriptionEditText = descriptionEditText;
    this.facRoomApartmentGridView = facRoomApartmentGridView;
    this.facSemiFurnishGridView = facSemiFurnishGridView;
    this.facUnitGridView = facUnitGridView;
    this.furnishedRadioButton = furnishedRadioButton;
    this.idrPriceRadioButton = idrPriceRadioButton;
    this.lantaiEditText = lantaiEditText;
    this.lantaiInputLayout = lantaiInputLayout;
    this.llAptPriceDaily = llAptPriceDaily;
    this.llAptPriceMonthly = llAptPriceMonthly;
    this.llAptPriceWeekly = llAptPriceWeekly;
    this.llAptPriceYearly = llAptPriceYearly;
    this.loadingApartmentView = loadingApartmentView;
    this.luasEditText = luasEditText;
    this.luasInputLayout = luasInputLayout;
    this.mainPhotoGridView = mainPhotoGridView;
    this.maintenanceCheckBox = maintenanceCheckBox;
    this.maintenanceEditText = maintenanceEditText;
    this.minRentCheckBox = minRentCheckBox;
    this.minRentSpinner = minRentSpinner;
    this.minRentView = minRentView;
    this.nameApartmentView = nameApartmentView;
    this.nameInputLayout = nameInputLayout;
    this.nameUnitEditText = nameUnitEditText;
    this.nameUnitInputLayout = nameUnitInputLayout;
    this.nextApartmentButton = nextApartmentButton;
    this.noUnitEditText = noUnitEditText;
    this.noUnitInputLayout = noUnitInputLayout;
    this.notFurnishedRadioButton = notFurnishedRadioButton;
    this.otherPhotoGridView = otherPhotoGridView;
    this.parkirCheckBox = parkirCheckBox;
    this.parkirEditText = parkirEditText;
    this.priceDailyEditText = priceDailyEditText;
    this.priceMaintenanceInputLayout = priceMaintenanceInputLayout;
    this.priceMonthlyEditText = priceMonthlyEditText;
    this.priceParkingInputLayout = priceParkingInputLayout;
    this.priceWeeklyEditText = priceWeeklyEditText;
    this.priceYearlyEditText = priceYearlyEditText;
    this.progressLoading = progressLoading;
    this.rgApartmentPrice = rgApartmentPrice;
    this.rgFacRoom = rgFacRoom;
    this.semiFurnishedRadioButton = semiFurnishedRadioButton;
    this.skipPhotoCheckBox = skipPhotoCheckBox;
    this.titleFacUnitTextView = titleFacUnitTextView;
    this.titleLantaiTextView = titleLantaiTextView;
    this.titleLuasTextView = titleLuasTextView;
    this.titleNameTextView = titleNameTextView;
    this.titleNameUnitTextView = titleNameUnitTextView;
    this.titleNoUnitTextView = titleNoUnitTextView;
    this.titlePhotoTextView = titlePhotoTextView;
    this.titlePriceTextView = titlePriceTextView;
    this.titleRoomFacilityTextView = titleRoomFacilityTextView;
    this.titleTypeUnitTextView = titleTypeUnitTextView;
    this.tvPriceDaily = tvPriceDaily;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvSatuanLuas = tvSatuanLuas;
    this.typeUnitEditText = typeUnitEditText;
    this.typeUnitSpinner = typeUnitSpinner;
    this.usdPriceRadioButton = usdPriceRadioButton;
  }

  /**
   * Implements the ViewBinding contract by returning the exact root passed to bind, so every call
   * returns the same view instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater has no parent from which to
   * create layout parameters for the root; those are left for whoever later adds the root to a
   * container.
   */
  @NonNull
  public static FragmentAddApartmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentAddApartmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; a non-null parent is used here only to produce the
    // root's layout parameters, and attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_add_apartment_one, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws for a missing id, the root
      // stays attached to parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so inflated and already existing roots go through the same
    // checks.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose descendants include all 75 ids searched
   * below, each with a view of the declared class. A missing id ends in NullPointerException,
   * while a wrong class ends in ClassCastException.
   */
  @NonNull
  public static FragmentAddApartmentOneBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing aborts with its id.
    int id;
    // A labelled block is used as a single exit for failure: each break jumps straight past the
    // block to the error lines, and success never reaches them because the return sits inside the
    // block. The label shares its name with a later local variable, which Java allows because
    // labels and variables are kept in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if only rgApartmentPrice is absent, the 55 lookups before it succeed,
      // id equals R.id.rgApartmentPrice when the break runs, and the remaining ids are never
      // searched.
      id = R.id.addApartmentOneScrollView;
      // findChildViewById is generic, and the target type comes from the variable being assigned.
      // A null return means the id was not found; a found view of another class throws
      // ClassCastException at this assignment instead of taking the break.
      ScrollView addApartmentOneScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addApartmentOneScrollView == null) {
        break missingId;
      }

      id = R.id.additionalMaintenancePriceView;
      LinearLayout additionalMaintenancePriceView = ViewBindings.findChildViewById(rootView, id);
      if (additionalMaintenancePriceView == null) {
        break missingId;
      }

      id = R.id.additionalMinimumPriceView;
      LinearLayout additionalMinimumPriceView = ViewBindings.findChildViewById(rootView, id);
      if (additionalMinimumPriceView == null) {
        break missingId;
      }

      id = R.id.additionalParkPriceView;
      LinearLayout additionalParkPriceView = ViewBindings.findChildViewById(rootView, id);
      if (additionalParkPriceView == null) {
        break missingId;
      }

      id = R.id.additionalPriceButton;
      AppCompatButton additionalPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceButton == null) {
        break missingId;
      }

      id = R.id.apartmentNameEditText;
      EditText apartmentNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNameEditText == null) {
        break missingId;
      }

      id = R.id.apartmentNameView;
      RelativeLayout apartmentNameView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNameView == null) {
        break missingId;
      }

      id = R.id.apartmentRecyclerView;
      RecyclerView apartmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentRecyclerView == null) {
        break missingId;
      }

      // The layout id is snake_case, but the field name is its camelCase form; rg_fac_room and
      // tv_satuan_luas below follow the same mapping. Renaming an id in the layout changes the
      // R.id constant used here.
      id = R.id.bt_additional_fac;
      AppCompatButton btAdditionalFac = ViewBindings.findChildViewById(rootView, id);
      if (btAdditionalFac == null) {
        break missingId;
      }

      id = R.id.cbPriceDaily;
      AppCompatCheckBox cbPriceDaily = ViewBindings.findChildViewById(rootView, id);
      if (cbPriceDaily == null) {
        break missingId;
      }

      id = R.id.cbPriceMonthly;
      AppCompatCheckBox cbPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cbPriceMonthly == null) {
        break missingId;
      }

      id = R.id.cbPriceWeekly;
      AppCompatCheckBox cbPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (cbPriceWeekly == null) {
        break missingId;
      }

      id = R.id.cbPriceYearly;
      AppCompatCheckBox cbPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (cbPriceYearly == null) {
        break missingId;
      }

      id = R.id.descInputLayout;
      TextInputLayout descInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descInputLayout == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.facRoomApartmentGridView;
      ExpandableHeightGridView facRoomApartmentGridView = ViewBindings.findChildViewById(rootView, id);
      if (facRoomApartmentGridView == null) {
        break missingId;
      }

      id = R.id.facSemiFurnishGridView;
      ExpandableHeightGridView facSemiFurnishGridView = ViewBindings.findChildViewById(rootView, id);
      if (facSemiFurnishGridView == null) {
        break missingId;
      }

      id = R.id.facUnitGridView;
      ExpandableHeightGridView facUnitGridView = ViewBindings.findChildViewById(rootView, id);
      if (facUnitGridView == null) {
        break missingId;
      }

      id = R.id.furnishedRadioButton;
      AppCompatRadioButton furnishedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (furnishedRadioButton == null) {
        break missingId;
      }

      id = R.id.idrPriceRadioButton;
      AppCompatRadioButton idrPriceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (idrPriceRadioButton == null) {
        break missingId;
      }

      id = R.id.lantaiEditText;
      EditText lantaiEditText = ViewBindings.findChildViewById(rootView, id);
      if (lantaiEditText == null) {
        break missingId;
      }

      id = R.id.lantaiInputLayout;
      TextInputLayout lantaiInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lantaiInputLayout == null) {
        break missingId;
      }

      id = R.id.llAptPriceDaily;
      LinearLayout llAptPriceDaily = ViewBindings.findChildViewById(rootView, id);
      if (llAptPriceDaily == null) {
        break missingId;
      }

      id = R.id.llAptPriceMonthly;
      LinearLayout llAptPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llAptPriceMonthly == null) {
        break missingId;
      }

      id = R.id.llAptPriceWeekly;
      LinearLayout llAptPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (llAptPriceWeekly == null) {
        break missingId;
      }

      id = R.id.llAptPriceYearly;
      LinearLayout llAptPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (llAptPriceYearly == null) {
        break missingId;
      }

      // Same lookup as the rest, but typed to the project's LoadingView, so the layout must
      // declare that exact class or a subclass.
      id = R.id.loadingApartmentView;
      LoadingView loadingApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (loadingApartmentView == null) {
        break missingId;
      }

      id = R.id.luasEditText;
      EditText luasEditText = ViewBindings.findChildViewById(rootView, id);
      if (luasEditText == null) {
        break missingId;
      }

      id = R.id.luasInputLayout;
      TextInputLayout luasInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (luasInputLayout == null) {
        break missingId;
      }

      id = R.id.mainPhotoGridView;
      ExpandableHeightGridView mainPhotoGridView = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoGridView == null) {
        break missingId;
      }

      id = R.id.maintenanceCheckBox;
      AppCompatCheckBox maintenanceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceCheckBox == null) {
        break missingId;
      }

      id = R.id.maintenanceEditText;
      EditText maintenanceEditText = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceEditText == null) {
        break missingId;
      }

      id = R.id.minRentCheckBox;
      AppCompatCheckBox minRentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (minRentCheckBox == null) {
        break missingId;
      }

      // The spinner is only located here; its entries and selection are not touched during
      // binding.
      id = R.id.minRentSpinner;
      AppCompatSpinner minRentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (minRentSpinner == null) {
        break missingId;
      }

      id = R.id.minRentView;
      RelativeLayout minRentView = ViewBindings.findChildViewById(rootView, id);
      if (minRentView == null) {
        break missingId;
      }

      id = R.id.nameApartmentView;
      LinearLayout nameApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (nameApartmentView == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nameUnitEditText;
      EditText nameUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameUnitEditText == null) {
        break missingId;
      }

      id = R.id.nameUnitInputLayout;
      TextInputLayout nameUnitInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameUnitInputLayout == null) {
        break missingId;
      }

      id = R.id.nextApartmentButton;
      AppCompatButton nextApartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (nextApartmentButton == null) {
        break missingId;
      }

      id = R.id.noUnitEditText;
      EditText noUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (noUnitEditText == null) {
        break missingId;
      }

      id = R.id.noUnitInputLayout;
      TextInputLayout noUnitInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUnitInputLayout == null) {
        break missingId;
      }

      id = R.id.notFurnishedRadioButton;
      AppCompatRadioButton notFurnishedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notFurnishedRadioButton == null) {
        break missingId;
      }

      id = R.id.otherPhotoGridView;
      ExpandableHeightGridView otherPhotoGridView = ViewBindings.findChildViewById(rootView, id);
      if (otherPhotoGridView == null) {
        break missingId;
      }

      id = R.id.parkirCheckBox;
      AppCompatCheckBox parkirCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (parkirCheckBox == null) {
        break missingId;
      }

      id = R.id.parkirEditText;
      EditText parkirEditText = ViewBindings.findChildViewById(rootView, id);
      if (parkirEditText == null) {
        break missingId;
      }

      id = R.id.priceDailyEditText;
      EditText priceDailyEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceDailyEditText == null) {
        break missingId;
      }

      id = R.id.priceMaintenanceInputLayout;
      TextInputLayout priceMaintenanceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceMaintenanceInputLayout == null) {
        break missingId;
      }

      id = R.id.priceMonthlyEditText;
      EditText priceMonthlyEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthlyEditText == null) {
        break missingId;
      }

      id = R.id.priceParkingInputLayout;
      TextInputLayout priceParkingInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceParkingInputLayout == null) {
        break missingId;
      }

      id = R.id.priceWeeklyEditText;
      EditText priceWeeklyEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceWeeklyEditText == null) {
        break missingId;
      }

      id = R.id.priceYearlyEditText;
      EditText priceYearlyEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceYearlyEditText == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rgApartmentPrice;
      RadioGroup rgApartmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgApartmentPrice == null) {
        break missingId;
      }

      // Snake_case id mapped to the rgFacRoom field; the RadioGroup is found like any other view
      // and keeps whatever checked state the layout gives it.
      id = R.id.rg_fac_room;
      RadioGroup rgFacRoom = ViewBindings.findChildViewById(rootView, id);
      if (rgFacRoom == null) {
        break missingId;
      }

      id = R.id.semiFurnishedRadioButton;
      AppCompatRadioButton semiFurnishedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (semiFurnishedRadioButton == null) {
        break missingId;
      }

      id = R.id.skipPhotoCheckBox;
      AppCompatCheckBox skipPhotoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (skipPhotoCheckBox == null) {
        break missingId;
      }

      id = R.id.titleFacUnitTextView;
      AutoResizeTextView titleFacUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFacUnitTextView == null) {
        break missingId;
      }

      id = R.id.titleLantaiTextView;
      AutoResizeTextView titleLantaiTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLantaiTextView == null) {
        break missingId;
      }

      id = R.id.titleLuasTextView;
      AutoResizeTextView titleLuasTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLuasTextView == null) {
        break missingId;
      }

      id = R.id.titleNameTextView;
      AutoResizeTextView titleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTextView == null) {
        break missingId;
      }

      id = R.id.titleNameUnitTextView;
      AutoResizeTextView titleNameUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameUnitTextView == null) {
        break missingId;
      }

      id = R.id.titleNoUnitTextView;
      AutoResizeTextView titleNoUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNoUnitTextView == null) {
        break missingId;
      }

      id = R.id.titlePhotoTextView;
      AutoResizeTextView titlePhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoTextView == null) {
        break missingId;
      }

      id = R.id.titlePriceTextView;
      AutoResizeTextView titlePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePriceTextView == null) {
        break missingId;
      }

      id = R.id.titleRoomFacilityTextView;
      AutoResizeTextView titleRoomFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRoomFacilityTextView == null) {
        break missingId;
      }

      id = R.id.titleTypeUnitTextView;
      AutoResizeTextView titleTypeUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeUnitTextView == null) {
        break missingId;
      }

      id = R.id.tvPriceDaily;
      TextView tvPriceDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDaily == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPriceYearly;
      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      // Last of the three snake_case ids; the field name tvSatuanLuas is derived from it.
      id = R.id.tv_satuan_luas;
      TextView tvSatuanLuas = ViewBindings.findChildViewById(rootView, id);
      if (tvSatuanLuas == null) {
        break missingId;
      }

      id = R.id.typeUnitEditText;
      EditText typeUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (typeUnitEditText == null) {
        break missingId;
      }

      id = R.id.typeUnitSpinner;
      AppCompatSpinner typeUnitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeUnitSpinner == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means all 75 children were found and none are
      // null.
      id = R.id.usdPriceRadioButton;
      AppCompatRadioButton usdPriceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (usdPriceRadioButton == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly.
      // Because many neighbours share a type, such as the four price checkboxes or the ten title
      // views, swapping two of them still compiles but wires each field to the wrong view. The
      // cast to RelativeLayout is the only check on the root's own class.
      return new FragmentAddApartmentOneBinding((RelativeLayout) rootView,
          addApartmentOneScrollView, additionalMaintenancePriceView, additionalMinimumPriceView,
          additionalParkPriceView, additionalPriceButton, apartmentNameEditText,
          apartmentNameView, apartmentRecyclerView, btAdditionalFac, cbPriceDaily, cbPriceMonthly,
          cbPriceWeekly, cbPriceYearly, descInputLayout, descriptionEditText,
          facRoomApartmentGridView, facSemiFurnishGridView, facUnitGridView, furnishedRadioButton,
          idrPriceRadioButton, lantaiEditText, lantaiInputLayout, llAptPriceDaily, llAptPriceMonthly,
          llAptPriceWeekly, llAptPriceYearly, loadingApartmentView, luasEditText, luasInputLayout,
          mainPhotoGridView, maintenanceCheckBox, maintenanceEditText, minRentCheckBox, minRentSpinner,
          minRentView, nameApartmentView, nameInputLayout, nameUnitEditText, nameUnitInputLayout,
          nextApartmentButton, noUnitEditText, noUnitInputLayout, notFurnishedRadioButton,
          otherPhotoGridView, parkirCheckBox, parkirEditText, priceDailyEditText,
          priceMaintenanceInputLayout, priceMonthlyEditText, priceParkingInputLayout,
          priceWeeklyEditText, priceYearlyEditText, progressLoading, rgApartmentPrice, rgFacRoom,
          semiFurnishedRadioButton, skipPhotoCheckBox, titleFacUnitTextView, titleLantaiTextView,
          titleLuasTextView, titleNameTextView, titleNameUnitTextView, titleNoUnitTextView,
          titlePhotoTextView, titlePriceTextView, titleRoomFacilityTextView, titleTypeUnitTextView,
          tvPriceDaily, tvPriceMonthly, tvPriceWeekly, tvPriceYearly, tvSatuanLuas, typeUnitEditText,
          typeUnitSpinner, usdPriceRadioButton);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // gives the full package:type/entry form, for example com.weldelin.dabang:id/rgApartmentPrice;
    // because every id comes from R, the lookup is expected to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; NullPointerException is used here even
    // though nothing was dereferenced, so callers catching it should expect this message rather
    // than an ordinary null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
