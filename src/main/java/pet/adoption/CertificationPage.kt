/*
 * Shows an adoption certificate for a MyPet as a full-screen page. PetCertificationPage reads the
 * pet's fields into strings and lays out a congratulation line, the certificate card, a decoration
 * image, a two-button row and a looping finger animation in one ConstraintLayout, with staggered
 * entrance animations. Certification builds the card from Title, Label and the passed strings.
 * Congratulations highlights the nickname inside a formatted message, and FinalButton forwards
 * taps to the caller's share and finish lambdas. The page must run inside an
 * AnimatedVisibilityScope because each child uses animateEnterExit, and the Preview functions
 * render single pieces with fixed sample values.
 */
package pet.adoption

import com.valmevik.todolist.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.calendar.formatTime
import compose.theme.AppTypography
import app.theme2.ColorPalette
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.BinarySearchAutoSizeText
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import java.util.Calendar
import action.material.MyPet

@Composable
fun AnimatedVisibilityScope.PetCertificationPage(myPet: MyPet, finish: () -> Unit, share: () -> Unit, modifier: Modifier = Modifier) {
    // Captured once so each slide offset below can convert 100.dp to pixels for the current
    // screen.
    val density = LocalDensity.current
    // Fills the screen with a solid background color; children are drawn in declaration order, so
    // later ones overlap earlier ones.
    ConstraintLayout(modifier = modifier
        .fillMaxSize()
        .background(Color(0xFFFFDE8F))) {
        // Only the card is tied to the parent's center; every other element is placed relative to
        // the card or the button row.
        val (congratulationsRef, certificationRef, decorationRef, buttonRef, guideRef) = createRefs()

        LaunchedEffect(Unit) {
        }

        val nickname = myPet.nickname
        // Takes the first entry of the certification list as the avatar image source; a null
        // anywhere in the chain or an empty list yields an empty string.
        val certification = myPet.actionMaterial?.adoption?.certification?.firstOrNull() ?: ""
        val petName = myPet.pet.name
        // Maps the numeric type to a grade label, e.g. 2 gives "R"; any value outside 1 to 3 gives
        // "UNKNOWN", which Certification's badge lookup sends to the N drawable.
        val petTypeName = myPet.pet.type.run {
            when (this) {
                1 ->
                    "N"

                2 ->
                    "R"

                3 ->
                    "SR"

                else ->
                    "UNKNOWN"
            }
        }

        val petBlood = myPet.blood
        // The pet's createTime is multiplied by 1000 before formatting with yyyy.MM.dd; the
        // Calendar instance serves only as the receiver of formatTime.
        val getTime = Calendar.getInstance().formatTime(myPet.createTime * 1000, "yyyy.MM.dd")
        val petStar = myPet.star
        val finalLevelId = myPet.id.toString()
        // The card enters second, with the same 400 ms slide up from 100 dp below plus fade as the
        // other parts, delayed 100 ms. ExitTransition.None gives it no exit animation of its own.
        Certification(
            nickname,
            certification,
            petName, petTypeName, petBlood, getTime, petStar, finalLevelId,
            modifier = Modifier
                .constrainAs(certificationRef) {
                    centerTo(parent)
                }
                .animateEnterExit(
                    enter = slideInVertically(tween(400, 100, CubicBezierEasing(0f, 0f, 0f, 1f))) { with(density) { 100.dp.roundToPx() } } + fadeIn(tween(400, 100, LinearOutSlowInEasing)),
                    exit = ExitTransition.None
                )
        )
        // Declared after the card so it is drawn on top of it, with its bottom edge on the card's
        // bottom edge and centered across the card.
        Image(painter = painterResource(R.drawable.pet_adoption_certification_below), null, modifier = Modifier.constrainAs(decorationRef) {
            bottom.linkTo(certificationRef.bottom)
            centerHorizontallyTo(certificationRef)
        })
        // Sits directly above the card and starts with no delay, so the three parts rise in order
        // at 0, 100 and 200 ms.
        Congratulations(nickname, modifier = Modifier
            .constrainAs(congratulationsRef) {
                bottom.linkTo(certificationRef.top)
                centerHorizontallyTo(parent)
            }
            .animateEnterExit(
                enter = slideInVertically(tween(400, 0, CubicBezierEasing(0f, 0f, 0f, 1f))) { with(density) { 100.dp.roundToPx() } } + fadeIn(tween(400, 0, LinearOutSlowInEasing)),
                exit = ExitTransition.None
            ))
        // Hangs from the card's bottom edge, centered between the card's start and end, and enters
        // last after a 200 ms delay.
        FinalButton(
            Modifier
                .constrainAs(buttonRef) {
                    top.linkTo(certificationRef.bottom)
                    start.linkTo(certificationRef.start)
                    end.linkTo(certificationRef.end)
                }
                .animateEnterExit(
                    enter = slideInVertically(tween(400, 200, CubicBezierEasing(0f, 0f, 0f, 1f))) { with(density) { 100.dp.roundToPx() } } + fadeIn(tween(400, 200, LinearOutSlowInEasing)),
                    exit = ExitTransition.None
                ),
            finish,
            share
        )
        // Finger animation pointing at the buttons, looping
        val guide = rememberLottieComposition(LottieCompositionSpec.Asset("pet/certification/\u624b\u6307\u5f15\u5bfc.json")).value
        // The composition is null until the asset has loaded. The animation is pinned to the
        // button row's top-end corner, fades in over 300 ms with no delay and repeats
        // Int.MAX_VALUE times, so in practice it loops for as long as the page is shown.
        LottieAnimation(
            guide,
            modifier = Modifier
                .constrainAs(guideRef) {
                    top.linkTo(buttonRef.top)
                    end.linkTo(buttonRef.end)
                }
                .animateEnterExit(enter = fadeIn(tween(300)), exit = ExitTransition.None),
            iterations = Int.MAX_VALUE
        )
    }
}

