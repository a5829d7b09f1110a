/*
 * Bundles the four reminder operations so callers can inject them as one object.
 */
package reminder2

import javax.inject.Inject

class ReminderUseCases @Inject constructor(
    val cancelReminder: CancelReminderUseCase,
    val getActualClockTime: GetActualClockTimeUseCase,
    val getReminderPlanAtPast: ReminderDataSource,
    val remindMeLater: ReminderLaterUseCase,
)
