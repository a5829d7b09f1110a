/*
 * Renders the animated body of a dialog in Compose. It lays out a framed column: a header card
 * over a QR background with title and share text, three pulsing icons, and a tag that pops in,
 * followed by a large preview image. A top decoration and a close label are layered over the
 * frame. Each icon tap reports an event through trackTouchTarget and then calls launchApp.
 * launchApp tries startApp first and, on any throwable, falls back to tryOpenAppMarket, which only
 * prints failures. The entry animations rely on animateEnterExit, so DialogContent must be called
 * from inside an AnimatedVisibility content scope.
 */
package contribution

import com.valmevik.todolist.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import app.ui.UserEventReporter

/**
 * Declared as an extension on AnimatedVisibilityScope so its children can use animateEnterExit;
 * onClose is only invoked by the close label at the top end.
 */
@Composable
private fun AnimatedVisibilityScope.DialogContent(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used inside the slideInVertically offset lambdas to turn dp into pixels. At density 3, for
    // example, 20.dp becomes 60 px, so content starts 60 px lower and slides up.
    val density = LocalDensity.current
    // Needed both to draw the background drawable and as the receiver for launchApp in the icon
    // click handlers.
    val context = LocalContext.current
    Box(
        modifier = modifier
    ) {
        // Modifier order matters here. The first 16dp padding lies outside the drawn background,
        // leaving room for the top decoration to overlap the frame edge. The second 45dp padding
        // pushes the content down inside the background.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .drawDrawableResource(context, R.drawable.complaint_dialog_bg)
                .padding(top = 45.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header fades in and slides up 20dp, each over 400ms after a 400ms delay.
            // ExitTransition.None adds no exit animation of its own to this child.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateEnterExit(
                        enter = fadeIn(
                            tween(400, 400, EaseIn),
                            initialAlpha = 0f,
                        ) + slideInVertically(
                            tween(400, 400, CubicBezierEasing(0f, 0f, 0f, 1f)),
                        ) { density.run { 20.dp.toPx().toInt() } },
                        exit = ExitTransition.None,
                    )
            ) {
                // A fixed 338x170 canvas. Every child is positioned by alignment plus absolute top
                // padding (17, 49, 121, 130), so changing the size means re-tuning those offsets.
                Box(
                    modifier = Modifier
                        .size(338.dp, 170.dp)
                        .align(Alignment.TopCenter)
                ) {
                    Image(
                        painter = painterResource(R.drawable.contribution_qrcode),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 17.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_douci),
                            contentDescription = null,
                            modifier = Modifier.size(13.dp, 11.dp)
                        )
                        HorizontalSpacer(10.dp)
                        Text(
                            text = stringResource(R.string.contribution_download_title),
                            modifier = Modifier,
                            fontSize = 20.sp,
                            color = Color.Black
                        )
                    }
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 49.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_douci),
                            contentDescription = null,
                            modifier = Modifier
                                .size(11.dp, 10.dp)
                                .alpha(0.55f)
                        )
                        HorizontalSpacer(8.dp)
                        Text(
                            text = stringResource(R.string.contribution_download_share),
                            modifier = Modifier,
                            fontSize = 18.sp,
                            color = Color.Black.copy(alpha = 0.55f)
                        )
                    }
                    // Sits at the left at top 130, while the icons sit at the right at top 121, so
                    // the text and icons share one visual line.
                    Text(
                        text = stringResource(R.string.contribution_download_share2),
                        modifier = Modifier
                            .padding(start = 15.dp, top = 130.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.Black,
                    )
                    // 小红书\抖音\快手
                    val transition = rememberInfiniteTransition(label = "")
                    // A single scale value drives all three icons, so they pulse together. After a
                    // 200ms start offset, it shrinks from 1 to 0.9 in 200ms and then grows back,
                    // giving a 400ms cycle.
                    val scale by transition.animateFloat(
                        initialValue = 1f,
                        targetValue = 0.9f,
                        animationSpec = infiniteRepeatable(
                            // 200ms 从 1f 缩小到 0.9f
                            animation = tween(200),
                            // 然后反向播放
                            repeatMode = RepeatMode.Reverse,
                            initialStartOffset = StartOffset(200),
                        ),
                        label = "",
                    )
                    // The end paddings of 22, 72 and 122 step by 50dp, which is a 36dp icon plus a
                    // 14dp gap. Because scale comes after padding, each icon shrinks about its own
                    // centre.
                    Image(
                        painter = painterResource(R.drawable.contribution_xiaohongshu),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 121.dp, end = 22.dp)
                            .scale(scale)
                            .size(36.dp)
                            .align(Alignment.TopEnd)
                            .noRippleClickable {
                                "小红书".trackTouchTarget()
                                // Reached only after the event is reported. launchApp catches any
                                // failure, so a tap does not propagate an exception.
                                context.launchApp("com.xingin.xhs")
                            }
                    )
                    Image(
                        painter = painterResource(R.drawable.contribution_douyin),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 121.dp, end = 72.dp)
                            .scale(scale)
                            .size(36.dp)
                            .align(Alignment.TopEnd)
                            .noRippleClickable {
                                "抖音".trackTouchTarget()
                                // Same pattern as the icon above, shifted one 50dp step further
                                // from the end.
                                context.launchApp("com.ss.android.ugc.aweme")
                            }
                    )
                    Image(
                        painter = painterResource(R.drawable.contribution_kuaishou),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 121.dp, end = 122.dp)
                            .scale(scale)
                            .size(36.dp)
                            .align(Alignment.TopEnd)
                            .noRippleClickable {
                                "快手".trackTouchTarget()
                                // The third icon, at end padding 122dp. Any new icon would
                                // continue the 50dp step.
                                context.launchApp("com.smile.gifmaker")
                            }
                    )
                }
                // Remembered so that recomposition keeps the current value instead of restarting
                // from 0.
                val anim = remember { Animatable(0f) }
                // Keyed on Unit, so it runs once when the dialog enters composition: the tag grows
                // to 1.05 over 300ms, then settles to 1.0 over 100ms.
                LaunchedEffect(Unit) {
                    anim.animateTo(1.05f, tween(300))
                    anim.animateTo(1.0f, tween(100))
                }
                // Placed in the header Box at start 14 and top 80, over the card. Its slide of
                // 10dp takes 300ms with no delay of its own.
                Image(
                    painter = painterResource(R.drawable.contribution_download_tag),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 14.dp, top = 80.dp)
                        .scale(anim.value)
                        .size(139.dp, 44.dp)
                        .animateEnterExit(
                            enter = slideInVertically(
                                tween(300, easing = CubicBezierEasing(0f, 0f, 0f, 1f)),
                            ) { density.run { 10.dp.toPx().toInt() } },
                            exit = ExitTransition.None,
                        )
                )
            }
            VerticalSpacer(15.dp)
            // Uses a 500ms delay against the header's 400ms, so the preview starts appearing 100ms
            // after the header.
            Image(
                painter = painterResource(R.drawable.ic_douci_preview),
                contentDescription = null,
                modifier = Modifier
                    .size(338.dp, 334.dp)
                    .animateEnterExit(
                        enter = fadeIn(
                            tween(400, 500, EaseIn),
                        ) + slideInVertically(
                            tween(400, 500, CubicBezierEasing(0f, 0f, 0f, 1f)),
                        ) { density.run { 20.dp.toPx().toInt() } },
                        exit = ExitTransition.None,
                    )
            )
            VerticalSpacer(15.dp)
        }
        // Drawn after the Column, so it renders on top. It is centred in the 16dp gap above the
        // background and overlaps the frame.
        Image(
            painter = painterResource(R.drawable.ic_douci_top),
            contentDescription = null,
            modifier = Modifier
                .size(58.dp, 55.dp)
                .align(Alignment.TopCenter)
        )
        // Drawn last, so its tap target sits above everything else. Tapping it calls onClose.
        Text(
            text = stringResource(R.string.contribution_download_button),
            modifier = Modifier
                .padding(top = 31.dp, end = 16.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable { onClose() },
            color = Color(0xFF121A1A).copy(alpha = 0.68f)
        )
    }
}

