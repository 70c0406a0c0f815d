/*
 * Connects the activity_user_booking_detail layout to typed Java references, so a screen can reach
 * each of its 53 named child views directly. A caller gets an instance in one of two ways: an
 * inflate method builds the view tree, or bind takes a tree that already exists. Both ways end in
 * bind. bind resolves every child id under the root in a fixed order and throws at the first id it
 * cannot find; if all are found, it passes the root and all children to the constructor. The
 * resulting object holds only final references and keeps no other state.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are meant to come from bind or inflate, because only bind checks that each child
 * exists before calling the public constructor. All 54 fields are final, so a binding always
 * points at the one view tree it was created for and cannot be pointed at another.
 */
public final class ActivityUserBookingDetailBinding implements ViewBinding {
    @NonNull
    public final AlertCV alertInfoBookingCV;
    @NonNull
    public final TextView alertPaymentTextView;
    @NonNull
    public final TextView bookingCodeTextView;
    @NonNull
    public final LinearLayoutCompat bookingExpiredView;
    @NonNull
    public final RoundedImageView bookingImageView;
    @NonNull
    public final View bottomLineView;
    /**
     * The ButtonCV fields, including instructionPaymentButton further down, are only exposed by
     * this class. Listeners, text and enabled state are left to whichever code holds the binding.
     */
    @NonNull
    public final ButtonCV cancelBookingButtonCV;
    @NonNull
    public final ButtonCV chatOwnerButtonCV;
    @NonNull
    public final TextView chatOwnerTextView;
    @NonNull
    public final LinearLayoutCompat chatOwnerView;
    @NonNull
    public final TextView checkOutTextView;
    @NonNull
    public final TextView checkinTextView;
    @NonNull
    public final LinearLayout detailBookingButtonView;
    /**
     * The project's custom view types, such as this toolbar, the icon and the loading view, are
     * treated exactly like plain TextViews here. The binding relies only on their being View
     * subclasses registered under these ids.
     */
    @NonNull
    public final ToolbarView detailBookingToolbarView;
    @NonNull
    public final BasicIconCV discountIconCV;
    @NonNull
    public final TextView discountTextView;
    @NonNull
    public final View dividerHelpSection;
    @NonNull
    public final AppCompatImageView dotGenderImageView;
    @NonNull
    public final TextView durationTextView;
    @NonNull
    public final TextView genderRoomTextView;
    @NonNull
    public final LinearLayout instructionCheckinView;
    @NonNull
    public final TextView instructionFiveTextView;
    @NonNull
    public final TextView instructionFourTextView;
    @NonNull
    public final TextView instructionInfoTextView;
    @NonNull
    public final TextView instructionOneTextView;
    @NonNull
    public final ButtonCV instructionPaymentButton;
    @NonNull
    public final TextView instructionThreeTextView;
    @NonNull
    public final TextView instructionTwoTextView;
    @NonNull
    public final TextView introductionBookingTextView;
    @NonNull
    public final TextView invoiceTextView;
    @NonNull
    public final LinearLayout invoiceView;
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout llScrollMain;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView msgReasonRejectedTextView;
    @NonNull
    public final TextView myKostTextView;
    @NonNull
    public final TextView nameKostBookingTextView;
    @NonNull
    public final TextView nameUserTextView;
    @NonNull
    public final TextView phoneUserTextView;
    @NonNull
    public final TextView priceBookingTextView;
    @NonNull
    public final TextView priceTotalTextView;
    @NonNull
    public final TextView rentTypeTextView;
    @NonNull
    public final TextView roomBookingTextView;
    @NonNull
    public final TextView roomTypeTextView;
    /**
     * The scroll container and llScrollMain are looked up by id independently, like every other
     * field. The binding records no parent-child relation between them, so moving views around
     * within the layout does not affect this class as long as each id stays present under the
     * root.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView searchOtherKostTextView;
    @NonNull
    public final TextView statusBookingTextView;
    @NonNull
    public final LinearLayout stepByStepCheckinView;
    @NonNull
    public final TextView tagFlashSaleTextView;
    @NonNull
    public final TextView titleFacilityTextView;
    @NonNull
    public final TextView titleReasonRejectedTextView;
    @NonNull
    public final TextView titleSeeInvoiceTextView;
    /**
     * This is the last field and also the last lookup in bind. If it is the only id missing, bind
     * performs all 52 earlier lookups before it fails.
     */
    @NonNull
    public final TextView tvHelpTitle;
    public final RelativeLayout rootLayout;

