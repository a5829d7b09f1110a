/*
 * Shows the form for writing a record and keeps the draft in local Compose state. The chosen
 * photos, the message and the public switch start from the images, text and visible arguments, and
 * after that they change only through this form. The system content picker adds photos: each
 * result is copied on a coroutine tied to the composition, then appended to the list, and the
 * corner badges remove entries again. Nothing leaves the form until submit, which hands the
 * current three values to onSubmit; cancel only calls onCancel.
 */
package challenge.land.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.challenge.ui.copyToDirectory
import app.land.combination.WriteRecordLabel
import app.vip.dialog.noRippleClickable
import coil.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.ColorPrimary
import theme.LandTextSecondary

/** At most this many photos go with one record. */
private const val MAX_RECORD_IMAGES = 9

/**
 * 写记录表单：图片（[openPicture]）、文字（[openMessage]）、是否公开，以及取消和提交。
 * Picked photos are copied into the app's cache and passed on as file paths; photos already in
 * [images] (network addresses) are passed on unchanged. Submit is enabled once there is text or a
 * photo. The label texts from the event's form win over the [style] strings.
 */
@Composable
internal fun writeRecordContent(
    modifier: Modifier = Modifier,
    openMessage: Boolean,
    openPicture: Boolean,
    images: List<String>,
    text: String,
    visible: Boolean,
    style: LandTextResources,
    label: WriteRecordLabel,
    onSubmit: (images: List<String>, text: String, public: Boolean) -> Unit,
    onCancel: () -> Unit,
) {
    // The context serves both as the copy's context and as the source of its cacheDir target.
    val context = LocalContext.current
    val density = LocalDensity.current
    // This scope is cancelled when the form leaves the composition, so a copy still running at
    // that moment never updates the list.
    val scope = rememberCoroutineScope()
    // remember has no keys, so images, text and visible are read only on the first composition.
    // New values passed later are ignored while the form stays shown.
    var pickedImages by remember { mutableStateOf(images) }
    var message by remember { mutableStateOf(text) }
    var isPublic by remember { mutableStateOf(visible) }
    // GetContent returns null when the user backs out of the picker; in that case nothing happens.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            scope.launch {
                // The copy runs on the IO dispatcher, keeping file work off the main thread.
                // runCatching turns a thrown copy into null, and a null path from either cause
                // ends the launch with the list unchanged.
                val path = withContext(Dispatchers.IO) {
                    runCatching { uri.copyToDirectory(context, context.cacheDir.absolutePath) }.getOrNull()
                } ?: return@launch
                // take keeps the list within the cap even when a result arrives after the list is
                // already full. For example, 9 entries plus one new path still gives the first 9.
                pickedImages = (pickedImages + path).take(MAX_RECORD_IMAGES)
            }
        }
    }
    // The order of modifiers matters. The first padding insets the white card from the screen
    // edges; the padding after background spaces the content inside the card.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A form title in the label wins; the string resource from style is only the fallback.
        Text(
            text = label.formTitle ?: stringResource(style.titleRes),
            color = ColorPrimary,
            fontSize = with(density) { 17.dp.toSp() },
            fontWeight = FontWeight.Bold
        )
        // When openPicture is false, this section is hidden, but any initial images still stay in
        // pickedImages and are passed to onSubmit.
        if (openPicture) {
            label.photo?.let {
                Text(text = it, color = LandTextSecondary, fontSize = with(density) { 13.dp.toSp() })
            }
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Every thumbnail is composed at once inside the scrolling row, which stays small
                // because of the cap. The corner badge removes a photo by value: List minus drops
                // the first equal entry, so of two identical paths the first one goes.
                pickedImages.forEach { image ->
                    Box {
                        AsyncImage(
                            model = image,
                            contentDescription = null,
                            modifier = Modifier
                                .size(72.dp)
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop
                        )
                        // 删除这张图片
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(18.dp)
                                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                                .noRippleClickable { pickedImages = pickedImages - image },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "×", color = Color.White, fontSize = with(density) { 12.dp.toSp() })
                        }
                    }
                }
                // The add tile shows only while there is room. At 9 photos it disappears, and it
                // comes back after a delete.
                if (pickedImages.size < MAX_RECORD_IMAGES) {
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .background(ColorPrimary.copy(alpha = 0.06f), RoundedCornerShape(8.dp))
                            .noRippleClickable { picker.launch("image/*") },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "+", color = LandTextSecondary, fontSize = with(density) { 28.dp.toSp() })
                    }
                }
            }
        }
        // When openMessage is false, the field is hidden, but the initial text still counts toward
        // canSubmit and is passed to onSubmit.
        if (openMessage) {
            label.content?.let {
                Text(text = it, color = LandTextSecondary, fontSize = with(density) { 13.dp.toSp() })
            }
            // The field shows the local message, and each edit writes back into it.
            OutlinedTextField(
                value = message,
                onValueChange = { message = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp),
                placeholder = { Text(text = label.contentPlaceholder ?: stringResource(style.hintRes)) }
            )
        }
        // A null label.open leaves the text empty, but the switch is still shown and still works.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = label.open.orEmpty(),
                modifier = Modifier.weight(1f),
                color = ColorPrimary,
                fontSize = with(density) { 14.dp.toSp() }
            )
            Switch(checked = isPublic, onCheckedChange = { isPublic = it })
        }
        // These 4dp add to the column's 12dp spacing before the buttons.
        Spacer(modifier = Modifier.height(4.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(ColorPrimary.copy(alpha = 0.06f), CircleShape)
                    .noRippleClickable { onCancel() },
                contentAlignment = Alignment.Center
            ) {
                Text(text = stringResource(style.negativeRes), color = ColorPrimary, fontSize = with(density) { 15.dp.toSp() })
            }
            // This is recomputed on every recomposition from the current draft. Text made only of
            // spaces does not count, but when other text exists the message is sent untrimmed, as
            // typed.
            val canSubmit = message.isNotBlank() || pickedImages.isNotEmpty()
            // While canSubmit is false, the button is drawn at 30% alpha and taps are ignored
            // instead of being removed.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(if (canSubmit) ColorPrimary else ColorPrimary.copy(alpha = 0.3f), CircleShape)
                    .noRippleClickable { if (canSubmit) onSubmit(pickedImages, message, isPublic) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label.button ?: stringResource(style.positiveRes),
                    color = Color.White,
                    fontSize = with(density) { 15.dp.toSp() },
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
