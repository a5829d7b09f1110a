/*
 * Pairs a ChallengeDetailViewModel-typed field, kept by its type annotation, with a class name
 * held as a string. IdentifierNameString marks that string as naming a class. Nothing in this
 * class assigns the field, so it stays null.
 */
package app.challenge.di;

import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeDetailViewModelLookup {
  @KeepFieldType
  public static ChallengeDetailViewModel viewModel = null;

  public static String viewModelClassName = "com.valmevik.todolist.challenge.ui.detail.a";
}
