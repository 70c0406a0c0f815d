/*
 * Runs one of four actions on the survey form activity, chosen by actionId at construction: going
 * back, opening the date picker, showing the tenant information modal, or submitting the form.
 * Submitting updates an existing survey with PUT. For a new survey it first records a tracking
 * event and then creates the survey with POST.
 */
package unnamed;

import com.weldelin.dabang.core.utils.dataTypes.IntExtensionKt;
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity;
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.feature.base.models.TrackerClickSurveyModel;
import com.weldelin.dabang.feature.base.trackers.NewSurveyFormTracker;
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod;
import com.weldelin.dabang.models.SurveyDataModel;
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity;
import com.weldelin.dabang.views.modals.TenantInformationSurveyModal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SurveyActivityCallback implements Function0<Unit> {
    public final int actionId;
    public final NewFormSurveyActivity activity;

    public SurveyActivityCallback(NewFormSurveyActivity newFormSurveyActivity, int actionId) {
        this.actionId = actionId;
        this.activity = newFormSurveyActivity;
    }

    @Override
    public final Unit invoke() {
        // Any actionId other than 0, 1 or 2 falls through to the submit branch.
        switch (this.actionId) {
            case 0: {
                NewFormSurveyActivity.Companion companion = NewFormSurveyActivity.Companion;
                this.activity.onBackPressed();
                return Unit.INSTANCE;
            }
            case 1: {
                NewFormSurveyActivity.Companion companion = NewFormSurveyActivity.Companion;
                this.activity.setupDatePicker();
                return Unit.INSTANCE;
            }
            case 2: {
                NewFormSurveyActivity.Companion companion = NewFormSurveyActivity.Companion;
                // The modal gets SurveyFormCallback2(activity, 11) as its Function1 and is stored
                // on the activity before it is shown; showNow displays it at once under the
                // activity's tag.
                TenantInformationSurveyModal modal = TenantInformationSurveyModal.Companion.create((Function1) new SurveyFormCallback2(this.activity, 11));
                this.activity.setTenantInfoSurveyModal(modal);
                if (modal != null) {
                    modal.showNow(this.activity.getSupportFragmentManager(), NewFormSurveyActivity.Companion.getTAG());
                }
                return Unit.INSTANCE;
            }
            default: {
                NewFormSurveyActivity.Companion companion = NewFormSurveyActivity.Companion;
                // An existing survey keeps its id, read from the room metadata's tenant survey;
                // the id stays null when either of these is missing, and the form is then sent
                // with PUT.
                if (!this.activity.getViewModel().isNewSurvey()) {
                    SurveyDataModel paramSubmit = this.activity.getParamSubmit();
                    RoomMetaEntity roomMeta = this.activity.getViewModel().getRoomMetaEntity();
                    Integer num = null;
                    if (roomMeta != null) {
                        TenantSurveyEntity tenantSurvey = roomMeta.getTenantSurvey();
                        if (tenantSurvey != null) {
                            num = tenantSurvey.getId();
                        }
                    }
                    paramSubmit.setId(num);
                    this.activity.submitSurvey(ApiMethod.PUT);
                } else {
                    // For a new survey, the name, kost level and subdistrict fall back to an empty
                    // string when missing, and the room id goes through or0 before String.valueOf.
                    String surveyDate = this.activity.getDateSurvey();
                    String surveyTime = this.activity.getTimeSurvey();
                    UserEntity userEntity = this.activity.getViewModel().getUserEntity().getValue();
                    String str = "";
                    // Together with the check below, this covers both a missing user and a user
                    // whose name is null.
                    String name = userEntity != null ? userEntity.getName() : str;
                    if (name == null) {
                        name = str;
                    }
                    String tenantId = String.valueOf(this.activity.getViewModel().getTenantId());
                    String surveyAName = this.activity.getParamSubmit().getSurveyorName();
                    RoomMetaEntity roomMeta2 = this.activity.getViewModel().getRoomMetaEntity();
                    String kostLevel;
                    if (roomMeta2 != null) {
                        kostLevel = roomMeta2.getKostLevel();
                    } else {
                        kostLevel = null;
                    }
                    if (kostLevel == null) {
                        kostLevel = str;
                    }
                    RoomMetaEntity roomMeta3 = this.activity.getViewModel().getRoomMetaEntity();
                    String roomId = String.valueOf(IntExtensionKt.or0(roomMeta3 != null ? roomMeta3.getRoomId() : null));
                    RoomMetaEntity roomMeta4 = this.activity.getViewModel().getRoomMetaEntity();
                    String subdistrict = roomMeta4 != null ? roomMeta4.getSubdistrict() : null;
                    if (subdistrict == null) {
                        subdistrict = str;
                    }
                    TrackerClickSurveyModel model = new TrackerClickSurveyModel(surveyDate, surveyTime, name, tenantId, surveyAName, kostLevel, roomId, subdistrict);
                    // The tracking event is sent before the POST submission is started.
                    NewSurveyFormTracker.INSTANCE.trackingSubmitSurveyForm(this.activity, model);
                    this.activity.submitSurvey(ApiMethod.POST);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
