package app.newuser.di

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object NewUserExpeditionSingletons {
  /**
   * One lambda instance, shared by every caller of this object.
   */
  val composableLambda: @Composable (BoxScope.() -> Unit) = {
    ninePatchContainerContent()
  }

  @Composable
  private fun BoxScope.ninePatchContainerContent() {
    // The nine-patch container is shown without content.
  }
}
