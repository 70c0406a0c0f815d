/*
 * Binds the six child views of the cv_kos_voucher_item layout: a CustomButtonCV, three AppCompat
 * text views, a ConstraintLayout and a LinkCV. Callers either call inflate to add the layout under
 * a parent or pass an existing hierarchy to bind. bind looks up each view by id in a fixed order.
 * It builds the binding only when all six are found, and otherwise throws a NullPointerException
 * naming the first id that was not found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.CustomButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class CvKosVoucherItemBinding implements ViewBinding {
    /**
     * The view bind searched; after inflate it is the parent passed in, not a view created by the
     * inflation.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final CustomButtonCV copyButton;

    @NonNull
    public final AppCompatTextView voucherCodeTitleText;

    @NonNull
    public final AppCompatTextView voucherCodeValueText;

    /**
     * Typed as ConstraintLayout, so callers can read or change its constraint layout parameters
     * without a cast.
     */
    @NonNull
    public final ConstraintLayout voucherDetailView;

    @NonNull
    public final AppCompatTextView voucherTitleText;

    /**
     * Uses the project's LinkCV type rather than a plain text view; the lookup in bind checks for
     * this class.
     */
    @NonNull
    public final LinkCV voucherValidityText;

    /**
     * Parameters follow the field order and are stored unchecked, so building the binding directly
     * skips the presence check done in bind.
     */
    public CvKosVoucherItemBinding(@NonNull View rootView, @NonNull CustomButtonCV copyButton, @NonNull AppCompatTextView voucherCodeTitleText, @NonNull AppCompatTextView voucherCodeValueText, @NonNull ConstraintLayout voucherDetailView, @NonNull AppCompatTextView voucherTitleText, @NonNull LinkCV voucherValidityText) {
        this.rootView = rootView;
        this.copyButton = copyButton;
        this.voucherCodeTitleText = voucherCodeTitleText;
        this.voucherCodeValueText = voucherCodeValueText;
        this.voucherDetailView = voucherDetailView;
        this.voucherTitleText = voucherTitleText;
        this.voucherValidityText = voucherValidityText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CvKosVoucherItemBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.copyButton;
        // findChildViewById is generic, so the class check happens at this assignment; a view of
        // another class under this id throws ClassCastException instead of the missing-view error.
        final CustomButtonCV copyButton = ViewBindings.findChildViewById(view, id);

        // Lookups run in the order copyButton, voucherCodeTitleText, voucherCodeValueText,
        // voucherDetailView, voucherTitleText, voucherValidityText, each only after the previous
        // one succeeded.
        if (copyButton != null) {
            id = R.id.voucherCodeTitleText;
            final AppCompatTextView voucherCodeTitleText = ViewBindings.findChildViewById(view, id);

            if (voucherCodeTitleText != null) {
                id = R.id.voucherCodeValueText;
                final AppCompatTextView voucherCodeValueText = ViewBindings.findChildViewById(view, id);

                if (voucherCodeValueText != null) {
                    id = R.id.voucherDetailView;
                    // voucherDetailView is checked like every other child, so the lookups before
                    // it can succeed and the chain can still stop here.
                    final ConstraintLayout voucherDetailView = ViewBindings.findChildViewById(view, id);

                    if (voucherDetailView != null) {
                        id = R.id.voucherTitleText;
                        final AppCompatTextView voucherTitleText = ViewBindings.findChildViewById(view, id);

                        if (voucherTitleText != null) {
                            id = R.id.voucherValidityText;
                            final LinkCV voucherValidityText = ViewBindings.findChildViewById(view, id);

                            // Only this innermost branch returns; every other path falls through
                            // to the throw.
                            if (voucherValidityText != null) {
                                return new CvKosVoucherItemBinding(view, copyButton, voucherCodeTitleText, voucherCodeValueText, voucherDetailView, voucherTitleText, voucherValidityText);
                            }
                        }
                    }
                }
            }
        }
        // If voucherCodeValueText and voucherValidityText are both missing, the chain stops at the
        // third lookup and only voucherCodeValueText is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CvKosVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this explicit check fails with the message "parent"
        // before the inflater is called.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches the voucher views under parent, which bind then
        // searches.
        inflater.inflate(R.layout.cv_kos_voucher_item, parent);
        return CvKosVoucherItemBinding.bind(parent);
    }

}
