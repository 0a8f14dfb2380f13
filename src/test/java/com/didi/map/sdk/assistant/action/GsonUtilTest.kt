/*
 * Checks that GsonUtil.fromJson fills the given class, maps the chat_purpose key to chatPurpose,
 * returns null for null input and throws on malformed JSON.
 */
package com.didi.map.sdk.assistant.action

import com.didi.map.sdk.assistant.net.action.ActionResult
import com.google.gson.JsonSyntaxException
import org.junit.Assert.*
import org.junit.Test

class GsonUtilTest {

    @Test
    fun parsesIntoTheGivenClass() {
        val result = GsonUtil.fromJson("""{"action":"chat_broadcast","chat_purpose":"joke"}""", ActionResult::class.java)
        assertEquals("chat_broadcast", result.action)
        assertEquals("joke", result.chatPurpose)
        assertNull(GsonUtil.fromJson(null, ActionResult::class.java))
    }

    @Test(expected = JsonSyntaxException::class)
    fun malformedJsonThrows() {
        // The missing value makes Gson throw JsonSyntaxException rather than return null.
        GsonUtil.fromJson("""{"action": }""", ActionResult::class.java)
    }
}
