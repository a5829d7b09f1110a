package research.ui

import androidx.compose.ui.graphics.Color

// The four plan quadrants, in the colours the statistics charts give them.

/** Urgent and important. */
val CrisisQuadrantColor = Color(0xFFED7A7D)

/** Urgent, not important. */
val UselessQuadrantColor = Color(0xFFFFDE8F)

/** Neither urgent nor important. */
val TrivialQuadrantColor = Color(0xFFA3DEB7)

/** Important, not urgent. */
val GoalQuadrantColor = Color(0xFFB1BDF6)
