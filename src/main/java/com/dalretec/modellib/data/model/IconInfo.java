/*
 * One init-config icon, which IconCache indexes by its key.
 */
package com.dalretec.modellib.data.model;

public class IconInfo {
    private String key;
    private String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
