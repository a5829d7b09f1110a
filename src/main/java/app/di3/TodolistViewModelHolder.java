package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.activity.todolist.TodolistViewModel;

// Keeps the view model class and the name its lazy class key is looked up by.
@DaggerGenerated
@IdentifierNameString
public final class TodolistViewModelHolder {
  @KeepFieldType
  public static TodolistViewModel viewModel;

  /**
   * Must equal e's full class name. Renaming or moving e without updating this string breaks the
   * lookup.
   */
  public static String viewModelClassName = "com.valmevik.todolist.activity.todolist.TodolistViewModel";
}
