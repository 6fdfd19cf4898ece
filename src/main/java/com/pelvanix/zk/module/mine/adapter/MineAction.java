/*
 * Holds one grid cell's data, fixed at construction and never changed: MineActionAdapter draws the
 * icon resource and the title, and the tag is read only through getTag.
 */
package com.pelvanix.zk.module.mine.adapter;

/**
 * An entry of the mine tab's action grid; the tag picks what a tap does.
 */
public class MineAction {
    private final String tag;
    private final int icon;
    private final String title;

    public MineAction(String tag, int icon, String title) {
        this.tag = tag;
        this.icon = icon;
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
