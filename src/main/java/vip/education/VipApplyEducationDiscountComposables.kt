/*
 * Exposes four composable lambdas that can be passed wherever a slot of type () -> Unit is
 * expected, and each one draws a 30 dp wide spacer with a red background. Because they are vals of
 * an object, each lambda is built once and keeps the same identity across recompositions. The
 * private functions behind them are identical, so any of the four gives the same output.
 */
package vip.education

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object VipApplyEducationDiscountComposables {
    val spacerLambdaA: @Composable () -> Unit = { composeSpacerA() }
    val spacerLambdaB: @Composable () -> Unit = { composeSpacerB() }
    val spacerLambdaC: @Composable () -> Unit = { composeSpacerC() }
    val spacerLambdaD: @Composable () -> Unit = { composeSpacerD() }

    @Composable
    private fun composeSpacerA() {
        Spacer(Modifier.width(30.dp).background(Color.Red))
    }

    @Composable
    private fun composeSpacerB() {
        Spacer(Modifier.width(30.dp).background(Color.Red))
    }

    @Composable
    private fun composeSpacerC() {
        Spacer(Modifier.width(30.dp).background(Color.Red))
    }

    @Composable
    private fun composeSpacerD() {
        Spacer(Modifier.width(30.dp).background(Color.Red))
    }
}
