/*
 * Decodes all record images in parallel, with one async child per record, and stores the ordered
 * results in the shared Ref holder for the caller to read after invoke returns.
 */
package app.challenge.ui

import androidx.fragment.app.FragmentActivity
import challenge.land.ui.ZaldeTorRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CompleteRecordsLoader(
    private val result: Ref.ObjectRef<List<ZaldeTorRecord?>>,
    private val records: List<ZaldeTorRecord>,
    private val activity: FragmentActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The assignment happens only after awaitAll succeeds; a failure in any job leaves result
        // unchanged.
        result.element = records.map { record ->
            scope.async {
                CompleteRecordBitmapLoader(record, activity).invoke()
            }
        }.awaitAll()
    }
}
