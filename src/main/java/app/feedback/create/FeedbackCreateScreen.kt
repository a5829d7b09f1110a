/*
 * Lays out the feedback form over a drawable background: a top bar, a weighted column holding the
 * category row with its popup and the title and content fields, and a submit box below it. The
 * form's state lives in the view model. The screen reads uiState for the categories and the chosen
 * id, binds the text fields directly to the view model's text states, and sends category picks
 * back through dispatchAction. One-off effects are collected for as long as the screen stays
 * composed. Two extensions register the screen under its route and navigate to that same route
 * string.
 */
package app.feedback.create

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.theme2.ColorPalette
import app.ui.components.PopupState
import app.ui.components.TodolistTopAppBar
import app.ui.components.drawDrawableResource
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute

/**
 * The create form of the feedback routes: category, title and content, sent by the submit button
 * through [FeedbackCreateViewModel]; a successful submit shows the success dialog and goes back.
 */
@Composable
fun FeedbackCreateScreen(
    onNavigateUp: () -> Unit,
    viewModel: FeedbackCreateViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the view model, so collection starts once, restarts only if the instance changes,
    // and is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect(FeedbackEventCollector(context, scope, onNavigateUp))
    }
    // Remembered so the popup's expanded flag survives recompositions; the row's click modifier
    // and the popup share this one instance.
    val popupState = remember { PopupState() }
    val focusManager = LocalFocusManager.current
    // Converting dp to sp divides by the font scale, so the text keeps a fixed 14dp size whatever
    // the system font setting is.
    val fontSize = with(LocalDensity.current) { 14.dp.toSp() }
    // The background comes before the padding, so the 12dp inset sits inside the white rounded
    // shape; all three field boxes share this chain.
    val fieldModifier = Modifier
        .fillMaxWidth()
        .background(Color.White, RoundedCornerShape(10.dp))
        .padding(12.dp)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawDrawableResource(context, R.drawable.context_background_image)
    ) {
        // The inner column takes weight 1f, which pushes the submit box to the bottom below the
        // fields.
        Column(Modifier.fillMaxSize()) {
            TodolistTopAppBar(
                title = stringResource(R.string.feedback_create_title),
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = onNavigateUp,
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The row and the popup share this Box, which gives the popup its anchor.
                Box {
                    Row(
                        modifier = ToggleClickableModifier(popupState).composedModifier(fieldModifier),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.feedback_label_cate),
                            color = ColorPalette.palette01,
                            fontSize = fontSize
                        )
                        Spacer(Modifier.weight(1f))
                        // Falls back to the hint text while findSelectedCategory finds no match,
                        // for example before the categories have loaded.
                        Text(
                            text = uiState.findSelectedCategory()?.title
                                ?: stringResource(R.string.feedback_category_hint),
                            color = ColorPalette.palette03,
                            fontSize = fontSize
                        )
                    }
                    FeedbackCategoryPopup(
                        popupState = popupState,
                        items = uiState.categories.map { it.title },
                        selectedIndex = uiState.categories.indexOfFirst { it.id == uiState.cateId },
                        onSelect = { index ->
                            viewModel.dispatchAction(CategoryAction.UpdateCateId(uiState.categories[index].id))
                            popupState.expanded = false
                        }
                    )
                }
                BasicTextField(
                    state = viewModel.rawTitle,
                    modifier = fieldModifier,
                    textStyle = TextStyle(color = ColorPalette.palette01, fontSize = fontSize),
                    decorator = TitleHintDecoration(viewModel)
                )
                BasicTextField(
                    state = viewModel.rawContent,
                    modifier = fieldModifier.height(160.dp),
                    textStyle = TextStyle(color = ColorPalette.palette01, fontSize = fontSize),
                    decorator = ContentHintDecoration(viewModel)
                )
            }
            Box(
                modifier = NoRippleClickableModifier(focusManager, viewModel).composedModifier(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 20.dp)
                        .size(175.dp, 50.dp)
                        .drawDrawableResource(context, R.drawable.button_28292f9)
                ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.feedback_sumbit_button),
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() }
                )
            }
        }
    }
}

/**
 * Takes only the up callback; the view model comes from hiltViewModel inside the screen.
 */
fun NavGraphBuilder.addFeedbackCreateRoute(onNavigateUp: () -> Unit) {
    composable(route = NavRoute.FeedbackRoutes.FeedbackCreateRoute.route) {
        FeedbackCreateScreen(onNavigateUp = onNavigateUp)
    }
}

fun NavController.navigateToFeedbackCreate() {
    navigate(NavRoute.FeedbackRoutes.FeedbackCreateRoute.route)
}
