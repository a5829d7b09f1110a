/*
 * Supplies one composable used as a ranking icon. It ignores the string it receives and draws the
 * same drawable, filling all of its available space.
 */
package challenge.land

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

internal object ZaldeTorRankingSingletons {

    val rankingIconContent: @Composable (element: String) -> Unit = { _ ->
        Image(
            painter = painterResource(id = R.drawable.ic_launcher_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}
