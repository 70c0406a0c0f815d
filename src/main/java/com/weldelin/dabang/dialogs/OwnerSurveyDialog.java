/*
 * Shows a non-cancelable owner survey in one of two modes, chosen from the KEY_RESOURCE argument,
 * and reports the answer over the default EventBus. afterViews picks the mode and records it in
 * surveyType as 10 or 11. It also shows the matching layout section and binds the submit and close
 * icons. submitSurvey later reads surveyType to decide which input to check and which Bundle to
 * post. In mode 10, questionAdapter holds the selectable questions and activePackage holds the
 * package id that is sent back with the chosen reasons.
 */
package com.weldelin.dabang.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.OwnerQuestionAdapter;
import com.weldelin.dabang.entities.OwnerSurveyEntity;
import com.weldelin.dabang.entities.ReportTypesEntity;
import com.weldelin.dabang.views.ExpandableHeightGridView;
import com.weldelin.template.dialogs.GITDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OwnerSurveyDialog extends GITDialogFragment {
    /**
     * Both results arrive at subscribers as plain Bundle objects, so subscribers tell them apart
     * only by which of these two keys is present.
     */
    public static final String KEY_VALUE_OWNER_SURVEY_PACKAGE = "key_value_owner_survey_package";
    public static final String KEY_VALUE_OWNER_SURVEY_AVAILABLE = "key_value_owner_survey_available";
    /**
     * Argument key for the resource string that selects the mode; KEY_DIRECT_UPDATE_AVAILABLE is
     * compared against this value rather than used as a key.
     */
    public static final String KEY_RESOURCE = "key_resource";
    public static final String KEY_ACTIVE_PACKAGE = "key_active_package";
    public static final String KEY_DIRECT_UPDATE_AVAILABLE = "key_direct_update_room";
    public static final String OWNER_SURVEY_PACKAGE_NAME = "owner_survey_package_name";
    public static final String OWNER_SURVEY_QUESTION = "owner_survey_questions";
    public OwnerQuestionAdapter questionAdapter;
    /**
     * Set only in mode 10 from the arguments and copied into the posted entity as its premium id;
     * getInt gives 0 when the key is absent.
     */
    public int activePackage;
    public int surveyType;

    public OwnerSurveyDialog() {

        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void afterViews() {

        Bundle bundle = getArguments();

        // Without arguments the method returns before the dialog is made non-cancelable and before
        // any button is bound, so neither submit nor close reacts.
        if (bundle == null) return;
        // Touch-outside and back dismissal are both disabled, so the dialog closes only through
        // the close icon or a successful submit.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

        final String resource = bundle.getString(KEY_RESOURCE);

        query.id(R.id.tv_dialog_owner_survey_title).text(getResources().getString(R.string.owner_survey_dialog_title));

        // This is a substring match, so any resource text containing the activity name selects
        // mode 10. If neither branch matches, surveyType keeps 0 and submitSurvey ignores taps.
        if (resource != null && resource.contains("DashboardOwnerActivity")) {
            surveyType = 10;
            query.id(R.id.cl_owner_dialog_available).gone();
            query.id(R.id.rl_owner_dialog_survey_extend).visible();
            query.id(R.id.tv_dialog_owner_expired_package_name).text(bundle.getString(OWNER_SURVEY_PACKAGE_NAME));
            List<String> questions = bundle.getStringArrayList(OWNER_SURVEY_QUESTION);
            activePackage = bundle.getInt(KEY_ACTIVE_PACKAGE);
            ArrayList<ReportTypesEntity> reportTypesEntities = new ArrayList<>();
            ReportTypesEntity report;
            // Returning here leaves questionAdapter null while surveyType is already 10, so only
            // the close handler is bound.
            if (questions == null) {
                Toast.makeText(getActivity(), "Gagal Setup Pertanyaan", Toast.LENGTH_SHORT).show();
                query.id(R.id.iv_close_survey).clicked(this, "closeDialog");
                return;
            }
            // Each question string becomes an entity carrying only its name, in list order;
            // duplicate strings stay as separate rows.
            for (String question : questions) {
                report = new ReportTypesEntity();
                report.setName(question);
                reportTypesEntities.add(report);
            }
            questionAdapter = new OwnerQuestionAdapter(reportTypesEntities);
            ((ExpandableHeightGridView) query.id(R.id.exgd_option_expired).getView()).setAdapter(questionAdapter);
            ((ExpandableHeightGridView) query.id(R.id.exgd_option_expired).getView()).setExpanded(true);
        } else if (resource != null && resource.equals(KEY_DIRECT_UPDATE_AVAILABLE)) {
            surveyType = 11;
            query.id(R.id.rl_owner_dialog_survey_extend).gone();
            query.id(R.id.cl_owner_dialog_available).visible();

        }
        // Handlers are bound by method name, so renaming submitSurvey or closeDialog breaks these
        // buttons without a compile error.
        query.id(R.id.btn_dialog_owner_survey_submit).clicked(this, "submitSurvey");
        query.id(R.id.iv_close_survey).clicked(this, "closeDialog");
    }

    public void closeDialog() {
        // Logs the rejection before dismissing; this is the only path that sends the Reject Popup
        // event.
        app.sendNewEventToFirebase("OwnerSurveyAds", "SurveyPopup", "Reject Popup");
        dismiss();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_owner_survey;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void submitSurvey() {
        if (surveyType == 10) {
            // At least one question must be selected; with none, the dialog stays open and nothing
            // is posted.
            if (questionAdapter.getSelectedQuestions().size() == 0) {
                Toast.makeText(getActivity(), "Silahkan Pilih Salah Satu...", Toast.LENGTH_SHORT).show();
                return;
            }
            app.sendNewEventToFirebase("OwnerSurveyAds", "SurveyPackage", "Submit Popup");
            OwnerSurveyEntity ownerSurveyEntity = new OwnerSurveyEntity();
            // The reason list is the adapter's selection, paired with the package id read in
            // afterViews and a fixed data-for tag.
            ownerSurveyEntity.setReason(questionAdapter.getSelectedQuestions());

            ownerSurveyEntity.setPremiumId(activePackage);
            ownerSurveyEntity.setDataFor("premium_expired");

            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_VALUE_OWNER_SURVEY_PACKAGE, ownerSurveyEntity);
            EventBus.getDefault().post(bundle);
            dismiss();
        } else if (surveyType == 11) {
            String inputData = query.id(R.id.et_dialog_owner_survey_room).getText().toString();
            // All whitespace is removed, not only at the ends: an entry of " 1 2 " becomes "12".
            inputData = inputData.replaceAll("\\s+", "");
            if (TextUtils.isEmpty(inputData)) {
                Toast.makeText(getActivity(), "Form tidak boleh kosong", Toast.LENGTH_SHORT).show();
                return;
            } else if (!inputData.matches("[0-9]+")) {
                Toast.makeText(getActivity(), "Hanya boleh diisi dengan angka", Toast.LENGTH_SHORT).show();
                return;
            }
            app.sendNewEventToFirebase("OwnerSurveyAds", "SurveyFull_fill", "Submit Popup");

            Bundle bundle = new Bundle();
            bundle.putString(KEY_VALUE_OWNER_SURVEY_AVAILABLE, inputData);
            EventBus.getDefault().post(bundle);
            dismiss();
        }
    }
}
