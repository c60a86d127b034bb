/*
 * Holds one referral row that All builds from the id, referral_mobile and status keys.
 */
package com.k9.gameingearning.Model;

public class RefeModel {
    String id;
    String referral_Mobile;
    String status;

    public RefeModel(String id, String referral_Mobile, String status) {
        this.id = id;
        this.referral_Mobile = referral_Mobile;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getReferral_Mobile() {
        return referral_Mobile;
    }

    public String getStatus() {
        return status;
    }
}
