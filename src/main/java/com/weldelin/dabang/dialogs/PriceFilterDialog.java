/*
 * Shows a list of price options for either the minimum or the maximum bound, depending on the
 * "temp_price" argument: "min" picks the minimum, and any other value picks the maximum.
 * afterViews reads the arguments, dismisses when they or the chosen list are missing, then fills a
 * single-choice list and highlights the entry equal to the "time_price" argument. A click posts a
 * Bundle on the default EventBus with the chosen price and the event value at the same position,
 * or "0" when there is no event list, then dismisses. A static flag shared by every instance makes
 * show do nothing until onDismiss clears it.
 */
package com.weldelin.dabang.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.weldelin.dabang.R;
import com.weldelin.template.dialogs.GITDialogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PriceFilterDialog extends GITDialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Backs the adapter; positions here match positions in the price list they were copied from
     * and in its event list.
     */
    public String[] options;
    /**
     * Set only when the type is "min"; it stays false otherwise, so onItemClick treats every other
     * type as a maximum selection.
     */
    public boolean selectingMin;
    /**
     * Static, so it is shared by all instances: set after a successful show and cleared in
     * onDismiss.
     */
    public static boolean dialogShowing = false;

    public static final String KEY_SELECT_MIN = "select_min_price";
    public static final String KEY_SELECT_MAX = "select_max_price";
    public static final String KEY_SELECT_MIN_EVENT = "select_min_price_event";
    public static final String KEY_SELECT_MAX_EVENT = "select_max_price_event";
    public static final String KEY_TEMP = "temp_price";
    public static final String KEY_TIME = "time_price";
    public static final String KEY_MIN = "min_prices";
    public static final String KEY_MAX = "max_prices";
    public static final String KEY_MIN_EVENT = "min_prices_event";
    public static final String KEY_MAX_EVENT = "max_prices_event";

    public String selectedValue, selectionType;
    /**
     * Defaults only; afterViews replaces them with the argument lists, which may be null when a
     * key is absent.
     */
    public ArrayList minPrices = new ArrayList(), maxPrices = new ArrayList();
    public ArrayList  minPriceEvents = new ArrayList(), maxPriceEvents = new ArrayList();


    public PriceFilterDialog() {
        // Removes the dialog title bar; the layout supplies its own title view.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_time_filter;
    }

    @Override
    public void afterViews() {
        // Touches outside the window do not close the dialog, so a choice comes from the list or
        // from other ways of cancelling.
        getDialog().setCanceledOnTouchOutside(false);
        Bundle extras = getArguments();
        if (extras != null){
            selectionType = extras.getString(KEY_TEMP);
            selectedValue = extras.getString(KEY_TIME);
            minPrices = extras.getStringArrayList(KEY_MIN);
            maxPrices = extras.getStringArrayList(KEY_MAX);
            minPriceEvents = extras.getStringArrayList(KEY_MIN_EVENT);
            maxPriceEvents = extras.getStringArrayList(KEY_MAX_EVENT);
        } else {
            // dismiss() does not stop this method, so it returns here when there are no arguments.
            dismiss();
            return;
        }
        // Only the list for the requested side must exist; for example, type "max" with a null max
        // list dismisses, while a null min list is ignored.
        if (selectionType == null || (selectionType.equals("min") ? minPrices : maxPrices) == null) {
            dismiss();
            return;
        }
        if(selectionType.equals("min")){
            selectingMin = true;
            query.id(R.id.titleTime).text(getString(R.string.select_min_price));
        } else {
            query.id(R.id.titleTime).text(getString(R.string.select_max_price));
        }

        if(selectionType.equals("min")){
            options = new String[minPrices.size()];
            // Raw ArrayList, so toArray is given a presized String array and the result is cast
            // back to String[].
            options = (String[]) minPrices.toArray(options);
        } else {
            options = new String[maxPrices.size()];
            options = (String[]) maxPrices.toArray(options);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),android.R.layout.simple_list_item_1,options){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                // Highlight the currently selected price
                if(options[position].equals(selectedValue)) {
                    // The else branch resets recycled rows to black, so a reused view does not
                    // keep the highlight colour.
                    tv.setTextColor(app.getColorFromAttr(getContext(), R.attr.mainOneColor));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.black));
                }
                return view;
            }
        };

        query.id(R.id.listTime).getListView().setAdapter(adapter);

        // Single choice mode lets the list mark one row, although the click itself closes the
        // dialog.
        query.id(R.id.listTime).getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        query.id(R.id.listTime).getListView().setOnItemClickListener(this);
    }


    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before super so that a later show call is no longer blocked.
        dialogShowing = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The same position indexes the event list below, so the event lists are read in step with
        // the price lists.
        String selectedValue = (String) query.id(R.id.listTime).getListView().getItemAtPosition(position);
        Bundle bundle = new Bundle();
        if(selectingMin) {
            bundle.putString(KEY_SELECT_MIN, selectedValue);
            if (minPriceEvents != null && minPriceEvents.size() != 0){
                bundle.putString(KEY_SELECT_MIN_EVENT, (String) minPriceEvents.get(position));
            } else {
                // No event list, or an empty one, sends "0" in place of an event value.
                bundle.putString(KEY_SELECT_MIN_EVENT, String.valueOf(0));
            }
        }else{
            bundle.putString(KEY_SELECT_MAX, selectedValue);
            if (maxPriceEvents != null && maxPriceEvents.size() != 0) {
                bundle.putString(KEY_SELECT_MAX_EVENT, (String) maxPriceEvents.get(position));
            } else {
                bundle.putString(KEY_SELECT_MAX_EVENT, String.valueOf(0));
            }
        }
        // Any subscriber to Bundle events receives this; the key present tells min from max.
        EventBus.getDefault().post(bundle);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null){
            return;
        }
        // A ColorDrawable of colour 0 is fully transparent, so only the layout's own background
        // shows; the early return covers a missing dialog or window.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        getDialog().getWindow().setBackgroundDrawable(colorDrawable);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Because the flag is static, a second call returns without showing, even from a different
        // instance.
        if (dialogShowing) {
            return;
        }
        super.show(manager, tag);
        dialogShowing = true;
    }
}
