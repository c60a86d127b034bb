/*
 * Holds one withdrawal row that All builds from the details, created_at, status, amount and via
 * keys.
 */
package com.k9.gameingearning.Model;

public class withModel {
    String details;
    /**
     * This field holds the row's created_at value.
     */
    String date;
    String status;
    String amount;
    String via;

    public withModel(String details, String date, String status, String amount, String via) {
        this.details = details;
        this.date = date;
        this.status = status;
        this.amount = amount;
        this.via = via;
    }

    public String getDetails() {
        return details;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getVia() {
        return via;
    }
}
