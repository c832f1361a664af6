/*
 * Fetches tickets on the IO dispatcher while a shimmer shows, then sorts the fragment's items by
 * saved preferences and hands them to the adapter.
 */
package app.episodes

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TicketListFragment.TicketSortLoad() {
    binding.shimmer.visibility = View.VISIBLE
    binding.shimmer.b()
    withContext(Dispatchers.IO) { FetchTickets() }

    val sortBy = prefs().getString("tkt_sort_criteria", "name")
    val sortOrder = prefs().getString("tkt_sort_order", "asc")

    // Unknown or missing criteria, such as "rating" or null, fall back to Importance.
    val cmp = when (sortBy) {
        "name" -> TicketComparator.Name
        "date" -> TicketComparator.Date
        else -> TicketComparator.Importance
    }

    val items = items

    // Only the exact value desc reverses the order; anything else sorts ascending.
    if (sortOrder == "desc") {
        items.sortWith(cmp.reversed())
    } else {
        items.sortWith(cmp)
    }

    adapter.setItems(items)
    binding.shimmer.visibility = View.GONE
    binding.shimmer.c()
}
