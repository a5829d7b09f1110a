/*
 * A WorkManager CoroutineWorker subclass, built from the context and parameters WorkManager passes
 * in, with clear and reset functions callable on the class without an instance.
 */
package com.valmevik.todolist.dfs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class UploadWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context,
    workerParameters
) {



    override suspend fun doWork(): Result {

        TODO("Not yet implemented")
    }

    companion object {

        fun clear() {

        }


        fun reset() {

        }

    }

}
