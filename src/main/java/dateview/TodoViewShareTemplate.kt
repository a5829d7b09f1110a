package dateview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme2.AppTextStyles
import app.theme2.ColorPalette
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import kotlin.math.ceil
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun headerPreview() {
    header(2024,
        "",
        "nickname",
        "time",
        222,
        modifier = Modifier.fillMaxWidth())
}


/**
 * Draws one list row: a 6dp dot and one line of text, ellipsized at the end. The fixed 20dp height
 * makes blank and filled rows equally tall. The content layouts can therefore size their columns
 * purely by row count, with 10dp of spacing between rows.
 */
@Composable
private fun todoItem(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.height(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty text keeps the row as a blank line.
        if (text.isNotEmpty()) {
            Spacer(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(ColorPalette.palette01)
            )
            HorizontalSpacer(6.dp)
            // The font size is converted from dp through the current Density, which divides by the
            // font scale. The text therefore stays 14dp tall whatever the system font-size setting
            // is, and every other text in this file uses the same conversion.
            Text(
                text = text,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTextStyle.current.copy(
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
    }
}

/**
 * Builds the whole card from data. The content lambda is the only caller-chosen part and sits
 * between the header and the bottom divider. The Column sets no width itself, so the modifier
 * passed in, or its widest child, decides the width.
 */
@Composable
fun todoViewShareTemplate(
    data: ShareTemplateData,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The template drawable is attached to the whole column through drawDrawableResource rather
    // than to any single child.
    Column(
        modifier = modifier
            .drawDrawableResource(LocalContext.current, R.drawable.todo_ic_share_template),
    ) {
        VerticalSpacer(15.dp)
        // The header and the watermark are inset 20dp at the sides, while the divider below the
        // content is inset 23dp.
        header(data.year,
            data.avatar,
            data.nickname,
            data.time,
            data.planCount,
            Modifier.padding(horizontal = 20.dp).fillMaxWidth()
        )
        content()
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 23.dp)
                .fillMaxWidth()
        )
        watermark(
            Modifier
                .padding(start = 20.dp, top = 7.dp, end = 20.dp, bottom = 14.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Each reference is created just before the element that uses it. The vertical order down the
 * start edge is year badge, time line, divider, slogan and count badge. The user row sits at the
 * top end, and the decoration sits at the end between the user row and the slogan.
 */
@Composable
private fun header(year: Int, avatarPath: String, nickname: String, time: String, count: Int, modifier: Modifier = Modifier) {
    ConstraintLayout(modifier = modifier) {
        val yearRef = createRef()
        Box(
            modifier = Modifier
                .constrainAs(yearRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .background(ColorPalette.palette01, RoundedCornerShape(4.dp))
                .padding(horizontal = 5.dp, vertical = 3.dp)
        ) {
            Text(
                text = year.toString(),
                modifier = Modifier,
                style = AppTextStyles.headline.copy(
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                ),
            )
        }
        // The year badge and the user row both link to parent.top, so they share a top edge, one
        // at each side.
        val userRef = createRef()
        Row(
            modifier = Modifier.constrainAs(userRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads the avatar from avatarPath with crossfade off and clips it to a 29dp
            // circle. No placeholder or error painter is given here.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(avatarPath)
                    .crossfade(false)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(29.dp)
                    .clip(CircleShape),
            )
            HorizontalSpacer(9.dp)
            Text(
                text = nickname,
                modifier = Modifier,
                style = LocalTextStyle.current.copy(
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                ),
            )
        }
        // The time line hangs from the bottom of the year badge, not the user row, so the avatar
        // height does not move it.
        val timeRef = createRef()
        Row(
            modifier = Modifier.constrainAs(timeRef) {
                top.linkTo(yearRef.bottom)
                start.linkTo(parent.start)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When the stored selection equals 5, the whole line becomes the no-deadline string
            // and the time parameter goes unused. Any other value shows the literal label, the
            // time image and the time.
            if (Preference.datelessViewTypeSelection == 5) {
                Text(
                    text = stringResource(id = R.string.no_deadline_todo),
                    modifier = Modifier,
                    style = AppTextStyles.headline.copy(
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                    ),
                )

            } else {
                Text(
                    text = "Time",
                    modifier = Modifier,
                    style = AppTextStyles.headline.copy(
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                    ),
                )
                HorizontalSpacer(4.dp)
                Image(
                    painter = painterResource(R.drawable.todo_ic_share_template_time),
                    contentDescription = null,
                    modifier = Modifier.size(5.dp, 6.dp),
                )
                HorizontalSpacer(5.dp)
                Text(
                    text = time,
                    modifier = Modifier,
                    style = AppTextStyles.headline.copy(
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                    ),
                )

            }
        }
        // This line is 1dp tall and is stretched from start to end by fillToConstraints. A Spacer
        // given only a height would otherwise have zero width.
        val dividerRef = createRef()
        Spacer(
            modifier = Modifier
                .constrainAs(dividerRef) {
                    top.linkTo(timeRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .height(1.dp)
                .background(ColorPalette.palette01)
        )
        val sloganRef = createRef()
        Text(
            text = "# 满满登登的计划，太有成就感啦！",
            modifier = Modifier.constrainAs(sloganRef) {
                top.linkTo(dividerRef.bottom)
                start.linkTo(parent.start)
            },
            style = LocalTextStyle.current.copy(
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                fontWeight = FontWeight.SemiBold,
            ),
        )
        // Because it is linked at both top and bottom, the decoration is centered vertically
        // between the user row's bottom and the slogan's bottom, against the end edge.
        val decorationRef = createRef()
        Image(
            painter = painterResource(R.drawable.todo_ic_share_template_decoration),
            contentDescription = null,
            modifier = Modifier.constrainAs(decorationRef) {
                top.linkTo(userRef.bottom)
                bottom.linkTo(sloganRef.bottom)
                end.linkTo(parent.end)
            },
        )
        // todo count
        val countRef = createRef()
        // The count badge sits below the slogan, and count is formatted into
        // share_template_todo_count.
        Box(
            modifier = Modifier
                .constrainAs(countRef) {
                    top.linkTo(sloganRef.bottom)
                    start.linkTo(parent.start)
                }
                .background(ColorPalette.palette01, CircleShape)
                .padding(horizontal = 10.dp, vertical = 2.dp)
        ) {
            Text(
                text = stringResource(R.string.share_template_todo_count, count),
                modifier = Modifier,
                style = LocalTextStyle.current.copy(
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun content1(todos: List<String>, modifier: Modifier = Modifier) {
    val horizontalPadding = 10.dp
    val columnGap = 0.dp
    ConstraintLayout(modifier = modifier) {
        val topRef = createRef()
        Spacer(
            modifier = Modifier
                .constrainAs(topRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .drawDrawableResource(LocalContext.current, R.drawable.todo_ic_share_template_content_top)
        )
        val listRef = createRef()
        val count = todos.size.coerceAtMost(17)
        val extraRows = ceil((count - 7) / 2f).toInt()
        val rowCount = if (count <= 7) 6 else if (count < 17) extraRows + 6 else 11
        // Blank lines at the top of the first column.
        val firstColumnBlankRows = 3
        val secondColumnRows = rowCount - 2
        FlowColumn(
            maxItemsInEachColumn = rowCount,
            modifier = Modifier.constrainAs(listRef) {
                top.linkTo(topRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val firstColumnRows = rowCount - firstColumnBlankRows
            repeat(firstColumnBlankRows) {
                // columnGap is 0dp here. content2 uses the same end padding to keep 20dp between
                // its columns.
                todoItem("", Modifier.padding(start = horizontalPadding, end = columnGap))
            }
            todos.take(firstColumnRows).forEach {
                todoItem(it, Modifier.padding(start = horizontalPadding, end = columnGap))
            }
            // rowCount - secondColumnRows is always 2, the number of blank rows at the top of the
            // second column.
            repeat(rowCount - secondColumnRows) {
                todoItem("", Modifier.padding(start = horizontalPadding))
            }
            todos.drop(firstColumnRows).take(secondColumnRows).forEach {
                todoItem(it, Modifier.padding(start = horizontalPadding))
            }
        }
        // The bottom artwork is linked under the list, so its position follows the list height set
        // by rowCount.
        val bottomRef = createRef()
        Spacer(
            modifier = Modifier
                .constrainAs(bottomRef) {
                    top.linkTo(listRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .drawDrawableResource(LocalContext.current, R.drawable.todo_ic_share_template_content_bottom)
        )
    }
}

@Preview
@Composable
private fun content1PreviewCount0() {
    content1(emptyList(), modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content1PreviewCount3() {
    content1(List(3) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content1PreviewCount7() {
    content1(List(7) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content1PreviewCount9() {
    content1(List(9) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content1PreviewCount14() {
    content1(List(14) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content1PreviewCount100() {
    content1(List(100) {"$it"}, modifier = Modifier.width(345.dp))
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun content2(todos: List<String>, modifier: Modifier = Modifier) {
    val horizontalPadding = 10.dp
    val columnGap = 20.dp
    ConstraintLayout(modifier = modifier) {
        val topRef = createRef()
        Image(
            painter = painterResource(R.drawable.todo_ic_share_template_content2_top),
            contentDescription = null,
            modifier = Modifier.constrainAs(topRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )
        val listRef = createRef()
        val count = todos.size.coerceAtMost(20)
        val extraRows = ceil((count - 8) / 2f).toInt()
        val rowCount = if (count <= 8) 5 else if (count >= 20) 11 else extraRows + 5
        // Blank lines at the top of the first column.
        val firstColumnBlankRows = 2
        FlowColumn(
            maxItemsInEachColumn = rowCount,
            modifier = Modifier.constrainAs(listRef) {
                top.linkTo(topRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val firstColumnRows = rowCount - firstColumnBlankRows
            repeat(firstColumnBlankRows) {
                todoItem("", Modifier.padding(start = horizontalPadding, end = columnGap))
            }
            todos.take(firstColumnRows).forEach {
                todoItem(it, Modifier.padding(start = horizontalPadding, end = columnGap))
            }
            todos.drop(firstColumnRows).take(rowCount).forEach {
                todoItem(it, Modifier.padding(start = horizontalPadding))
            }
        }
        val bottomRef = createRef()
        Image(
            painter = painterResource(R.drawable.todo_ic_share_template_content2_bottom),
            contentDescription = null,
            modifier = Modifier.constrainAs(bottomRef) {
                top.linkTo(listRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )
    }
}

@Preview
@Composable
private fun content2PreviewCount0() {
    content2(List(0) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content2PreviewCount3() {
    content2(List(3) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content2PreviewCount10() {
    content2(List(10) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content2PreviewCount100() {
    content2(List(100) {"$it"}, modifier = Modifier.width(345.dp))
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun content3(todos: List<String>, modifier: Modifier = Modifier) {
    val horizontalPadding = 10.dp
    val columnGap = 0.dp
    ConstraintLayout(modifier = modifier) {
        val topRef = createRef()
        Image(
            painter = painterResource(R.drawable.todo_ic_share_template_content3_top),
            contentDescription = null,
            modifier = Modifier.constrainAs(topRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )
        val listRef = createRef()
        val count = todos.size.coerceAtMost(17)
        val extraRows = ceil((count - 7) / 2f).toInt()
        val rowCount = if (count > 7) {
            if (count >= 17) 12 else 7 + extraRows
        } else {
            7
        }
        // Blank lines at the top of the first column.
        val firstColumnBlankRows = 4
        val secondColumnRows = rowCount - 3
        FlowColumn(
            maxItemsInEachColumn = rowCount,
            modifier = Modifier.constrainAs(listRef) {
                top.linkTo(topRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val firstColumnRows = rowCount - firstColumnBlankRows
            repeat(firstColumnBlankRows) {
                todoItem("", Modifier.padding(start = horizontalPadding, end = columnGap))
            }
            todos.take(firstColumnRows).forEach {
                todoItem(it, Modifier.padding(start = horizontalPadding, end = columnGap))
            }
            // rowCount - secondColumnRows is always 3.
            repeat(rowCount - secondColumnRows) {
                todoItem("", Modifier.padding(start = horizontalPadding))
            }
            todos.drop(firstColumnRows).take(secondColumnRows).forEach {
                todoItem(it, Modifier.padding(start = horizontalPadding))
            }
        }
        val bottomRef = createRef()
        Image(
            painter = painterResource(R.drawable.todo_ic_share_template_content3_bottom),
            contentDescription = null,
            modifier = Modifier.constrainAs(bottomRef) {
                top.linkTo(listRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )
    }
}

@Preview
@Composable
private fun content3PreviewCount0() {
    content3(emptyList(), modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content3PreviewCount3() {
    content3(List(3) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content3PreviewCount7() {
    content3(List(7) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content3PreviewCount9() {
    content3(List(9) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content3PreviewCount14() {
    content3(List(14) {"$it"}, modifier = Modifier.width(345.dp))
}

@Preview
@Composable
private fun content3PreviewCount100() {
    content3(List(100) {"$it"}, modifier = Modifier.width(345.dp))
}

@Composable
private fun watermark(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_watermark_start),
            contentDescription = null,
            modifier = Modifier.size(39.dp),
        )
        HorizontalSpacer(10.dp)
        Column(modifier = Modifier.weight(1f)) {
            Image(
                painter = painterResource(R.drawable.ic_watermark_title),
                contentDescription = null,
                modifier = Modifier.size(74.dp, 24.dp),
            )
            VerticalSpacer(1.dp)
            Text(
                text = stringResource(R.string.copyright),
                modifier = Modifier,
                style = LocalTextStyle.current.copy(
                    color = ColorPalette.palette03,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                ),
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_watermark_end),
            contentDescription = null,
            modifier = Modifier.size(49.dp),
        )
    }
}

@Preview
@Composable
private fun watermarkPreview() {
    watermark()
}

/**
 * One todo row of the share templates ([todoItem]), for the flow-column content classes of this
 * package (ShareTemplate1FlowContent, ShareTemplate2FlowContent).
 */
@Composable
internal fun TodoItemForward(text: String, modifier: Modifier = Modifier) {
    // Both arguments pass through unchanged, so callers get the same 20dp row, and empty text
    // gives a blank row.
    todoItem(text = text, modifier = modifier)
}

/** Same row as [TodoItemForward], under the name FlowColumnItems calls. */
@Composable
internal fun todoItemForward(text: String, modifier: Modifier = Modifier) {
    todoItem(text = text, modifier = modifier)
}
