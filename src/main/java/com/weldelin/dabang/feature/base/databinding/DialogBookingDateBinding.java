/*
 * Binds the booking-date dialog layout, whose root is a ConstraintLayout. Its children include a
 * MaterialCalendarView, a scroll container, a header, a close button, a confirm button, two
 * KosProvisionCV message views and several text views. Callers create the binding through inflate,
 * which builds the layout and passes its root to bind, or call bind directly on an existing view.
 * bind checks the eleven required children in a fixed order and throws with the name of the first
 * one it cannot find. The instance only holds final references to the found views.
 */
package com.weldelin.dabang.feature.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.base.R;
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.KosProvisionCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * The fields mirror the ids in R.layout.dialog_booking_date; adding or removing a view there
 * requires matching changes to the field list, the constructor and bind.
 */
public final class DialogBookingDateBinding implements ViewBinding {
    /**
     * Holds the layout root, which bind casts to ConstraintLayout; it is the view to hand to a
     * dialog as its content.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView alertBookingDate;
    @NonNull
    public final MaterialCalendarView bookingCalendarView;
    @NonNull
    public final NestedScrollView bookingDateScrollView;
    @NonNull
    public final ImageButton btnCloseBookingDialog;
    @NonNull
    public final ButtonCV confirmationButtonView;
    @NonNull
    public final TextView descHeaderMessageTextView;
    @NonNull
    public final LinearLayout headerBookingDate;
    @NonNull
    public final View lineBottomView;
    @NonNull
    public final KosProvisionCV maxCheckinDateMessage;
    @NonNull
    public final KosProvisionCV minCheckinDateMessage;
    @NonNull
    public final TextView titleDateStart;

    /**
     * Does no validation; instances built here directly can hold nulls, unlike those produced by
     * bind.
     */
    public DialogBookingDateBinding(ConstraintLayout rootView2, TextView alertBookingDate2, MaterialCalendarView bookingCalendarView2, NestedScrollView bookingDateScrollView2, ImageButton btnCloseBookingDialog2, ButtonCV confirmationButtonView2, TextView descHeaderMessageTextView2, LinearLayout headerBookingDate2, View lineBottomView2, KosProvisionCV maxCheckinDateMessage2, KosProvisionCV minCheckinDateMessage2, TextView titleDateStart2) {
        this.rootView = rootView2;
        this.alertBookingDate = alertBookingDate2;
        this.bookingCalendarView = bookingCalendarView2;
        this.bookingDateScrollView = bookingDateScrollView2;
        this.btnCloseBookingDialog = btnCloseBookingDialog2;
        this.confirmationButtonView = confirmationButtonView2;
        this.descHeaderMessageTextView = descHeaderMessageTextView2;
        this.headerBookingDate = headerBookingDate2;
        this.lineBottomView = lineBottomView2;
        this.maxCheckinDateMessage = maxCheckinDateMessage2;
        this.minCheckinDateMessage = minCheckinDateMessage2;
        this.titleDateStart = titleDateStart2;
    }

    /**
     * Shortcut for inflating without a parent and without attaching, which suits content that is
     * attached later, such as a dialog's.
     */
    @NonNull
    public static DialogBookingDateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * viewGroup may be null only while z is false; with z true the addView call dereferences it.
     */
    @NonNull
    public static DialogBookingDateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed so the root's layout parameters can be resolved against it, but
        // attachToRoot is false, so the call returns the inflated root itself.
        View root = layoutInflater.inflate(R.layout.dialog_booking_date, viewGroup, false);
        // Attaching here, after inflation, keeps root pointing at the dialog's own
        // ConstraintLayout for bind.
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a ConstraintLayout holding all eleven ids as descendants.
     * findChildViewById does not match the root itself, so none of these ids may sit on the root.
     */
    @NonNull
    public static DialogBookingDateBinding bind(@NonNull View rootView2) {
        // The same id variable is reassigned before each lookup, so it always names the view whose
        // lookup ran last; after a failure that is the missing view.
        int id = R.id.alertBookingDate;
        TextView alertBookingDate2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (alertBookingDate2 != null) {
            id = R.id.bookingCalendarView;
            // The cast to MaterialCalendarView throws ClassCastException if a view with this id
            // exists but has another type, which differs from the null case handled below.
            MaterialCalendarView bookingCalendarView2 = (MaterialCalendarView) ViewBindings.findChildViewById(rootView2, id);
            if (bookingCalendarView2 != null) {
                id = R.id.bookingDateScrollView;
                NestedScrollView bookingDateScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView2, id);
                if (bookingDateScrollView2 != null) {
                    id = R.id.btnCloseBookingDialog;
                    ImageButton btnCloseBookingDialog2 = (ImageButton) ViewBindings.findChildViewById(rootView2, id);
                    if (btnCloseBookingDialog2 != null) {
                        id = R.id.confirmationButtonView;
                        ButtonCV confirmationButtonView2 = (ButtonCV) ViewBindings.findChildViewById(rootView2, id);
                        if (confirmationButtonView2 != null) {
                            id = R.id.descHeaderMessageTextView;
                            TextView descHeaderMessageTextView2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                            if (descHeaderMessageTextView2 != null) {
                                id = R.id.headerBookingDate;
                                LinearLayout headerBookingDate2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                                if (headerBookingDate2 != null) {
                                    id = R.id.lineBottomView;
                                    // lineBottomView needs no cast because the field is declared
                                    // as a plain View.
                                    View lineBottomView2 = ViewBindings.findChildViewById(rootView2, id);
                                    if (lineBottomView2 != null) {
                                        id = R.id.maxCheckinDateMessage;
                                        // Both provision views share the type KosProvisionCV and
                                        // differ only by id, so they cannot be swapped by type
                                        // alone.
                                        KosProvisionCV maxCheckinDateMessage2 = (KosProvisionCV) ViewBindings.findChildViewById(rootView2, id);
                                        if (maxCheckinDateMessage2 != null) {
                                            id = R.id.minCheckinDateMessage;
                                            KosProvisionCV minCheckinDateMessage2 = (KosProvisionCV) ViewBindings.findChildViewById(rootView2, id);
                                            if (minCheckinDateMessage2 != null) {
                                                id = R.id.titleDateStart;
                                                TextView titleDateStart2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (titleDateStart2 != null) {
                                                    // Runs only once every lookup has returned a view,
                                                    // and it is the one place the root is cast to
                                                    // ConstraintLayout.
                                                    DialogBookingDateBinding dialogBookingDateBinding = new DialogBookingDateBinding((ConstraintLayout) rootView2, alertBookingDate2, bookingCalendarView2, bookingDateScrollView2, btnCloseBookingDialog2, confirmationButtonView2, descHeaderMessageTextView2, headerBookingDate2, lineBottomView2, maxCheckinDateMessage2, minCheckinDateMessage2, titleDateStart2);
                                                    return dialogBookingDateBinding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup; for example, if titleDateStart is absent, all
        // earlier checks pass, id equals R.id.titleDateStart, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
