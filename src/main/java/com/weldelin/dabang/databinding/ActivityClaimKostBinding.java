/*
 * Binds the activity_claim_kost layout to one final field for each of twelve children. The root is
 * a LinearLayout holding an AppCompatButton, two EditTexts, a Spinner, four TextViews, and nested
 * LinearLayout and RelativeLayout containers. Both inflate overloads funnel into bind. bind checks
 * the twelve ids in turn and builds the binding only when all of them are present; otherwise it
 * throws with the name of the first missing id. The constructor only stores references. Reading
 * text from the EditTexts or the Spinner selection, and reacting to the button, are left to the
 * code holding the binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class ActivityClaimKostBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnClaimKost;
    @NonNull
    public final LinearLayout claimAlamatKost;
    @NonNull
    public final LinearLayout claimNamaKost;
    @NonNull
    public final EditText etClaimAlamatKost;
    @NonNull
    public final EditText etNamaKostClaim;
    @NonNull
    public final LinearLayout llStatusClaim;
    /**
     * The same object bind received, exposed through getRoot; unlike the other fields, it is not
     * looked up by id.
     */
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout rlClaimKost;
    @NonNull
    public final Spinner spPenginputKost;
    @NonNull
    public final TextView tvClaimAlamatKost;
    @NonNull
    public final TextView tvNamaKostClaim;
    @NonNull
    public final TextView tvStatusClaim;
    @NonNull
    public final TextView tvTitleClaim;

    /**
     * Parameter names are offset from bind's locals because the root takes linearLayout here.
     * bind's linearLayout (claim_alamat_kost) arrives as linearLayout2 and becomes
     * claimAlamatKost. bind's linearLayout3 (ll_status_claim) arrives as linearLayout4 and becomes
     * llStatusClaim. With repeated types in the list, a swapped argument still compiles, so this
     * order and bind's call must stay in step.
     */
    public ActivityClaimKostBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull EditText editText, @NonNull EditText editText2, @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout, @NonNull Spinner spinner, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.btnClaimKost = appCompatButton;
        this.claimAlamatKost = linearLayout2;
        this.claimNamaKost = linearLayout3;
        this.etClaimAlamatKost = editText;
        this.etNamaKostClaim = editText2;
        this.llStatusClaim = linearLayout4;
        this.rlClaimKost = relativeLayout;
        this.spPenginputKost = spinner;
        this.tvClaimAlamatKost = textView;
        this.tvNamaKostClaim = textView2;
        this.tvStatusClaim = textView3;
        this.tvTitleClaim = textView4;
    }

    @NonNull
    public static ActivityClaimKostBinding bind(@NonNull View view) {
        int i = R.id.btn_claim_kost;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (appCompatButton != null) {
            i = R.id.claim_alamat_kost;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.claim_nama_kost;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.et_claim_alamat_kost;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText != null) {
                        i = R.id.et_namaKost_claim;
                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText2 != null) {
                            i = R.id.ll_status_claim;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout3 != null) {
                                i = R.id.rl_claim_kost;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout != null) {
                                    i = R.id.sp_penginput_kost;
                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, i);
                                    if (spinner != null) {
                                        i = R.id.tv_claim_alamat_kost;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.tv_namaKost_claim;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.tv_status_claim;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.tv_title_claim;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        // Casting the root to LinearLayout is unchecked. A
                                                        // layout whose root is another class passes every
                                                        // lookup and then throws ClassCastException here.
                                                        return new ActivityClaimKostBinding((LinearLayout) view, appCompatButton, linearLayout, linearLayout2, editText, editText2, linearLayout3, relativeLayout, spinner, textView, textView2, textView3, textView4);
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
        }
        // Reached only when a lookup returned null. getResourceName expands the id left in i into
        // the full resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityClaimKostBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attaching; the root gets no layout parameters
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityClaimKostBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the inflater returns the inflated root rather than
        // viewGroup, which only contributes layout parameters.
        View inflate = layoutInflater.inflate(R.layout.activity_claim_kost, viewGroup, false);
        if (z) {
            // Only reached with z true, which needs a non-null viewGroup. Adding here, after an
            // unattached inflate, keeps the inflated root as the view bind receives.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
