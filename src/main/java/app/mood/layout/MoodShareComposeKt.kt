/*
 * Builds the Compose layouts for mood share cards: a monthly calendar header, a single-day card, a
 * three-day card and a seven-day card. Each layout is a ConstraintLayout whose children are placed
 * by linking their edges to the parent or to sibling references. The three-day and seven-day cards
 * share the Top header for the logo, avatar, nickname, check-in line and day badge. LoginManager
 * supplies the avatar and nickname on each composition, and mood pictures are classic Android
 * views placed through AndroidView with factories built from the mood entries.
 */
package app.mood.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import app.mood3.Mood as MoodEntry
import theme.NumberTextStyle as numberTextStyle
import theme.TextPrimary as textColor
import app.ui.components.drawDrawableResource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Calendar header for the monthly card. date is epoch milliseconds and day is the check-in count
 * placed in the headline.
 */
@Composable//日历布局
fun CalendarView(date: Long, day: Int = 0) {
    // Calendar.getInstance uses the default time zone and locale, so the month and its length
    // follow the device settings.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = date
    // The resource format gets the check-in count and the month's length. For example, a date in
    // February of a non-leap year with day = 5 passes 5 and 28.
    val text = "#  " + String.format(
        LocalContext.current.getString(R.string.mood_share_checkin_days), day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    )

    // The date pattern itself comes from a string resource, so each translation decides how the
    // month is written.
    val monthText = SimpleDateFormat(
        LocalContext.current.getString(R.string.mood_share_title_month), Locale.getDefault()
    ).format(calendar.time)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // All references are created before any child is placed, so the avatar can link to
        // username even though username is declared after it.
        val (logo, avatar, username, checkin, month) = createRefs()
        Image(
            painterResource(R.drawable.mood_share_logo), null, modifier = Modifier
                .constrainAs(logo) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .width(52.dp)
                .height(40.dp)
        )
        // Linking both the top and bottom to username centres the 25dp avatar vertically on the
        // nickname line, with its left edge under the logo. The circle clip comes after the size,
        // so it crops the 25dp box.
        AsyncImage(
            LoginManager.getPhoto(), null, modifier = Modifier
                .size(25.dp)
                .constrainAs(avatar) {
                    start.linkTo(logo.start)
                    top.linkTo(username.top)
                    bottom.linkTo(username.bottom)
                }
                .clip(CircleShape)
        )
        // The nickname sits at the bottom of the layout, just right of the avatar, and this line
        // sets the vertical position for the avatar.
        Text(LoginManager.getNickname(),
            modifier = Modifier.constrainAs(username) {
                start.linkTo(avatar.end)
                bottom.linkTo(parent.bottom)
            },
            style = TextStyle(color = textColor, fontSize = 12.sp)
        )

        // The headline starts at the logo's right edge with its top level with the logo.
        Text(text, modifier = Modifier.constrainAs(checkin) {
            baseline.linkTo(logo.baseline, 0.dp)
            top.linkTo(logo.top, 0.dp)
            start.linkTo(logo.end, 0.dp)
        }, style = TextStyle(color = textColor, fontSize = 17.sp, fontWeight = FontWeight.Bold))

        // The month line sits directly below the headline and shares its start edge.
        Text(
            monthText, style = TextStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold),
            modifier = Modifier.constrainAs(month) {
                top.linkTo(checkin.bottom)
                start.linkTo(checkin.start)
            }
        )
    }
}

/**
 * Draws 10sp text in the bundled mood_share_font.
 */
@Composable
fun CommonText(text: String) {
    // 始终显示固定文案，不使用传入的 text
    Text(
        LocalContext.current.getString(R.string.mood_share_common_text),
        style = TextStyle(
            color = textColor, fontSize = 10.sp, fontFamily = FontFamily(Font(R.font.mood_share_font))
        )
    )
}

/**
 * Single-day card. A null mood still lays out every element, and the title pill then shows an
 * empty string.
 */
