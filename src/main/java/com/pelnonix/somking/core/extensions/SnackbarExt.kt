/*
 * Extension overloads that show a Material Snackbar anchored on a view. The string-resource and
 * action-id forms resolve their text through the view's context, and every form ends in the
 * five-argument one, which alone builds and shows the Snackbar.
 */
package com.pelnonix.somking.core.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.showSnackbar(msgId: Int, length: Int) {
    showSnackbar(context.getString(msgId), length)
}


fun View.showSnackbar(msg: String, length: Int) {
    showSnackbar(msg, length, null, null)
}


fun View.showSnackbar(msgId: Int, length: Int,
                      actionMessageId: Int,
                      action: (View) -> Unit) {
    showSnackbar(context.getString(msgId), length, context.getString(actionMessageId), action)
}

fun View.showSnackbar(msg: String, length: Int,
                      actionMessageId: Int,
                      action: (View) -> Unit) {
    showSnackbar(msg, length, context.getString(actionMessageId), action)
}

fun View.showSnackbar(
    msg: String, length: Int, actionMessage: CharSequence?,
    action: ((View) -> Unit)? = null
) {
    val snackbar = Snackbar.make(this, msg, length)
    if (actionMessage != null) {
        // A non-null label alone adds the button; with a null action the button runs nothing, and
        // the callback receives this view rather than the button.
        snackbar.setAction(actionMessage) { action?.invoke(this) }
    }
    snackbar.show()
}
