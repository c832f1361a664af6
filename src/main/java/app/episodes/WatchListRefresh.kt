/*
 * Refreshes the watch list according to the checked chip, testing the chips in order so only the
 * first checked one acts: reload, clear and fetch groups in the background, or load completed
 * entries off the main thread. The swipe-refresh indicator is cleared afterwards, including when
 * no chip is checked.
 */
package app.episodes

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun WatchListFragment.WatchListRefresh() {
    when {
        binding.chipFirst.isChecked -> { reloadWatchList() }
        binding.chipSecond.isChecked -> {
            showContent(false)
            watchItems().clear()
            watchAdapter().g()
            val shimmer = binding.loadingShimmer
            shimmer.b()
            shimmer.visibility = View.VISIBLE
            // Groups are loaded in the background; the refresh indicator is cleared right away
            lifecycleScope.launch(Dispatchers.IO) { fetchGroups() }
        }
        binding.chipThird.isChecked -> {
            showContent(false)
            val list = withContext(Dispatchers.IO) { fetchCompleted() }
            // Date sorting applies unless the preference is explicitly false, because it defaults
            // to true when never saved.
            if (prefs().getBoolean("key_sort_watching_by_date", true)) {
                val byDate = { first: WatchEntry, second: WatchEntry -> compareWatchDates(first, second) }
                list.sortWith(Comparator(byDate))
            }
            watchAdapter().setItems(list)
            showContent(true)
        }
    }
    binding.swipeRefresh.isRefreshing = false
}
