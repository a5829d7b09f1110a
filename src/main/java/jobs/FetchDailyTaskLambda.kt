/*
 * Suspends on NetworkClient's daily-task fetch and returns its result, which may be null.
 */
package jobs

import api.NetworkClient
import app.response.GetDailyTaskV3Response
import app.response.ReturnValues

class FetchDailyTaskLambda {
    suspend fun run(): ReturnValues<GetDailyTaskV3Response>? {
        return NetworkClient.instance.fetchDailyTasks()
    }
}
