/*
 * Gson model of the signed-in user. UserBiz saves it whole as JSON and reads it back for the id,
 * the age tip and the profile state.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user.
 */
public class UserInfo {
    /**
     * CompleteinfoDialog passes this id to Navigator.openUserProfile, and getMineCounts sends it
     * to the server.
     */
    @SerializedName("userid")
    private String userId;
    private String username;
    private String nickname;
    private String avatar;
    private int gender;
    private int vip;
    private String birthday;
    /**
     * 1 while the birthday is still to be set: the age tip shows, and setting a birthday clears
     * it.
     */
    @SerializedName("birthday_flag")
    private int birthdayFlag;
    @SerializedName("complete_info")
    private int completeInfo;
    @SerializedName("video_verify")
    private int videoVerify;
    @SerializedName("extra_info")
    private String extraInfo;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getVip() {
        return vip;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns birthdayFlag under the age-tip name. MainActivity.refreshUserInfo hides the tip when
     * this is not 1.
     */
    public int getAgeTipFlag() {
        return birthdayFlag;
    }

    /**
     * Changes only this object. The saved copy changes only once the object is passed to
     * UserBiz.saveUser.
     */
    public void setBirthdayFlag(int birthdayFlag) {
        this.birthdayFlag = birthdayFlag;
    }

    public int getCompleteInfo() {
        return completeInfo;
    }

    public int getVideoVerify() {
        return videoVerify;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
