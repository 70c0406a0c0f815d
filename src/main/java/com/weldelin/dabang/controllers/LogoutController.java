/*
 * Sends logout, simple profile update and social re-authentication requests, each through a new
 * sender kept in its own field and released in onDestroy before the base class clears the
 * application. postLogout and authSocial mirror LoginController's logoutUser and authSocial, using
 * the same sender classes and integer arguments.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.entities.AuthSocialEntity;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.network.senders.AuthSocialSender;
import com.weldelin.dabang.network.senders.LogoutSender;
import com.weldelin.dabang.network.senders.UserEditSimpleSender;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.senders.VolleyDataSender;

public class LogoutController extends Controller {
    private VolleyDataSender logoutSender;
    private VolleyDataSender updateSimpleSender;
    private VolleyDataSender socialSender;

    public LogoutController(GITApplication app) {
        super(app);
    }

    @Override
    public void onStart() {

    }

    /**
     * Each field is released and then nulled, so a second onDestroy skips them; the base class
     * clears app last.
     */
    @Override
    public void onDestroy() {
        if (logoutSender != null) {
            logoutSender.releaseResources();
            logoutSender = null;
        }
        if (updateSimpleSender != null) {
            updateSimpleSender.releaseResources();
            updateSimpleSender = null;
        }
        if (socialSender != null) {
            socialSender.releaseResources();
            socialSender = null;
        }

        super.onDestroy();
    }

    /**
     * A second call replaces logoutSender, so onDestroy releases only the newest one.
     */
    public void postLogout() {
        logoutSender = new LogoutSender(app, 102);

        EmptyEntity entity = new EmptyEntity();
        logoutSender.send(entity);
    }

    /**
     * Same sender class and integer 38 as DataDiriController and LoginController use for this
     * update.
     */
    public void updateSimpleSender(UserEntity.UpdateSimpleUser updateSimpleUser) {
        this.updateSimpleSender = new UserEditSimpleSender(app, 38);
        this.updateSimpleSender.send(updateSimpleUser);
    }

    /**
     * Fills the same device fields as LoginController.authSocial, but token maps straight to the
     * social token and the phone number is always null, so the signature has no phone argument.
     */
    public void authSocial(String name, String token, String socialType, String socialId, String email, String age, String isGender, String isLoc, String isEdu) {
        AuthSocialEntity entity = new AuthSocialEntity();
        entity.setSocialToken(token);
        entity.setSocialType(socialType);
        entity.setSocialId(socialId);
        entity.setSocialName(name);
        entity.setDeviceUuid(app.getUUID());
        entity.setDeviceIdentifier(app.getAndroidId());
        entity.setAppVersionCode(app.getVersionCode());
        entity.setDevicePlatform("android");
        entity.setDevicePlatformVersionCode(app.getDevicePlatformVersionCode());
        entity.setDeviceModel(app.getModel());
        entity.setDeviceEmail(app.getDeviceEmail());
        entity.setAge(age);
        entity.setGender(isGender);
        entity.setEmail(email);
        entity.setPhoneNumber(null);
        entity.setFbLocation(isLoc);
        entity.setFbEducation(isEdu);

        socialSender = new AuthSocialSender(app, 5);
        socialSender.send(entity);

    }
}
