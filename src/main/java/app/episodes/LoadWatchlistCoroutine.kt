/*
 * Loads a list through ListFetcher with a null second argument.
 */
package app.episodes

class LoadWatchlistCoroutine(private val owner: ListFragmentTmdb) {
    suspend fun load(): List<*>? = ListFetcher(owner.S(), null).load()
}
