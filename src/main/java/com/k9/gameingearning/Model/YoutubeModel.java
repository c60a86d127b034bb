/*
 * Holds one video row that All builds from the y_id, title, amount and video_id keys.
 */
package com.k9.gameingearning.Model;

public class YoutubeModel {
    String y_id;
    String title;
    String amount;
    String video_id;

    public YoutubeModel(String y_id, String title, String amount, String video_id) {
        this.y_id = y_id;
        this.title = title;
        this.amount = amount;
        this.video_id = video_id;
    }

    public String getY_id() {
        return y_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getVideo_id() {
        return video_id;
    }
}
