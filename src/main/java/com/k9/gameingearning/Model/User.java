/*
 * Holds a user's name, rank, img and num as strings, each returned unchanged.
 */
package com.k9.gameingearning.Model;

public class User {
    String name;
    String rank;
    String img;
    String num;

    public User(String name, String rank, String img, String num) {
        this.name = name;
        this.rank = rank;
        this.img = img;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getRank() {
        return rank;
    }

    public String getImg() {
        return img;
    }

    public String getNum() {
        return num;
    }
}
