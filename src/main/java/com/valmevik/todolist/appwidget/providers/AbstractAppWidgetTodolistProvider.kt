package com.valmevik.todolist.appwidget.providers

/**
 * Base provider of the plan-list widgets (list, calendar list, quadrant, two days); their handlers
 * extend AbstractAppWidgetTodolistHandler.
 */
abstract class AbstractAppWidgetTodolistProvider : AbstractAppWidgetProvider()
