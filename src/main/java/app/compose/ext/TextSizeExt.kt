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

@Composable
fun dpFromInt(size: Int): Dp {
    // Every helper returns the size unchanged, e.g. dpFromInt(16) is 16.dp; dp passes the scale
    // flag as true.
    val dp = resolveSize(LocalContext.current, size.toDouble()).toFloat().dp
    return dp
}

@Composable
fun spFromInt(size: Int): TextUnit {
    // Sp passes false because sp already follows the system font scale, e.g. spFromInt(14) is
    // 14.sp.
    val sp = resolveSize(LocalContext.current, size.toDouble(), false).sp
    return sp
}

@Composable
fun dpFromFloat(size: Float): Dp {
    val dp = resolveSize(LocalContext.current, size.toDouble()).toFloat().dp
    return dp
}

@Composable
fun spFromFloat(size: Float): TextUnit {
    val sp = resolveSize(LocalContext.current, size.toDouble(), false).sp
    return sp
}

@Composable
fun dpFromDouble(size: Double): Dp {
    val dp = resolveSize(LocalContext.current, size).toFloat().dp
    return dp
}

@Composable
fun spFromDouble(size: Double): TextUnit {
    val sp = resolveSize(LocalContext.current, size, false).sp
    return sp
}
