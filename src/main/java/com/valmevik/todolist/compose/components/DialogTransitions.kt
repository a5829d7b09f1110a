package com.valmevik.todolist.compose.components

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.ui.components.fadeInTransition
import app.ui.components.fadeOutTransition

/** How a centred dialog card enters: scaled up and faded in (see [fadeInTransition]). */
fun dialogEnterTransition(): EnterTransition = fadeInTransition

/** How a centred dialog card leaves: scaled down and faded out (see [fadeOutTransition]). */
fun dialogExitTransition(): ExitTransition = fadeOutTransition
