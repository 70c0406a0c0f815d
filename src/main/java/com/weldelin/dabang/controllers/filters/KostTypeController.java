/*
 * Builds the kost type choices from the type_gender string array and keeps a toggled list of
 * picked ids. Row events reach it as Bundles on the default EventBus, and the picked ids are then
 * read back as an int array or as one summary string. initialize must run first, because it fills
 * selection and registers for events, and destroy unregisters it.
 */
package com.weldelin.dabang.controllers.filters;

import android.content.Context;
import android.os.Bundle;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.UniversalEntity;
import com.weldelin.dabang.items.MultiChoiceItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Kost types (the type_gender names, id = index) for TypeKostDialog; follows the rows' toggles
 * and gives the picked ids and their names.
 */
public class KostTypeController {
    public final Context context;
    public final List<UniversalEntity> selection = new ArrayList<>();
    /**
     * Ids are kept in the order they were first picked, so the summary lists names in that order.
     */
    public final List<Integer> selectedIds = new ArrayList<>();

    public KostTypeController(Context context) {
        this.context = context;
    }

    public void initialize() {
        // Each id is the index of its name, so buildResult can look names up by id with
        // selection.get(id).
        String[] names = context.getResources().getStringArray(R.array.type_gender);
        for (int i = 0; i < names.length; i++) {
            selection.add(new UniversalEntity(i, names[i]));
        }
        // Registering here, after selection is filled, means no toggle arrives before the choices
        // exist.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Bundle data) {
        // Any Bundle posted on the default bus reaches this method, and Bundles without a choice
        // are ignored.
        UniversalEntity entity = data.getParcelable(MultiChoiceItem.KEY_CHOICE);
        if (entity == null) return;
        // Each row event is a toggle.
        if (!selectedIds.remove((Integer) entity.getId())) {
            selectedIds.add(entity.getId());
        }
    }

    public List<UniversalEntity> getSelection() {
        return selection;
    }

    public int[] getSelectedIds() {
        int[] ids = new int[selectedIds.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = selectedIds.get(i);
        return ids;
    }

    /**
     * The picked names joined with ", ", or the "all" label when every type is picked.
     */
    public String buildResult() {
        // With three types and all three ids picked, this returns the all label; an empty
        // selection skips this check and yields an empty string.
        if (!selection.isEmpty() && selectedIds.size() == selection.size()) {
            return context.getString(R.string.all);
        }
        StringBuilder builder = new StringBuilder();
        for (Integer id : selectedIds) {
            if (builder.length() > 0) builder.append(", ");
            builder.append(selection.get(id).getValue());
        }
        return builder.toString();
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
