/*
 * Converts Int, Float and Double sizes into Compose Dp and sp units, passing each through
 * resolveSize with the current context.
 */
package app.compose.ext

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Currently returns the size unchanged; the scale flag has no effect.
fun resolveSize(context: Context, size: Double, multiplyFontSizeScale : Boolean = true): Double {
    return size
}

/**
 * Dp helpers use the scale flag's default of true.
 */
@Composable
fun dpFromInt(size: Int): Dp {
    // The value widens to Double and narrows back to Float, e.g. 16 becomes 16.0 then 16.0f,
    // giving 16.dp.
    return resolveSize(LocalContext.current, size.toDouble()).toFloat().dp
}

/**
 * Sp helpers pass false for the scale flag.
 */
@Composable
fun spFromInt(size: Int): TextUnit {
    // Compose scales sp values by the system font setting when it renders them.
    return resolveSize(LocalContext.current, size.toDouble(), false).sp
}

@Composable
fun dpFromFloat(size: Float): Dp {
    return resolveSize(LocalContext.current, size.toDouble()).toFloat().dp
}

@Composable
fun spFromFloat(size: Float): TextUnit {
    return resolveSize(LocalContext.current, size.toDouble(), false).sp
}

@Composable
fun dpFromDouble(size: Double): Dp {
    return resolveSize(LocalContext.current, size).toFloat().dp
}

@Composable
fun spFromDouble(size: Double): TextUnit {
    return resolveSize(LocalContext.current, size, false).sp
}
