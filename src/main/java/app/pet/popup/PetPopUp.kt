/*
 * Draws three speech-bubble popups that share one background drawable, painted through
 * drawDrawableResource over a fixed-width Box whose height follows its content. One shows a
 * message with a pill-shaped action button, one builds a level-up line with a loaded image, a
 * coloured level number and an inline icon, and one shows only text. Each button taps through
 * noRippleClickable straight into the caller's onClick, whose default is an empty function. No
 * state is kept between recompositions, since every composable reads only its parameters and app
 * resources.
 */
package app.pet.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmevik.todolist.R
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage

/**
 * Bubble with a message and an action pill below it. The width is fixed at 193.dp so long text
 * wraps, and the height grows with the wrapped lines.
 */
@Composable
fun ButtonTextPopUp(
    text1:String = "主人~饿饿！饭饭！",
    text2:String = "喂TA",
    onClick: () -> Unit = { emptyClick() }
){
    Box(
        modifier = Modifier
            .width(193.dp)
            .wrapContentHeight()
            .drawDrawableResource(LocalContext.current, R.drawable.icon_consume_desc_bg), contentAlignment = Alignment.Center
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), verticalArrangement = Arrangement.Top){
            Text(
                text = text1,
                modifier = Modifier.padding(start = 14.dp, top = 22.dp, end = 21.dp, bottom = 7.dp),
                color = Color(android.graphics.Color.parseColor("#28292F")),
                fontSize = 14.sp
            )
            // Modifiers run in order. Padding comes first, so the 14.dp start and 24.dp bottom
            // gaps sit outside the tap area. Clip comes before background, so the fill follows the
            // 14.dp rounded shape. The border reuses the same shape so its outline lines up with
            // the fill.
            Box(modifier = Modifier
                .padding(start = 14.dp, bottom = 24.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color(android.graphics.Color.parseColor("#FFDE8F")))
                .border(
                    1.5.dp, Color(android.graphics.Color.parseColor("#28292F")), RoundedCornerShape(
                        14.dp
                    )
                )
                .noRippleClickable {
                    onClick()
                }, contentAlignment = Alignment.Center){
                Text(
                    text = text2,
                    modifier = Modifier.padding(start = 13.dp, end = 13.dp, top = 4.dp, bottom = 3.dp),
                    color = Color(android.graphics.Color.parseColor("#28292F")),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

    }
}
/**
 * Default no-op handler, so a ButtonTextPopUp built without onClick still draws its button but
 * does nothing when tapped.
 */
fun emptyClick(){

}




/**
 * Level-up bubble. It shows the AsyncImage for expStr next to the level line and a confirm button.
 * It is wider (220.dp) than the other popups to fit the 66.dp item.
 */
@Composable
fun LevelUpTextPopUp(
    level:Float = 0f,
    expStr:String = "",
    onClick: () -> Unit = { emptyLevelUpClick() }

){
    Box(
        modifier = Modifier
            .width(220.dp)
            .wrapContentHeight()
            .drawDrawableResource(LocalContext.current, R.drawable.icon_consume_desc_bg), contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 4.dp, top = 23.dp, end = 18.dp, bottom = 18.dp), verticalAlignment = Alignment.CenterVertically
        ){
            // The image is loaded by Coil from expStr as its model, in a fixed 66.dp square. It is
            // drawn whether or not the string resource splits into two parts.
            AsyncImage(expStr, null, Modifier.size(66.dp))
            // The resource text holds one "%d[image]" token. The parts before and after it become
            // the text around the level number and the icon.
            val texts = stringResource(id = R.string.icon_level_up_desc).split("%d[image]")
            // With no "%d[image]" token, or more than one, the split does not give two parts. The
            // whole text-and-button column is then skipped, and only the AsyncImage is drawn.
            if (texts.size == 2){
                val sozai = texts[0]
                val sozai2 = texts[1]
                // The decimal part is dropped only for whole levels. For example, 3.0f gives 3.0 -
                // 3 = 0, so the Int 3 prints as "3", while 3.5f leaves 0.5 and prints "3.5".
                val levelNumber:Number = if(level - level.toInt() == 0f){
                    level.toInt()
                }else{
                    level
                }
                // This rebuilds the resource line with the token replaced. It is prefix, then the
                // level number in its own colour span, then the inline icon slot, then suffix.
                val annotatedString = buildAnnotatedString {
                    append(sozai)
                    withStyle(
                        SpanStyle(
                            color = Color(android.graphics.Color.parseColor("#b94241")),
                        )
                    ){
                        append(levelNumber.toString())
                    }
                    // This id must equal the key in inlineContentMap, so that Text can put the
                    // icon image at this spot in the line.
                    appendInlineContent("[image]")
                    append(sozai2)
                }
                // The 14.sp placeholder matches the Text fontSize of 14.sp, so the icon takes one
                // character cell at the height of the line.
                val inlineContentMap = mapOf<String, InlineTextContent>(
                    "[image]" to InlineTextContent(
                        placeholder = Placeholder(
                            width = 14.sp, // 占位符宽度 - 应该足够大以包含图片
                            height = 14.sp, // 必须指定宽度和高度
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center // 对齐方式
                        )
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_level_up),
                            contentDescription = null
                        )
                    }
                )
                // Keeps a 1.dp gap between the 66.dp image and the text column.
                Spacer(modifier = Modifier.width(1.dp))
                Column(verticalArrangement = Arrangement.Top){
                    Text(
                        text = annotatedString,
                        fontSize = 14.sp,
                        inlineContent = inlineContentMap
                    )
                    VerticalSpacer(height = 7.dp)
                    // Same pill styling and modifier order as the ButtonTextPopUp button, but with
                    // no outer padding, so the whole pill is the tap area.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(14.dp))
                            .background(Color(android.graphics.Color.parseColor("#FFDE8F")))
                            .border(
                                1.5.dp,
                                Color(android.graphics.Color.parseColor("#28292F")),
                                RoundedCornerShape(14.dp)
                            )
                            .noRippleClickable {
                                onClick()
                            }, contentAlignment = Alignment.Center
                    ){
                        // The confirm label comes from a string resource, not a parameter, so
                        // callers cannot change it.
                        Text(
                            text = stringResource(id = R.string.icon_level_up_ok_desc),
                            modifier = Modifier.padding(
                                start = 13.dp,
                                end = 13.dp,
                                top = 4.dp,
                                bottom = 3.dp
                            ),
                            color = Color(android.graphics.Color.parseColor("#28292F")),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }

            }
        }

    }
}
/**
 * Default no-op for LevelUpTextPopUp, so a confirm tap does nothing unless the caller passes a
 * handler.
 */
fun emptyLevelUpClick(){

}




/**
 * Text-only bubble at the same 193.dp width and background as ButtonTextPopUp. It has no button,
 * so the text's bottom padding is 15.dp instead of 7.dp, which closes the bubble right under the
 * text.
 */
@Composable
fun TextPopUp(
    text1: String = "主人主人~戳戳我试试看！单击双击都可以看到不一样的我呐~",

    ){
    Box(
        modifier = Modifier
            .width(193.dp)
            .wrapContentHeight()
            .drawDrawableResource(LocalContext.current, R.drawable.icon_consume_desc_bg), contentAlignment = Alignment.Center
    ) {
        Text(
            text = text1,
            modifier = Modifier.padding(start = 14.dp, top = 22.dp, end = 21.dp, bottom = 15.dp),
            color = Color(android.graphics.Color.parseColor("#28292F")),
            fontSize = 14.sp
        )
    }
}
