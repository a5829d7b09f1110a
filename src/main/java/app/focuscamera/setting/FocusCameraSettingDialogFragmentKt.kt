/*
 * Builds a settings overlay for the focus camera from the state flows in FocusCameraViewModel, and
 * sends each tap back to that view model. The screen function collects the flows once and passes
 * plain values down. The layout is nested twice through FocusCameraSettingParentLayout, which
 * picks a Column when orientation is 1 and a Row otherwise. At the outer level, a weighted,
 * tappable empty box fills whatever space the fixed-ratio panel leaves. Inside the panel, a
 * gradient strip comes before a weighted, scrolling settings column. Tapping the empty box or the
 * strip calls onBack, and the check and select items call view model toggles or setters.
 */
package app.focuscamera.setting

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.ext.defaultClickable
import app.focuscamera.FocusCameraViewModel
import app.theme2.ColorPalette

@Composable
fun showFocusCameraSettingScreen(viewModel :FocusCameraViewModel, onBack :()->Unit = {}){
    // Each value is read with collectAsStateWithLifecycle, so the screen recomposes when the view
    // model emits and stops collecting while the lifecycle is below started.
    val orientation by viewModel.orientationFlow.collectAsStateWithLifecycle()
    val showWatermarkText by viewModel.showWatermarkFlow.collectAsStateWithLifecycle()
    val defaultWatermark by viewModel.defaultWatermarkFlow.collectAsStateWithLifecycle()
    val showTimestamp by viewModel.showTimestampFlow.collectAsStateWithLifecycle()
    val showCuteAnimation by viewModel.showPetAnimFlow.collectAsStateWithLifecycle()
    // duration holds the export type index from exportTypeFlow, which FocusCameraSettingChildren
    // maps as 0, 1, 2 and 3 to the 15s, 30s, 45s and 60s chips.
    val duration by viewModel.exportTypeFlow.collectAsStateWithLifecycle()

    // One padding modifier is shared by the texts and rows in the panel, so they line up 20dp in
    // from each side; the dividers do not use it and so span the full width.
    val paddingModifier = Modifier.padding(horizontal = 20.dp)
    // The outer layout hands its content Modifier.weight(1f), and FocusCameraSettingContent
    // applies that only to the tap-to-close box.
    FocusCameraSettingParentLayout(modifier = Modifier.fillMaxSize(), viewModel = viewModel){ modifier ->
        FocusCameraSettingContent(onBack, viewModel, duration, paddingModifier, orientation, showWatermarkText, defaultWatermark, showTimestamp, showCuteAnimation, modifier)
    }
}

/**
 * Reads orientationFlow itself instead of taking the value as a parameter, so both nesting levels
 * follow the view model directly. The weight(1f) modifier given to content is created in the
 * Column or Row scope, so it must go on a direct child of that layout; a weighted child is
 * measured after its unweighted siblings and gets the space they leave.
 */
@Composable
fun FocusCameraSettingParentLayout(modifier :Modifier = Modifier, viewModel: FocusCameraViewModel, content : @Composable (Modifier)-> Unit){
    when(viewModel.orientationFlow.collectAsStateWithLifecycle().value){
        1 -> Column(modifier = modifier){ content(Modifier.weight(1f)) }
        else -> Row(modifier = modifier){ content(Modifier.weight(1f)) }
    }
}

@Composable
fun FocusCameraSettingContent(onBack :() -> Unit, viewModel: FocusCameraViewModel, duration: Int, paddingModifier: Modifier, orientation: Int, showWatermarkText: Boolean, defaultWatermark: Boolean, showTimestamp: Boolean, showCuteAnimation: Boolean, modifier: Modifier){
    // Tapping the area outside the settings panel closes it
    Box(modifier = modifier
        .fillMaxSize()
        .defaultClickable { onBack() })

    // The panel has a fixed aspect ratio and no weight, so it is measured first and the weighted
    // box above takes the rest. With orientation 1 on a 360dp-wide screen, the panel is 360 /
    // 0.697026 ≈ 516dp tall. Otherwise matchHeightConstraintsFirst is set, so a 360dp height gives
    // 360 × 1.5820895 ≈ 570dp of width.
    FocusCameraSettingParentLayout(
        modifier = if(orientation == 1) Modifier.fillMaxWidth().aspectRatio(0.697026f)
        else Modifier.fillMaxHeight().aspectRatio(1.5820895f, true),
        viewModel = viewModel
    ){ childModifier ->
        FocusCameraSettingChildren(onBack, duration, paddingModifier, viewModel, orientation, showWatermarkText, defaultWatermark, showTimestamp, showCuteAnimation, childModifier)
    }
}