@Composable//单日心情布局
fun OneDay(mood: MoodEntry? = null, dayContent: String = "") {
    // Padding is applied before fillMaxSize, so the card fills its parent while its content is
    // offset 17dp from the start and 20dp from the top.
    ConstraintLayout(
        Modifier
            .padding(start = 17.dp, top = 20.dp)
            .fillMaxSize()
    ) {
        val (frame, avatar, title, content, footIcon, moodIcon, image, record, commonText) = createRefs()
        // An empty child with a 2dp border. The avatar, foot icon and content text use its start
        // and bottom edges as anchors.
        ConstraintLayout(
            Modifier
                .constrainAs(frame) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .border(2.dp, textColor)
        ) {
        }
        // The avatar is centred vertically on the nickname by linking both its top and bottom to
        // title, and is placed horizontally at the frame's start edge.
        AsyncImage(
            LoginManager.getPhoto(), null, modifier = Modifier
                .size(25.dp)
                .constrainAs(avatar) {
                    start.linkTo(frame.start)
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                }
                .clip(CircleShape)
        )
        Text(
            LoginManager.getNickname(),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(avatar.end)
                top.linkTo(parent.top)
            },
            style = TextStyle(color = textColor, fontSize = 12.sp)
        )
        // The small day icon sits below the frame and lines up with the nickname's end edge.
        Image(
            painterResource(R.drawable.mood_share_day_icon), null, Modifier
                .width(18.dp)
                .height(15.dp)
                .constrainAs(footIcon) {
                    top.linkTo(frame.bottom)
                    end.linkTo(title.end)
                }
        )
        // dayContent sits below the frame at its start edge, and the sticker and picture stack
        // below it.
        Text(
            dayContent,
            style = TextStyle(color = textColor, fontSize = 15.sp, fontWeight = FontWeight.Bold),
            modifier = Modifier.constrainAs(content) {
                top.linkTo(frame.bottom)
                start.linkTo(frame.start)
            })
        Image(
            painterResource(R.drawable.mood_share_sticker), null, Modifier
                .width(46.dp)
                .height(20.dp)
                .constrainAs(moodIcon) {
                    top.linkTo(content.bottom)
                    start.linkTo(content.start)
                }
        )
        // AndroidView calls the factory only when it first creates the view. With no update block,
        // the view is built from the mood passed at that first composition.
        AndroidView(factory = ImageViewFactory(mood), modifier = Modifier
            .size(105.dp)
            .constrainAs(image) {
                top.linkTo(moodIcon.bottom)
                start.linkTo(moodIcon.start)
            })
        // The tag background drawable is applied before the padding, so it covers the padded area
        // behind the white label.
        Text(
            stringResource(R.string.mood_share_tag),
            Modifier
                .constrainAs(record) {
                    top.linkTo(image.bottom)
                    start.linkTo(image.start)
                }
                .drawDrawableResource(LocalContext.current, R.drawable.mood_share_tag_bg)
                .padding(start = 13.dp, top = 4.dp, end = 8.dp, bottom = 3.dp),
            style = TextStyle(color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        )
        // centerVerticallyTo keeps this pill on the same centre line as the record tag, even
        // though the two labels may differ in height. The pill starts at the tag's end edge.
        Text(
            mood?.titleValue ?: "",
            Modifier
                .constrainAs(commonText) {
                    centerVerticallyTo(record)
                    start.linkTo(record.end)
                }
                .drawDrawableResource(LocalContext.current, R.drawable.mood_share_title_bg)
                .padding(start = 18.dp, top = 4.dp, end = 20.dp, bottom = 4.dp),
            style = TextStyle(color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Seven-day card. dayOfMonth feeds the header and list supplies the mood pictures.
 */
@Composable//七日心情布局
fun SevenDay(dayOfMonth: Int = 7, list: List<MoodEntry> = ArrayList(), content: String = "") {
    ConstraintLayout(
        Modifier.fillMaxSize()
    ) {
        val (view, leftIcon, rightIcon, thumbRow) = createRefs()
        // A second createRefs call supplies three more references for the thumbnails.
        val (mainThumb, thumb1, thumb2) = createRefs()
        // The shared header is pinned to the top, and every picture below uses its bottom edge as
        // an anchor.
        Top(Modifier.constrainAs(view) {
            top.linkTo(parent.top)
        }, dayOfMonth, content)
        // The 111dp main picture and the 55dp thumb1 share the same anchor at the parent's start,
        // so they overlap.
        AndroidView(
            factory = FirstMoodImageFactory(list), modifier = Modifier
                .size(111.dp)
                .constrainAs(mainThumb) {
                    top.linkTo(view.bottom)
                    start.linkTo(parent.start)
                }
        )
        AndroidView(
            factory = SecondMoodImageFactory(list), modifier = Modifier
                .size(55.dp)
                .constrainAs(thumb1) {
                    top.linkTo(view.bottom)
                    start.linkTo(parent.start)
                }
        )
        // This thumbnail takes the same top anchor but is aligned to the parent's end.
        AndroidView(
            factory = ThreeDayThirdImageFactory(list), modifier = Modifier
                .size(55.dp)
                .constrainAs(thumb2) {
                    top.linkTo(view.bottom)
                    end.linkTo(parent.end)
                }
        )
        // The two 46dp week icons use the same anchors as the thumbnails. Because they are
        // declared later, they are drawn on top of the pictures at the start and end corners.
        Image(
            painterResource(R.drawable.mood_share_week_left), null, Modifier
                .size(46.dp)
                .constrainAs(leftIcon) {
                    top.linkTo(view.bottom)
                    start.linkTo(parent.start)
                }
        )
        Image(
            painterResource(R.drawable.mood_share_week_right), null, Modifier
                .size(46.dp)
                .constrainAs(rightIcon) {
                    top.linkTo(view.bottom)
                    end.linkTo(parent.end)
                }
        )
        // The row spans the full width minus 26dp on each side. SpaceBetween spreads its four 55dp
        // pictures evenly below the main picture.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 26.dp, end = 26.dp)
                .wrapContentHeight()
                .constrainAs(thumbRow) {
                    top.linkTo(mainThumb.bottom)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // subList(3, 7) takes the entries at indices 3 through 6, which is four pictures. The
            // list needs at least seven entries, or subList throws IndexOutOfBoundsException.
            list.subList(3, 7).forEach { item ->
                AndroidView(
                    factory = MoodImageViewFactory(item), Modifier.size(55.dp)
                )
            }
        }
    }
}

/**
 * 三天布局
 */
@Composable
fun ThreeDay(dayOfMonth: Int, mood: List<MoodEntry>, content: String = "") {
    // Three-day card: the header, a tilted sticker, and up to three rotated mood pictures.
    ConstraintLayout(
        Modifier.fillMaxSize()
    ) {
        val (view, sticker, thumb, image, image1) = createRefs()
        Top(Modifier.constrainAs(view) {
            top.linkTo(parent.top)
        }, dayOfMonth, content)

        // graphicsLayer rotation only changes drawing. Constraints still use the unrotated 52 by
        // 22dp box, so the sticker's tilt does not move the picture linked below it.
        Image(
            painterResource(R.drawable.mood_share_sticker), null, Modifier
                .width(52.dp)
                .height(22.dp)
                .graphicsLayer(rotationZ = -10f)
                .constrainAs(sticker) {
                    top.linkTo(view.bottom)
                    start.linkTo(parent.start)
                }
        )

        // With fewer than three entries, only the header and sticker are drawn.
        if (mood.size >= 3) {
            // The first picture sits below the sticker at the start edge and is tilted 3.35
            // degrees. Like graphicsLayer, rotate leaves the layout bounds untouched.
            AndroidView(
                factory = ThreeDayFirstImageFactory(mood), modifier = Modifier
                    .size(101.dp)
                    .rotate(3.35f)
                    .constrainAs(thumb) {
                        top.linkTo(sticker.bottom)
                        start.linkTo(parent.start)
                    }
            )

            // The second picture goes to the right of the first and links to the header's bottom,
            // not the sticker's, so it sits higher than the first.
            AndroidView(
                factory = ThreeDaySecondImageFactory(mood), modifier = Modifier
                    .size(105.dp)
                    .rotate(-8.5f)
                    .constrainAs(image) {
                        top.linkTo(view.bottom)
                        start.linkTo(thumb.end)
                    }
            )

            // The third, smaller picture stacks under the second one and shares the first
            // picture's end edge as its start.
            AndroidView(
                factory = ThreeDayThirdImageFactory(mood), modifier = Modifier
                    .size(75.dp)
                    .rotate(8.11f)
                    .constrainAs(image1) {
                        top.linkTo(image.bottom)
                        start.linkTo(thumb.end)
                    }
            )
        }
    }
}

/**
 * Shared header. The caller's modifier carries the placement constraints, and this composable adds
 * full width and content height.
 */
@Composable
fun Top(modifier: Modifier, dayOfMonth: Int, desc: String) {
    // The caller's modifier comes first, so the constrainAs from SevenDay or ThreeDay still
    // applies before the sizing modifiers.
    ConstraintLayout(modifier = modifier.wrapContentHeight().fillMaxWidth()) {
        val (icon, avatar, nickname, day, text, num, tags) = createRefs()

        Image(
            painterResource(R.drawable.mood_share_logo), null, modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .width(52.dp)
                .height(40.dp)
        )

        AsyncImage(
            LoginManager.getPhoto(), null, modifier = Modifier
                .size(25.dp)
                .constrainAs(avatar) {
                    start.linkTo(icon.start)
                    top.linkTo(nickname.top)
                    bottom.linkTo(nickname.bottom)
                }
                .clip(CircleShape)
        )

        Text(
            LoginManager.getNickname(),
            modifier = Modifier.constrainAs(nickname) {
                start.linkTo(avatar.end)
                bottom.linkTo(parent.bottom)
            },
            style = TextStyle(color = textColor, fontSize = 12.sp)
        )

        // The headline formats dayOfMonth into the weekly check-in string and starts at the logo's
        // right edge, level with its top.
        Text(
            "#  " + String.format(
                LocalContext.current.getString(R.string.mood_share_weekly_checkin_day),
                dayOfMonth
            ),
            modifier = Modifier.constrainAs(day) {
                top.linkTo(icon.top, 0.dp)
                start.linkTo(icon.end)
            },
            style = TextStyle(color = textColor, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        )

        // Both pills are stacked in one Box aligned to the centre start. The count pill is drawn
        // second, so it covers the left part of the description pill, which the 65dp start padding
        // keeps free of text.
        Box(
            Modifier.constrainAs(tags) {
                top.linkTo(day.bottom)
                start.linkTo(day.start)
            },
            contentAlignment = Alignment.CenterStart
        ) {
            // The clip, background and border all come before the padding, so the rounded white
            // shape and its outline wrap the padded text.
            Text(
                desc,
                Modifier
                    .clip(RoundedCornerShape(43.dp))
                    .background(Color.White)
                    .border(1.dp, textColor, RoundedCornerShape(43.dp))
                    .padding(start = 65.dp, top = 2.dp, end = 9.dp, bottom = 2.dp),
                style = TextStyle(color = textColor, fontSize = 12.sp)
            )
            // The count pill is filled with the text color and shows white text, using the same
            // dayOfMonth value as the headline.
            Text(
                String.format(
                    LocalContext.current.getString(R.string.mood_share_checkin_count),
                    dayOfMonth
                ),
                Modifier
                    .clip(RoundedCornerShape(43.dp))
                    .background(textColor)
                    .padding(start = 8.dp, top = 2.dp, end = 11.dp, bottom = 2.dp),
                style = TextStyle(color = Color.White, fontSize = 12.sp)
            )
        }

        // The 50dp badge sits at the end edge of the pill group, below the headline, with its
        // number centred over a background image.
        Box(
            Modifier
                .constrainAs(num) {
                    top.linkTo(day.bottom, (-2).dp)
                    start.linkTo(tags.end)
                }
                .size(50.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(painterResource(R.drawable.mood_share_day_bg), null, Modifier.fillMaxSize())
            // The theme's number style is copied so only the color, size and centring change, and
            // the rest of that style is kept.
            Text(
                dayOfMonth.toString(),
                style = numberTextStyle.copy(color = textColor, fontSize = 31.sp, textAlign = TextAlign.Center)
            )
        }
    }
}
