/*
 * Holds typed references to the views of the tenant booking form layout, so callers can reach each
 * section without repeating ID lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up 37 descendant views by ID in a fixed order. Only when every one is found does it
 * pass them, with the root cast to ConstraintLayout, to the constructor, which stores them in
 * public final fields that getRoot and callers read. A missing view stops binding with a
 * NullPointerException naming the first absent ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.components.BookingProgressCV;
import com.weldelin.dabang.feature.booking.ui.components.AlertScarcityCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingCheckInSectionCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingDetailPaymentCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingDurationSectionCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingFaqSectionCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingFooterSectionCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingKosPriceCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingLoadingCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingMethodSectionCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingRentSectionCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingRoomSectionCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingTenantSectionCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Implements ViewBinding, so code that only knows the interface can still get the root through
 * getRoot. Each field is final and set once, so an instance never changes after construction.
 */
public final class ActivityTenantBookingFormBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view. bind casts the root it receives to ConstraintLayout, so
   * a root of any other type fails with ClassCastException, and only after all child lookups have
   * succeeded.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AlertCV afterNightAlertCv;

  @NonNull
  public final FrameLayout afterNightView;

  @NonNull
  public final AlertScarcityCV alertScarcityCV;

  /**
   * A MamiPayLoadingView, distinct from loadingCv further down, which is a BookingLoadingCV. The
   * two are separate views found under separate IDs, so showing or hiding one does nothing to the
   * other.
   */
  @NonNull
  public final MamiPayLoadingView bookingLoadingCv;

  @NonNull
  public final BookingCheckInSectionCV checkInCv;

  /**
   * One of eleven DividerCV fields, each bound to its own ID and its own view.
   */
  @NonNull
  public final DividerCV checkInSectionDivider;

  /**
   * The NestedScrollView found by its ID. Lookups search every depth under the root, so the flat
   * list of fields says nothing about which views sit inside this scroll view.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final BookingDetailPaymentCV detailPriceCv;

  @NonNull
  public final TextViewCV docErrorCv;

  /**
   * Typed as LinkCV, unlike docTitleCv and docErrorCv, which are TextViewCV, so code using it must
   * treat it as a LinkCV.
   */
  @NonNull
  public final LinkCV docSubtitleCv;

  @NonNull
  public final TextViewCV docTitleCv;

  @NonNull
  public final DividerCV documentSectionDivider;

  /**
   * A ConstraintLayout like the root, but a separate view found by its own ID; it is not the value
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout documentSectionView;

  @NonNull
  public final BookingDurationSectionCV durationCv;

  @NonNull
  public final DividerCV durationSectionDivider;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final BookingFaqSectionCV faqCv;

  @NonNull
  public final DividerCV faqSectionDivider;

  @NonNull
  public final BookingFooterSectionCV footerCv;

  @NonNull
  public final BookingKosPriceCV kosPriceCv;

  @NonNull
  public final DividerCV kosPriceSectionDivider;

  @NonNull
  public final BookingLoadingCV loadingCv;

  @NonNull
  public final BookingMethodSectionCV methodCv;

  @NonNull
  public final DividerCV methodSectionDivider;

  @NonNull
  public final BookingNoteSectionCV noteSectionCv;

  @NonNull
  public final DividerCV noteSectionDivider;

  @NonNull
  public final BookingProgressCV progressCv;

  @NonNull
  public final BookingRentSectionCV rentCv;

  @NonNull
  public final DividerCV rentSectionDivider;

  @NonNull
  public final BookingRoomSectionCV roomCv;

  @NonNull
  public final DividerCV roomSectionDivider;

  @NonNull
  public final BookingTenantSectionCV tenantCv;

  @NonNull
  public final DividerCV tenantSectionDivider;

  @NonNull
  public final MamiToolbarView toolbarCv;

  /**
   * Only the RecyclerView reference is held here. Nothing in this class sets an adapter or layout
   * manager, so the caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView uploaderGridView;

  @NonNull
  public final BookingVoucherSectionCV voucherSectionCV;

  @NonNull
  public final DividerCV voucherSectionDivider;

  /**
   * Stores each argument into the field of the same name with no checks. An instance built
   * directly, rather than through bind, relies on its caller to pass non-null views. The argument
   * order matches both the field order and the lookup order in bind.
   */
  public ActivityTenantBookingFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertCV afterNightAlertCv, @NonNull FrameLayout afterNightView,
      @NonNull AlertScarcityCV alertScarcityCV, @NonNull MamiPayLoadingView bookingLoadingCv,
      @NonNull BookingCheckInSectionCV checkInCv, @NonNull DividerCV checkInSectionDivider,
      @NonNull NestedScrollView contentView, @NonNull BookingDetailPaymentCV detailPriceCv,
      @NonNull TextViewCV docErrorCv, @NonNull LinkCV docSubtitleCv, @NonNull TextViewCV docTitleCv,
      @NonNull DividerCV documentSectionDivider, @NonNull ConstraintLayout documentSectionView,
      @NonNull BookingDurationSectionCV durationCv, @NonNull DividerCV durationSectionDivider,
      @NonNull EmptyStateCV emptyStateCV, @NonNull BookingFaqSectionCV faqCv,
      @NonNull DividerCV faqSectionDivider, @NonNull BookingFooterSectionCV footerCv,
      @NonNull BookingKosPriceCV kosPriceCv, @NonNull DividerCV kosPriceSectionDivider,
      @NonNull BookingLoadingCV loadingCv, @NonNull BookingMethodSectionCV methodCv,
      @NonNull DividerCV methodSectionDivider, @NonNull BookingNoteSectionCV noteSectionCv,
      @NonNull DividerCV noteSectionDivider, @NonNull BookingProgressCV progressCv,
      @NonNull BookingRentSectionCV rentCv, @NonNull DividerCV rentSectionDivider,
      @NonNull BookingRoomSectionCV roomCv, @NonNull DividerCV roomSectionDivider,
      @NonNull BookingTenantSectionCV tenantCv, @NonNull DividerCV tenantSectionDivider,
      @NonNull MamiToolbarView toolbarCv, @NonNull RecyclerView uploaderGridView,
      @NonNull BookingVoucherSectionCV voucherSectionCV, @NonNull DividerCV voucherSectionDivider) {
    this.rootView = rootView;
    this.afterNightAlertCv = afterNightAlertCv;
    this.afterNightView = afterNightView;
    this.alertScarcityCV = alertScarcityCV;
    this.bookingLoadingCv = bookingLoadingCv;
    this.checkInCv = checkInCv;
    this.checkInSectionDivider = checkInSectionDivider;
    this.contentView = contentView;
    this.detailPriceCv = detailPriceCv;
    this.docErrorCv = docErrorCv;
    this.docSubtitleCv = docSubtitleCv;
    this.docTitleCv = docTitleCv;
    this.documentSectionDivider = documentSectionDivider;
    this.documentSectionView = documentSectionView;
    this.durationCv = durationCv;
    this.durationSectionDivider = durationSectionDivider;
    this.emptyStateCV = emptyStateCV;
    this.faqCv = faqCv;
    this.faqSectionDivider = faqSectionDivider;
    this.footerCv = footerCv;
    this.kosPriceCv = kosPriceCv;
    this.kosPriceSectionDivider = kosPriceSectionDivider;
    this.loadingCv = loadingCv;
    this.methodCv = methodCv;
    this.methodSectionDivider = methodSectionDivider;
    this.noteSectionCv = noteSectionCv;
    this.noteSectionDivider = noteSectionDivider;
    this.progressCv = progressCv;
    this.rentCv = rentCv;
    this.rentSectionDivider = rentSectionDivider;
    this.roomCv = roomCv;
    this.roomSectionDivider = roomSectionDivider;
    this.tenantCv = tenantCv;
    this.tenantSectionDivider = tenantSectionDivider;
    this.toolbarCv = toolbarCv;
    this.uploaderGridView = uploaderGridView;
    this.voucherSectionCV = voucherSectionCV;
    this.voucherSectionDivider = voucherSectionDivider;
  }

  /**
   * Returns the stored root, the same instance on every call; this is the view a caller displays
   * or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent; this
    // suits a caller that will place the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Always tells LayoutInflater not to attach, then adds the root by hand when attachToParent is
   * true. With attach true, inflate would return the parent rather than the new root, and bind
   * needs the layout's own root.
   */
  @NonNull
  public static ActivityTenantBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach false, LayoutInflater still uses the parent to build
    // layout params for the root, so the later addView keeps the sizes set on the layout's root
    // element.
    View root = inflater.inflate(R.layout.activity_tenant_booking_form, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView runs on it; with parent
    // null and true, this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Takes a root that was inflated elsewhere. Each field is found by searching the views under
   * rootView, and rootView itself must be the ConstraintLayout root.
   */
  @NonNull
  public static ActivityTenantBookingFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last ID tried when a lookup
    // breaks out. For that reason, each step assigns id before its lookup.
    int id;
    // Labeled block used as an early exit: break missingId skips the constructor call and lands on
    // the error path below, so the first missing view is the one reported. Example: with
    // contentView and toolbarCv both absent, six lookups succeed. The seventh fails with id set to
    // R.id.contentView, and toolbarCv is never searched.
    missingId: {
      id = R.id.afterNightAlertCv;
      // findChildViewById returns null when no view under rootView has the ID. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this ID
      // throws ClassCastException instead of returning null.
      AlertCV afterNightAlertCv = ViewBindings.findChildViewById(rootView, id);
      if (afterNightAlertCv == null) {
        break missingId;
      }

      id = R.id.afterNightView;
      FrameLayout afterNightView = ViewBindings.findChildViewById(rootView, id);
      if (afterNightView == null) {
        break missingId;
      }

      id = R.id.alertScarcityCV;
      AlertScarcityCV alertScarcityCV = ViewBindings.findChildViewById(rootView, id);
      if (alertScarcityCV == null) {
        break missingId;
      }

      id = R.id.bookingLoadingCv;
      MamiPayLoadingView bookingLoadingCv = ViewBindings.findChildViewById(rootView, id);
      if (bookingLoadingCv == null) {
        break missingId;
      }

      id = R.id.checkInCv;
      BookingCheckInSectionCV checkInCv = ViewBindings.findChildViewById(rootView, id);
      if (checkInCv == null) {
        break missingId;
      }

      id = R.id.checkInSectionDivider;
      DividerCV checkInSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkInSectionDivider == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.detailPriceCv;
      BookingDetailPaymentCV detailPriceCv = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceCv == null) {
        break missingId;
      }

      id = R.id.docErrorCv;
      TextViewCV docErrorCv = ViewBindings.findChildViewById(rootView, id);
      if (docErrorCv == null) {
        break missingId;
      }

      id = R.id.docSubtitleCv;
      LinkCV docSubtitleCv = ViewBindings.findChildViewById(rootView, id);
      if (docSubtitleCv == null) {
        break missingId;
      }

      id = R.id.docTitleCv;
      TextViewCV docTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (docTitleCv == null) {
        break missingId;
      }

      id = R.id.documentSectionDivider;
      DividerCV documentSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (documentSectionDivider == null) {
        break missingId;
      }

      id = R.id.documentSectionView;
      ConstraintLayout documentSectionView = ViewBindings.findChildViewById(rootView, id);
      if (documentSectionView == null) {
        break missingId;
      }

      id = R.id.durationCv;
      BookingDurationSectionCV durationCv = ViewBindings.findChildViewById(rootView, id);
      if (durationCv == null) {
        break missingId;
      }

      id = R.id.durationSectionDivider;
      DividerCV durationSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (durationSectionDivider == null) {
        break missingId;
      }

      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.faqCv;
      BookingFaqSectionCV faqCv = ViewBindings.findChildViewById(rootView, id);
      if (faqCv == null) {
        break missingId;
      }

      id = R.id.faqSectionDivider;
      DividerCV faqSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (faqSectionDivider == null) {
        break missingId;
      }

      id = R.id.footerCv;
      BookingFooterSectionCV footerCv = ViewBindings.findChildViewById(rootView, id);
      if (footerCv == null) {
        break missingId;
      }

      id = R.id.kosPriceCv;
      BookingKosPriceCV kosPriceCv = ViewBindings.findChildViewById(rootView, id);
      if (kosPriceCv == null) {
        break missingId;
      }

      id = R.id.kosPriceSectionDivider;
      DividerCV kosPriceSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (kosPriceSectionDivider == null) {
        break missingId;
      }

      id = R.id.loadingCv;
      BookingLoadingCV loadingCv = ViewBindings.findChildViewById(rootView, id);
      if (loadingCv == null) {
        break missingId;
      }

      id = R.id.methodCv;
      BookingMethodSectionCV methodCv = ViewBindings.findChildViewById(rootView, id);
      if (methodCv == null) {
        break missingId;
      }

      id = R.id.methodSectionDivider;
      DividerCV methodSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (methodSectionDivider == null) {
        break missingId;
      }

      id = R.id.noteSectionCv;
      BookingNoteSectionCV noteSectionCv = ViewBindings.findChildViewById(rootView, id);
      if (noteSectionCv == null) {
        break missingId;
      }

      id = R.id.noteSectionDivider;
      DividerCV noteSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (noteSectionDivider == null) {
        break missingId;
      }

      id = R.id.progressCv;
      BookingProgressCV progressCv = ViewBindings.findChildViewById(rootView, id);
      if (progressCv == null) {
        break missingId;
      }

      id = R.id.rentCv;
      BookingRentSectionCV rentCv = ViewBindings.findChildViewById(rootView, id);
      if (rentCv == null) {
        break missingId;
      }

      id = R.id.rentSectionDivider;
      DividerCV rentSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentSectionDivider == null) {
        break missingId;
      }

      id = R.id.roomCv;
      BookingRoomSectionCV roomCv = ViewBindings.findChildViewById(rootView, id);
      if (roomCv == null) {
        break missingId;
      }

      id = R.id.roomSectionDivider;
      DividerCV roomSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (roomSectionDivider == null) {
        break missingId;
      }

      id = R.id.tenantCv;
      BookingTenantSectionCV tenantCv = ViewBindings.findChildViewById(rootView, id);
      if (tenantCv == null) {
        break missingId;
      }

      id = R.id.tenantSectionDivider;
      DividerCV tenantSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (tenantSectionDivider == null) {
        break missingId;
      }

      id = R.id.toolbarCv;
      MamiToolbarView toolbarCv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCv == null) {
        break missingId;
      }

      id = R.id.uploaderGridView;
      RecyclerView uploaderGridView = ViewBindings.findChildViewById(rootView, id);
      if (uploaderGridView == null) {
        break missingId;
      }

      id = R.id.voucherSectionCV;
      BookingVoucherSectionCV voucherSectionCV = ViewBindings.findChildViewById(rootView, id);
      if (voucherSectionCV == null) {
        break missingId;
      }

      // Last of the 37 lookups; reaching the return below means every declared view exists under
      // the root with a matching type.
      id = R.id.voucherSectionDivider;
      DividerCV voucherSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (voucherSectionDivider == null) {
        break missingId;
      }

      // Casts rootView only now, after all lookups, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view message. Arguments follow the
      // constructor's parameter order.
      return new ActivityTenantBookingFormBinding((ConstraintLayout) rootView, afterNightAlertCv,
          afterNightView, alertScarcityCV, bookingLoadingCv, checkInCv, checkInSectionDivider,
          contentView, detailPriceCv, docErrorCv, docSubtitleCv, docTitleCv, documentSectionDivider,
          documentSectionView, durationCv, durationSectionDivider, emptyStateCV, faqCv,
          faqSectionDivider, footerCv, kosPriceCv, kosPriceSectionDivider, loadingCv, methodCv,
          methodSectionDivider, noteSectionCv, noteSectionDivider, progressCv, rentCv,
          rentSectionDivider, roomCv, roomSectionDivider, tenantCv, tenantSectionDivider, toolbarCv,
          uploaderGridView, voucherSectionCV, voucherSectionDivider);
    }
    // Reached only through a break. The local String shares the label's name, which Java allows
    // because labels and variables live in separate namespaces. getResourceName turns the numeric
    // ID into its full package:type/entry name, and throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here marks a layout that lacks a required view, and its message
    // ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
