/*
 * Mutable inbox entry holding a sender id, date, last message text, display name and a seen flag,
 * all as strings. The implicit no-arg constructor plus getter and setter pairs let it be filled
 * field by field.
 */
package com.zalmeno.carmanenosadmin.model;

public class ChatInbox {
    private String senderId;
    private String date;
    /**
     * The underscore carries into getLast_message and setLast_message, so any name-based mapping
     * sees last_message, not lastMessage.
     */
    private String last_message;
    private String name;
    /**
     * A string, not a boolean, so compare by value rather than testing truth.
     */
    private String isSeen;

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLast_message() {
        return last_message;
    }

    public void setLast_message(String last_message) {
        this.last_message = last_message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsSeen() {
        return isSeen;
    }

    public void setIsSeen(String isSeen) {
        this.isSeen = isSeen;
    }
}