// 应用商店详情页，找不到可处理的页面时抛出异常
private fun Context.openAppMarket(packageName: String) {
    // Builds a market scheme URI that targets the details page for the given package id.
    val uri = Uri.parse("market://details?id=$packageName")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Checks resolution before startActivity, so a device with no handler gets an
    // IllegalArgumentException that tryOpenAppMarket catches.
    if (intent.resolveActivity(packageManager) == null) {
        throw IllegalArgumentException("can not find the component for uri [$uri]")
    }
    startActivity(intent)
}

// 直接启动已安装的应用，未安装时抛出异常
private fun Context.startApp(packageName: String) {
    // Returns null when the package has no launch activity visible to this app. The safe-call on
    // the next line then skips the flag, and the null check throws.
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the receiver Context is not an Activity.
    launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (launchIntent?.resolveActivity(packageManager) == null) {
        throw IllegalArgumentException("can not find the launchIntent for [$packageName]")
    }
    startActivity(launchIntent)
}

/**
 * The receiver string is the tapped icon's label, sent as the "to" value of the event.
 */
private fun String.trackTouchTarget() {
    UserEventReporter.reportEvent("popularize_footagefinish_touch", values = mapOf("to" to this))
}

private fun Context.tryOpenAppMarket(packageName: String) {
    // Catches Throwable, not just the IllegalArgumentException from openAppMarket, so any failure
    // ends in a printed stack trace.
    try {
        openAppMarket(packageName)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

// 优先打开应用，失败则跳转应用商店
private fun Context.launchApp(packageName: String) {
    // Any throwable from startApp, whether from the null check or from startActivity, triggers the
    // store fallback for the same package.
    try {
        startApp(packageName)
    } catch (e: Throwable) {
        tryOpenAppMarket(packageName)
    }
}
