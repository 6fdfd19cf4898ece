/*
 * Gson model of the user settings, cached by SettingBiz under user_settings; only do-not-disturb
 * is read.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserSettings {
    /**
     * Do-not-disturb is kept under the key the toggle writes it with.
     */
    @SerializedName("msgaccept")
    private int dndMode;

    public int getDndMode() {
        return dndMode;
    }

    public void setDndMode(int dndMode) {
        this.dndMode = dndMode;
    }
}
