/*
 * Renders one survey-history row with a collapsible detail panel. afterViews caches the text
 * views, panel and chat button in fields, and bind reads those fields, so bind must run after
 * afterViews. bind blurs or clears six texts, toggles the save-phone view, fills the texts and
 * then collapses the panel. Tapping the header runs expandDetail, which flips expanded and
 * animates the panel's height through slideAnimator.
 */
package com.weldelin.dabang.items;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.OwnerSurveyRoomEntity;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

import unnamed.SurveyChatClickListener;
import unnamed.SurveyCollapseListener;
import unnamed.SurveyDetailHeightListener;

public class HistoryOwnerSurveyItem extends GITViewGroup {

    public OwnerSurveyRoomEntity roomEntity;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read by expandDetail: true makes the next call expand the panel and false makes it collapse.
     * bind sets it to true.
     */
    public boolean expanded;

    public TextView tvTanggal;
    public TextView tvNama;
    public ConstraintLayout expandDetail;
    public Button btnChat;
    public TextView tvLamaTinggal;
    public TextView tvGender;
    public TextView tvUsia;
    public TextView tvPekerjaan;

    public HistoryOwnerSurveyItem(Context context) {
        super(context);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_history_owner_survey;
    }

    @Override
    public void afterViews() {
        tvTanggal = (TextView) query.id(R.id.tv_survey_owner_tanggal).getView();
        tvNama = (TextView) query.id(R.id.tv_survey_owner_nama).getView();
        tvLamaTinggal = (TextView) query.id(R.id.tv_survey_owner_lama_tinggal).getView();
        tvGender = (TextView) query.id(R.id.tv_survey_owner_gender).getView();
        tvUsia = (TextView) query.id(R.id.tv_survey_owner_usia).getView();
        tvPekerjaan = (TextView) query.id(R.id.tv_survey_owner_pekerjaan).getView();
        expandDetail = (ConstraintLayout) query.id(R.id.expand_detail_user_survey).getView();
        btnChat = (Button) query.id(R.id.btn_kirim_chat).getView();
        Button btnUbah = (Button) query.id(R.id.btn_ubah_jadwal).getView();

        // The listener is given this item rather than an entity, so it is built once and not on
        // each bind.
        btnChat.setOnClickListener(new SurveyChatClickListener(this));

        // The header is wired to expandDetail by method name, so that method must keep its name.
        query.id(R.id.rl_detail_user_survey).clicked(this, "expandDetail");
    }

    public void savePhoneUser(){
        Bundle bundle = new Bundle();
        bundle.putParcelable("owner_all_history_save_phone", roomEntity);
        EventBus.getDefault().post(bundle);
    }

    public void expandDetail() {
        // When expanded is true, the panel is made visible and grown from 0 to its measured
        // height. Otherwise it shrinks from its current height to 0 with a SurveyCollapseListener
        // attached. The flag is flipped before each animation starts.
        if (expanded) {
            expanded = false;
            expandDetail.setVisibility(View.VISIBLE);
            // Both specs are UNSPECIFIED, so measure reports the panel's own full height rather
            // than its current height, which may be 0.
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            expandDetail.measure(widthSpec, heightSpec);
            ValueAnimator mAnimator = slideAnimator(0, expandDetail.getMeasuredHeight());
            mAnimator.start();
        } else {
            expanded = true;

            ValueAnimator mAnimator = slideAnimator(expandDetail.getHeight(), 0);
            mAnimator.addListener(new SurveyCollapseListener(this));
            mAnimator.start();
        }
    }

    private ValueAnimator slideAnimator(int start, int end) {
        // ofInt steps in whole pixels from start to end, for example 0 to 240 on expand. Each
        // frame goes to a SurveyDetailHeightListener built with this item.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new SurveyDetailHeightListener(this));
        return animator;
    }

    @Override
    public void saveViewState(Bundle bundle) {

    }

    @Override
    public void restoreViewState(Bundle bundle) {

    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    public void bind(OwnerSurveyRoomEntity roomEntity) {
        this.roomEntity = roomEntity;

        // DEFAULT_VALUE is 0, so this is the same id 0 and user id 1 test the other history rows
        // use. The else branch clears filters left by a previous bind.
        if (this.roomEntity.getId() == DEFAULT_VALUE && this.roomEntity.getUserId() == 1) {
            applyBlur(tvTanggal);
            applyBlur(tvNama);
            applyBlur(tvLamaTinggal);
            applyBlur(tvGender);
            applyBlur(tvUsia);
            applyBlur(tvPekerjaan);
        } else {
            tvTanggal.getPaint().setMaskFilter(null);
            tvNama.getPaint().setMaskFilter(null);
            tvLamaTinggal.getPaint().setMaskFilter(null);
            tvGender.getPaint().setMaskFilter(null);
            tvUsia.getPaint().setMaskFilter(null);
            tvPekerjaan.getPaint().setMaskFilter(null);
        }

        // Save-phone shows only for a number with a digit and is hidden otherwise. A null number
        // throws here.
        if(this.roomEntity.getPhoneNumber().matches(".*\\d+.*")){
            query.id(R.id.tv_save_phone).clicked(this, "savePhoneUser").visible();
        } else {
            query.id(R.id.tv_save_phone).gone();
        }

        query.id(R.id.tv_survey_owner_phone).text(this.roomEntity.getPhoneNumber());
        tvTanggal.setText(roomEntity.getTime());
        tvNama.setText(roomEntity.getName());
        tvLamaTinggal.setText(roomEntity.getKostTime());
        tvGender.setText(roomEntity.getGender());
        tvUsia.setText(roomEntity.getBirthday());
        tvPekerjaan.setText(roomEntity.getJobs());


        // Each bind ends with the same steps as the collapse branch of expandDetail, starting from
        // the panel's current height. This leaves expanded true, so the next header tap expands.
        expanded = true;
        ValueAnimator mAnimator = slideAnimator(expandDetail.getHeight(), 0);
        mAnimator.addListener(new SurveyCollapseListener(this));
        mAnimator.start();
    }

    // Blurs the text with a radius of a third of its size
    public static void applyBlur(TextView textView) {
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        float radius = textView.getTextSize() / 3;
        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        textView.getPaint().setMaskFilter(filter);
    }
}
