/*
 * Bundles five template use cases into one injectable holder, so callers need a single dependency.
 */
package template.usecase

import javax.inject.Inject

class TemplateUseCases @Inject constructor(
    val addTemplate: AddTemplatePlanUseCase,
    val deleteTemplate: DeleteTemplatePlanUseCase,
    val editTemplate: EditTemplateUseCase,
    val getTopLevel: GetTopLevelPlanUseCase,
    val getSerialTemplate: GetSerialTemplateUseCase
)
