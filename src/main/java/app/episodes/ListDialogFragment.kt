/*
 * Shows how many stored items a list has and, once the user confirms, deletes them all. Confirming
 * launches DismissDialogCoroutine in the fragment's lifecycle scope. DbHolder runs a DismissAction
 * on the IO dispatcher and then reports through its ActionCallback, which here shows a toast. The
 * count is read again each time the fragment starts.
 */
package app.episodes

import android.app.AlertDialog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.export.DbHelper
import com.wirelessalien.android.moviedb.full.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun interface ActionCallback {
    fun onAction(kind: Int, listId: String)
}

class DismissAction(val dialogFragment: ListDialogFragment, val kind: Int, val callback: ActionCallback) {
    fun apply(db: SQLiteDatabase, listId: String) {
        // Only CLEAR deletes; any other kind leaves the table untouched, though DbHolder still
        // reports it.
        if (kind == CLEAR) db.delete("list_item", "list_id = ?", arrayOf(listId))
    }

    companion object {
        const val CLEAR = 2
    }
}

// The stored items of one list.
class DbHolder(private val context: Context, private val listId: String) {
    suspend fun execute(action: DismissAction) {
        // The helper is closed by use; the callback below then runs back on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) { DbHelper(context).use { action.apply(it.writableDatabase, listId) } }
        action.callback.onAction(action.kind, listId)
    }
}

// A list's item count; a tap asks whether to clear the list.
class ListDialogFragment : Fragment(), LifecycleOwner {
    val listId: String? get() = arguments?.getString(TicketListFragment.LIST_ID)
    lateinit var countText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        countText = TextView(inflater.context)
        countText.setOnClickListener { showDialog() }
        return countText
    }

    override fun onStart() {
        super.onStart()
        refresh()
    }

    fun refresh() {
        // Read synchronously on every refresh, and the helper is closed afterwards.
        val count = DbHelper(S()).use { helper ->
            helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM list_item WHERE list_id = ?", arrayOf(listId ?: "")).use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
        }
        countText.text = p(R.string.list_item_count, count)
    }

    fun showDialog(): AlertDialog {
        // The positive button gets no listener here; the one set after show replaces it, so a tap
        // does not close the dialog by itself.
        val dialog = AlertDialog.Builder(S()).setMessage(R.string.clear_list_question).setPositiveButton(R.string.clear_list, null).setNegativeButton(android.R.string.cancel, null).create()
        val callback = ActionCallback { _, _ -> Toast.makeText(S(), R.string.list_cleared, Toast.LENGTH_SHORT).show() }
        dialog.setOnShowListener {
            // Buttons exist only once the dialog is shown, so the listener is set in the show
            // listener.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                lifecycleScope.launch { DismissDialogCoroutine(this@ListDialogFragment, dialog, callback).dismiss() }
            }
        }
        dialog.show()
        return dialog
    }
}
