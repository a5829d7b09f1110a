/*
 * Suspending wrapper that returns whatever fetchData yields for this reporter.
 */
package app.model2

private suspend fun ReporterJsInterface.reviewDataFetch() = fetchData()
