/*
 * Single chat message whose text, date, type and sender id are fixed by the constructor. With no
 * setters and no no-arg constructor, a changed message means a new object.
 */
package com.zalmeno.carmanenosadmin.model;

public class ChatMessage {
    private String message;
    private String date;
    private String messageType;
    private String senderId;

    public ChatMessage(String message, String date, String messageType, String senderId) {
        this.message = message;
        this.date = date;
        this.messageType = messageType;
        this.senderId = senderId;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getSenderId() {
        return senderId;
    }
}
