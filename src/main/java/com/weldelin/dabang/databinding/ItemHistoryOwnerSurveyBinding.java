/*
 * Binds the views of the item_history_owner_survey layout to typed final fields, so callers can
 * reach them without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or hand an already inflated root straight to bind.
 * bind resolves thirty child ids in a fixed order. It stops at the first id that is absent and
 * throws with that id's resource name. Otherwise it passes every view, with the root, to the
 * constructor. The binding keeps only references to views that stay part of the inflated
 * hierarchy.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * ItemHistoryOwnerSurveyBinding handle bind view element to id in xml file.
 */
public final class ItemHistoryOwnerSurveyBinding implements ViewBinding {
    /**
     * Top of the inflated layout, returned by getRoot. bind gets it by casting the view it was
     * given, so the layout's root element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnKirimChat;

    @NonNull
    public final AppCompatButton btnUbahJadwal;

    @NonNull
    public final ConstraintLayout expandDetailUserSurvey;

    /**
     * Guideline is a ConstraintLayout helper that other views are positioned against. It is bound
     * like the rest, so removing its id from the layout makes bind throw.
     */
    @NonNull
    public final Guideline lineOwnerSurvey;

    @NonNull
    public final Guideline lineUserSurvey;

    @NonNull
    public final RelativeLayout rlAge;

    /**
     * Typed as LinearLayout, unlike the RelativeLayout fields around it. Changing the tag in the
     * layout means changing this field, the constructor parameter and the local in bind together.
     */
    @NonNull
    public final LinearLayout rlBtnSurvey;

    @NonNull
    public final RelativeLayout rlDetailUserSurvey;

    @NonNull
    public final RelativeLayout rlGender;

    @NonNull
    public final RelativeLayout rlJobs;

    @NonNull
    public final RelativeLayout rlLamaSewa;

    @NonNull
    public final RelativeLayout rlLihatDetail;

    @NonNull
    public final RelativeLayout rlNamaSurvey;

    @NonNull
    public final RelativeLayout rlPhoneSurvey;

    @NonNull
    public final RelativeLayout rlTglSurvey;

    @NonNull
    public final RelativeLayout rlValueAge;

    @NonNull
    public final RelativeLayout rlValueGender;

    @NonNull
    public final RelativeLayout rlValueJobs;

    @NonNull
    public final RelativeLayout rlValueLamaSewa;

    @NonNull
    public final RelativeLayout rlValueNamaSurvey;

    /**
     * Typed as FlexboxLayout from the Flexbox library, not RelativeLayout like the other rlValue
     * fields, so code reaching it gets Flexbox layout methods.
     */
    @NonNull
    public final FlexboxLayout rlValuePhone;

    @NonNull
    public final RelativeLayout rlValueTglSurvey;

    @NonNull
    public final TextView tvSavePhone;

    @NonNull
    public final TextView tvSurveyOwnerGender;

    @NonNull
    public final TextView tvSurveyOwnerLamaTinggal;

    @NonNull
    public final TextView tvSurveyOwnerNama;

    @NonNull
    public final TextView tvSurveyOwnerPekerjaan;

    @NonNull
    public final TextView tvSurveyOwnerPhone;

    @NonNull
    public final TextView tvSurveyOwnerTanggal;

    @NonNull
    public final TextView tvSurveyOwnerUsia;

    public ItemHistoryOwnerSurveyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnKirimChat, @NonNull AppCompatButton btnUbahJadwal,
            @NonNull ConstraintLayout expandDetailUserSurvey, @NonNull Guideline lineOwnerSurvey,
            @NonNull Guideline lineUserSurvey, @NonNull RelativeLayout rlAge,
            @NonNull LinearLayout rlBtnSurvey, @NonNull RelativeLayout rlDetailUserSurvey,
            @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlJobs,
            @NonNull RelativeLayout rlLamaSewa, @NonNull RelativeLayout rlLihatDetail,
            @NonNull RelativeLayout rlNamaSurvey, @NonNull RelativeLayout rlPhoneSurvey,
            @NonNull RelativeLayout rlTglSurvey, @NonNull RelativeLayout rlValueAge,
            @NonNull RelativeLayout rlValueGender, @NonNull RelativeLayout rlValueJobs,
            @NonNull RelativeLayout rlValueLamaSewa, @NonNull RelativeLayout rlValueNamaSurvey,
            @NonNull FlexboxLayout rlValuePhone, @NonNull RelativeLayout rlValueTglSurvey,
            @NonNull TextView tvSavePhone, @NonNull TextView tvSurveyOwnerGender,
            @NonNull TextView tvSurveyOwnerLamaTinggal, @NonNull TextView tvSurveyOwnerNama,
            @NonNull TextView tvSurveyOwnerPekerjaan, @NonNull TextView tvSurveyOwnerPhone,
            @NonNull TextView tvSurveyOwnerTanggal, @NonNull TextView tvSurveyOwnerUsia) {
        this.rootView = rootView;
        this.btnKirimChat = btnKirimChat;
        this.btnUbahJadwal = btnUbahJadwal;
        this.expandDetailUserSurvey = expandDetailUserSurvey;
        this.lineOwnerSurvey = lineOwnerSurvey;
        this.lineUserSurvey = lineUserSurvey;
        this.rlAge = rlAge;
        this.rlBtnSurvey = rlBtnSurvey;
        this.rlDetailUserSurvey = rlDetailUserSurvey;
        this.rlGender = rlGender;
        this.rlJobs = rlJobs;
        this.rlLamaSewa = rlLamaSewa;
        this.rlLihatDetail = rlLihatDetail;
        this.rlNamaSurvey = rlNamaSurvey;
        this.rlPhoneSurvey = rlPhoneSurvey;
        this.rlTglSurvey = rlTglSurvey;
        this.rlValueAge = rlValueAge;
        this.rlValueGender = rlValueGender;
        this.rlValueJobs = rlValueJobs;
        this.rlValueLamaSewa = rlValueLamaSewa;
        this.rlValueNamaSurvey = rlValueNamaSurvey;
        this.rlValuePhone = rlValuePhone;
        this.rlValueTglSurvey = rlValueTglSurvey;
        this.tvSavePhone = tvSavePhone;
        this.tvSurveyOwnerGender = tvSurveyOwnerGender;
        this.tvSurveyOwnerLamaTinggal = tvSurveyOwnerLamaTinggal;
        this.tvSurveyOwnerNama = tvSurveyOwnerNama;
        this.tvSurveyOwnerPekerjaan = tvSurveyOwnerPekerjaan;
        this.tvSurveyOwnerPhone = tvSurveyOwnerPhone;
        this.tvSurveyOwnerTanggal = tvSurveyOwnerTanggal;
        this.tvSurveyOwnerUsia = tvSurveyOwnerUsia;
    }

    /**
     * Returns the concrete ConstraintLayout type, so callers get the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, the root's XML layout_
     * attributes are not turned into layout parameters until the view is added to a container.
     */
    @NonNull
    public static ItemHistoryOwnerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryOwnerSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true. The parent,
        // if given, only supplies layout parameters, and the addView below does the attaching, so
        // the returned root is the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.item_history_owner_survey, parent, false);
        // A true attachToParent needs a non-null parent; with parent null, the addView call throws
        // a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does not depend on inflate, so it can also bind a root that was inflated elsewhere, as long
     * as its subtree holds every expected id.
     */
    @NonNull
    public static ItemHistoryOwnerSurveyBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error below.
        int id;
        // Each step stores the id before looking it up, so later lookups are skipped once one
        // fails. For example, if btn_kirim_chat is found and btn_ubah_jadwal is not, the break
        // leaves id at R.id.btn_ubah_jadwal, and only that name reaches the message.
        missingId: {
            // Lookups run in the order below, so when several views are missing, only the first
            // one in this order is reported.
            id = R.id.btn_kirim_chat;
            AppCompatButton btnKirimChat = ViewBindings.findChildViewById(rootView, id);
            if (btnKirimChat == null) {
                break missingId;
            }

            id = R.id.btn_ubah_jadwal;
            AppCompatButton btnUbahJadwal = ViewBindings.findChildViewById(rootView, id);
            if (btnUbahJadwal == null) {
                break missingId;
            }

            id = R.id.expand_detail_user_survey;
            ConstraintLayout expandDetailUserSurvey = ViewBindings.findChildViewById(rootView, id);
            if (expandDetailUserSurvey == null) {
                break missingId;
            }

            // This id is written in camel case while most others use underscores. The lookup uses
            // whatever R.id name the layout declares, so renaming it in the XML must be mirrored
            // here.
            id = R.id.lineOwnerSurvey;
            Guideline lineOwnerSurvey = ViewBindings.findChildViewById(rootView, id);
            if (lineOwnerSurvey == null) {
                break missingId;
            }

            id = R.id.lineUserSurvey;
            Guideline lineUserSurvey = ViewBindings.findChildViewById(rootView, id);
            if (lineUserSurvey == null) {
                break missingId;
            }

            id = R.id.rl_age;
            RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
            if (rlAge == null) {
                break missingId;
            }

            id = R.id.rl_btn_survey;
            LinearLayout rlBtnSurvey = ViewBindings.findChildViewById(rootView, id);
            if (rlBtnSurvey == null) {
                break missingId;
            }

            id = R.id.rl_detail_user_survey;
            RelativeLayout rlDetailUserSurvey = ViewBindings.findChildViewById(rootView, id);
            if (rlDetailUserSurvey == null) {
                break missingId;
            }

            id = R.id.rl_gender;
            RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
            if (rlGender == null) {
                break missingId;
            }

            id = R.id.rl_jobs;
            RelativeLayout rlJobs = ViewBindings.findChildViewById(rootView, id);
            if (rlJobs == null) {
                break missingId;
            }

            id = R.id.rl_lama_sewa;
            RelativeLayout rlLamaSewa = ViewBindings.findChildViewById(rootView, id);
            if (rlLamaSewa == null) {
                break missingId;
            }

            id = R.id.rl_lihat_detail;
            RelativeLayout rlLihatDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlLihatDetail == null) {
                break missingId;
            }

            id = R.id.rl_nama_survey;
            RelativeLayout rlNamaSurvey = ViewBindings.findChildViewById(rootView, id);
            if (rlNamaSurvey == null) {
                break missingId;
            }

            id = R.id.rl_phone_survey;
            RelativeLayout rlPhoneSurvey = ViewBindings.findChildViewById(rootView, id);
            if (rlPhoneSurvey == null) {
                break missingId;
            }

            id = R.id.rl_tgl_survey;
            RelativeLayout rlTglSurvey = ViewBindings.findChildViewById(rootView, id);
            if (rlTglSurvey == null) {
                break missingId;
            }

            id = R.id.rl_value_age;
            RelativeLayout rlValueAge = ViewBindings.findChildViewById(rootView, id);
            if (rlValueAge == null) {
                break missingId;
            }

            id = R.id.rl_value_gender;
            RelativeLayout rlValueGender = ViewBindings.findChildViewById(rootView, id);
            if (rlValueGender == null) {
                break missingId;
            }

            id = R.id.rl_value_jobs;
            RelativeLayout rlValueJobs = ViewBindings.findChildViewById(rootView, id);
            if (rlValueJobs == null) {
                break missingId;
            }

            id = R.id.rl_value_lama_sewa;
            RelativeLayout rlValueLamaSewa = ViewBindings.findChildViewById(rootView, id);
            if (rlValueLamaSewa == null) {
                break missingId;
            }

            id = R.id.rl_value_nama_survey;
            RelativeLayout rlValueNamaSurvey = ViewBindings.findChildViewById(rootView, id);
            if (rlValueNamaSurvey == null) {
                break missingId;
            }

            // findChildViewById is generic, so the local's declared type decides the cast. If the
            // view with this id is not a FlexboxLayout, the assignment throws a ClassCastException
            // instead of breaking out.
            id = R.id.rl_value_phone;
            FlexboxLayout rlValuePhone = ViewBindings.findChildViewById(rootView, id);
            if (rlValuePhone == null) {
                break missingId;
            }

            id = R.id.rl_value_tgl_survey;
            RelativeLayout rlValueTglSurvey = ViewBindings.findChildViewById(rootView, id);
            if (rlValueTglSurvey == null) {
                break missingId;
            }

            id = R.id.tv_save_phone;
            TextView tvSavePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePhone == null) {
                break missingId;
            }

            id = R.id.tv_survey_owner_gender;
            TextView tvSurveyOwnerGender = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyOwnerGender == null) {
                break missingId;
            }

            id = R.id.tv_survey_owner_lama_tinggal;
            TextView tvSurveyOwnerLamaTinggal = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyOwnerLamaTinggal == null) {
                break missingId;
            }

            id = R.id.tv_survey_owner_nama;
            TextView tvSurveyOwnerNama = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyOwnerNama == null) {
                break missingId;
            }

            id = R.id.tv_survey_owner_pekerjaan;
            TextView tvSurveyOwnerPekerjaan = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyOwnerPekerjaan == null) {
                break missingId;
            }

            id = R.id.tv_survey_owner_phone;
            TextView tvSurveyOwnerPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyOwnerPhone == null) {
                break missingId;
            }

            id = R.id.tv_survey_owner_tanggal;
            TextView tvSurveyOwnerTanggal = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyOwnerTanggal == null) {
                break missingId;
            }

            id = R.id.tv_survey_owner_usia;
            TextView tvSurveyOwnerUsia = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyOwnerUsia == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned non-null. The ConstraintLayout cast
            // comes last, so a wrong root type surfaces as a ClassCastException only after all
            // children were found.
            return new ItemHistoryOwnerSurveyBinding((ConstraintLayout) rootView, btnKirimChat,
                    btnUbahJadwal, expandDetailUserSurvey, lineOwnerSurvey, lineUserSurvey, rlAge,
                    rlBtnSurvey, rlDetailUserSurvey, rlGender, rlJobs, rlLamaSewa, rlLihatDetail,
                    rlNamaSurvey, rlPhoneSurvey, rlTglSurvey, rlValueAge, rlValueGender, rlValueJobs,
                    rlValueLamaSewa, rlValueNamaSurvey, rlValuePhone, rlValueTglSurvey, tvSavePhone,
                    tvSurveyOwnerGender, tvSurveyOwnerLamaTinggal, tvSurveyOwnerNama,
                    tvSurveyOwnerPekerjaan, tvSurveyOwnerPhone, tvSurveyOwnerTanggal,
                    tvSurveyOwnerUsia);
        }
        // getResourceName gives the full name in package:type/entry form, ending in something like
        // :id/btn_ubah_jadwal, so the message points at the layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a missing view as a NullPointerException, and no binding object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
