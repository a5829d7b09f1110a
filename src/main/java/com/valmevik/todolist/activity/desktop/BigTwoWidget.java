/*
 * Final subclass adding nothing; all behavior comes from its imported base.
 */
package com.valmevik.todolist.activity.desktop;

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetQuadrantCoordinateProvider;

public final class BigTwoWidget extends AppWidgetQuadrantCoordinateProvider {
}
