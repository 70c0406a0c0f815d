/*
 * Loads personal-data profile information and sends simple profile edits: the loader is built in
 * the constructor and started by onStart with load(0), while updateSimpleSender creates a new
 * sender per call, and onDestroy releases whichever exist.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.network.loaders.DataDiriLoader;
import com.weldelin.dabang.network.senders.UserEditSimpleSender;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.loaders.VolleyDataLoader;
import com.weldelin.template.network.senders.VolleyDataSender;

public class DataDiriController extends Controller {
    private VolleyDataLoader loader;
    private VolleyDataSender sender;

    public DataDiriController(GITApplication app) {
        super(app);

        // Built here so onStart can use it right away; calling onStart after onDestroy has nulled
        // it would throw NullPointerException.
        this.loader = new DataDiriLoader(app, 6);
    }

    @Override
    public void onStart() {
        this.loader.load(0);
    }

    @Override
    public void onDestroy() {
        if (loader != null) {
            loader.releaseResources();
            loader = null;
        }
        if (sender != null) {
            sender.releaseResources();
            sender = null;
        }

        super.onDestroy();
    }

    /**
     * The field keeps only the newest sender, so earlier ones are replaced without being released
     * here.
     */
    public void updateSimpleSender(UserEntity.UpdateSimpleUser updateSimpleUser) {
        this.sender = new UserEditSimpleSender(app, 38);
        this.sender.send(updateSimpleUser);
    }
}
