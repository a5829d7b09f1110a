package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.newuser.di.PopupState

// A popup state kept across recompositions; it starts hidden.
@Composable
fun rememberPopupState(): PopupState = remember { PopupState(false) }
