package app.newuser.di

import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Composable

object NewUserExpeditionSingletons {
  /**
   * One lambda instance, shared by every caller of this object.
   */
  val composableLambda: @Composable (n_2.() -> Unit) = {
    ninePatchContainerContent()
  }

  @Composable
  private fun n_2.ninePatchContainerContent() {
    // The nine-patch container is shown without content.
  }
}
