/*
 * Runs a DismissAction through a DbHolder built for the fragment's list, then closes the dialog
 * and refreshes the fragment, in that order.
 */
package app.episodes

import android.app.Dialog

class DismissDialogCoroutine(private val dialogFragment: ListDialogFragment, private val dialog: Dialog, private val actionCallback: ActionCallback) {
    suspend fun dismiss() {
        val dbHolder: DbHolder = DbHolder(dialogFragment.S(), dialogFragment.listId ?: "")
        dbHolder.execute(DismissAction(dialogFragment, 2, actionCallback))
        dialog.dismiss()
        dialogFragment.refresh()
    }
}
