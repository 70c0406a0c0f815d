/*
 * Feeds a list view with one checkbox row per ReportTypesEntity and later reads back which entries
 * are marked selected. The adapter keeps the caller's list by reference, so the rows and
 * getSelectedQuestions see the same entity objects and any selection flag set on them.
 */
package com.weldelin.dabang.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.entities.ReportTypesEntity;
import com.weldelin.dabang.items.CheckboxChoiceItem;

import java.util.ArrayList;
import java.util.List;

public class OwnerQuestionAdapter extends BaseAdapter {

    public final List questionList;

    public OwnerQuestionAdapter(List<ReportTypesEntity> questionList) {
        this.questionList = questionList;
    }

    @Override
    public int getCount() {
        return questionList.size();
    }

    @Override
    public ReportTypesEntity getItem(int index) {
        return (ReportTypesEntity) questionList.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int i, View item, ViewGroup parent) {
        // A recycled row is only rebound. A new CheckboxChoiceItem is built from the parent's
        // context only when no row is passed in.
        if (item != null) {
            ((CheckboxChoiceItem) item).bind(this.getItem(i));
        } else {
            item = (new CheckboxChoiceItem(parent.getContext()));
            ((CheckboxChoiceItem) item).bind(this.getItem(i));
        }

        return item;
    }

    /**
     * Returns the names of the selected entries in list order, or an empty list when none are
     * selected.
     */
    public List<String> getSelectedQuestions() {
        List<String> list = new ArrayList<>();

        for (Object anQuestionList : questionList) {
            ReportTypesEntity entity = (ReportTypesEntity) anQuestionList;
            if (entity.isSelected()) {
                list.add(entity.getName());
            }
        }
        return list;
    }

}
