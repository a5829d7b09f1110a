/*
 * Supplies a composable lambda that renders the same plan-chosen finished string resource as
 * NewUserPlanChosenSingletons. It uses palette color 04 and a 15 dp size converted to sp, so font
 * scaling does not enlarge it.
 */
package app.newuser.di

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette
import com.valmevik.todolist.R

object NewUserSailingSingletons {
  val composableLambda: @Composable (() -> Unit) = {
    sailingContent()
  }

  @Composable
  private fun sailingContent() {
    Text(
      text = stringResource(R.string.newuser_guide_done_plan_chosen_finished),
      fontSize = LocalDensity.current.run { 15.dp.toSp() },
      color = ColorPalette.palette04
    )
  }
}
