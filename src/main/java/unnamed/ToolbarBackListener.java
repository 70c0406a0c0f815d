/*
 * Zero-argument callback for the address input screen, chosen by caseId: cases 0 to 2 open a
 * search list for province, city or subdistrict, and case 3 or any other id runs back navigation.
 * Each of the three lookups first clears input focus. If the view model has no cached list, it
 * sets the search flag and requests that list. Otherwise it starts the search screen at once with
 * the cached list, a title string and that lookup's own request code.
 */
package unnamed;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity;
import com.weldelin.dabang.ui.activities.createkost.SearchListActivity;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarBackListener implements Function0 {
    public final int caseId;
    public final InputAddressActivity activity;

    public ToolbarBackListener(InputAddressActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        InputAddressActivity activity = this.activity;
        switch (caseId) {
            case 0: {
                InputAddressActivity.Companion companion = InputAddressActivity.Companion;
                activity.clearInputFocus();
                Collection provinceList = (Collection) activity.getViewModel().getProvinceList();
                // A null or empty cached list counts as not loaded, so the search screen opens
                // only when at least one province is cached.
                if (provinceList == null || provinceList.isEmpty()) {
                    activity.getViewModel().setGetDataForSearch(true);
                    activity.getViewModel().getAllProvince();
                } else {
                    // Each lookup uses its own request code, so results from the three search
                    // screens can be told apart.
                    activity.startActivityForResult(SearchListActivity.Companion.newIntent(activity, activity.getString(R.string.msg_province), activity.getViewModel().getProvinceList(), (String) null), InputAddressActivity.REQUEST_CODE_PROVINCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                InputAddressActivity.Companion companion = InputAddressActivity.Companion;
                activity.clearInputFocus();
                Collection cityList = (Collection) activity.getViewModel().getCityList();
                if (cityList == null || cityList.isEmpty()) {
                    activity.getViewModel().setGetDataForSearch(true);
                    // Cities are fetched by the province name currently in the province input, so
                    // the city lookup depends on that field's text.
                    activity.getViewModel().getCityByProvinceName(activity.getBinding().inputProvinceCV.getInputText());
                } else {
                    activity.startActivityForResult(SearchListActivity.Companion.newIntent(activity, activity.getString(R.string.msg_city), activity.getViewModel().getCityList(), (String) null), InputAddressActivity.REQUEST_CODE_CITY);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                InputAddressActivity.Companion companion = InputAddressActivity.Companion;
                activity.clearInputFocus();
                Collection subdistrictList = (Collection) activity.getViewModel().getSubdistrictList();
                if (subdistrictList == null || subdistrictList.isEmpty()) {
                    activity.getViewModel().setGetDataForSearch(true);
                    // Likewise, subdistricts are fetched by the text of the city input.
                    activity.getViewModel().getSubdistrictByCityName(activity.getBinding().inputCityCV.getInputText());
                } else {
                    activity.startActivityForResult(SearchListActivity.Companion.newIntent(activity, activity.getString(R.string.msg_subdistrict), activity.getViewModel().getSubdistrictList(), (String) null), InputAddressActivity.REQUEST_CODE_SUBDISTRICT);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                InputAddressActivity.Companion companion = InputAddressActivity.Companion;
                // Case 3 and every unlisted id share this back-press path.
                activity.onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                InputAddressActivity.Companion companion = InputAddressActivity.Companion;
                activity.onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
