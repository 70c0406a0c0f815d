/*
 * Offers a multi-select list of kos types and hands the choice to a listener. afterViews starts a
 * KostTypeController and feeds its selection, plus the previously chosen ids from the arguments,
 * into a FilterMultiAdapter. It then binds OK and cancel. OK passes a map with KEY_OK, a text
 * summary and the selected ids to clickListener. Every dismissal destroys the controller and
 * clears the static shown flag, which show checks to keep a second copy from opening.
 */
package com.weldelin.dabang.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.FilterMultiAdapter;
import com.weldelin.dabang.controllers.filters.KostTypeController;
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener;
import com.weldelin.template.dialogs.GITDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class TypeKostDialog extends GITDialogFragment {

    public static final String KEY_TEMP = "temp_type";
    public static final String KEY_OK = "ok_type";
    public static final String KEY_SELECTED_IDS = "ids";
    public static final String KEY_SELECTED_IN_TEXT = "text";

    /**
     * Shared across all instances: show refuses while it is true, and only onDismiss resets it.
     */
    public static boolean shown = false;
    public EventListener clickListener;
    /**
     * Holds the previously chosen type ids, replaced by the argument list when arguments exist;
     * the adapter receives it together with the controller's selection.
     */
    public ArrayList tempTypeIds = new ArrayList();
    public KostTypeController kostTypeController;

    public TypeKostDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void afterViews() {
        getDialog().setCanceledOnTouchOutside(false);

        Bundle bundle = getArguments();
        if(bundle!=null)
            tempTypeIds = bundle.getIntegerArrayList(KEY_TEMP);
        kostTypeController = new KostTypeController(getContext());
        // initialize runs before getSelection is read for the adapter; onDismiss calls destroy to
        // end the controller's use.
        kostTypeController.initialize();

        FilterMultiAdapter adapter =
                new FilterMultiAdapter(getContext(), kostTypeController.getSelection(),
                        tempTypeIds);

        ListView listView = query.id(R.id.lv_list).getListView();
        listView.setAdapter(adapter);

        query.id(R.id.tv_cancel).clicked(this, "clickCancel");
        query.id(R.id.tv_ok).clicked(this, "clickOK");
    }

    public void clickCancel() {
        dismiss();
    }

    public void clickOK() {
        // The result holds KEY_OK as true, KEY_SELECTED_IN_TEXT from buildResult and
        // KEY_SELECTED_IDS from getSelectedIds, all read from the controller after the user's
        // changes.
        HashMap<String, Object> result = new HashMap<>();
        result.put(KEY_OK, true);
        result.put(KEY_SELECTED_IN_TEXT, kostTypeController.buildResult());
        result.put(KEY_SELECTED_IDS, kostTypeController.getSelectedIds());
        // clickListener is called without a null check, so setClickListener must be called before
        // OK is tapped.
        clickListener.onEvent(result);
        dismiss();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_type_kost;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Destroys the controller created in afterViews, then clears shown so that a new dialog
        // can open.
        kostTypeController.destroy();
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    public void setClickListener(EventListener<HashMap<String, Object>> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Ignores the call while another instance is shown; shown is set only after super.show
        // returns.
        if (shown) return;
        super.show(manager, tag);
        shown = true;
    }
}
