/*
 * Holds one website post that All builds from the id, post_title, post_date, featured_image and
 * post_slug keys, with each value kept as the server's string.
 */
package com.k9.gameingearning.Model;

public class WebModel {
    String id;
    String post_title;
    String post_date;
    String featured_image;
    String post_slug;

    public WebModel(String id, String post_title, String post_date, String featured_image, String post_slug) {
        this.id = id;
        this.post_title = post_title;
        this.post_date = post_date;
        this.featured_image = featured_image;
        this.post_slug = post_slug;
    }

    public String getId() {
        return id;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getFeatured_image() {
        return featured_image;
    }

    public String getPost_slug() {
        return post_slug;
    }
}
