/*
 * Gson model of the init response's data. MainActivity keeps it in InitConfigStore and gives its
 * icons to IconCache.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The client config that sys/init.php returns at the start.
 */
public class InitConfig {
    /**
     * A section missing from the JSON leaves its field null, and an absent int key leaves 0, so
     * check the section before reading type or audit_mode.
     */
    @SerializedName("beauty_config")
    private BeautyConfig beautyConfig;
    @SerializedName("switch_config")
    private SwitchConfig switchConfig;
    private List<IconInfo> icons;

    public BeautyConfig getBeautyConfig() {
        return beautyConfig;
    }

    public SwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    public List<IconInfo> getIcons() {
        return icons;
    }

    public static class BeautyConfig {
        private int type;

        public int getType() {
            return type;
        }
    }

    public static class SwitchConfig {
        @SerializedName("audit_mode")
        private int auditMode;

        public int getAuditMode() {
            return auditMode;
        }
    }
}
