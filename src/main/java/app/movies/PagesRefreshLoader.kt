/*
 * Emits one value for each incoming result, chosen by mode. Mode 0 pairs the page data with the
 * captured coroutine scope. Other modes turn a snapshot generation into page data built from its
 * page events, a retry handler over the captured loader's controller, and a hint receiver for that
 * same snapshot.
 */
package app.movies

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PagesRefreshLoader(
    private val captured: Any?,
    val mode: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, result: Any?) {
        when (mode) {
            0 -> {
                val data = result as PageData
                val scope = captured as CoroutineScope

                collector.emit(ScopedPageData(scope, data))
            }

            else -> {
                val generation = result as SnapshotGeneration
                val loader = captured as PageLoader

                val snapshot = generation.snapshot

                // Wraps the snapshot's page events together with its retry and hint handling.
                val events = k8.v_2(snapshot.pageEventFlow, PageEventTransform(2, null), 1)

                // Each generation yields a new PageData, so retries and hints reach the snapshot
                // that produced these events.
                collector.emit(
                    PageData(
                        events,
                        RetryHandler(loader, loader.controller),
                        HintReceiver(generation.snapshot),
                        NullInitializer.INSTANCE
                    )
                )
            }
        }
    }
}