@Composable
fun FocusCameraSettingChildren(onBack :() -> Unit, duration: Int, paddingModifier: Modifier, viewModel: FocusCameraViewModel, orientation: Int, showWatermarkText: Boolean, defaultWatermark: Boolean, showTimestamp: Boolean, showCuteAnimation: Boolean, modifier: Modifier){
    // The strip fades from transparent to the same 90% black as the settings column, so the
    // panel's edge blends into what lies behind it. It is 126dp tall in the Column layout and
    // 176dp wide in the Row layout, and tapping it also closes the screen.
    val gradientModifier = if(orientation == 1) {
        Modifier
            .fillMaxWidth()
            .height(126.dp)
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(0.9f))))
            .defaultClickable { onBack() }
    } else {
        Modifier
            .width(176.dp)
            .fillMaxHeight()
            .background(Brush.horizontalGradient(listOf(Color.Transparent, Color.Black.copy(0.9f))))
            .defaultClickable { onBack() }
    }
    Box(modifier = gradientModifier)

    // The incoming modifier is the weight(1f) from the panel's layout, so this column fills what
    // the gradient strip leaves. verticalScroll comes before navigationBarsPadding, so the inset
    // is added inside the scrolled content while the black background still reaches the bar.
    val columnModifier = if(orientation == 1) {
        modifier
            .fillMaxWidth()
            .background(Color.Black.copy(0.9f))
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
    } else {
        modifier
            .fillMaxHeight()
            .background(Color.Black.copy(0.9f))
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
    }

    Column(modifier = columnModifier) {
        // Only orientation 0 gets this 32dp top gap, although every value other than 1 uses the
        // Row layout.
        if(orientation == 0) Spacer(modifier = Modifier.height(32.dp))
        //首页水印样式
        Text(text = "专注前:", modifier = paddingModifier, style = getFocusCameraSettingTextStyle(fontWeight = FontWeight.SemiBold))
        Spacer(modifier = Modifier.height(10.dp))
        // The lambda ignores the Boolean passed by focusCameraCheckItem and calls the view model's
        // toggle instead; the timestamp and animation rows follow the same pattern.
        focusCameraCheckItem(text = "显示文字水印", selected = showWatermarkText, modifier = paddingModifier, onCheckedChange = {viewModel.toggleShowWatermark()})
        Spacer(modifier = Modifier.height(15.dp))
        Row(modifier = paddingModifier.fillMaxWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = "首页水印样式", style = getFocusCameraSettingTextStyle())
            Spacer(modifier = Modifier.weight(1f))
            // Exactly one of the two chips is highlighted, the first when defaultWatermark is true
            // and the second when it is false; tapping sends 0 or 1 to the view model.
            focusCameraSelectItem(text = "默认水印", selected = defaultWatermark, onClick = {viewModel.setDefaultWatermark(0)})
            Spacer(modifier = Modifier.width(10.dp))
            focusCameraSelectItem(text = "计划名称水印", selected = !defaultWatermark, onClick = {viewModel.setDefaultWatermark(1)})
        }
        //专注中窗口配置
        Box(modifier = Modifier
            .padding(vertical = 20.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(Color.White.copy(0.1f)))
        // The 1dp divider above has 20dp of vertical padding on each side, and its background
        // follows that padding, so only the 1dp line is painted.
        Text(text = "专注中:", modifier = paddingModifier, style = getFocusCameraSettingTextStyle(fontWeight = FontWeight.SemiBold))
        Spacer(modifier = Modifier.height(10.dp))
        focusCameraCheckItem(text = "显示时间戳", selected = showTimestamp, modifier = paddingModifier, onCheckedChange = {viewModel.toggleShowTimestamp()})
        Spacer(modifier = Modifier.height(20.dp))
        focusCameraCheckItem(text = "显示鸭鸭动画", selected = showCuteAnimation, modifier = paddingModifier, onCheckedChange = {viewModel.toggleShowPetAnim()})
        //导出视频配置
        Box(modifier = Modifier
            .padding(vertical = 20.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(Color.White.copy(0.1f)))
        Text(text = "导出时长:", modifier = paddingModifier, style = getFocusCameraSettingTextStyle(fontWeight = FontWeight.SemiBold))
        Spacer(modifier = Modifier.height(5.dp))
        Row(modifier = paddingModifier.fillMaxWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = "视频时长", style = getFocusCameraSettingTextStyle())
            Spacer(modifier = Modifier.weight(1f))
            // Each chip is selected by comparing the export type index with its own value from 0
            // to 3; an index outside that range leaves every chip unhighlighted.
            focusCameraSelectItem(text = "15s", selected = duration == 0, onClick = {viewModel.setExportType(0)})
            Spacer(modifier = Modifier.width(10.dp))
            focusCameraSelectItem(text = "30s", selected = duration == 1, onClick = {viewModel.setExportType(1)})
            Spacer(modifier = Modifier.width(10.dp))
            focusCameraSelectItem(text = "45s", selected = duration == 2, onClick = {viewModel.setExportType(2)})
            Spacer(modifier = Modifier.width(10.dp))
            focusCameraSelectItem(text = "60s", selected = duration == 3, onClick = {viewModel.setExportType(3)})
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Converting 12.dp to sp through the current density divides out the font scale, so the
        // hint is drawn at 12dp whatever the system text size.
        Text(text = "专注30分钟选择生成30s的视频，可以获得良好的观看体验，你也可以自行调整。", modifier = paddingModifier.fillMaxWidth(), style = TextStyle(color = Color.White.copy(0.7f), fontSize = with(LocalDensity.current){ 12.dp.toSp() }))
    }
}

