/*
 * Passes window insets from a view group to each of its children, so every child sees the same
 * insets instead of dispatch stopping at the first child that consumes them.
 */
package com.eightbitlab.tabata.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.forEach

class WindowInsetsMediator {

    /**
     * The view must be a ViewGroup, or the cast throws when insets arrive.
     */
    fun attach(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            var consumed = false
            (view as ViewGroup).forEach {
                val childResult = ViewCompat.dispatchApplyWindowInsets(it, insets)
                if (childResult.isConsumed) {
                    consumed = true
                }
            }

            // If any child consumed the insets, the system insets are reported as consumed upward.
            return@setOnApplyWindowInsetsListener if (consumed) {
                insets.consumeSystemWindowInsets()
            } else {
                insets
            }
        }
    }

}
