/*
 * Callback that delivers a piece of copied text to the implementer.
 */
package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

public interface CopyTextInterface {
    void copiedText(String text);
}