/**
 * Shows a label on the left and a 40 × 22dp check image pushed to the right by a weighted spacer.
 * Only the image resource shows the state. A tap reports the opposite of selected, so the row
 * never changes itself and shows a new state only after the caller's value changes.
 */
@Composable
fun focusCameraCheckItem(text :String, selected : Boolean = false, modifier: Modifier, onCheckedChange :(Boolean)->Unit = {} ){
    Row(modifier = modifier.fillMaxWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = text, style = getFocusCameraSettingTextStyle())
        Spacer(modifier = Modifier.weight(1f))
        Image(painter = painterResource(id = if(selected) R.drawable.watermark_check else R.drawable.watermark_uncheck), contentDescription = null, modifier = Modifier
            .size(40.dp, 22.dp)
            .defaultClickable { onCheckedChange(!selected) })
    }
}

/**
 * Draws a chip whose highlight and text colour both come from ColorPalette.palette56 when it is
 * selected. The background comes before the padding, so the tinted rounded rectangle covers the
 * 10dp by 5dp padding around the text.
 */
@Composable
fun focusCameraSelectItem(text :String, selected :Boolean = false, onClick :() -> Unit = {}){
    val modifiers = Modifier
        .wrapContentWidth()
        .background(color = if(selected) ColorPalette.palette56.copy(0.2f) else Color.Transparent, shape = RoundedCornerShape(4.dp))
        .padding(horizontal = 10.dp, vertical = 5.dp)
        .defaultClickable { onClick() }

    Box(modifier = modifiers) {
        Text(text = text, style = getFocusCameraSettingTextStyle(if(selected) ColorPalette.palette56 else Color.White))
    }
}

@Composable
fun getFocusCameraSettingTextStyle(color: Color = Color.White, fontWeight : FontWeight? = FontWeight.Normal): TextStyle{
    // 14.dp.toSp() uses the current density, so the text stays 14dp regardless of font scale;
    // fontWeight may be null, which leaves the weight to TextStyle's default.
    return TextStyle(color = color, fontSize = with(LocalDensity.current){ 14.dp.toSp() }, fontWeight = fontWeight)
}
