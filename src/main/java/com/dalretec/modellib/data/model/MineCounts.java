/*
 * Gson model of the counters. UserInfoDetail extends it, so a user detail can be read as
 * MineCounts.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The five counters of the mine tab, each with its number and badge.
 */
public class MineCounts {
    public Count visitor;
    public Count dynamic;
    public Count fans;
    public Count follow;
    public Count guard;

    /**
     * All three values stay strings, and each is null when missing from the JSON.
     */
    public static class Count {
        public String num;
        @SerializedName("show_num")
        public String showNum;
        @SerializedName("red_num")
        public String redNum;
    }
}
