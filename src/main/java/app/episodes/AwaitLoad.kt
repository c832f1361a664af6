/*
 * Suspending extension that simply calls load on the receiving Loader.
 */
package app.episodes

import app.data.Loader

internal suspend fun Loader.AwaitLoad() {
    load()
}
