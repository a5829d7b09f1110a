/*
 * Builds a pet naming form in Compose. PetNamingPage puts PetNamingContent inside
 * PetNamingDecorationBox, which slides a board and a ground image in from the left using the
 * caller's AnimatedVisibilityScope. The content shows an animation for the pet and two single-line
 * fields, each capped at 8 typed characters. Below them are tags that overwrite the second field
 * and a button that passes both field texts to save. The page reports a show event when it enters
 * composition and shows no form at all when the pet is null.
 */
package pet.adoption

import com.valmevik.todolist.R
import action.material.MyPet
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BaseTextStyle
import app.theme2.ColorPalette
import app.ui.UserEventReporter
import app.ui.components.PagAnimation
import app.ui.components.VerticalSpacer
import app.ui.components.imeVisible
import app.ui.components.DarkPreview
import app.vip.dialog.noRippleClickable
import app.ui.components.drawDrawableResource

@DarkPreview
@Composable
private fun PetNamingContentPreview() {
    // The preview uses a save lambda that does nothing, so tapping the button in the preview has
    // no effect.
    PetNamingContent("", "name", modifier = Modifier.fillMaxWidth(), save = { _, _ -> })
}


/**
 * The first field (nameState) starts from nickname, and the second (nickState) starts from a
 * default string resource. save receives the first field's text, then the second's. Field state
 * lives only here until save is called.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PetNamingContent(
    anime: String,
    nickname: String?,
    save: (name: String, call: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val imeVisibleState = imeVisible()
    // rememberTextFieldState uses its argument only for the first composition, so a later change
    // to nickname does not reset text the user has already edited.
    val nameState: TextFieldState = rememberTextFieldState(nickname ?: "")
    val nickState: TextFieldState = rememberTextFieldState(stringResource(R.string.pet_adoption_default_name))
    // This is read through the delegate so that the LaunchedEffect key changes on every keyboard
    // show or hide, which restarts the effect each time.
    val imeVisible by imeVisibleState

    // drop focus from the text fields once the keyboard is hidden
    LaunchedEffect(imeVisible) {
        // Focus is cleared only on the transition to hidden. Without this, the cursor would stay
        // active in a field after the user dismisses the keyboard.
        if (!imeVisibleState.value) {
            focusManager.clearFocus()
        }
    }
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            // anime is passed straight to PagAnimation. With its 20dp top padding it takes 170dp,
            // and that sets the height of the surrounding box.
            PagAnimation(anime, modifier = Modifier.padding(top = 20.dp).size(150.dp))
            // The badge is pinned to the bottom centre, 10dp above the box's edge, so it overlaps
            // the lower part of the 170dp animation area.
            Box(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .size(77.dp, 28.dp)
                    .border(width = 1.dp, ColorPalette.palette01, shape = RoundedCornerShape(4.dp))
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                // The Spacer fills the badge and paints the fill and the 4dp inner border. The
                // Text declared after it is drawn on top.
                Spacer(
                    Modifier
                        .fillMaxSize()
                        .background(Color(0xFFFFFBF4), RoundedCornerShape(4.dp))
                        .border(4.dp, Color(0xFFE5B980), RoundedCornerShape(4.dp))
                )
                // This label is fixed and is not bound to either field.
                Text("???", style = BaseTextStyle.copy(color = Color(0xFFE4CAA7), fontSize = 17.sp))
            }
        }
        // Sizes are given in dp and converted with toSp, so text keeps its dp size whatever the
        // font scale. At fontScale 1.3, 15.dp becomes about 11.5sp and still renders at 15dp.
        val titleStyle = BaseTextStyle.copy(
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() }
        )
        // This is a plain TextStyle rather than a copy of BaseTextStyle, so only the colour and
        // size are set for typed text.
        val inputStyle = TextStyle(
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() }
        )
        Text(stringResource(R.string.pet_adoption_alias), modifier = Modifier, style = titleStyle)
        VerticalSpacer(8.dp)
        Box(
            Modifier
                .fillMaxWidth()
                .drawDrawableResource(context, R.drawable.ic_pet_namimg_alias)
        ) {
            // maxLength(8) rejects any user edit that would take the text past 8 characters.
            BasicTextField(
                state = nameState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                inputTransformation = InputTransformation.maxLength(8),
                textStyle = inputStyle,
                lineLimits = TextFieldLineLimits.SingleLine,
                decorator = object : TextFieldDecorator {
                    @Composable
                    override fun Decoration(innerTextField: @Composable (() -> Unit)) {
                        Box(Modifier) {
                            // The hint is composed only while the first field is empty.
                            // innerTextField is drawn after it, so the cursor appears over the
                            // hint.
                            if (nameState.text.isEmpty()) {
                                Text(
                                    stringResource(R.string.pet_adoption_alias_hint),
                                    Modifier,
                                    color = ColorPalette.palette15,
                                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                                )
                            }
                            innerTextField()
                        }
                    }
                }
            )
        }
        VerticalSpacer(20.dp)
        Text(text = stringResource(R.string.pet_adoption_name), modifier = Modifier, style = titleStyle)
        VerticalSpacer(5.dp)
        Text(
            text = stringResource(R.string.pet_adoption_naming_time),
            modifier = Modifier,
            color = ColorPalette.palette52,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() }
        )
        VerticalSpacer(8.dp)
        // This field has no decorator and so no hint. It starts with the default name.
        Box(
            Modifier
                .fillMaxWidth()
                .drawDrawableResource(LocalContext.current, R.drawable.ic_pet_namimg_alias)
        ) {
            BasicTextField(
                state = nickState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                inputTransformation = InputTransformation.maxLength(8),
                textStyle = inputStyle,
                lineLimits = TextFieldLineLimits.SingleLine
            )
        }
        VerticalSpacer(8.dp)
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // tapping a tag replaces the second field's text with it
            stringArrayResource(id = R.array.pet_naming_tags).forEach { tag ->
                Text(
                    text = tag,
                    modifier = Modifier
                        .border(1.dp, ColorPalette.palette15, RoundedCornerShape(4.dp))
                        .padding(horizontal = 10.dp, vertical = 2.dp)
                        .noRippleClickable {
                            // These are two separate edits on the state. The tag is written by
                            // code, not typed, so the field's maxLength input transformation does
                            // not apply to it.
                            nickState.clearText()
                            nickState.edit { append(tag) }
                        },
                    color = ColorPalette.palette03,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() }
                )
            }
        }
        VerticalSpacer(20.dp)
        Box(
            Modifier
                .fillMaxWidth()
                .height(50.dp)
                .drawDrawableResource(LocalContext.current, R.drawable.bg_pet_naming_button)
                .noRippleClickable {
                    // Both texts are read at tap time and passed as they are, with no trimming.
                    // Either text may be empty.
                    save.invoke(nameState.text.toString(), nickState.text.toString())
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.pet_adoption_pet_name),
                modifier = Modifier,
                style = BaseTextStyle.copy(
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 15.dp.toSp() }
                )
            )
        }
        VerticalSpacer(20.dp)
    }
}

/**
 * The content box is wrapped in its own box so that the board and header slide together over 600ms
 * from a full width off-screen. The ground image animates on its own.
 */
