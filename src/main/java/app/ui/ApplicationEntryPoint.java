package app.ui;

import analysis.usecase.GetOrCreateUseCase;
import analysis.usecase.GetPlansByDateRangeUseCase;
import analysis.usecase.GetWeekDateRangeUseCase;
import app.scheduling.ClampDelayUseCase;
import app.repository.di.FocusPrivilegeRepository;
import app.todo.dao.TodoDao;
import network.di.VipProductRepository;
import pet.repository.PetRepository;
import reminder2.ReminderDataSource;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * App-wide entry point for code that Hilt doesn't inject (widgets, helpers, objects). Reached
 * through App.appComponent().
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationEntryPoint {
  GetPlansByDateRangeUseCase getPlansByDateRangeUseCase();

  GetWeekDateRangeUseCase getWeekDateRangeUseCase();

  ClampDelayUseCase clampDelayUseCase();

  PetRepository petRepository();

  VipProductRepository vipProductRepository();

  TodoDao todoDao();

  FocusPrivilegeRepository focusPrivilegeRepository();

  ReminderDataSource reminderDataSource();

  GetOrCreateUseCase getOrCreateUseCase();

  /**
   * The type is named in full because it is not imported.
   */
  reminder2.EnqueueReminderAtTodayUseCase enqueueReminderAtTodayUseCase();
}
