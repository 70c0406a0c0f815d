/*
 * When invoked as a Kotlin no-argument function, it opens a date picker for one of the two date
 * fields of an ad promotion step view. Both paths first refresh the active color of the step view
 * and then tag the activity's calendar dialog with the id of the field being edited. Type 0
 * targets the first field, sets up the current start date and shows the dialog. Any other type
 * targets the second field and opens the end-date calendar, passing it the first field.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.feature.base.ui.views.CalendarBookingDialog;
import com.weldelin.dabang.ui.activities.AdsPromotionActivity;
import com.weldelin.dabang.views.EditTextStepView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateCalendarAction implements Function0 {
    public final int type;
    public final AdsPromotionActivity activity;
    public final EditTextStepView stepView;

    public DateCalendarAction(AdsPromotionActivity adsPromotionActivity, EditTextStepView editTextStepView, int type) {
        this.type = type;
        this.activity = adsPromotionActivity;
        this.stepView = editTextStepView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        EditTextStepView editTextStepView = this.stepView;
        AdsPromotionActivity adsPromotionActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                AdsPromotionActivity.Companion companion = AdsPromotionActivity.Companion;
                adsPromotionActivity.checkDateActiveColor(editTextStepView);
                // The calendar dialog field is nullable. When it is null nothing is tagged or
                // shown here, and no error is raised.
                View calendarView = adsPromotionActivity.calendarDialog;
                if (calendarView != null) {
                    calendarView.setTag(Integer.valueOf(editTextStepView.getFirstEditText().getId()));
                }
                adsPromotionActivity.setupCurrentStartDate();
                CalendarBookingDialog calendarBookingDialog = adsPromotionActivity.calendarDialog;
                if (calendarBookingDialog != null) {
                    calendarBookingDialog.showDialog();
                }
                return unit;
            }
            default: {
                AdsPromotionActivity.Companion companion = AdsPromotionActivity.Companion;
                adsPromotionActivity.checkDateActiveColor(editTextStepView);
                View calendarView = adsPromotionActivity.calendarDialog;
                if (calendarView != null) {
                    calendarView.setTag(Integer.valueOf(editTextStepView.getSecondEditText().getId()));
                }
                // This path does not call showDialog directly. It hands showEndDateCalendarDialog
                // the first (start) field, not the second field that was just tagged.
                adsPromotionActivity.showEndDateCalendarDialog(editTextStepView.getFirstEditText());
                return unit;
            }
        }
    }
}