@Composable
fun PetNamingDecorationBox(
    scope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    Box(modifier = modifier) {
        Box(
            modifier = with(scope) {
                // initialOffsetX receives the full width, so -it starts the board one whole width
                // to the left. On a 1080px-wide box, it starts at x = -1080.
                Modifier.fillMaxWidth().animateEnterExit(
                    enter = slideInHorizontally(
                        animationSpec = tween(600, easing = CubicBezierEasing(0.3f, 0.7f, 0f, 1f)),
                        initialOffsetX = { -it }
                    )
                )
            }
        ) {
            // The board starts 130dp down. The header is 184dp tall, so the header covers the top
            // 54dp of the board.
            Box(
                Modifier
                    .padding(top = 130.dp)
                    .width(307.dp)
                    .align(Alignment.TopCenter)
                    .drawDrawableResource(LocalContext.current, R.drawable.img_pet_naming_board)
            ) {
                content()
            }
            // The header is declared after the board, so it is drawn over the board's top edge.
            Image(
                painter = painterResource(R.drawable.img_pet_naming_header),
                contentDescription = null,
                modifier = Modifier.size(334.dp, 184.dp).align(Alignment.TopCenter)
            )
        }
        // The ground image sits outside the sliding box. It travels only 68dp, converted to pixels
        // with density (at density 3 that is -204px), over 400ms. ExitTransition.None gives it no
        // exit animation.
        Image(
            painter = painterResource(R.drawable.img_pet_naming_ground),
            contentDescription = null,
            modifier = with(scope) {
                Modifier.fillMaxWidth().animateEnterExit(
                    enter = slideInHorizontally(
                        animationSpec = tween(400, easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)),
                        initialOffsetX = { -with(density) { 68.dp.toPx() }.toInt() }
                    ),
                    exit = ExitTransition.None
                )
            },
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * If pet is null, only the decoration and the event report appear. save is forwarded unchanged
 * through a wrapper lambda.
 */
@Composable
fun PetNamingPage(
    scope: AnimatedVisibilityScope,
    pet: MyPet?,
    save: (nickname: String, call: String) -> Unit,
    modifier: Modifier = Modifier
) {
    PetNamingDecorationBox(scope = scope, modifier = modifier) {
        // Keyed on Unit, the event is sent once each time this content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            UserEventReporter.reportEvent("pet_adoptform_show")
        }
        // The animation source is the first entry of the healthy image list, or an empty string if
        // any link in that chain is null. The form scrolls vertically inside the board with 25dp
        // side padding.
        pet?.let { naming ->
            PetNamingContent(
                naming.actionMaterial?.image?.healthy?.firstOrNull() ?: "",
                nickname = naming.nickname,
                save = { name, call ->
                    save.invoke(name, call)
                },
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .verticalScroll(rememberScrollState())
            )
        }
    }
}
