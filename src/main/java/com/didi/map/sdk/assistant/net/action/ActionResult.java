package com.didi.map.sdk.assistant.net.action;

/**
 * The server's action for a voice command: the action name and, for chat replies, its purpose.
 */
public class ActionResult {
    public String action;
    public String chat_purpose;

    public String getChatPurpose() {
        return chat_purpose;
    }
}
