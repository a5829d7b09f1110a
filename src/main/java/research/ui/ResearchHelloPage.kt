/*
 * Builds a welcome page as one ConstraintLayout whose ConstraintSet places each child by its
 * layoutId string. An animated image is the anchor, and decoration images and a popup bubble are
 * offset from its edges. A text column sits below the anchor and a continue button is pinned to
 * the bottom. Two analytics calls fire once when the page enters composition, and the button hands
 * control back through onContinue.
 */
package research.ui

import app.ui.UserEventReporter
import android.graphics.Color
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.res.ResourcesCompat
import app.ui.components.VerticalSpacer
import media.AnimatedImage
import challenge.ChallengeShareHelper
import challenge.applyPlaceholderSpans
import theme.defaultTextStyle as popupTextStyle
import theme.PrimaryTextColor as primaryTextColor
import com.valmevik.todolist.R

/**
 * Draws the page with the caller's modifier on the layout root and runs onContinue only when the
 * continue button fires it; by default that does nothing.
 */
@Composable
fun SearchHelloPage(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit = {},
) {
    // The Unit key makes the effect run once per entry into composition, not on every
    // recomposition, so the show event is reported once per display through both reporter calls.
    LaunchedEffect(Unit) {
        UserEventReporter.reportMap("newuser_questions_hello_show")
        UserEventReporter.reportEvent("newuser_questions_hello_show")
    }

    // Each createRefFor name must match a child's layoutId exactly; a child whose id matches no
    // reference gets no constraints from this set.
    ConstraintLayout(
        ConstraintSet {
            val decorLeft = createRefFor("decor_left")
            val decorRight = createRefFor("decor_right")
            val decorBottom = createRefFor("decor_bottom")
            val anchor = createRefFor("anchor")
            val textContainer = createRefFor("text_container")
            val popup = createRefFor("popup")
            val arrowRef = createRefFor("arrow")
            val buttonRef = createRefFor("button")

            // The anchor image starts at this fraction of the page height
            val gl = createGuidelineFromTop(0.3140394f)

            // Every other element is positioned relative to this 160 by 216 dp box, so moving or
            // resizing it shifts the whole composition.
            constrain(anchor) {
                top.linkTo(gl)
                centerHorizontallyTo(parent)
                width = Dimension.value(160.dp)
                height = Dimension.value(216.dp)
            }
            constrain(decorLeft) {
                // The end margin leaves a 22 dp gap to the left of the anchor, and the top sits 40
                // dp below the anchor's top.
                end.linkTo(anchor.start, 22.dp)
                top.linkTo(anchor.top, 40.dp)
                width = Dimension.value(21.dp)
                height = Dimension.value(37.dp)
            }
            constrain(decorRight) {
                // The negative margins ask for overlap with the anchor instead of a gap, so this
                // decoration crosses its right edge and rises 40 dp above it.
                start.linkTo(anchor.end, (-2).dp)
                top.linkTo(anchor.top, (-40).dp)
                width = Dimension.value(52.dp)
                height = Dimension.value(80.dp)
            }
            constrain(decorBottom) {
                // The negative bottom margin lets this 200 dp strip overlap the anchor's lower
                // edge, and centering on the parent keeps it under the anchor.
                bottom.linkTo(anchor.bottom, (-8).dp)
                centerHorizontallyTo(parent)
                width = Dimension.value(200.dp)
                height = Dimension.value(29.dp)
            }
            constrain(textContainer) {
                top.linkTo(anchor.bottom, 44.dp)
                centerHorizontallyTo(parent)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }
            constrain(popup) {
                // The popup's end sits 52 dp inside the anchor's end, which is 108 dp from the
                // anchor's start. With a 186 dp width the bubble therefore reaches 78 dp past the
                // anchor's left edge.
                top.linkTo(anchor.top, (-27).dp)
                end.linkTo(anchor.end, 52.dp)
                width = Dimension.value(186.dp)
                height = Dimension.value(57.dp)
            }
            constrain(buttonRef) {
                // fillToConstraints with centering on the parent makes the button span the full
                // width; the 30 dp horizontal padding on its modifier then insets it.
                width = Dimension.fillToConstraints
                height = Dimension.value(50.dp)
                bottom.linkTo(parent.bottom, 34.dp)
                centerHorizontallyTo(parent)
            }
            constrain(arrowRef) {
                bottom.linkTo(buttonRef.top, 20.dp)
                centerHorizontallyTo(parent)
                width = Dimension.value(54.dp)
                height = Dimension.value(16.dp)
            }
        },
        modifier = modifier,
    ) {
        AnimatedImage(R.raw.research_opening2, null, Modifier.layoutId("anchor"))
        Image(
            painter = painterResource(R.drawable.research_opening_decor_left),
            contentDescription = null,
            modifier = Modifier.layoutId("decor_left"),
        )
        Image(
            painter = painterResource(R.drawable.research_opening_decor_right),
            contentDescription = null,
            modifier = Modifier.layoutId("decor_right"),
        )
        Image(
            painter = painterResource(R.drawable.research_opening_decor_bottom),
            contentDescription = null,
            modifier = Modifier.layoutId("decor_bottom"),
        )

        // The popup image fills the fixed 186 by 57 dp box, and the text is layered on top with
        // padding that keeps it inside the bubble artwork.
        Box(modifier = Modifier.layoutId("popup")) {
            Image(
                painter = painterResource(R.drawable.research_opening_popup),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
            // Converting 15.dp to sp divides by the font scale, so this text stays 15 dp tall
            // whatever the user's font size setting is.
            Text(
                text = stringResource(R.string.research_opening_popup_text),
                style = popupTextStyle,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                modifier = Modifier.padding(start = 15.dp, top = 13.dp),
            )
        }

        Column(
            modifier = Modifier.layoutId("text_container"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.research_opening_text1),
                modifier = Modifier,
                color = primaryTextColor,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            )
            Spacer(modifier = Modifier.height(50.dp))

            // A platform TextView is used because the span below works on Android Spannable text,
            // which Compose Text does not accept.
            AndroidView(factory = { ctx ->
                AppCompatTextView(ctx)
            }, update = { view ->
                view.apply {
                    // The dip unit keeps this text at 20 dp regardless of font scale, matching the
                    // Compose text further down that uses 20.dp.toSp().
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                    setTextColor(Color.parseColor("#28292f"))
                    // Passing the view's current typeface keeps its family and only adds bold.
                    setTypeface(typeface, android.graphics.Typeface.BOLD)
                    val placeholderText = view.context.getString(R.string.research_opening_text2_placeholder)
                    val firstText = view.context.getString(R.string.research_opening_text2, placeholderText)
                    // The non-null assertion on the next line throws if this drawable cannot be
                    // loaded.
                    val drawable = ResourcesCompat.getDrawable(view.context.resources, R.drawable.research_opening_text_decor, null)
                    // The 9 dip value is converted to pixels for the span; on a density of 2.0 it
                    // becomes 18 px.
                    val span = ChallengeShareHelper.CustomUnderlineSpan(drawable!!, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, view.context.resources.displayMetrics))
                    // The formatted string contains the placeholder text, and
                    // applyPlaceholderSpans receives both that placeholder and the span.
                    text = firstText.applyPlaceholderSpans(
                        placeholderText,
                        span
                    )
                }
            })

            VerticalSpacer(12.dp)
            Text(
                text = stringResource(R.string.research_opening_text2_2),
                modifier = Modifier,
                color = primaryTextColor,
                fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                fontWeight = FontWeight.Bold,
            )
        }

        // The enabled flag is fixed to true, so the button is always tappable and any tap goes
        // straight to onContinue.
        continueButton(
            text = "继续",
            enabled = true,
            onContinue = onContinue,
            modifier = Modifier.padding(horizontal = 30.dp).layoutId("button"),
            style = ResearchButtonStyle.Primary,
        )
    }
}
