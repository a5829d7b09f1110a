package app.widget7;

import app.widget.beans.AppWidgetCountBean;
import app.widget.beans.AppWidgetPetImageInfo;
import app.widget.beans.AppWidgetTodoBean;
import app.widget.beans.ReminderWidgetData;
import app.widget.beans.TextBitmapItem;
import widget.mood.AppWidgetConfig;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;

import androidx.annotation.FloatRange;

public interface AppWidgetData {
  boolean containsKey(@NotNull String key);

  int getAlpha();

  @NotNull
  String getAction();

  @NotNull
  String getContent();

  @NotNull
  String getBody();

  @NotNull
  String getSubject();

  @NotNull
  String getSummary();

  @NotNull
  String getDescription();

  @NotNull
  String getImageUrl();

  @NotNull
  String getUrl();

  int getMinCount();

  int getMaxCount();

  @NotNull
  String getNote();

  @NotNull
  String getFooterText();

  void onError(@NotNull Throwable error);

  /**
   * Takes a percent, but unlike the scale parameters it declares no range, so any int is accepted
   * by the signature.
   */
  void setProgress(int percent);

  int getCompletedCount();

  void reload();

  @NotNull
  String getStatus();

  void refreshWidgets();

  /**
   * ids is a non-null primitive array, so pass an empty array, not null, when there are no ids.
   */
  void applyIds(@NotNull String targetId, @NotNull int[] ids);

  void setTheme(@NotNull String themeId);

  @NotNull
  String getIconName();

  boolean isEnabled();

  @NotNull
  String getWeekText();

  /**
   * Must return a bitmap, never null, and may throw InterruptedException while waiting for it.
   */
  @NotNull
  Bitmap loadThumbnail(@NotNull Context context, @NotNull String targetId,
                       int sizePx) throws InterruptedException;

  /**
   * scale is limited by annotation to the closed range 0.0 to 1.0; lint checks this, not the
   * runtime, so values outside it still compile if computed.
   */
  @NotNull
  Bitmap renderPetThumbnail(@NotNull Context context,
                            @FloatRange(from = 0.0, to = 1.0) float scale);

  @NotNull
  String getLocale();

  void clearCache();

  @NotNull
  String getTag();

  @NotNull
  String getTertiaryText();

  @NotNull
  AppWidgetConfig getSchedule(int index);

  /**
   * Unlike loadThumbnail and buildIcon, this loader takes no Context and declares no
   * InterruptedException.
   */
  @NotNull
  Bitmap loadImage(@NotNull String targetId);

  @NotNull
  Bitmap buildIcon(@NotNull Context context, @NotNull String resourceKey,
                   int sizePx) throws InterruptedException;

  @NotNull
  String getSuffix();

  /**
   * Takes the same int type key that getTodoIds reads by; the list must be non-null, but it may be
   * empty.
   */
  void setTodoIds(int type, @NotNull List<Integer> ids);

  @NotNull
  String getLabel();

  @NotNull
  String getSubtitle();

  @NotNull
  String getPrimaryText();

  @NotNull
  String getCategory();

  /**
   * The default-argument helper below calls this with type -1 when type is omitted; mine, theirs,
   * userId and skip have no defaults.
   */
  @NotNull
  List<AppWidgetTodoBean> getTodoBeans(int type, boolean mine, boolean theirs,
                                                long userId, int skip);

  @NotNull
  String getDateText();

  @NotNull
  String getSecondaryText();

  @NotNull
  String getFooter();

  @NotNull
  String getMonthText();

  @NotNull
  String getKey();

  @NotNull
  Pair<Integer, Integer> getSizePair(@NotNull Context context, int type);

  @NotNull
  Intent createSettingsIntent(@NotNull Context context);

  @NotNull
  Intent createEditIntent(@NotNull Context context);

  @NotNull
  String getHeader();

  @NotNull
  Intent createPendingIntent(@NotNull Context context, int encoded);

  @NotNull
  String getNickname();

  /**
   * Returns null when nothing is found for key, so callers must check before use.
   */
  @Nullable
  TextBitmapItem findTodo(@NotNull String key);

  @NotNull
  String getDateLabel();

  /**
   * Returns a non-null value but may block, throwing InterruptedException if the wait is
   * interrupted.
   */
  @NotNull
  ReminderWidgetData getTodoById(int type) throws InterruptedException;

  @NotNull
  Intent createLaunchIntent(@NotNull Context context);

