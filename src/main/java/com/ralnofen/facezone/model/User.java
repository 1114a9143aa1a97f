package com.ralnofen.facezone.model;

/**
 * Another person as a card or a list row shows them.
 */
public class User {
    private final String name;
    private final String city;
    private final int age;
    private final String mobile;
    private final String imageUrl;

    public User(String name, String city, int age, String mobile, String imageUrl) {
        this.name = name;
        this.city = city;
        this.age = age;
        this.mobile = mobile;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public int getAge() {
        return age;
    }

    public String getMobile() {
        return mobile;
    }

    /** The full photo URL, or an empty string when the person has no photo. */
    public String getImageUrl() {
        return imageUrl;
    }
}
