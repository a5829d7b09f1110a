/*
 * Converts every record's image concurrently, with one async job per record in the given scope,
 * and publishes the converted list through the shared Ref holder once all jobs finish.
 */
package app.challenge.ui

import androidx.fragment.app.FragmentActivity
import challenge.land.ui.ZaldeTorRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.log.LogUtils

class ClockRecordsLoader(
    private val result: Ref.ObjectRef<List<ZaldeTorRecord?>>,
    private val records: List<ZaldeTorRecord>,
    private val activity: FragmentActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // awaitAll keeps the input order and throws if any job fails, and in that case result is
        // left unassigned.
        val list = records.map { record ->
            scope.async {
                ClockRecordBitmapLoader(record, activity).invoke()
            }
        }.awaitAll()

        result.element = list

        LogUtils.logVerboseWithTag("DevLog", "load records end")
    }
}
