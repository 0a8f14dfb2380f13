package com.didi.map.sdk.assistant;

/**
 * Listener for the voice assistant's activation state.
 */
public interface AssistantListener {
}
