package app.mood2;

/**
 * Something a widget content view reports to its {@link MoodListener}: a mood picked
 * ({@link ChangeMood}) or the preview done rendering ({@link MoodStateHolder}).
 */
public interface MoodAction {
}
