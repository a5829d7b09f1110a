package userhead

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ext.dismissSafely
import app.response.UserAvailableMaterial
import app.ui.anim.toVisibleOrGone
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.DialogHeadSettingBinding
import com.valmevik.todolist.databinding.ItemHeadSettingBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

/**
 * Lets the user pick one of the avatars the account owns (head-setting layouts): a tap marks an
 * avatar, save hands its cover url to the listener and closes the dialog. A recreated dialog, without
 * its listener and avatars, closes.
 */
class AvatarPickerDialog(private val hostContext: Context? = null) :
    BaseDialog<DialogHeadSettingBinding>(DialogHeadSettingBinding::inflate) {

    private val materials = mutableListOf<UserAvailableMaterial>()
    private var selectedUrl: String? = null
    private var onAvatarPicked: (String?) -> Unit = {}
    private val adapter = AvatarAdapter()

    /** The avatars offered; fill it before the dialog shows. */
    fun items(): MutableList<UserAvailableMaterial> = materials

    /** Marks the avatar whose cover is [url] (the current one). */
    fun setSelectedAvatar(url: String?) {
        selectedUrl = url
    }

    fun setOnAvatarPicked(listener: (String?) -> Unit) {
        onAvatarPicked = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismissSafely()
            return
        }
        binding.close.setOnClickListenerDebounced { dismissSafely() }
        binding.mRecyclerView.adapter = adapter
        binding.save.setOnClickListenerDebounced {
            onAvatarPicked(selectedUrl)
            dismissSafely()
        }
    }

    private inner class AvatarAdapter : RecyclerView.Adapter<AvatarAdapter.AvatarHolder>() {
        inner class AvatarHolder(val binding: ItemHeadSettingBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarHolder =
            AvatarHolder(ItemHeadSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = materials.size

        override fun onBindViewHolder(holder: AvatarHolder, position: Int) {
            val material = materials[position]
            val checked = material.cover == selectedUrl
            Glide.with(hostContext ?: requireContext()).load(material.cover).into(holder.binding.aivHead)
            holder.binding.ivBg.visibility = checked.toVisibleOrGone()
            holder.binding.ivRight.visibility = checked.toVisibleOrGone()
            holder.binding.lock.visibility = View.GONE
            holder.binding.cover.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                selectedUrl = material.cover
                notifyDataSetChanged()
            }
        }
    }
}
