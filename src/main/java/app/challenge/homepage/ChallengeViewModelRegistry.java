/*
 * Same shape as ChallengeViewModelHolder: a static class-name string with the identical value and
 * a ChallengeMainViewModel field marked @KeepFieldType.
 */
package app.challenge.homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.challenge.ui.homepage.ChallengeMainViewModel;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeViewModelRegistry {
  public static String viewModelClassName = "com.valmevik.todolist.challenge.ui.homepage.a";

  @KeepFieldType
  public static ChallengeMainViewModel viewModel;
}
