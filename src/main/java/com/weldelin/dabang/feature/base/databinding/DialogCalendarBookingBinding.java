/*
 * Binds a small calendar card layout with a CardView root, a MaterialCalendarView and a note
 * TextView. inflate creates the layout, optionally attaches it to a parent, and binds the created
 * root. bind finds both children by id and throws, naming the id, if either one is missing.
 */
package com.weldelin.dabang.feature.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.base.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCalendarBookingBinding implements ViewBinding {
    public final CardView rootView;
    @NonNull
    public final MaterialCalendarView bookingCalendarView;
    @NonNull
    public final TextView noteMaxDateTextView;

    public DialogCalendarBookingBinding(CardView rootView2, MaterialCalendarView bookingCalendarView2, TextView noteMaxDateTextView2) {
        this.rootView = rootView2;
        this.bookingCalendarView = bookingCalendarView2;
        this.noteMaxDateTextView = noteMaxDateTextView2;
    }

    @NonNull
    public static DialogCalendarBookingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogCalendarBookingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.dialog_calendar_booking, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the two children in order; unlike the longer bindings, the second id goes into a
     * separate local, id2.
     */
    @NonNull
    public static DialogCalendarBookingBinding bind(@NonNull View rootView2) {
        int id = R.id.bookingCalendarView;
        MaterialCalendarView bookingCalendarView2 = (MaterialCalendarView) ViewBindings.findChildViewById(rootView2, id);
        if (bookingCalendarView2 != null) {
            // id still holds the calendar's id here, so id2 keeps the error path's id unchanged
            // until the second lookup actually fails.
            int id2 = R.id.noteMaxDateTextView;
            TextView noteMaxDateTextView2 = (TextView) ViewBindings.findChildViewById(rootView2, id2);
            if (noteMaxDateTextView2 != null) {
                DialogCalendarBookingBinding dialogCalendarBookingBinding = new DialogCalendarBookingBinding((CardView) rootView2, bookingCalendarView2, noteMaxDateTextView2);
                return dialogCalendarBookingBinding;
            }
            // Copies id2 into id only when the note view is missing, so the message names
            // noteMaxDateTextView rather than the calendar view that was found.
            id = id2;
        }
        // Reached in two cases: the calendar lookup failed, so id is its own value, or the note
        // lookup failed and id was updated just above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
