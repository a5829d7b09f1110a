package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.activity.todolist.TodolistViewModel;

// Keeps the view model class and the name its lazy class key is looked up by.
@DaggerGenerated
@IdentifierNameString
public final class TodolistViewModelRegistry {
  @KeepFieldType
  public static TodolistViewModel viewModel;

  /**
   * Must stay identical to e's full class name, or the lazy key lookup fails.
   */
  public static String viewModelClassName = "com.valmevik.todolist.activity.todolist.TodolistViewModel";
}
