/*
 * Wallet amounts, gold and income, kept as the server's strings.
 */
package com.dalretec.modellib.data.model;

public class Account {
    private String gold;
    private String income;

    public String getGold() {
        return gold;
    }

    public String getIncome() {
        return income;
    }
}
