/*
 * Holds one slider image URL.
 */
package com.k9.gameingearning.Model;

public class SliderData {
    String imgUrl;

    public SliderData(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