/**
 * Heading row with the same ornament drawable on both sides of the title text; the right one is
 * flipped horizontally by scale(-1f, 1f) so the pair mirror each other.
 */
@Composable
fun Title(modifier: Modifier = Modifier) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        Image(painterResource(R.drawable.pet_adoption_certification_ornament_icon), null, modifier = Modifier.size(31.dp, 44.dp))
        Text(text = stringResource(R.string.string_07110), style = AppTypography.typography.titleMedium.copy(fontSize = 32.sp, color = ColorPalette.palette15))
        Image(painterResource(R.drawable.pet_adoption_certification_ornament_icon), null, modifier = Modifier
            .scale(-1f, 1f)
            .size(31.dp, 44.dp))
    }
}

@Preview
@Composable
fun TitlePreview() {
    Title()
}

/**
 * Certificate card: draws its background drawable behind the padded content, then stacks title,
 * avatar with grade badge, nickname, a divider image, two rows of labeled values and the
 * certificate number.
 */
@Composable
fun Certification(nickname: String, certification: String, petName: String, petTypeName: String, petBlood: String, getTime: String, petStaring: String, petId: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .drawDrawableResource(context, R.drawable.pet_adoption_certification_above_bg)
            .padding(start = 34.dp, end = 34.dp, top = 62.dp, bottom = 26.dp)
    ) {
        Title()
        // The avatar is constrained between the parent's start and the badge's start, so it
        // centers in the space left of the badge. The badge is pinned to the end and aligned to
        // the avatar's top.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (avatarRef, typeRef) = createRefs()
            // Chooses the badge drawable from the grade string. "R", "S" and "SR" each have their
            // own drawable; every other string, including "N", "UNKNOWN" or the preview's
            // "petType", uses the N drawable.
            val star = when (petTypeName) {
                "R" ->
                    R.drawable.pet_adoption_certification_pet_type_r

                "S" ->
                    R.drawable.pet_adoption_certification_pet_type_s

                "SR" ->
                    R.drawable.pet_adoption_certification_pet_type_sr

                else ->
                    R.drawable.pet_adoption_certification_pet_type_n
            }
            // Coil loads the certification string as the image model.
            AsyncImage(certification, null, modifier = Modifier.constrainAs(avatarRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(typeRef.start)
            })
            Image(painterResource(star), null, modifier = Modifier
                .size(58.dp)
                .constrainAs(typeRef) {
                    top.linkTo(avatarRef.top)
                    end.linkTo(parent.end)
                })
        }
        VerticalSpacer(15.dp)
        Text(nickname, color = ColorPalette.palette01, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        VerticalSpacer(20.dp)
        Image(painterResource(R.drawable.pet_adoption_certification_above_border), null, modifier = Modifier
            .width(246.dp)
            .height(10.dp))
        VerticalSpacer(10.dp)
        val textStyle = LocalTextStyle.current.copy(color = ColorPalette.palette01, fontSize = 14.sp)
        // Each half has weight 1f, so the two label-value pairs split the width left after the 10
        // dp spacer equally; e.g. 300 dp of content width gives 145 dp per half.
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.weight(1f)) {
                Label(stringResource(R.string.pet_certification_type))
                HorizontalSpacer(10.dp)
                Text(petTypeName, style = textStyle)
            }
            HorizontalSpacer(10.dp)
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.weight(1f)) {
                Label(stringResource(R.string.pet_certification_blood))
                HorizontalSpacer(10.dp)
                Text(stringResource(R.string.pet_certification_blood_value, petBlood), style = textStyle)
            }
        }
        VerticalSpacer(20.dp)
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.weight(1f)) {
                Label(stringResource(R.string.pet_certification_date))
                HorizontalSpacer(10.dp)
                // Only the date goes through BinarySearchAutoSizeText, given 10.sp and 14.sp
                // alongside the shared 14 sp style; the other values use plain Text.
                BinarySearchAutoSizeText(getTime, 10.sp, 14.sp, style = textStyle)
            }
            HorizontalSpacer(10.dp)
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.weight(1f)) {
                Label(stringResource(R.string.pet_certification_star))
                HorizontalSpacer(10.dp)
                Text(petStaring, style = textStyle)
            }
        }
        VerticalSpacer(13.dp)
        // The number string resource is formatted with the pet's id, which PetCertificationPage
        // converts from myPet.id with toString.
        Text(stringResource(R.string.pet_certification_number, petId), style = AppTypography.typography.titleMedium.copy(color = Color(0xFFA67953), fontSize = 14.sp))
    }
}

