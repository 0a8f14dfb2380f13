/*
 * Holds one assistant event: a type code, response text, path, event id, voice type and an enabled
 * flag. Each of the three constructors sets a different subset, and the fields it skips keep Java
 * defaults of 0, null or false. Only text and enabled can change after construction.
 */
package com.didi.map.sdk.assistant.business;

/**
 * 语音助手事件
 */

public class AssistantEvent {

    private int type;
    private String text;    //响应文字
    private String path;
    private String eventId;
    private boolean enabled;
    private int voiceType;

    public AssistantEvent(String text) {
        this.text = text;
    }

    public AssistantEvent(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public AssistantEvent(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Prints every field except enabled, so two events that differ only in that flag produce
        // the same log text.
        return "(type:" + type + ", text:" + text
                + ", path:" + path + ", eventId:" + eventId + ", voiceType:"+voiceType+")";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
