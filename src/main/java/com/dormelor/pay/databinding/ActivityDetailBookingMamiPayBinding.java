/*
 * Gives typed access to the views of the booking detail layout, built either from a view tree that
 * already exists or by inflating that layout. The inflate methods create the tree and pass its
 * root to bind. bind looks up each required id below that root in a fixed order and stops at the
 * first one that is absent. When all are found it hands them to the constructor, which stores them
 * in final fields. Eight more views are then looked up without any presence check and written to
 * non-final fields. Instances share no state: every bind or inflate call builds a new binding over
 * its own tree.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.component.FAQSectionCV;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.MamiScrollView;
import com.dormelor.pay.ui.views.RoundedImageView;

/**
 * Implements ViewBinding, whose only method here is getRoot. The required view fields are final,
 * so once built they keep pointing at the same view objects for the life of the binding. Only the
 * eight trailing fields can be reassigned, and any code holding the binding can do so, not only
 * bind. Each field holds the view from the tree itself, not a copy, so text, visibility or
 * listeners set through a field change what is on screen.
 */
public final class ActivityDetailBookingMamiPayBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * Required view. bind throws before construction if this id is absent, so on a binding produced
   * by bind this field and every other annotated final field is non-null. The annotation is a lint
   * hint only. A binding built by calling the constructor directly gets no such guarantee.
   */
  @NonNull
  public final LinearLayout aboutRenterView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final AppCompatButton callButton;

  @NonNull
  public final AppCompatButton chatButton;

  @NonNull
  public final TextView checkInDateTextView;

  @NonNull
  public final TextView checkOutDateTextView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ButtonCV contactCsButton;

  @NonNull
  public final RelativeLayout contactCsView;

  @NonNull
  public final LinearLayout contactView;

  @NonNull
  public final TextView countRenterTextView;

  /**
   * Typed only as View, so code using it gets plain View methods such as setVisibility but needs a
   * cast for anything more specific. The same holds for cut3View, cut4View, cut5View and
   * dividerFaq.
   */
  @NonNull
  public final View cut2View;

  @NonNull
  public final View cut3View;

  @NonNull
  public final View cut4View;

  @NonNull
  public final View cut5View;

  @NonNull
  public final ConstraintLayout dateBookingView;

  @NonNull
  public final TextView dateOrderTextView;

  @NonNull
  public final LinearLayout detailBookView;

  /**
   * Unlike its neighbours, bind does not look this up by id. It sets it to the root view itself,
   * so it is the same object as root, and changing its padding, visibility or background changes
   * the root of the whole screen.
   */
  @NonNull
  public final RelativeLayout detailBookingView;

  @NonNull
  public final LinearLayout detailProfileView;

  @NonNull
  public final AppCompatButton directionChatButton;

  @NonNull
  public final LinearLayout directionChatLayout;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final View dividerFaq;

  @NonNull
  public final TextView downPaymentTextView;

  @NonNull
  public final TextView downPaymentTitle;

  @NonNull
  public final TextView durationTextView;

  // Set by bind() after construction (views added to the layout after the constructor's list).
  public SwipeRefreshLayout dashboardRefreshLayoutSwipeRefresh;
  /**
   * Like the other fields in this run, this may be null. bind stores whatever findChildViewById
   * returns and never tests it, so a layout without this id leaves the field null while the
   * binding is still built and returned. Any code that reads it must check for null first. The
   * field is not final, so it can also be overwritten after bind returns.
   */
  public TextView rejectReasonTextView;
  public TextView dateCallLabelTextView;
  public TextView separatorCallLabelTextView;
  public TextView timeCallLabelTextView;
  public TextView rentCountLabelTextView;
  public TextView rentCountTextView;
  public TextView durationLabelTextView;

  @NonNull
  public final RoundedImageView familyCardImageView;

  @NonNull
  public final TextView familyCardTitleTv;

  @NonNull
  public final FAQSectionCV faqSectionCV;

  @NonNull
  public final AlertCV flashSaleDisclaimerAlert;

  @NonNull
  public final TextView floorNumberTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView goldPlusLabelWithoutElipsis;

  /**
   * A ConstraintLayout Guideline takes no space and draws nothing, but siblings constrained to it
   * move when its position changes. Updating it through this field therefore shifts those views
   * without touching them directly.
   */
  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final TextView idBookingTextView;

  @NonNull
  public final TextView idPhotoTitleTv;

  @NonNull
  public final TextView infoBookingTextView;

  @NonNull
  public final TextView intentEmailCallerTextView;

  @NonNull
  public final TextView jobStatusTextView;

  @NonNull
  public final RoundedImageView ktpImageView;

  /**
   * Another Guideline, like halfScreenGuideline and rightLine. All three are required, so bind
   * fails if any one is missing, even though none of them is visible.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final AppCompatButton lihatPembayaranButton;

  @NonNull
  public final LinearLayout lihatPembayaranLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final MamiScrollView mainDetailScrollView;

  /**
   * Declared as AppCompatTextView rather than TextView, so AppCompat-specific methods are
   * reachable without a cast. bind assigns the lookup result to this type, so a view of a
   * different class under this id fails there with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatTextView manageByLabelTextView;

  @NonNull
  public final TextView maritalTextView;

  @NonNull
  public final RoundedImageView marriageBookImageView;

  @NonNull
  public final TextView marriageBookTitleTv;

  @NonNull
  public final LinearLayout needKonfirmasiLayout;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation are applied to every view
   * it references. Setting visibility here hides or shows that whole set at once, which can
   * override visibility set earlier on the individual members.
   */
  @NonNull
  public final Group optionalDpGroupView;

  @NonNull
  public final TextView parentNameTextView;

  @NonNull
  public final TextView parentPhoneTextView;

  @NonNull
  public final AlertCV phoneDisclaimerAlert;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final AlertCV photoDisclaimerAlert;

  @NonNull
  public final FrameLayout photoDisclaimerFullPhotoOpenerView;

  @NonNull
  public final LinearLayout photoDisclaimerView;

  @NonNull
  public final FrameLayout photoSelfieOpenerView;

  @NonNull
  public final TextView priceFlashSaleTextView;

  @NonNull
  public final AppCompatButton rejectButton;

  @NonNull
  public final TextView remainingTextView;

  @NonNull
  public final TextView remainingTitle;

  @NonNull
  public final TextView renterBringChildTextView;

  @NonNull
  public final TextView renterMarriedTextView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView roomCountLeftTextView;

  @NonNull
  public final TextView roomGenderTextView;

  @NonNull
  public final RoundedImageView roomImageView;

  @NonNull
  public final TextView roomNameTextView;

  @NonNull
  public final TextView roomNumberTextView;

  @NonNull
  public final TextView roomPriceTextView;

  @NonNull
  public final AlertCV secondPhoneDisclaimerAlert;

  @NonNull
  public final AppCompatButton seeContractButton;

  @NonNull
  public final LinearLayout seeContractLayout;

  @NonNull
  public final RoundedImageView selfieImageView;

  @NonNull
  public final TextView selfiePhotoTitleTv;

  @NonNull
  public final TextView statusDetailTextView;

  @NonNull
  public final LinearLayout supportPhotoDisclaimerView;

  @NonNull
  public final TextView tagFlashSaleTextView;

  @NonNull
  public final ConstraintLayout tenantView;

  @NonNull
  public final TextView titleDateOrderTextView;

  @NonNull
  public final TextView titleNoteRenterTextView;

  @NonNull
  public final TextView titleOrderedPropertyTextView;

  @NonNull
  public final TextView titlePhotoDocumentTextView;

  @NonNull
  public final TextView titleStatusRenterTextView;

  @NonNull
  public final TextView toEditAllotmentTextView;

  @NonNull
  public final MamiToolbarView toolbarDetailBooking;

  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView workplaceTextView;

  /**
   * Copies each argument into the matching field and does nothing else: no null checks, no
   * listeners, no layout work. The parameter order matches the order in which bind looks the views
   * up, and bind's call must follow it exactly. Many adjacent parameters share the type TextView,
   * so swapping two of them still compiles but wires the wrong views. The eight trailing fields
   * are not parameters and stay null until bind assigns them.
   */
  public ActivityDetailBookingMamiPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutRenterView, @NonNull AppCompatButton acceptButton,
      @NonNull AppCompatButton callButton, @NonNull AppCompatButton chatButton,
      @NonNull TextView checkInDateTextView, @NonNull TextView checkOutDateTextView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ButtonCV contactCsButton,
      @NonNull RelativeLayout contactCsView, @NonNull LinearLayout contactView,
      @NonNull TextView countRenterTextView, @NonNull View cut2View, @NonNull View cut3View,
      @NonNull View cut4View, @NonNull View cut5View, @NonNull ConstraintLayout dateBookingView,
      @NonNull TextView dateOrderTextView, @NonNull LinearLayout detailBookView,
      @NonNull RelativeLayout detailBookingView, @NonNull LinearLayout detailProfileView,
      @NonNull AppCompatButton directionChatButton, @NonNull LinearLayout directionChatLayout,
      @NonNull TextView discountTextView, @NonNull DividerCV dividerCV, @NonNull View dividerFaq,
      @NonNull TextView downPaymentTextView, @NonNull TextView downPaymentTitle,
      @NonNull TextView durationTextView, @NonNull RoundedImageView familyCardImageView,
      @NonNull TextView familyCardTitleTv, @NonNull FAQSectionCV faqSectionCV,
      @NonNull AlertCV flashSaleDisclaimerAlert, @NonNull TextView floorNumberTextView,
      @NonNull TextView genderTextView, @NonNull TextView goldPlusLabelWithoutElipsis,
      @NonNull Guideline halfScreenGuideline, @NonNull TextView idBookingTextView,
      @NonNull TextView idPhotoTitleTv, @NonNull TextView infoBookingTextView,
      @NonNull TextView intentEmailCallerTextView, @NonNull TextView jobStatusTextView,
      @NonNull RoundedImageView ktpImageView, @NonNull Guideline leftLine,
      @NonNull AppCompatButton lihatPembayaranButton, @NonNull LinearLayout lihatPembayaranLayout,
      @NonNull LinearLayout linearLayout2, @NonNull MamiPayLoadingView loadingView,
      @NonNull MamiScrollView mainDetailScrollView, @NonNull AppCompatTextView manageByLabelTextView,
      @NonNull TextView maritalTextView, @NonNull RoundedImageView marriageBookImageView,
      @NonNull TextView marriageBookTitleTv, @NonNull LinearLayout needKonfirmasiLayout,
      @NonNull Group optionalDpGroupView, @NonNull TextView parentNameTextView,
      @NonNull TextView parentPhoneTextView, @NonNull AlertCV phoneDisclaimerAlert,
      @NonNull TextView phoneNumberTextView, @NonNull AlertCV photoDisclaimerAlert,
      @NonNull FrameLayout photoDisclaimerFullPhotoOpenerView,
      @NonNull LinearLayout photoDisclaimerView, @NonNull FrameLayout photoSelfieOpenerView,
      @NonNull TextView priceFlashSaleTextView, @NonNull AppCompatButton rejectButton,
      @NonNull TextView remainingTextView, @NonNull TextView remainingTitle,
      @NonNull TextView renterBringChildTextView, @NonNull TextView renterMarriedTextView,
      @NonNull Guideline rightLine, @NonNull TextView roomCountLeftTextView,
      @NonNull TextView roomGenderTextView, @NonNull RoundedImageView roomImageView,
      @NonNull TextView roomNameTextView, @NonNull TextView roomNumberTextView,
      @NonNull TextView roomPriceTextView, @NonNull AlertCV secondPhoneDisclaimerAlert,
      @NonNull AppCompatButton seeContractButton, @NonNull LinearLayout seeContractLayout,
      @NonNull RoundedImageView selfieImageView, @NonNull TextView selfiePhotoTitleTv,
      @NonNull TextView statusDetailTextView, @NonNull LinearLayout supportPhotoDisclaimerView,
      @NonNull TextView tagFlashSaleTextView, @NonNull ConstraintLayout tenantView,
      @NonNull TextView titleDateOrderTextView, @NonNull TextView titleNoteRenterTextView,
      @NonNull TextView titleOrderedPropertyTextView,
      @NonNull TextView titlePhotoDocumentTextView, @NonNull TextView titleStatusRenterTextView,
      @NonNull TextView toEditAllotmentTextView, @NonNull MamiToolbarView toolbarDetailBooking,
      @NonNull RoundedImageView userImageView, @NonNull TextView userNameTextView,
      @NonNull TextView workplaceTextView) {
    // root and detailBookingView arrive as separate parameters, but bind passes the same
    // RelativeLayout for both. After a bind, the two fields are therefore the same object.
    this.root = rootView;
    this.aboutRenterView = aboutRenterView;
    this.acceptButton = acceptButton;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.checkInDateTextView = checkInDateTextView;
    this.checkOutDateTextView = checkOutDateTextView;
    this.constraintLayout6 = constraintLayout6;
    this.contactCsButton = contactCsButton;
    this.contactCsView = contactCsView;
    this.contactView = contactView;
    this.countRenterTextView = countRenterTextView;
    this.cut2View = cut2View;
    this.cut3View = cut3View;
    this.cut4View = cut4View;
    this.cut5View = cut5View;
    this.dateBookingView = dateBookingView;
    this.dateOrderTextView = dateOrderTextView;
    this.detailBookView = detailBookView;
    this.detailBookingView = detailBookingView;
    this.detailProfileView = detailProfileView;
    this.directionChatButton = directionChatButton;
    this.directionChatLayout = directionChatLayout;
    this.discountTextView = discountTextView;
    this.dividerCV = dividerCV;
    this.dividerFaq = dividerFaq;
    this.downPaymentTextView = downPaymentTextView;
    this.downPaymentTitle = downPaymentTitle;
    this.durationTextView = durationTextView;
    this.familyCardImageView = familyCardImageView;
    this.familyCardTitleTv = familyCardTitleTv;
    this.faqSectionCV = faqSectionCV;
    this.flashSaleDisclaimerAlert = flashSaleDisclaimerAlert;
    this.floorNumberTextView = floorNumberTextView;
    this.genderTextView = genderTextView;
    this.goldPlusLabelWithoutElipsis = goldPlusLabelWithoutElipsis;
    this.halfScreenGuideline = halfScreenGuideline;
    this.idBookingTextView = idBookingTextView;
    this.idPhotoTitleTv = idPhotoTitleTv;
    this.infoBookingTextView = infoBookingTextView;
    this.intentEmailCallerTextView = intentEmailCallerTextView;
    this.jobStatusTextView = jobStatusTextView;
    this.ktpImageView = ktpImageView;
    this.leftLine = leftLine;
    this.lihatPembayaranButton = lihatPembayaranButton;
    this.lihatPembayaranLayout = lihatPembayaranLayout;
    this.linearLayout2 = linearLayout2;
    this.loadingView = loadingView;
    this.mainDetailScrollView = mainDetailScrollView;
    this.manageByLabelTextView = manageByLabelTextView;
    this.maritalTextView = maritalTextView;
    this.marriageBookImageView = marriageBookImageView;
    this.marriageBookTitleTv = marriageBookTitleTv;
    this.needKonfirmasiLayout = needKonfirmasiLayout;
    this.optionalDpGroupView = optionalDpGroupView;
    this.parentNameTextView = parentNameTextView;
    this.parentPhoneTextView = parentPhoneTextView;
    this.phoneDisclaimerAlert = phoneDisclaimerAlert;
    this.phoneNumberTextView = phoneNumberTextView;
    this.photoDisclaimerAlert = photoDisclaimerAlert;
    this.photoDisclaimerFullPhotoOpenerView = photoDisclaimerFullPhotoOpenerView;
    this.photoDisclaimerView = photoDisclaimerView;
    this.photoSelfieOpenerView = photoSelfieOpenerView;
    this.priceFlashSaleTextView = priceFlashSaleTextView;
    this.rejectButton = rejectButton;
    this.remainingTextView = remainingTextView;
    this.remainingTitle = remainingTitle;
    this.renterBringChildTextView = renterBringChildTextView;
    this.renterMarriedTextView = renterMarriedTextView;
    this.rightLine = rightLine;
    this.roomCountLeftTextView = roomCountLeftTextView;
    this.roomGenderTextView = roomGenderTextView;
    this.roomImageView = roomImageView;
    this.roomNameTextView = roomNameTextView;
    this.roomNumberTextView = roomNumberTextView;
    this.roomPriceTextView = roomPriceTextView;
    this.secondPhoneDisclaimerAlert = secondPhoneDisclaimerAlert;
    this.seeContractButton = seeContractButton;
    this.seeContractLayout = seeContractLayout;
    this.selfieImageView = selfieImageView;
    this.selfiePhotoTitleTv = selfiePhotoTitleTv;
    this.statusDetailTextView = statusDetailTextView;
    this.supportPhotoDisclaimerView = supportPhotoDisclaimerView;
    this.tagFlashSaleTextView = tagFlashSaleTextView;
    this.tenantView = tenantView;
    this.titleDateOrderTextView = titleDateOrderTextView;
    this.titleNoteRenterTextView = titleNoteRenterTextView;
    this.titleOrderedPropertyTextView = titleOrderedPropertyTextView;
    this.titlePhotoDocumentTextView = titlePhotoDocumentTextView;
    this.titleStatusRenterTextView = titleStatusRenterTextView;
    this.toEditAllotmentTextView = toEditAllotmentTextView;
    this.toolbarDetailBooking = toolbarDetailBooking;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.workplaceTextView = workplaceTextView;
  }

  /**
   * Returns the root stored at construction. The RelativeLayout return type narrows the View
   * declared by ViewBinding, so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Builds a binding over a tree that is already inflated. Each required id is looked up below
   * rootView in a fixed sequence. The first null exits the labelled block, and the method then
   * throws NullPointerException naming that id, so nothing is constructed and no partly filled
   * binding escapes. On success the views go to the constructor, then the optional views are
   * looked up and stored. rootView must be a RelativeLayout, or the cast for detailBookingView
   * throws ClassCastException. That cast only runs if every lookup before it succeeds.
   */
  @NonNull
  public static ActivityDetailBookingMamiPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labelled Java block used as a jump target. break missingId skips the rest of the block,
    // including the return, and continues after it, where id still holds the value set just before
    // the failed lookup. The block can only end through the return or a break, so the code after
    // it runs only on failure.
    missingId: {
      // Setting id before each lookup is what makes the error message name the right view.
      // Example: if aboutRenterView and acceptButton exist but callButton does not, id is
      // R.id.callButton when the break happens. The exception then names callButton, not
      // acceptButton, the last id that was found.
      id = R.id.aboutRenterView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. Its generic result is cast to the declared type on
      // assignment, so a view of an unrelated class under this id throws ClassCastException here
      // instead of taking the break.
      LinearLayout aboutRenterView = ViewBindings.findChildViewById(rootView, id);
      if (aboutRenterView == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.callButton;
      AppCompatButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      AppCompatButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.checkInDateTextView;
      TextView checkInDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateTextView == null) {
        break missingId;
      }

      id = R.id.checkOutDateTextView;
      TextView checkOutDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDateTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.contactCsButton;
      ButtonCV contactCsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactCsButton == null) {
        break missingId;
      }

      id = R.id.contactCsView;
      RelativeLayout contactCsView = ViewBindings.findChildViewById(rootView, id);
      if (contactCsView == null) {
        break missingId;
      }

      id = R.id.contactView;
      LinearLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.countRenterTextView;
      TextView countRenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (countRenterTextView == null) {
        break missingId;
      }

      id = R.id.cut2View;
      View cut2View = ViewBindings.findChildViewById(rootView, id);
      if (cut2View == null) {
        break missingId;
      }

      id = R.id.cut3View;
      View cut3View = ViewBindings.findChildViewById(rootView, id);
      if (cut3View == null) {
        break missingId;
      }

      id = R.id.cut4View;
      View cut4View = ViewBindings.findChildViewById(rootView, id);
      if (cut4View == null) {
        break missingId;
      }

      id = R.id.cut5View;
      View cut5View = ViewBindings.findChildViewById(rootView, id);
      if (cut5View == null) {
        break missingId;
      }

      id = R.id.dateBookingView;
      ConstraintLayout dateBookingView = ViewBindings.findChildViewById(rootView, id);
      if (dateBookingView == null) {
        break missingId;
      }

      id = R.id.dateOrderTextView;
      TextView dateOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateOrderTextView == null) {
        break missingId;
      }

      id = R.id.detailBookView;
      LinearLayout detailBookView = ViewBindings.findChildViewById(rootView, id);
      if (detailBookView == null) {
        break missingId;
      }

      // findChildViewById skips the root, so no lookup could return it. The root is reused for
      // detailBookingView by casting instead. There is no null test because the value is rootView
      // itself. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout detailBookingView = (RelativeLayout) rootView;

      id = R.id.detailProfileView;
      LinearLayout detailProfileView = ViewBindings.findChildViewById(rootView, id);
      if (detailProfileView == null) {
        break missingId;
      }

      id = R.id.directionChatButton;
      AppCompatButton directionChatButton = ViewBindings.findChildViewById(rootView, id);
      if (directionChatButton == null) {
        break missingId;
      }

      id = R.id.directionChatLayout;
      LinearLayout directionChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionChatLayout == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.dividerFaq;
      View dividerFaq = ViewBindings.findChildViewById(rootView, id);
      if (dividerFaq == null) {
        break missingId;
      }

      id = R.id.downPaymentTextView;
      TextView downPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTextView == null) {
        break missingId;
      }

      id = R.id.downPaymentTitle;
      TextView downPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTitle == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.familyCardImageView;
      RoundedImageView familyCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (familyCardImageView == null) {
        break missingId;
      }

      id = R.id.familyCardTitleTv;
      TextView familyCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (familyCardTitleTv == null) {
        break missingId;
      }

      id = R.id.faqSectionCV;
      FAQSectionCV faqSectionCV = ViewBindings.findChildViewById(rootView, id);
      if (faqSectionCV == null) {
        break missingId;
      }

      id = R.id.flashSaleDisclaimerAlert;
      AlertCV flashSaleDisclaimerAlert = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleDisclaimerAlert == null) {
        break missingId;
      }

      id = R.id.floorNumberTextView;
      TextView floorNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (floorNumberTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.goldPlusLabelWithoutElipsis;
      TextView goldPlusLabelWithoutElipsis = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusLabelWithoutElipsis == null) {
        break missingId;
      }

      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.idBookingTextView;
      TextView idBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (idBookingTextView == null) {
        break missingId;
      }

      id = R.id.idPhotoTitleTv;
      TextView idPhotoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idPhotoTitleTv == null) {
        break missingId;
      }

      id = R.id.infoBookingTextView;
      TextView infoBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoBookingTextView == null) {
        break missingId;
      }

      id = R.id.intentEmailCallerTextView;
      TextView intentEmailCallerTextView = ViewBindings.findChildViewById(rootView, id);
      if (intentEmailCallerTextView == null) {
        break missingId;
      }

      id = R.id.jobStatusTextView;
      TextView jobStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusTextView == null) {
        break missingId;
      }

      id = R.id.ktpImageView;
      RoundedImageView ktpImageView = ViewBindings.findChildViewById(rootView, id);
      if (ktpImageView == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.lihatPembayaranButton;
      AppCompatButton lihatPembayaranButton = ViewBindings.findChildViewById(rootView, id);
      if (lihatPembayaranButton == null) {
        break missingId;
      }

      id = R.id.lihatPembayaranLayout;
      LinearLayout lihatPembayaranLayout = ViewBindings.findChildViewById(rootView, id);
      if (lihatPembayaranLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainDetailScrollView;
      MamiScrollView mainDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainDetailScrollView == null) {
        break missingId;
      }

      id = R.id.manageByLabelTextView;
      AppCompatTextView manageByLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageByLabelTextView == null) {
        break missingId;
      }

      id = R.id.maritalTextView;
      TextView maritalTextView = ViewBindings.findChildViewById(rootView, id);
      if (maritalTextView == null) {
        break missingId;
      }

      id = R.id.marriageBookImageView;
      RoundedImageView marriageBookImageView = ViewBindings.findChildViewById(rootView, id);
      if (marriageBookImageView == null) {
        break missingId;
      }

      id = R.id.marriageBookTitleTv;
      TextView marriageBookTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (marriageBookTitleTv == null) {
        break missingId;
      }

      id = R.id.needKonfirmasiLayout;
      LinearLayout needKonfirmasiLayout = ViewBindings.findChildViewById(rootView, id);
      if (needKonfirmasiLayout == null) {
        break missingId;
      }

      // A ConstraintLayout Group is itself a View in the tree, so it is found like any other view.
      // A missing Group id takes the same break and is reported by name just like a missing
      // visible view.
      id = R.id.optionalDpGroupView;
      Group optionalDpGroupView = ViewBindings.findChildViewById(rootView, id);
      if (optionalDpGroupView == null) {
        break missingId;
      }

      id = R.id.parentNameTextView;
      TextView parentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (parentNameTextView == null) {
        break missingId;
      }

      id = R.id.parentPhoneTextView;
      TextView parentPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (parentPhoneTextView == null) {
        break missingId;
      }

      id = R.id.phoneDisclaimerAlert;
      AlertCV phoneDisclaimerAlert = ViewBindings.findChildViewById(rootView, id);
      if (phoneDisclaimerAlert == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.photoDisclaimerAlert;
      AlertCV photoDisclaimerAlert = ViewBindings.findChildViewById(rootView, id);
      if (photoDisclaimerAlert == null) {
        break missingId;
      }

      id = R.id.photoDisclaimerFullPhotoOpenerView;
      FrameLayout photoDisclaimerFullPhotoOpenerView = ViewBindings.findChildViewById(rootView, id);
      if (photoDisclaimerFullPhotoOpenerView == null) {
        break missingId;
      }

      id = R.id.photoDisclaimerView;
      LinearLayout photoDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (photoDisclaimerView == null) {
        break missingId;
      }

      id = R.id.photoSelfieOpenerView;
      FrameLayout photoSelfieOpenerView = ViewBindings.findChildViewById(rootView, id);
      if (photoSelfieOpenerView == null) {
        break missingId;
      }

      id = R.id.priceFlashSaleTextView;
      TextView priceFlashSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceFlashSaleTextView == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      AppCompatButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.remainingTextView;
      TextView remainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingTextView == null) {
        break missingId;
      }

      id = R.id.remainingTitle;
      TextView remainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      id = R.id.renterBringChildTextView;
      TextView renterBringChildTextView = ViewBindings.findChildViewById(rootView, id);
      if (renterBringChildTextView == null) {
        break missingId;
      }

      id = R.id.renterMarriedTextView;
      TextView renterMarriedTextView = ViewBindings.findChildViewById(rootView, id);
      if (renterMarriedTextView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.roomCountLeftTextView;
      TextView roomCountLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomCountLeftTextView == null) {
        break missingId;
      }

      id = R.id.roomGenderTextView;
      TextView roomGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomGenderTextView == null) {
        break missingId;
      }

      id = R.id.roomImageView;
      RoundedImageView roomImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomImageView == null) {
        break missingId;
      }

      id = R.id.roomNameTextView;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      id = R.id.roomNumberTextView;
      TextView roomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberTextView == null) {
        break missingId;
      }

      id = R.id.roomPriceTextView;
      TextView roomPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceTextView == null) {
        break missingId;
      }

      id = R.id.secondPhoneDisclaimerAlert;
      AlertCV secondPhoneDisclaimerAlert = ViewBindings.findChildViewById(rootView, id);
      if (secondPhoneDisclaimerAlert == null) {
        break missingId;
      }

      id = R.id.seeContractButton;
      AppCompatButton seeContractButton = ViewBindings.findChildViewById(rootView, id);
      if (seeContractButton == null) {
        break missingId;
      }

      id = R.id.seeContractLayout;
      LinearLayout seeContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeContractLayout == null) {
        break missingId;
      }

      id = R.id.selfieImageView;
      RoundedImageView selfieImageView = ViewBindings.findChildViewById(rootView, id);
      if (selfieImageView == null) {
        break missingId;
      }

      id = R.id.selfiePhotoTitleTv;
      TextView selfiePhotoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfiePhotoTitleTv == null) {
        break missingId;
      }

      id = R.id.statusDetailTextView;
      TextView statusDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailTextView == null) {
        break missingId;
      }

      id = R.id.supportPhotoDisclaimerView;
      LinearLayout supportPhotoDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (supportPhotoDisclaimerView == null) {
        break missingId;
      }

      id = R.id.tagFlashSaleTextView;
      TextView tagFlashSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagFlashSaleTextView == null) {
        break missingId;
      }

      id = R.id.tenantView;
      ConstraintLayout tenantView = ViewBindings.findChildViewById(rootView, id);
      if (tenantView == null) {
        break missingId;
      }

      id = R.id.titleDateOrderTextView;
      TextView titleDateOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDateOrderTextView == null) {
        break missingId;
      }

      id = R.id.titleNoteRenterTextView;
      TextView titleNoteRenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNoteRenterTextView == null) {
        break missingId;
      }

      id = R.id.titleOrderedPropertyTextView;
      TextView titleOrderedPropertyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderedPropertyTextView == null) {
        break missingId;
      }

      id = R.id.titlePhotoDocumentTextView;
      TextView titlePhotoDocumentTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoDocumentTextView == null) {
        break missingId;
      }

      id = R.id.titleStatusRenterTextView;
      TextView titleStatusRenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusRenterTextView == null) {
        break missingId;
      }

      id = R.id.toEditAllotmentTextView;
      TextView toEditAllotmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (toEditAllotmentTextView == null) {
        break missingId;
      }

      id = R.id.toolbarDetailBooking;
      MamiToolbarView toolbarDetailBooking = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailBooking == null) {
        break missingId;
      }

      id = R.id.userImageView;
      RoundedImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Last required lookup. Because the sequence is fixed, when several ids are missing only the
      // earliest in this order is reported. Adding that one to the layout can reveal the next
      // missing id on the following run.
      id = R.id.workplaceTextView;
      TextView workplaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (workplaceTextView == null) {
        break missingId;
      }

      // Reached only when every required lookup above returned non-null, so every argument but the
      // root is a found view. The root appears twice: cast here as the first argument, and again
      // as detailBookingView from the earlier cast. A call site that reorders arguments of the
      // same type still compiles.
      ActivityDetailBookingMamiPayBinding binding = new ActivityDetailBookingMamiPayBinding((RelativeLayout) rootView, aboutRenterView,
          acceptButton, callButton, chatButton, checkInDateTextView, checkOutDateTextView,
          constraintLayout6, contactCsButton, contactCsView, contactView, countRenterTextView,
          cut2View, cut3View, cut4View, cut5View, dateBookingView, dateOrderTextView,
          detailBookView, detailBookingView, detailProfileView, directionChatButton,
          directionChatLayout, discountTextView, dividerCV, dividerFaq, downPaymentTextView,
          downPaymentTitle, durationTextView, familyCardImageView, familyCardTitleTv, faqSectionCV,
          flashSaleDisclaimerAlert, floorNumberTextView, genderTextView, goldPlusLabelWithoutElipsis,
          halfScreenGuideline, idBookingTextView, idPhotoTitleTv, infoBookingTextView,
          intentEmailCallerTextView, jobStatusTextView, ktpImageView, leftLine,
          lihatPembayaranButton, lihatPembayaranLayout, linearLayout2, loadingView,
          mainDetailScrollView, manageByLabelTextView, maritalTextView, marriageBookImageView,
          marriageBookTitleTv, needKonfirmasiLayout, optionalDpGroupView, parentNameTextView,
          parentPhoneTextView, phoneDisclaimerAlert, phoneNumberTextView, photoDisclaimerAlert,
          photoDisclaimerFullPhotoOpenerView, photoDisclaimerView, photoSelfieOpenerView,
          priceFlashSaleTextView, rejectButton, remainingTextView, remainingTitle,
          renterBringChildTextView, renterMarriedTextView, rightLine, roomCountLeftTextView,
          roomGenderTextView, roomImageView, roomNameTextView, roomNumberTextView,
          roomPriceTextView, secondPhoneDisclaimerAlert, seeContractButton, seeContractLayout,
          selfieImageView, selfiePhotoTitleTv, statusDetailTextView, supportPhotoDisclaimerView,
          tagFlashSaleTextView, tenantView, titleDateOrderTextView, titleNoteRenterTextView,
          titleOrderedPropertyTextView, titlePhotoDocumentTextView, titleStatusRenterTextView,
          toEditAllotmentTextView, toolbarDetailBooking, userImageView, userNameTextView,
          workplaceTextView);
      // Views of the booking detail added after the constructor's list; looked up the same way.
      binding.dashboardRefreshLayoutSwipeRefresh = ViewBindings.findChildViewById(rootView, R.id.dashboardRefreshLayoutSwipeRefresh);
      // These lookups run after construction and without a null test, so a missing id here never
      // throws; the field is just left null. They also never update id, so they cannot change
      // which name the exception reports.
      binding.rejectReasonTextView = ViewBindings.findChildViewById(rootView, R.id.rejectReasonTextView);
      binding.dateCallLabelTextView = ViewBindings.findChildViewById(rootView, R.id.dateCallLabelTextView);
      binding.separatorCallLabelTextView = ViewBindings.findChildViewById(rootView, R.id.separatorCallLabelTextView);
      binding.timeCallLabelTextView = ViewBindings.findChildViewById(rootView, R.id.timeCallLabelTextView);
      binding.rentCountLabelTextView = ViewBindings.findChildViewById(rootView, R.id.rentCountLabelTextView);
      binding.rentCountTextView = ViewBindings.findChildViewById(rootView, R.id.rentCountTextView);
      binding.durationLabelTextView = ViewBindings.findChildViewById(rootView, R.id.durationLabelTextView);
      // Returned only after all required views were found. The eight optional fields may still be
      // null and must be checked by callers.
      return binding;
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows a readable view name instead of an integer. This runs only on the failure
    // path, with id holding the last value set inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind and the inflate
    // methods never receive a partial binding. The layout and this class must agree on every
    // required id, or every bind of that layout fails at the same point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and attaches nowhere. With no parent, LayoutInflater creates no layout
   * parameters for the root, so the root's layout attributes take effect only once a container
   * adds it.
   */
  @NonNull
  public static ActivityDetailBookingMamiPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false. The null parent is never dereferenced because addView
    // runs only when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout parameters for the new root and, when attachToParent is true, the
   * container it is added to. attachToParent true with a null parent fails at addView with
   * NullPointerException, so a parent must be given whenever attaching is requested.
   */
  @NonNull
  public static ActivityDetailBookingMamiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching, so the value returned is the new root
    // itself. With true, LayoutInflater would return the parent, and bind would then search the
    // parent and cast it as the root. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_detail_booking_mami_pay, parent, false);
    if (attachToParent) {
      // Adds the root before bind runs. bind searches only below the root, so attaching first
      // neither helps nor hinders the lookups.
      parent.addView(root);
    }
    // A missing required id throws from here. If attachToParent was true, the new root has already
    // been added to parent by then, and this method does not remove it on failure.
    return bind(root);
  }
}
