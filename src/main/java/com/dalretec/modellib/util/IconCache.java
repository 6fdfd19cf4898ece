/*
 * Process-wide map from icon key to IconInfo, filled by MainActivity from the init config.
 */
package com.dalretec.modellib.util;

import com.dalretec.modellib.data.model.IconInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The icons that the init config lists, by key.
 */
public final class IconCache {
    private static final IconCache INSTANCE = new IconCache();
    private final Map<String, IconInfo> icons = new HashMap<>();

    public static IconCache getInstance() {
        return INSTANCE;
    }

    public IconInfo getIcon(String key) {
        return icons.get(key);
    }

    public void setIcons(List<IconInfo> list) {
        // Each call replaces the whole map. A null list leaves it empty, and a repeated key keeps
        // the last icon.
        icons.clear();
        if (list != null) {
            for (IconInfo icon : list) {
                icons.put(icon.getKey(), icon);
            }
        }
    }
}
