package app.theme3

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.syvinex.SyviNexManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.valmevik.todolist.network.entities.responses.Dress
import jobs.JobsPref

/**
 * Fills one dress cell of the theme screen: cover, title, NEW badge, owned mark, in-use mark and
 * the one price label that applies.
 */
object DressViewBinder {

    /**
     * @param settingState extra transformation of the cover (e.g. a circle for head images)
     * @param background show [ivBg] on every cell, not only on the dress in use
     * @param setting whether the dress is the one in use; by default the dress saved for its
     * category
     */
    fun bind(
        dress: Dress,
        position: Int,
        tagImg: ImageView,
        title: TextView,
        ivDressNew: View,
        isUnlock: View,
        ivRight: View,
        ivBg: View,
        isRed: View,
        tvShrimp: TextView,
        tvDiamond: TextView,
        tvCrown: TextView,
        tvEvent: TextView,
        settingState: Transformation<Bitmap>? = null,
        background: Boolean = false,
        setting: () -> Boolean = { SyviNexManager.getCategoryId(dress.categoryName) == dress.id },
    ) {
        val request = Glide.with(tagImg).load(dress.cover)
        if (settingState != null) {
            request.transform(settingState).into(tagImg)
        } else {
            request.into(tagImg)
        }
        title.text = dress.title

        val inUse = setting()
        val owned = dress.isUnlock || inUse
        val isNew = JobsPref.containsNewDressId(dress.categoryName, dress.id)
        ivDressNew.isVisible = isNew
        // The red dot asks for attention only while a new dress is still locked.
        isRed.isVisible = isNew && !owned
        isUnlock.isVisible = owned
        ivRight.isVisible = inUse
        ivBg.isVisible = background || inUse

        // At most one price label: VIP privilege, then an event reward, then diamonds, then
        // shrimps. An owned dress shows none.
        tvCrown.isVisible = false
        tvEvent.isVisible = false
        tvDiamond.isVisible = false
        tvShrimp.isVisible = false
        when {
            owned -> Unit
            dress.isVipPrivilege == 1 -> tvCrown.isVisible = true
            !dress.btnText.isNullOrEmpty() -> {
                tvEvent.text = dress.btnText
                tvEvent.isVisible = true
            }
            dress.diamond > 0 -> {
                tvDiamond.text = dress.diamond.toString()
                tvDiamond.isVisible = true
            }
            dress.price > 0 -> {
                tvShrimp.text = dress.price.toString()
                tvShrimp.isVisible = true
            }
        }
    }

    /** [bind] with the view names of the bottom-icon (tab bar) cells. */
    fun bindDressViews(
        dress: Dress,
        index: Int,
        ivCover: ImageView,
        tvTitle: TextView,
        vgNew: View,
        vgUnlock: View,
        ivSelect: View,
        ivBg: View,
        ivDot: View,
        tvShrimp: TextView,
        tvDiamond: TextView,
        tvCrown: TextView,
        tvEvent: TextView,
    ) = bind(
        dress, index, ivCover, tvTitle, vgNew, vgUnlock, ivSelect, ivBg, ivDot,
        tvShrimp, tvDiamond, tvCrown, tvEvent
    )

    /** [bind] with the view names of the theme cells, whose in-use rule is given by the page. */
    fun bindDress(
        dress: Dress,
        index: Int,
        image: ImageView,
        title: TextView,
        tvNew: View,
        tvUnlock: View,
        ivRight: View,
        ivBg: View,
        ivDot: View,
        tvShrimp: TextView,
        tvDiamond: TextView,
        tvCrown: TextView,
        tvEvent: TextView,
        background: Boolean,
        onlyThemeFun: () -> Boolean,
    ) = bind(
        dress, index, image, title, tvNew, tvUnlock, ivRight, ivBg, ivDot,
        tvShrimp, tvDiamond, tvCrown, tvEvent, background = background, setting = onlyThemeFun
    )
}
