/*
 * Registers the device when starting. registerDevice returns at once if the session already marks
 * the device registered. Otherwise it fills a DeviceDetailEntity from the application and sends it
 * once the UUID callback supplies an id. resendRegisterDevice retries through the same sender,
 * which onDestroy releases and clears.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.core.dabang.Controller;
import com.weldelin.dabang.core.dabang.helpers.LogHelper;
import com.weldelin.dabang.core.utils.ApplicationIdentification;
import com.weldelin.dabang.entities.DeviceDetailEntity;
import com.weldelin.dabang.lib.application.ApplicationProvider;
import com.weldelin.dabang.lib.sharedpref.SessionExtKt;
import com.weldelin.dabang.network.senders.DeviceDetailsSender;
import com.weldelin.template.app.GITApplication;

import kotlin.Unit;

public class SplashController extends Controller {

    public DeviceDetailsSender deviceDetailsSender;

    public SplashController(GITApplication app) {
        super(app);
    }

    @Override
    public void onStart() {
        LogHelper.d("SplashActivity REGISTERDevice");
        registerDevice();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Clearing the sender afterwards also stops a later UUID callback
        // from sending.
        super.onDestroy();
        if (deviceDetailsSender != null) {
            deviceDetailsSender.releaseResources();
            deviceDetailsSender = null;
        }
    }

    public void registerDevice() {
        if (!SessionExtKt.isDeviceRegistered()) {
            // Falls back to the global application context when the controller has no app. The
            // cast requires that context to be a GITApplication.
            if (app == null) {
                app = (GITApplication) ApplicationProvider.INSTANCE.getContext();
            }
            deviceDetailsSender = new DeviceDetailsSender(app, 100);

            final DeviceDetailEntity entity = new DeviceDetailEntity();
            entity.setAppVersionCode(app.getVersionCode());
            entity.setDeviceEmail(app.getDeviceEmail());
            entity.setDeviceIdentifier(app.getAndroidId());
            entity.setDeviceModel(app.getDeviceName());
            entity.setDevicePlatform("android");
            entity.setDevicePlatformVersionCode(app.getDevicePlatformVersionCode());
            // The entity is sent only when the UUID callback runs. If onDestroy has cleared the
            // sender by then, nothing is sent. Returning Unit.INSTANCE satisfies the Kotlin
            // function type.
            ApplicationIdentification.INSTANCE.getUUID(id -> {
                entity.setDeviceUuid(id);
                if (deviceDetailsSender != null) {
                    deviceDetailsSender.send(entity);
                }
                return Unit.INSTANCE;
            });
        }
    }

    public void resendRegisterDevice() {
        // Resends only while the device is still unregistered and a sender from an earlier
        // registerDevice call is still held.
        if (!SessionExtKt.isDeviceRegistered() && deviceDetailsSender != null) {
            deviceDetailsSender.resend();
        }
    }
}
