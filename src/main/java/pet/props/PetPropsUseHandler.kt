/*
 * Handles the result of using a prop. On success, it records the used item with its screen anchor
 * and shows the returned text. On failure, it shows an error toast. Both paths end by reloading
 * the view model's data.
 */
package pet.props

import app.ui.anim.showToast
import app.extension.getStringById
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import androidx.compose.ui.geometry.Offset

internal class PetPropsUseHandler(
    private val viewModel: PropsViewModel,
    private val anchor: Offset?,
    private val goodsId: Int?
) {
    suspend operator fun invoke(result: Result<String>) {
        if (result.isSuccess) {
            val des = result.getOrThrow()
            // Without an anchor, nothing goes into propsUseResults, but the toast still shows.
            if (anchor != null) {
                // Takes the first item whose goodsId is non-null and equal to goodsId, so a null
                // goodsId never matches.
                viewModel.petPropsList.value.firstOrNull {
                    it.goodsId != null && it.goodsId == goodsId
                }?.let {
                    viewModel.propsUseResults.add(Pair(anchor, it))
                }
            }
            App.context.showToast(des)
        }

        result.exceptionOrNull()?.let {
            when (it) {
                is NullPointerException->{
                    // A NullPointerException with a non-blank message shows that message. A blank
                    // or null message, like any other exception, shows the sleep string.
                    if (it.message.isNullOrBlank()){
                        App.context.showToast(R.string.pet_had_fall_asleep.getStringById())
                    }else{
                        App.context.showToast(it.message?:"")
                    }
                }
                else -> App.context.showToast(R.string.pet_had_fall_asleep.getStringById())
            }
        }
        viewModel.loadAll()
    }
}