    /**
     * Stores its 54 arguments as given, with no null checks or lookups of its own. Many parameters
     * share the type TextView, so a swapped argument would still compile and would silently wire
     * the wrong view to a field. The argument list in bind must therefore follow this parameter
     * order exactly.
     */
    public ActivityUserBookingDetailBinding(RelativeLayout rootLayout, AlertCV alertInfoBookingCV, TextView alertPaymentTextView, TextView bookingCodeTextView, LinearLayoutCompat bookingExpiredView, RoundedImageView bookingImageView, View bottomLineView, ButtonCV cancelBookingButtonCV, ButtonCV chatOwnerButtonCV, TextView chatOwnerTextView, LinearLayoutCompat chatOwnerView, TextView checkOutTextView, TextView checkinTextView, LinearLayout detailBookingButtonView, ToolbarView detailBookingToolbarView, BasicIconCV discountIconCV, TextView discountTextView, View dividerHelpSection, AppCompatImageView dotGenderImageView, TextView durationTextView, TextView genderRoomTextView, LinearLayout instructionCheckinView, TextView instructionFiveTextView, TextView instructionFourTextView, TextView instructionInfoTextView, TextView instructionOneTextView, ButtonCV instructionPaymentButton, TextView instructionThreeTextView, TextView instructionTwoTextView, TextView introductionBookingTextView, TextView invoiceTextView, LinearLayout invoiceView, View lineView, LinearLayout llScrollMain, LoadingView loadingView, TextView msgReasonRejectedTextView, TextView myKostTextView, TextView nameKostBookingTextView, TextView nameUserTextView, TextView phoneUserTextView, TextView priceBookingTextView, TextView priceTotalTextView, TextView rentTypeTextView, TextView roomBookingTextView, TextView roomTypeTextView, ScrollView scrollView, TextView searchOtherKostTextView, TextView statusBookingTextView, LinearLayout stepByStepCheckinView, TextView tagFlashSaleTextView, TextView titleFacilityTextView, TextView titleReasonRejectedTextView, TextView titleSeeInvoiceTextView, TextView tvHelpTitle) {
        // None of these assignments depend on one another, so their order has no effect on the
        // result.
        this.rootLayout = rootLayout;
        this.alertInfoBookingCV = alertInfoBookingCV;
        this.alertPaymentTextView = alertPaymentTextView;
        this.bookingCodeTextView = bookingCodeTextView;
        this.bookingExpiredView = bookingExpiredView;
        this.bookingImageView = bookingImageView;
        this.bottomLineView = bottomLineView;
        this.cancelBookingButtonCV = cancelBookingButtonCV;
        this.chatOwnerButtonCV = chatOwnerButtonCV;
        this.chatOwnerTextView = chatOwnerTextView;
        this.chatOwnerView = chatOwnerView;
        this.checkOutTextView = checkOutTextView;
        this.checkinTextView = checkinTextView;
        this.detailBookingButtonView = detailBookingButtonView;
        this.detailBookingToolbarView = detailBookingToolbarView;
        this.discountIconCV = discountIconCV;
        this.discountTextView = discountTextView;
        this.dividerHelpSection = dividerHelpSection;
        this.dotGenderImageView = dotGenderImageView;
        this.durationTextView = durationTextView;
        this.genderRoomTextView = genderRoomTextView;
        this.instructionCheckinView = instructionCheckinView;
        this.instructionFiveTextView = instructionFiveTextView;
        this.instructionFourTextView = instructionFourTextView;
        this.instructionInfoTextView = instructionInfoTextView;
        this.instructionOneTextView = instructionOneTextView;
        this.instructionPaymentButton = instructionPaymentButton;
        this.instructionThreeTextView = instructionThreeTextView;
        this.instructionTwoTextView = instructionTwoTextView;
        this.introductionBookingTextView = introductionBookingTextView;
        this.invoiceTextView = invoiceTextView;
        this.invoiceView = invoiceView;
        this.lineView = lineView;
        this.llScrollMain = llScrollMain;
        this.loadingView = loadingView;
        this.msgReasonRejectedTextView = msgReasonRejectedTextView;
        this.myKostTextView = myKostTextView;
        this.nameKostBookingTextView = nameKostBookingTextView;
        this.nameUserTextView = nameUserTextView;
        this.phoneUserTextView = phoneUserTextView;
        this.priceBookingTextView = priceBookingTextView;
        this.priceTotalTextView = priceTotalTextView;
        this.rentTypeTextView = rentTypeTextView;
        this.roomBookingTextView = roomBookingTextView;
        this.roomTypeTextView = roomTypeTextView;
        this.scrollView = scrollView;
        this.searchOtherKostTextView = searchOtherKostTextView;
        this.statusBookingTextView = statusBookingTextView;
        this.stepByStepCheckinView = stepByStepCheckinView;
        this.tagFlashSaleTextView = tagFlashSaleTextView;
        this.titleFacilityTextView = titleFacilityTextView;
        this.titleReasonRejectedTextView = titleReasonRejectedTextView;
        this.titleSeeInvoiceTextView = titleSeeInvoiceTextView;
        // Once this line has run every field is set, and because all fields are final, the
        // instance cannot change afterwards.
        this.tvHelpTitle = tvHelpTitle;
    }

