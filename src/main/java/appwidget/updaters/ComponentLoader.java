/*
 * Contract for a component: initComponent prepares it for a context, loadComponent instantiates it
 * for one app widget id, and handleError takes any failure; the declared exceptions are those of
 * reflective class loading and instantiation.
 */
package appwidget.updaters;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

public interface ComponentLoader {
    /**
     * 组件的实例化过程
     */
    void loadComponent(@NotNull Context context, int appWidgetId)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException;

    /**
     * 初始化的过程
     */
    void initComponent(@NotNull Context context)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException;

    /**
     * 组件初始化错误处理
     */
    void handleError(@NotNull Throwable throwable);
}
