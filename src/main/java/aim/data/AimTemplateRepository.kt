/*
 * Wraps the server's aim-template endpoints and a local template cache, so callers get Kotlin
 * Result values instead of raw responses. The suspend fetch and use methods run the network call
 * on the IO dispatcher. They write successful data into the cache and turn exceptions or non-200
 * answers into failures. The observe methods read the cache's flows, so they emit whatever the
 * fetch methods last saved.
 */
package aim.data

import api.TodoApiService
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.target.TargetCategory
import app.target.UseAimTemplateResponseV2
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse.TargetTemplate
import com.valmevik.todolist.network.entities.responses.target.GetAimTemplateListResponseV2
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AimTemplateRepository @Inject constructor(
  @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
  private val service: TodoApiService,
  private val cache: TemplateCache
) {
  /**
   * Success needs code 200 and a non-null data.info. The template is cached before returning. Any
   * other answer fails with the server message, or an empty message when the response itself is
   * null.
   */
  suspend fun fetchTemplateDetails(templateId: Int): Result<TargetTemplate> = try {
    withContext(io) {
      val rv = service.fetchAimTemplateDetails(templateId)
      rv?.takeIf { it.code == 200 }
        ?.data
        ?.info
        ?.let { template ->
          cache.saveTemplate(template)
          Result.success(template)
        }
        ?: Result.errorResult(rv?.message.orEmpty())
    }
  } catch (e: Throwable) {
    Result.failure(e)
  }

  suspend fun fetchTemplates(): Result<GetAimTemplateListResponseV2> = try {
    withContext(io) {
      val rv = service.fetchTargetTemplates()
      rv?.takeIf { it.code == 200 }
        ?.data
        ?.takeIf { it.templates != null && it.categories != null }
        ?.let { data ->
          cache.saveCategories(data.categories)
          cache.saveTemplates(data.templates)
          cache.saveTargetInfo(data.recommended)
          Result.success(data)
        }
        ?: Result.errorResult(rv?.message.orEmpty())
    }
  } catch (e: Throwable) {
    Result.failure(e)
  }

  /**
   * The message is wrapped in an IllegalStateException so callers always get a Throwable to
   * inspect.
   */
  private fun <T> Result.Companion.errorResult(message: String): Result<T> {
    return Result.failure(IllegalStateException(message))
  }

  fun observeTemplate(): Flow<TargetTemplate?> = cache.observeTemplate()

  fun observeTemplates(): Flow<Result<List<TargetCategory>>> {
    return cache.observeCategories()
      .map { Result.success(it) }
      .catch { emit(Result.failure(it)) }
      .flowOn(io)
  }

  fun observeTemplateDetails(templateId: Int): Flow<Result<TargetTemplate>> {
    // Because nulls are dropped, nothing is emitted until this template is in the cache.
    return cache.observeTemplate(templateId).filterNotNull()
      .map { Result.success(it) }
      .catch { emit(Result.failure(it)) }
      .flowOn(io)
  }

  fun observeAllTemplates(): Flow<Result<List<TargetTemplate>>> {
    return cache.observeAllTemplates()
      .map { Result.success(it) }
      .catch { emit(Result.failure(it)) }
      .flowOn(io)
  }

  fun observeFilteredTemplates(filter: Int): Flow<Result<List<TargetTemplate>>> {
    return cache.observeAllTemplates()
      .map { templates -> Result.success(templates.filter { it.cid == filter }) }
      .catch { emit(Result.failure(it)) }
      .flowOn(io)
  }

  suspend fun useTemplate(templateId: Int): Result<UseAimTemplateResponseV2> = try {
    withContext(io) {
      val rv = service.useAimTemplate(templateId)
      rv?.takeIf { it.code == 200 }
        ?.data
        ?.let { data ->
          // Keep the cached copy of the template in sync with the server's answer
          val inCache = cache.observeTemplate(templateId).first()
          inCache?.let { template ->
            cache.saveTemplate(template.copy(uses = data.uses))
          }
          Result.success(data)
        }
        ?: Result.errorResult(rv?.message.orEmpty())
    }
  } catch (e: Throwable) {
    Result.failure(e)
  }
}
