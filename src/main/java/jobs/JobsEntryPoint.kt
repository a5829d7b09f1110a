package jobs

import app.qualifiers.MarkerQualifier
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import newuser.repository.NewUserExpeditionRepository

/** What UnifiedJobsManager (an object, not injected) takes from the singleton component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface JobsEntryPoint {
    @MarkerQualifier
    fun newUserExpeditionRepository(): NewUserExpeditionRepository
}
