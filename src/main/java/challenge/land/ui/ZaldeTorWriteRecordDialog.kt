/*
 * Shows a Compose dialog for writing a record with images, a message and a public flag, and passes
 * what the user submits to a callback from the caller. The companion show builds the dialog,
 * stores the WriteRecordInfo and the callback on the instance, and shows it through a fragment
 * manager. onViewCreated then renders from that stored info. Content sits inside an animated
 * container whose state is passed down to the submit and cancel handlers, and both handlers hide
 * the dialog through that state. Each form label comes from a FormItem's create or update text,
 * chosen by style.
 */
package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.land.combination.WriteRecordLabel
import app.ui.components.AnimatedDialogContentState
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.land.model.FormItem
import com.valmevik.todolist.land.model.FormLabel
import dialog.ComposeDialog

class ZaldeTorWriteRecordDialog : ComposeDialog() {
    /**
     * Inputs for one dialog: which parts are open, the history images, message and visibility
     * handed to the form, the text style, and optional labels.
     */
    data class WriteRecordInfo(
        val openMessage: Boolean,
        val openPicture: Boolean,
        val historyImages: List<String> = listOf(),
        val historyMessage: String = "",
        val historyVisible: Boolean = true,
        val style: LandTextResources = LandTextResources.TextsSetTwo,
        val formLabel: FormLabel? = null,
    )

    /**
     * Set only by show before the dialog is displayed; these plain fields are not written to the
     * fragment's saved state.
     */
    private var info: WriteRecordInfo? = null
    private var callback: ((images: List<String>, message: String, public: Boolean) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When info is null, as on an instance not created through show, no content is set.
        val info = info ?: return
        setComposeContent {
            composeDialog(info)
        }
    }

    @Composable
    private fun composeDialog(
        info: WriteRecordInfo
    ) {
        val state = rememberAnimatedDialogContentState()
        // Qualified because an unqualified call here would resolve to the private member of the
        // same name.
        app.ui.components.AnimatedDialogContent(
            onDismissRequest = { dismissDialog() },
            state = state,
        ) {
            AnimatedDialogContent(
                info = info,
                state = state,
                scope = this,
            )
        }
    }

    override fun dismissDialog() {
        dismissSafely()
    }

    @Composable
    private fun AnimatedDialogContent(
        info: WriteRecordInfo,
        state: AnimatedDialogContentState,
        scope: AnimatedVisibilityScope,
    ) {

        // slideInHorizontally and slideOutHorizontally pass the full width to the offset lambdas,
        // so the identity functions start the content one width to the right and slide it out to
        // the right again.
        Box(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .animateEnterExit(
                        enter = slideInHorizontally(
                            initialOffsetX = ::identityOffsetIn
                        ),
                        exit = slideOutHorizontally(
                            targetOffsetX = ::identityOffsetOut
                        )
                    )
            },
            contentAlignment = Alignment.Center,
        ) {
            // Keyed on style only, so the label is rebuilt when the style changes but not when
            // other info fields change.
            val label = remember(info.style) {
                val flag = info.style is LandTextResources.TextsSetThree
                // The TextsSetThree style shows the update texts, every other style the create texts
                fun FormItem?.getTargetValue() = if (flag) this?.update else this?.create
                // With TextsSetThree, formTitle becomes formLabel.formTitle.update; with
                // TextsSetTwo it is formLabel.formTitle.create; a null formLabel gives null for
                // every label.
                WriteRecordLabel(
                    formTitle = info.formLabel?.formTitle.getTargetValue(),
                    photo = info.formLabel?.photo.getTargetValue(),
                    content = info.formLabel?.content.getTargetValue(),
                    contentPlaceholder = info.formLabel?.contentPlaceholder.getTargetValue(),
                    open = info.formLabel?.open.getTargetValue(),
                    button = info.formLabel?.button.getTargetValue(),
                )
            }
            writeRecordContent(
                modifier = Modifier.widthIn(max = 600.dp),
                openMessage = info.openMessage,
                openPicture = info.openPicture,
                images = info.historyImages,
                text = info.historyMessage,
                visible = info.historyVisible,
                style = info.style,
                label = label,
                onSubmit = { images, text, public ->
                    submitRecord(
                        state = state,
                        images = images,
                        text = text,
                        public = public,
                    )
                },
                onCancel = {
                    closeDialog(
                        state = state,
                    )
                },
            )
        }
    }

    private fun closeDialog(
        state: AnimatedDialogContentState
    ) {
        // Cancel hides through the shared state rather than calling dismissDialog directly.
        state.hide()
    }

    private fun submitRecord(
        state: AnimatedDialogContentState,
        images: List<String>,
        text: String,
        public: Boolean,
    ) {
        // The callback runs before the hide, and only if show supplied one.
        callback?.invoke(images, text, public)
        state.hide()
    }

    private fun identityOffsetIn(offset: Int) = offset

    private fun identityOffsetOut(offset: Int) = offset

    companion object {
        fun show(
            fm: FragmentManager,
            info: WriteRecordInfo,
            callback: (images: List<String>, message: String, public: Boolean) -> Unit,
        ) {
            // The fields are set on the new instance before it is shown, so they are present when
            // onViewCreated reads them.
            val dialog = ZaldeTorWriteRecordDialog().apply {
                this.info = info
                this.callback = callback
            }
            dialog.showDialogSafely(fm)
        }
    }
}