@Preview
@Composable
fun CertificationPreview() {
    // Uses an empty avatar source and "petType" as the grade, so the badge falls back to the N
    // drawable.
    Certification("myPetName", "", "petName", "petType", "petBlood", "2024.08.25", "petStar", "8888", Modifier.fillMaxWidth())
}

/**
 * Congratulation line: the message text sits between two copies of one small image, and the second
 * copy is mirrored so the two face each other.
 */
@Composable
fun Congratulations(nickname: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        Image(painterResource(R.drawable.pet_adoption_certification_below_bg), null, modifier = Modifier
            .padding(top = 3.dp)
            .size(16.dp, 15.dp))
        HorizontalSpacer(7.dp)
        val congratulations = stringResource(R.string.string_07111, nickname)
        // Highlight the name inside the message
        val text = buildAnnotatedString {
            append(congratulations)
            // Styles only the first occurrence of the nickname. For example, the message "Well
            // done, Max!" with nickname "Max" gives start 11 and colors characters 11 up to 14. An
            // empty nickname gives start 0 and a zero-length span.
            val start = congratulations.indexOf(nickname)
            addStyle(SpanStyle(color = Color(0xFFB8403F)), start, start + nickname.length)
        }
        Text(text, color = ColorPalette.palette01, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        HorizontalSpacer(7.dp)
        Image(painterResource(R.drawable.pet_adoption_certification_below_bg), null, modifier = Modifier
            .scale(-1f, 1f)
            .padding(top = 3.dp)
            .size(16.dp, 15.dp))
    }
}

@Preview
@Composable
fun CongratulationsPreview() {
    Congratulations("petName")
}

/**
 * Two tappable boxes share one background drawable. Weights 1.5 and 3 give share one third and
 * finish two thirds of the width left after the 20 dp spacer, so 320 dp becomes 100 dp and 200 dp.
 * The lambdas default to no-ops so previews can call it without handlers.
 */
@Composable
fun FinalButton(modifier: Modifier = Modifier, finish: () -> Unit = {}, share: () -> Unit = {}) {
    Row(modifier = modifier) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier
            .weight(1.5f)
            .height(50.dp)
            .drawDrawableResource(LocalContext.current, R.drawable.bg_certification_button)
            .noRippleClickable { share() }) {
            Text(stringResource(R.string.string_004), style = AppTypography.typography.titleMedium.copy(color = Color.White, fontSize = 17.sp))
        }
        Spacer(Modifier.width(20.dp))
        Box(contentAlignment = Alignment.Center, modifier = Modifier
            .weight(3f)
            .height(50.dp)
            .drawDrawableResource(LocalContext.current, R.drawable.bg_certification_button)
            .noRippleClickable { finish() }) {
            Text(stringResource(R.string.string_07112), style = AppTypography.typography.titleMedium.copy(color = Color.White, fontSize = 17.sp))
        }
    }
}

@Preview
@Composable
fun FinalButtonPreview() {
    FinalButton(Modifier.fillMaxWidth())
}

/**
 * Rounded tag for field names; the background is applied before the padding, so the 10 by 4 dp
 * padding lies inside the colored shape.
 */
@Composable
fun Label(text: String, modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .background(Color(0xFFF4E2D3), RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(text, color = Color(0xFFA67953), fontSize = 14.sp)
    }
}

@Preview
@Composable
fun LabelPreview() {
    Label("Label")
}
