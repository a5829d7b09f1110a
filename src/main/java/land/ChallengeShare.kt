/*
 * Builds a clock-in share poster as a bitmap. buildBitmap loads the cover and avatar on the IO
 * dispatcher and the chosen records' photos concurrently, dropping any that fail, then passes them
 * all to draw. draw measures every block first to size the bitmap, then paints top to bottom on
 * white, advancing a running y offset.
 */
package land

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.fragment.app.FragmentActivity
import app.challenge.ui.ClockEventBitmapLoader
import app.challenge.ui.ClockRecordBitmapLoader
import app.challenge.ui.ClockSuccessBitmapLoader
import app.log.LogUtils
import challenge.land.ui.ImageModel
import challenge.land.ui.ZaldeTorRecord
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import widget.ext.intDpToPx

/** Rules of the clock-in share poster. */
object ChallengeRules {
    /** The poster shows the whole record wall when more than one record has a photo. */
    fun isMultiEnabled(records: List<ZaldeTorRecord>): Boolean =
        records.count { it.imageModel !is ImageModel.PlaceholderImage } > 1
}

/**
 * Draws the clock-in share poster: the event cover, the user's avatar and nickname, the event
 * title, the day's text, the progress (clocked days of the join) and the photos of the records
 * (all of them when [breakout], else only the latest).
 */
object ChallengeShare {
    private const val TAG = "_TL_"
    private const val WIDTH_DP = 375

    suspend fun buildBitmap(
        activity: FragmentActivity,
        content: String,
        eventInfo: ZaldeTorEventInfo,
        joinInfo: ZaldeTorJoinInfo,
        clockedInfo: ZaldeTorClockedInfo,
        currentProgress: Int,
        records: List<ZaldeTorRecord>,
        breakout: Boolean,
    ): Bitmap {
        // Images that fail to load are left out; the poster is drawn anyway.
        val cover = withContext(Dispatchers.IO) {
            // A failing loader is logged and yields null, so the poster is drawn without the
            // cover.
            runCatching { ClockEventBitmapLoader(eventInfo, activity).invoke() }
                .onFailure { LogUtils.logErrorWithTag(TAG, "cover load failed", it) }.getOrNull()
        }
        val avatar = withContext(Dispatchers.IO) {
            runCatching { ClockSuccessBitmapLoader(activity).invoke() }
                .onFailure { LogUtils.logErrorWithTag(TAG, "avatar load failed", it) }.getOrNull()
        }
        // Without breakout only the last record of the list is kept; an empty list stays empty and
        // gives no photos.
        val shown = if (breakout) records else records.takeLast(1)
        val photos = coroutineScope {
            // One async load per record inside coroutineScope, so they run together; awaitAll
            // returns the results in record order, which keeps the photo order.
            shown.map { record ->
                async {
                    try {
                        ClockRecordBitmapLoader(record, activity).invoke()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown, so cancelling the build stops the loads
                        // instead of being logged as a failed photo.
                        throw e
                    } catch (e: Throwable) {
                        // Any other failure drops only this record's photo.
                        LogUtils.logErrorWithTag(TAG, "record photo load failed", e)
                        null
                    }
                }
            }.awaitAll()
        }.mapNotNull { (it?.imageModel as? ImageModel.BitmapImage)?.bitmap }
        return draw(content, eventInfo, joinInfo, clockedInfo, currentProgress, cover, avatar, photos)
    }