    /**
     * Satisfies the ViewBinding contract by returning the RelativeLayout captured at construction.
     * Every call returns that same instance, which a caller can hand to setContentView or add to a
     * container.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience form for a tree that is not attached to anything. Because the parent is null,
     * LayoutInflater ignores the root's layout_ attributes, and the caller must attach the
     * returned root itself.
     */
    @NonNull
    public static ActivityUserBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form. Since parent is null here, the
        // attachToParent branch can never run from this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. When parent is non-null,
     * LayoutInflater still uses it to build the root's layout parameters from its layout_
     * attributes, even though attachment is deferred to the next steps.
     */
    @NonNull
    public static ActivityUserBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent, so that inflate always returns the
        // layout's own root. With true, LayoutInflater would return parent instead, and bind would
        // then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_user_booking_detail, parent, false);
        // Attachment is done by hand after inflation, so the same root object flows into bind
        // whether or not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child id surfaces here as a NullPointerException from bind. When
        // attachToParent is true, the root has already been added to parent by then, so the
        // failure leaves the parent with the new subtree in it.
        return bind(root);
    }

    /**
     * Does no inflation itself; it works on any tree that has already been inflated. Lookups run
     * in the ASCII order of the id names, alertInfoBookingCV first and tvHelpTitle last. With
     * several ids absent, the one reported is the earliest in that order: if both scrollView and
     * tvHelpTitle were missing, the message would name scrollView.
     */
    @NonNull
    public static ActivityUserBookingDetailBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets one shared failure path serve all lookups. A break missingId
        // jumps past the return to the code after the block. Only a run where all 53 lookups
        // succeed reaches the return inside the block, so the statements after the block run only
        // on failure.
        missingId: {
            // id is assigned before each lookup rather than after, so when a break happens it
            // still holds the id that just failed. This also makes id definitely assigned at the
            // getResourceName call, since every break comes after an assignment.
            id = R.id.alertInfoBookingCV;
            // findChildViewById returns null for an absent id. Its generic result is cast to the
            // local variable's declared type on assignment, so a view of another class under this
            // id throws ClassCastException instead of reaching the null check.
            AlertCV alertInfoBookingCV = ViewBindings.findChildViewById(rootView, id);
            // A null result ends the search at once and later ids are never checked. Fixing the
            // reported id in the layout can therefore expose the next absent one on the following
            // run.
            if (alertInfoBookingCV == null) {
                break missingId;
            }

            id = R.id.alertPaymentTextView;
            TextView alertPaymentTextView = ViewBindings.findChildViewById(rootView, id);
            if (alertPaymentTextView == null) {
                break missingId;
            }

            id = R.id.bookingCodeTextView;
            TextView bookingCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (bookingCodeTextView == null) {
                break missingId;
            }

            id = R.id.bookingExpiredView;
            LinearLayoutCompat bookingExpiredView = ViewBindings.findChildViewById(rootView, id);
            if (bookingExpiredView == null) {
                break missingId;
            }

            id = R.id.bookingImageView;
            RoundedImageView bookingImageView = ViewBindings.findChildViewById(rootView, id);
            if (bookingImageView == null) {
                break missingId;
            }

            id = R.id.bottomLineView;
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = R.id.cancelBookingButtonCV;
            ButtonCV cancelBookingButtonCV = ViewBindings.findChildViewById(rootView, id);
            if (cancelBookingButtonCV == null) {
                break missingId;
            }

            id = R.id.chatOwnerButtonCV;
            ButtonCV chatOwnerButtonCV = ViewBindings.findChildViewById(rootView, id);
            if (chatOwnerButtonCV == null) {
                break missingId;
            }

            id = R.id.chatOwnerTextView;
            TextView chatOwnerTextView = ViewBindings.findChildViewById(rootView, id);
            if (chatOwnerTextView == null) {
                break missingId;
            }

            id = R.id.chatOwnerView;
            LinearLayoutCompat chatOwnerView = ViewBindings.findChildViewById(rootView, id);
            if (chatOwnerView == null) {
                break missingId;
            }

            id = R.id.checkOutTextView;
            TextView checkOutTextView = ViewBindings.findChildViewById(rootView, id);
            if (checkOutTextView == null) {
                break missingId;
            }

            id = R.id.checkinTextView;
            TextView checkinTextView = ViewBindings.findChildViewById(rootView, id);
            if (checkinTextView == null) {
                break missingId;
            }

            id = R.id.detailBookingButtonView;
            LinearLayout detailBookingButtonView = ViewBindings.findChildViewById(rootView, id);
            if (detailBookingButtonView == null) {
                break missingId;
            }

            // The toolbar is one of the project's own view classes, but it is resolved exactly
            // like the framework widgets. Its constructor and setup play no part in the lookup.
            id = R.id.detailBookingToolbarView;
            ToolbarView detailBookingToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (detailBookingToolbarView == null) {
                break missingId;
            }

            id = R.id.discountIconCV;
            BasicIconCV discountIconCV = ViewBindings.findChildViewById(rootView, id);
            if (discountIconCV == null) {
                break missingId;
            }

            id = R.id.discountTextView;
            TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountTextView == null) {
                break missingId;
            }

            id = R.id.dividerHelpSection;
            View dividerHelpSection = ViewBindings.findChildViewById(rootView, id);
            if (dividerHelpSection == null) {
                break missingId;
            }

            id = R.id.dotGenderImageView;
            AppCompatImageView dotGenderImageView = ViewBindings.findChildViewById(rootView, id);
            if (dotGenderImageView == null) {
                break missingId;
            }

            id = R.id.durationTextView;
            TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
            if (durationTextView == null) {
                break missingId;
            }

            id = R.id.genderRoomTextView;
            TextView genderRoomTextView = ViewBindings.findChildViewById(rootView, id);
            if (genderRoomTextView == null) {
                break missingId;
            }

            id = R.id.instructionCheckinView;
            LinearLayout instructionCheckinView = ViewBindings.findChildViewById(rootView, id);
            if (instructionCheckinView == null) {
                break missingId;
            }

            id = R.id.instructionFiveTextView;
            TextView instructionFiveTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionFiveTextView == null) {
                break missingId;
            }

            id = R.id.instructionFourTextView;
            TextView instructionFourTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionFourTextView == null) {
                break missingId;
            }

            id = R.id.instructionInfoTextView;
            TextView instructionInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionInfoTextView == null) {
                break missingId;
            }

            id = R.id.instructionOneTextView;
            TextView instructionOneTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionOneTextView == null) {
                break missingId;
            }

            id = R.id.instructionPaymentButton;
            ButtonCV instructionPaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (instructionPaymentButton == null) {
                break missingId;
            }

            id = R.id.instructionThreeTextView;
            TextView instructionThreeTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionThreeTextView == null) {
                break missingId;
            }

            id = R.id.instructionTwoTextView;
            TextView instructionTwoTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionTwoTextView == null) {
                break missingId;
            }

            id = R.id.introductionBookingTextView;
            TextView introductionBookingTextView = ViewBindings.findChildViewById(rootView, id);
            if (introductionBookingTextView == null) {
                break missingId;
            }

            id = R.id.invoiceTextView;
            TextView invoiceTextView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTextView == null) {
                break missingId;
            }

            id = R.id.invoiceView;
            LinearLayout invoiceView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceView == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.llScrollMain;
            LinearLayout llScrollMain = ViewBindings.findChildViewById(rootView, id);
            if (llScrollMain == null) {
                break missingId;
            }

            // As with every lookup, only presence and type are checked here. Whether the loading
            // view starts visible or hidden is decided by the layout and by the code holding the
            // binding, not by bind.
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.msgReasonRejectedTextView;
            TextView msgReasonRejectedTextView = ViewBindings.findChildViewById(rootView, id);
            if (msgReasonRejectedTextView == null) {
                break missingId;
            }

            id = R.id.myKostTextView;
            TextView myKostTextView = ViewBindings.findChildViewById(rootView, id);
            if (myKostTextView == null) {
                break missingId;
            }

            id = R.id.nameKostBookingTextView;
            TextView nameKostBookingTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameKostBookingTextView == null) {
                break missingId;
            }

            id = R.id.nameUserTextView;
            TextView nameUserTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameUserTextView == null) {
                break missingId;
            }

            id = R.id.phoneUserTextView;
            TextView phoneUserTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneUserTextView == null) {
                break missingId;
            }

            id = R.id.priceBookingTextView;
            TextView priceBookingTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceBookingTextView == null) {
                break missingId;
            }

            id = R.id.priceTotalTextView;
            TextView priceTotalTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTotalTextView == null) {
                break missingId;
            }

            id = R.id.rentTypeTextView;
            TextView rentTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (rentTypeTextView == null) {
                break missingId;
            }

            id = R.id.roomBookingTextView;
            TextView roomBookingTextView = ViewBindings.findChildViewById(rootView, id);
            if (roomBookingTextView == null) {
                break missingId;
            }

            id = R.id.roomTypeTextView;
            TextView roomTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeTextView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.searchOtherKostTextView;
            TextView searchOtherKostTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchOtherKostTextView == null) {
                break missingId;
            }

            id = R.id.statusBookingTextView;
            TextView statusBookingTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusBookingTextView == null) {
                break missingId;
            }

            id = R.id.stepByStepCheckinView;
            LinearLayout stepByStepCheckinView = ViewBindings.findChildViewById(rootView, id);
            if (stepByStepCheckinView == null) {
                break missingId;
            }

            id = R.id.tagFlashSaleTextView;
            TextView tagFlashSaleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tagFlashSaleTextView == null) {
                break missingId;
            }

            id = R.id.titleFacilityTextView;
            TextView titleFacilityTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleFacilityTextView == null) {
                break missingId;
            }

            id = R.id.titleReasonRejectedTextView;
            TextView titleReasonRejectedTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleReasonRejectedTextView == null) {
                break missingId;
            }

            id = R.id.titleSeeInvoiceTextView;
            TextView titleSeeInvoiceTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleSeeInvoiceTextView == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means every one of the 53 required ids was
            // found, and control falls through to construction.
            id = R.id.tvHelpTitle;
            TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpTitle == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout is not checked until this point. A root of
            // another type therefore passes all child lookups and only then fails with
            // ClassCastException. The arguments mirror the constructor's parameter order one to
            // one.
            return new ActivityUserBookingDetailBinding((RelativeLayout) rootView, alertInfoBookingCV,
                    alertPaymentTextView, bookingCodeTextView, bookingExpiredView, bookingImageView,
                    bottomLineView, cancelBookingButtonCV, chatOwnerButtonCV, chatOwnerTextView,
                    chatOwnerView, checkOutTextView, checkinTextView, detailBookingButtonView,
                    detailBookingToolbarView, discountIconCV, discountTextView, dividerHelpSection,
                    dotGenderImageView, durationTextView, genderRoomTextView, instructionCheckinView,
                    instructionFiveTextView, instructionFourTextView, instructionInfoTextView,
                    instructionOneTextView, instructionPaymentButton, instructionThreeTextView,
                    instructionTwoTextView, introductionBookingTextView, invoiceTextView, invoiceView,
                    lineView, llScrollMain, loadingView, msgReasonRejectedTextView, myKostTextView,
                    nameKostBookingTextView, nameUserTextView, phoneUserTextView, priceBookingTextView,
                    priceTotalTextView, rentTypeTextView, roomBookingTextView, roomTypeTextView,
                    scrollView, searchOtherKostTextView, statusBookingTextView, stepByStepCheckinView,
                    tagFlashSaleTextView, titleFacilityTextView, titleReasonRejectedTextView,
                    titleSeeInvoiceTextView, tvHelpTitle);
        }
        // Reached only through a break, with id holding the id of the lookup that failed.
        // getResourceName turns it into the package:type/entry form, so a missing tvHelpTitle
        // yields a name ending in id/tvHelpTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as an unchecked NullPointerException whose message is this
        // prefix followed by the resource name. No checked exception is declared, so a caller that
        // wants to recover must catch NullPointerException explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
