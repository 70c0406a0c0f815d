/*
 * Response for a user profile: a UserEntity, a PropertyEntity, a token string, a kosTime string
 * and a list of DataUserEntity, added to StatusResponse's fields. It also declares two inner
 * response types, each with its own UserEntity payload. Those inner types are non-static, so
 * creating either one needs an enclosing UserProfileResponse instance.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.DataUserEntity;
import com.weldelin.dabang.feature.base.entities.PropertyEntity;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class UserProfileResponse extends StatusResponse {

    private UserEntity profile;
    private PropertyEntity kos;
    /**
     * Has a getter but no setter here, so it stays null unless it is assigned by other means.
     */
    private String userToken;
    private String kosTime;
    private List<DataUserEntity> data;


    public UserEntity getProfile() {
        return profile;
    }

    public void setProfile(UserEntity profile) {
        this.profile = profile;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setKosTime(String kostTime) {
        this.kosTime = kostTime;
    }

    public PropertyEntity getKos() {
        return kos;
    }

    public void setKos(PropertyEntity kos) {
        this.kos = kos;
    }

    public String getKosTime() {
        return kosTime;
    }

    public List<DataUserEntity> getData() {
        return data;
    }

    public void setData(List<DataUserEntity> data) {
        this.data = data;
    }

    /**
     * Non-static inner class: creating it requires an existing UserProfileResponse instance
     * (outer.new GetUserProfile(...)), and each instance keeps a reference to that outer object.
     */
    public class GetUserProfile extends StatusResponse {
        private UserEntity data;

        public GetUserProfile(UserEntity data) {
            this.data = data;
        }

        public UserEntity getData() {
            return data;
        }
    }

    /**
     * Non-static inner class that holds a UserEntity and a list of message strings, both fixed by
     * its constructor; like GetUserProfile, it needs an outer instance to be created.
     */
    public class UpdateUserProfile extends StatusResponse {

        private UserEntity data;
        private List<String> message;

        public UpdateUserProfile(UserEntity data, List<String> message) {
            this.data = data;
            this.message = message;
        }

        public UserEntity getData() {
            return data;
        }

        public List<String> getMessage() {
            return message;
        }
    }


}
