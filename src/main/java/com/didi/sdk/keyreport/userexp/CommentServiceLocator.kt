/*
 * Builds the comment repository: ServiceCreator provides a CommentApi service for a fixed base
 * address, which is wrapped in UserExpCommentRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.ServiceCreator
import com.didi.sdk.keyreport.tools.CommentApi
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

class CommentServiceLocator : com.didi.sdk.keyreport.userexp.UserExpCommentServiceLocator() {

    /**
     * A new UserExpCommentRepository is created on every call. Callers that want to share one
     * should keep the returned object.
     */
    override fun getCommentServiceLocator(context: Context): UserExpCommentRepository {
        val userExpCommentApi = ServiceCreator.getCommentService(
            context,
            CommentApi::class.java,
            "https://eco-map.example/"
        )
        return UserExpCommentRepository(userExpCommentApi)
    }
}
