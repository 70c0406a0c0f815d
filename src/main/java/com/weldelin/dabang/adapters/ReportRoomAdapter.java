/*
 * Uses the same checkbox-list pattern for report types. Each ReportTypesEntity becomes a bound
 * CheckboxChoiceItem row, and getSelectedName reads the selection flags back from the shared list.
 */
package com.weldelin.dabang.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.entities.ReportTypesEntity;
import com.weldelin.dabang.items.CheckboxChoiceItem;

import java.util.ArrayList;
import java.util.List;

public class ReportRoomAdapter extends BaseAdapter {

    public final List reportTypes;

    public ReportRoomAdapter(List<ReportTypesEntity> reportTypes) {
        this.reportTypes = reportTypes;
    }

    @Override
    public int getCount() {
        return reportTypes.size();
    }

    @Override
    public ReportTypesEntity getItem(int index) {
        return (ReportTypesEntity) reportTypes.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int i, View item, ViewGroup viewGroup) {
        // Recycled rows are rebound. A new row is built from the parent's context only when none
        // is given.
        if (item != null) {
            ((CheckboxChoiceItem) item).bind(this.getItem(i));
        } else {
            item = (new CheckboxChoiceItem(viewGroup.getContext()));
            ((CheckboxChoiceItem) item).bind(this.getItem(i));
        }
        return item;
    }

    /**
     * Although the method is named getSelectedName, it collects each selected entry's type, not
     * its name, in list order. The result is empty when nothing is selected.
     */
    public List<String> getSelectedName() {
        List<String> list = new ArrayList<>();

        for (Object reportType : reportTypes) {
            ReportTypesEntity entity = (ReportTypesEntity) reportType;
            if (entity.isSelected()) {
                list.add(entity.getType());
            }
        }
        return list;
    }

}
