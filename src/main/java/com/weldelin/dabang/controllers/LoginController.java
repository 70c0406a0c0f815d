/*
 * Handles sign-in related requests: email registration, social login, phone parameter check,
 * simple profile update, owner login and logout. Each method builds a new sender or loader, keeps
 * it in its own field and fires it immediately, so requests of different kinds can be in flight
 * together. onStart does nothing, and onDestroy releases every field that was set, replacing
 * earlier objects of the same kind without release when a method is called twice.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.entities.AuthRegisterEntity;
import com.weldelin.dabang.entities.AuthSocialEntity;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.entities.OwnerAuthEntity;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.helper.LogHelper;
import com.weldelin.dabang.network.loaders.UserParamLoader;
import com.weldelin.dabang.network.senders.AuthRegisterSender;
import com.weldelin.dabang.network.senders.AuthSocialSender;
import com.weldelin.dabang.network.senders.LoginOwnerSender;
import com.weldelin.dabang.network.senders.LogoutSender;
import com.weldelin.dabang.network.senders.UserEditSimpleSender;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.loaders.VolleyDataLoader;
import com.weldelin.template.network.senders.VolleyDataSender;
import com.google.gson.Gson;

public class LoginController extends Controller {
    private VolleyDataSender registerSender;
    private VolleyDataSender socialSender;
    private VolleyDataSender loginSender;
    private VolleyDataSender logoutSender;
    private VolleyDataLoader paramLoader;
    private VolleyDataSender updateSimpleSender;

    public LoginController(GITApplication app) {
        super(app);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        // Clears app first; the release steps below touch only the sender and loader fields, so
        // they do not read it.
        super.onDestroy();

        if (registerSender != null) {
            registerSender.releaseResources();
            registerSender = null;
        }
        if (socialSender != null) {
            socialSender.releaseResources();
            socialSender = null;
        }
        if (loginSender != null) {
            loginSender.releaseResources();
            loginSender = null;
        }
        if (logoutSender != null) {
            logoutSender.releaseResources();
            logoutSender = null;
        }
        if (paramLoader != null) {
            paramLoader.releaseResources();
            paramLoader = null;
        }
        if (updateSimpleSender != null) {
            updateSimpleSender.releaseResources();
            updateSimpleSender = null;
        }
    }

    public void registerEmail(String email, String phone) {
        registerSender = new AuthRegisterSender(app, -4);

        // Only email and phone are set; no device details are added to a registration, unlike
        // authSocial.
        AuthRegisterEntity entity = new AuthRegisterEntity();
        entity.setEmail(email);
        entity.setPhone(phone);

        registerSender.send(entity);
    }

    /**
     * Device details (UUID, Android id, version codes, model, device email) come from the
     * application rather than the arguments; the photoUrl argument fills the social token and
     * isName fills the phone number, while name, socialId and socialType map directly.
     */
    public void authSocial(String name, String photoUrl, String socialType, String socialId, String email, String age, String isGender, String isName, String isLoc, String isEdu) {
        AuthSocialEntity entity = new AuthSocialEntity();
        entity.setSocialToken(photoUrl);
        entity.setSocialType(socialType);
        entity.setSocialId(socialId);
        entity.setSocialName(name);
        entity.setDeviceUuid(app.getUUID());
        entity.setDeviceIdentifier(app.getAndroidId());
        entity.setAppVersionCode(app.getVersionCode());
        // Platform is always the literal "android"; only its version code varies per device.
        entity.setDevicePlatform("android");
        entity.setDevicePlatformVersionCode(app.getDevicePlatformVersionCode());
        entity.setDeviceModel(app.getModel());
        entity.setDeviceEmail(app.getDeviceEmail());
        entity.setAge(age);
        entity.setGender(isGender);
        entity.setEmail(email);
        entity.setPhoneNumber(isName);
        entity.setFbLocation(isLoc);
        entity.setFbEducation(isEdu);

        socialSender = new AuthSocialSender(app, 5);

        // Logs the whole entity as JSON, including the device fields set above, before it is sent.
        LogHelper.log("entity nya "+ new Gson().toJson(entity));


        socialSender.send(entity);

    }

    /**
     * The phone goes into the loader's constructor, and load(0) starts it, the same argument
     * DataDiriController passes on start.
     */
    public void checkUserParam(String phone) {
        paramLoader = new UserParamLoader(app, 34, phone);
        paramLoader.load(0);
    }

    public void updateSimpleSender(UserEntity.UpdateSimpleUser updateSimpleUser) {
        this.updateSimpleSender = new UserEditSimpleSender(app, 38);
        this.updateSimpleSender.send(updateSimpleUser);
    }

    /**
     * The OwnerAuthEntity is sent exactly as given, with no device fields added.
     */
    public void login(OwnerAuthEntity ownerAuth) {
        loginSender = new LoginOwnerSender(app, 50);
        loginSender.send(ownerAuth);
    }

    /**
     * The logout request needs no fields, so an EmptyEntity is sent.
     */
    public void logoutUser() {
        logoutSender = new LogoutSender(app, 102);

        EmptyEntity entity = new EmptyEntity();
        logoutSender.send(entity);
    }
}
