package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

/**
 * Callback that receives an image URL and a to string for sharing.
 */
public interface ShareImageInterface {
    void shareImage(String imageUrl, String to);
}
