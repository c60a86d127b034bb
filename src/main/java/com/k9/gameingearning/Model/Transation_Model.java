/*
 * Holds one transaction record as strings.
 */
package com.k9.gameingearning.Model;

public class Transation_Model {
    String id;
    String mobile;
    String via;
    String amount;
    String created_at;

    public Transation_Model(String id, String mobile, String via, String amount, String created_at) {
        this.id = id;
        this.mobile = mobile;
        this.via = via;
        this.amount = amount;
        this.created_at = created_at;
    }

    /**
     * The date is the created_at value passed to the constructor.
     */
    public String getDate() {
        return created_at;
    }

    public String getAmount() {
        return amount;
    }

    public String getVia() {
        return via;
    }
}
