package providers

import aim.data.AimTemplateRepository
import app.common.CoroutineUseCase
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.target.UseAimTemplateResponseV2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Tells the server that the goal template with the given id is used (its use count goes up and
 * the cached copy takes the new count); a failed call ends the use case with its error.
 */
class AimTemplateUseCase @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) io: CoroutineDispatcher,
    private val aimTemplateRepo: AimTemplateRepository,
) : CoroutineUseCase<Int, UseAimTemplateResponseV2>(io) {

    override suspend fun execute(parameter: Int): UseAimTemplateResponseV2 =
        aimTemplateRepo.useTemplate(parameter).getOrThrow()
}
