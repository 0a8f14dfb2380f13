/*
 * Declares a class with no fields or methods, so it holds no state.
 */
package com.didi.map.sdk.assistant.business;

public class AssistantHelper {
}
