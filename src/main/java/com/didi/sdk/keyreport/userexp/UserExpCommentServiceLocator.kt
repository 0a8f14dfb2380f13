/*
 * Keeps a single shared locator for the comment feature; callers reach it through instance() and
 * ask it for a UserExpCommentRepository bound to a given Context.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

abstract class UserExpCommentServiceLocator {
    /**
     * Each concrete locator decides how the repository is built from the Context.
     */
    abstract fun getCommentServiceLocator(context: Context): UserExpCommentRepository

    companion object {
        private var instance: UserExpCommentServiceLocator? = null

        // Lazily creates the shared locator on first access
        fun instance(): UserExpCommentServiceLocator {
            if (instance == null) {
                instance = CommentServiceLocator()
            }
            return instance!!
        }
    }
}