  /**
   * date may be null; the default-argument helper passes null when the caller omits it.
   */
  @NotNull
  AppWidgetCountBean queryCountByTime(long id,
                                    @Nullable String date) throws InterruptedException;

  int getTodoCountToday();

  /**
   * Both blocking and nullable, so callers must handle an interrupt and a missing result.
   */
  @Nullable
  AppWidgetPetImageInfo getCurrentTodo() throws InterruptedException;

  @Nullable
  String getLabelAt(int id);

  @NotNull
  Intent createWidgetIntent(@NotNull Context context);

  /**
   * The only intent factory here that may return null, so callers must check before starting it.
   */
  @Nullable
  Intent createDeepLinkIntent(@NotNull Context context,
                              @NotNull String encoded);

  int getColor();

  @NotNull
  String getColorName();

  @NotNull
  Intent createShareIntent(@NotNull Context context, @NotNull String pageId,
                           int pet);

  /**
   * Same parameters as createShareIntent, but this one and createTagIntent may block and throw
   * InterruptedException.
   */
  @NotNull
  Intent createOpenIntent(@NotNull Context context, @NotNull String pageId,
                          int pet) throws InterruptedException;

  @NotNull
  String getThemeName();

  @NotNull
  String getPackageLabel();

  /**
   * Even this plain int getter may block and throw InterruptedException.
   */
  int getSortOrder() throws InterruptedException;

  @NotNull
  String getRepeatText();

  @NotNull
  String getTitleText();

  @NotNull
  String getName();

  @NotNull
  List<Integer> getTodoIds(int type);

  @NotNull
  String getTimeText();

  @NotNull
  Intent createReminderIntent(@NotNull Context context, @NotNull String mode);

  @NotNull
  String getEmptyText();

  @NotNull
  String getHint();

  /**
   * scale follows the same 0.0 to 1.0 annotation as renderPetThumbnail.
   */
  @NotNull
  Bitmap renderPetPreview(@NotNull Context context,
                          @FloatRange(from = 0.0, to = 1.0) float scale);

  @NotNull
  String getPriority();

  @NotNull
  Intent createTagIntent(@NotNull Context context, @NotNull String pageId,
                            int pet) throws InterruptedException;

  // Bit 0 of mask marks the type argument as omitted; it then defaults to -1.
  static List<AppWidgetTodoBean> getAppWidgetTodoBeans$default(
      AppWidgetData $this, int type, boolean mine, boolean theirs, long userId,
      int skip, int mask, Object superCall) {
    // A non-null superCall means a super call with defaults, which this helper rejects by
    // throwing; ordinary callers pass null.
    if (superCall != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, "
              +
              "function: getAppWidgetTodoBeans");
    } else {
      // For example, mask 1 or 3 replaces a passed type of 5 with -1, while mask 0 or 2 keeps 5;
      // no other bit is read.
      if ((mask & 1) != 0) {
        type = -1;
      }

      return $this.getTodoBeans(type, mine, theirs, userId, skip);
    }
  }

  // Bit 1 of mask marks the date argument as omitted; it then defaults to null.
  static AppWidgetCountBean getCountByTime$default(
      AppWidgetData $this, long id, String date, int mask, Object superCall)
      throws InterruptedException {
    if (superCall != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, "
              +
              "function: getCountByTime");
    } else {
      // Only the bit with value 2 is read: mask 1 leaves a given date unchanged, while mask 2 or 3
      // replaces it with null.
      if ((mask & 2) != 0) {
        date = null;
      }

      return $this.queryCountByTime(id, date);
    }
  }

  /**
   * Static forwarders that pass their arguments unchanged to the interface helpers, so they behave
   * identically, including the throw on a non-null superCall.
   */
  public final class Defaults {
    public static List<AppWidgetTodoBean> getAppWidgetTodoBeans$default(
        AppWidgetData $this, int type, boolean mine, boolean theirs, long userId,
        int skip, int mask, Object superCall) {
      return AppWidgetData.getAppWidgetTodoBeans$default(
          $this, type, mine, theirs, userId, skip, mask, superCall);
    }

    public static AppWidgetCountBean getCountByTime$default(AppWidgetData $this,
                                                            long id,
                                                            String date,
                                                            int mask,
                                                            Object superCall)
        throws InterruptedException {
      return AppWidgetData.getCountByTime$default($this, id, date, mask, superCall);
    }
  }
}
