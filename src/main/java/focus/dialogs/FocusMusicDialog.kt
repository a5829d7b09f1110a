/*
 * Loads the focus musics from NetworkClient when the view is created and shows them in a
 * three-column grid. A music is marked as needing VIP when its condition is non-zero and the user
 * is not VIP, and as checked when its audio equals the stored choice. A tap on an unlocked music
 * stores its audio source, tells the listener and closes the dialog. closeCheck clears the choice,
 * stops MusicService, tells the listener and closes.
 */
package focus.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import api.NetworkClient
import app.focus.FocusPref
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogBackgroundMusicBinding
import com.valmevik.todolist.focus.service.MusicService
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.BaseDialog
import kotlinx.coroutines.launch
import user.vip.FeatureKeys

/**
 * 专注背景音乐选择: lists the focus musics from the server; the pick is kept in
 * FocusPref.dialogMusicCheck, which FocusStateHolder plays while focusing. VIP musics need VIP:
 * tapped without it, they open the VIP page.
 */
class FocusMusicDialog : BaseDialog<DialogBackgroundMusicBinding>(DialogBackgroundMusicBinding::inflate) {

    /**
     * The default does nothing, so the dialog also works when no listener is set.
     */
    private var onMusicSelected: (String) -> Unit = {}

    private val adapter = MusicAdapter(::onItemClicked)

    override fun getWindowAnimations(): Int = R.style.AnimBottom

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isOutsideTouchCancelable() = true

    fun setOnMusicSelectedListener(listener: (String) -> Unit) {
        onMusicSelected = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerview.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerview.adapter = adapter
        binding.close.setOnClickListener { dismiss() }
        binding.closeCheck.setOnClickListener {
            // Clears the stored choice and stops playback right here, without waiting on the
            // listener.
            FocusPref.dialogMusicCheck = ""
            MusicService.stop(requireContext())
            onMusicSelected("")
            dismiss()
        }
        lifecycleScope.launch {
            // A null result is treated as an empty list, which leaves the grid empty.
            val musics = NetworkClient.instance.fetchFocusMusics() ?: emptyList()
            val vip = LoginManager.isVip()
            val selected = FocusPref.dialogMusicCheck
            adapter.submitList(musics.map {
                MusicAdapter.MusicItem(it.title, it.cover, it.condition != 0 && !vip, it.audio == selected, it.audio)
            })
        }
    }

    private fun onItemClicked(item: MusicAdapter.MusicItem) {
        // A locked music opens the VIP page with the white-noise feature key. Nothing is stored,
        // the listener is not called, and the dialog stays open.
        if (item.isShowVipFlag) {
            VipProductsV2Activity.start(requireContext(), FeatureKeys.UNLOCK_FOCUS_WHITE_NOISE)
            return
        }
        FocusPref.dialogMusicCheck = item.audioSource
        onMusicSelected(item.audioSource)
        dismiss()
    }
}
