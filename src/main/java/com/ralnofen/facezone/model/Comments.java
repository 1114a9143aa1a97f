/*
 * Holds one comment as plain strings: author name, date, text, a sticker URL, the author's image
 * URL and a com_mobile value, all set by one constructor and changeable through getter and setter
 * pairs.
 */
package com.ralnofen.facezone.model;

public class Comments {
    private String userName;
    /**
     * Kept as text; nothing here parses or checks its format, so any date ordering happens
     * elsewhere.
     */
    private String commentDate;
    private String commentText;
    private String stickerUrl;
    private String userImageUrl;
    private String com_mobile;

    /**
     * Stores every argument exactly as given, with no null checks or trimming, so missing values
     * stay null.
     */
    public Comments(String userName, String commentDate, String commentText, String stickerUrl, String userImageUrl, String com_mobile) {
        this.userName = userName;
        this.commentDate = commentDate;
        this.commentText = commentText;
        this.stickerUrl = stickerUrl;
        this.userImageUrl = userImageUrl;
        this.com_mobile = com_mobile;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public void setStickerUrl(String stickerUrl) {
        this.stickerUrl = stickerUrl;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }
    public String getCom_mobile() {
        return com_mobile;
    }

    public void setCom_mobile(String com_mobile) {
        this.com_mobile = com_mobile;
    }
}
