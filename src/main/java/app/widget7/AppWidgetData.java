package app.widget7;

import app.widget.beans.AppWidgetCountBean;
import app.widget.beans.AppWidgetPetImageInfo;
import app.widget.beans.AppWidgetTodoBean;
import app.widget.beans.ReminderWidgetData;
import app.widget.beans.TextBitmapItem;
import widget.mood.AppWidgetConfig;

import Lr.c0_2;

import Zu.l_2;
import Zu.m_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;

import k.x_2;

/**
 * Only the two static $default helpers and the Defaults forwarders carry logic here; every other
 * member is abstract and left to implementations.
 */
public interface AppWidgetData {
  boolean containsKey(@l_2 String key);

  int alpha();

  @l_2
  String action();

  @l_2
  String content();

  @l_2
  String body();

  @l_2
  String subject();

  @l_2
  String summary();

  @l_2
  String description();

  @l_2
  String imageUrl();

  @l_2
  String url();

  int minCount();

  int maxCount();

  @l_2
  String note();

  @l_2
  String footerText();

  void onError(@l_2 Throwable error);

  void setProgress(int percent);

  int priority();

  void reload();

  @l_2
  String status();

  void refreshWidgets();

  void applyIds(@l_2 String targetId, @l_2 int[] ids);

  void setTheme(@l_2 String themeId);

  @l_2
  String iconName();

  boolean isEnabled();

  @l_2
  String getWeekText();

  @l_2
  Bitmap loadThumbnail(@l_2 Context context, @l_2 String targetId,
                       int sizePx) throws InterruptedException;

  @l_2
  Bitmap renderPetThumbnail(@l_2 Context context,
                            @x_2(from = 0.0, to = 1.0) float scale);

  @l_2
  String locale();

  void clearCache();

  @l_2
  String tag();

  @l_2
  String getTertiaryText();

  @l_2
  AppWidgetConfig getSchedule(int index);

  @l_2
  Bitmap loadImage(@l_2 String targetId);

  @l_2
  Bitmap buildIcon(@l_2 Context context, @l_2 String resourceKey,
                   int sizePx) throws InterruptedException;

  @l_2
  String suffix();

  void setTodoIds(int type, @l_2 List<Integer> ids);

  @l_2
  String label();

  @l_2
  String title();

  @l_2
  String getPrimaryText();

  @l_2
  String category();

  /**
   * When called through getAppWidgetTodoBeans$default with bit 0 of mask set, type arrives here as
   * -1, so implementations should accept that value.
   */
  @l_2
  List<AppWidgetTodoBean> getAppWidgetTodoBeans(int type, boolean mine, boolean theirs,
                                                long userId, int skip);

  @l_2
  String getDateText();

  @l_2
  String getSecondaryText();

  @l_2
  String theme();

  @l_2
  String getMonthText();

  @l_2
  String key();

  @l_2
  c0_2<Integer, Integer> getSizePair(@l_2 Context context, int type);

  @l_2
  Intent createSettingsIntent(@l_2 Context context);

  @l_2
  Intent createEditIntent(@l_2 Context context);

  @l_2
  String header();

  @l_2
  Intent createPendingIntent(@l_2 Context context, int encoded);

  @l_2
  String nickname();

  @m_2
  TextBitmapItem findTodo(@l_2 String key);

  @l_2
  String version();

  @l_2
  ReminderWidgetData getTodoById(int type) throws InterruptedException;

  @l_2
  Intent createLaunchIntent(@l_2 Context context);

  /**
   * When bit 1 of mask is set in getCountByTime$default, date arrives here as null.
   */
  @l_2
  AppWidgetCountBean getCountByTime(long id,
                                    @m_2 String date) throws InterruptedException;

  int getTodoCountToday();

  @m_2
  AppWidgetPetImageInfo getCurrentTodo() throws InterruptedException;

  @m_2
  String getLabelAt(int id);

  @l_2
  Intent createWidgetIntent(@l_2 Context context);

  @m_2
  Intent createDeepLinkIntent(@l_2 Context context,
                              @l_2 String encoded);

  int color();

  @l_2
  String colorName();

  @l_2
  Intent createShareIntent(@l_2 Context context, @l_2 String pageId,
                           int pet);

  @l_2
  Intent createOpenIntent(@l_2 Context context, @l_2 String pageId,
                          int pet) throws InterruptedException;

  @l_2
  String themeName();

  @l_2
  String getPackageLabel();

  int getSortOrder() throws InterruptedException;

  @l_2
  String getRepeatText();

  @l_2
  String getTitleText();

  @l_2
  String name();

  @l_2
  List<Integer> getTodoIds(int type);

  @l_2
  String getTimeText();

  @l_2
  Intent createReminderIntent(@l_2 Context context, @l_2 String mode);

  @l_2
  String getEmptyText();

  @l_2
  String getHint();

  @l_2
  Bitmap renderPetPreview(@l_2 Context context,
                          @x_2(from = 0.0, to = 1.0) float scale);

  @l_2
  String getReminderType();

  @l_2
  Intent createDetailIntent(@l_2 Context context, @l_2 String pageId,
                            int pet) throws InterruptedException;

  // Bit 0 of mask marks the type argument as omitted; it then defaults to -1.
  static List<AppWidgetTodoBean> getAppWidgetTodoBeans$default(
      AppWidgetData $this, int type, boolean mine, boolean theirs, long userId,
      int skip, int mask, Object superCall) {
    // A non-null superCall always throws, so these helpers only serve direct calls where every
    // argument is already filled in.
    if (superCall != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, "
              +
              "function: getAppWidgetTodoBeans");
    } else {
      // Only bit 0 is read: mask 2 leaves type as passed, while mask 1 or 3 turns a type of 7 into
      // -1. The other arguments always pass through unchanged.
      if ((mask & 1) != 0) {
        type = -1;
      }

      return $this.getAppWidgetTodoBeans(type, mine, theirs, userId, skip);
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
      // Only bit 1 is read, so mask 1 keeps the given date and mask 2 or 3 replaces it with null.
      // An InterruptedException from getCountByTime reaches the caller unchanged.
      if ((mask & 2) != 0) {
        date = null;
      }

      return $this.getCountByTime(id, date);
    }
  }

  /**
   * Public forwarders that take the same arguments in the same order as the interface helpers, so
   * both entry points behave the same, including the superCall exception.
   */
  public final class Defaults {
    public static List<AppWidgetTodoBean> getAppWidgetTodoBeans$default(
        AppWidgetData $this, int type, boolean mine, boolean theirs, long userId,
        int skip, int mask, Object superCall) {
      // Argument order must match the helper exactly; swapping mine and theirs would still compile
      // and silently flip them.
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