    private fun draw(
        content: String,
        eventInfo: ZaldeTorEventInfo,
        joinInfo: ZaldeTorJoinInfo,
        clockedInfo: ZaldeTorClockedInfo,
        currentProgress: Int,
        cover: Bitmap?,
        avatar: Bitmap?,
        photos: List<Bitmap>,
    ): Bitmap {
        // The poster is 375 dp wide with 20 dp padding on each side; inner is the width left for
        // content.
        val width = intDpToPx(WIDTH_DP)
        val pad = intDpToPx(20)
        val inner = width - pad * 2
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF28292F.toInt() }
        fun layout(text: String, sizeDp: Int, bold: Boolean = false, color: Int = 0xFF28292F.toInt()): StaticLayout {
            // A copy of the base paint per block keeps size, weight and colour from leaking
            // between blocks.
            val paint = TextPaint(textPaint).apply {
                textSize = intDpToPx(sizeDp).toFloat()
                isFakeBoldText = bold
                this.color = color
            }
            return StaticLayout.Builder.obtain(text, 0, text.length, paint, inner)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build()
        }
        val title = layout(eventInfo.title, 18, bold = true)
        // An empty nickname on the clock-in falls back to the logged-in user's nickname.
        val nickname = layout(clockedInfo.nickname.ifEmpty { LoginManager.getNickname() }, 14, bold = true)
        val text = layout(content, 14)
        // Shows, for example, 3/21: the current progress over the join's clock-in days.
        val progress = layout("$currentProgress/${joinInfo.clockInDays}", 12, color = 0xFF6D6E72.toInt())
        // Scales the cover to inner width and keeps its aspect ratio: a 1000x500 cover at an inner
        // width of 670 px is 335 px high. coerceAtLeast(1) avoids dividing by zero.
        val coverHeight = cover?.let { inner * it.height / it.width.coerceAtLeast(1) } ?: 0
        val avatarSize = intDpToPx(36)
        val columns = 3
        val gap = intDpToPx(6)
        // Three square cells and two gaps fill the inner width; integer division can leave a pixel
        // or two unused.
        val cell = (inner - gap * (columns - 1)) / columns
        // Rounds up: 4 photos need (4+2)/3 = 2 rows, and no photos need 0.
        val rows = (photos.size + columns - 1) / columns
        val photosHeight = if (rows == 0) 0 else rows * cell + (rows - 1) * gap
        // The bitmap's height must be known before drawing, so it sums every block's height and
        // the paddings between them.
        val height = pad + coverHeight + pad + avatarSize + pad + title.height + gap + text.height + pad +
            photosHeight + pad + progress.height + pad

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        var y = pad
        val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        if (cover != null) {
            canvas.drawBitmap(cover, null, Rect(pad, y, pad + inner, y + coverHeight), imagePaint)
            y += coverHeight + pad
        }
        if (avatar != null) {
            canvas.drawBitmap(avatar, null, Rect(pad, y, pad + avatarSize, y + avatarSize), imagePaint)
        }
        canvas.save()
        // Centres the nickname vertically beside the avatar slot; it is drawn even when there is
        // no avatar.
        canvas.translate((pad + avatarSize + gap).toFloat(), (y + (avatarSize - nickname.height) / 2).toFloat())
        nickname.draw(canvas)
        canvas.restore()
        y += avatarSize + pad
        for (block in listOf(title, text)) {
            canvas.save()
            canvas.translate(pad.toFloat(), y.toFloat())
            block.draw(canvas)
            canvas.restore()
            y += block.height + gap
        }
        // Turns the last gap into a full padding before the photo grid.
        y += pad - gap
        photos.forEachIndexed { index, photo ->
            val left = pad + (index % columns) * (cell + gap)
            // index % columns picks the column and index / columns the row: index 4 is column 1,
            // row 1.
            val top = y + (index / columns) * (cell + gap)
            // Centre-crops each photo into its square cell.
            val side = minOf(photo.width, photo.height)
            // For an 800x600 photo, side is 600 and src is (100, 0, 700, 600), the central square.
            val src = Rect((photo.width - side) / 2, (photo.height - side) / 2, (photo.width + side) / 2, (photo.height + side) / 2)
            canvas.drawBitmap(photo, src, RectF(left.toFloat(), top.toFloat(), (left + cell).toFloat(), (top + cell).toFloat()), imagePaint)
        }
        y += photosHeight + pad
        canvas.save()
        canvas.translate(pad.toFloat(), y.toFloat())
        progress.draw(canvas)
        canvas.restore()
        return bitmap
    }
}
