/*
 * Shows devices in a RecyclerView and diffs updates by device id and then by full equality. Each
 * row shows whether the device is the current one, its name or model, its network IP, its last
 * active time and an OS icon. The tag view sends clicks to the supplied callback with the item
 * currently at that row.
 */
package app.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.response.GetDevicesResponse
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemDeviceBinding
import androidx.core.content.res.ResourcesCompat
import widget.ext.setOnClickListenerDebounced
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceAdapter(
    private val onItemClicked: (GetDevicesResponse.Device) -> Unit
) : ListAdapter< GetDevicesResponse.Device, DeviceAdapter.DeviceViewHolder>(DIFF_CALLBACK) {

    class DeviceViewHolder(
        val binding: RvItemDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * activeTime is multiplied by 1000 before building the Date, so a value of 1 becomes 1000 ms
     * after the epoch. The text is formatted in the default locale.
     */
    fun formatActiveTime(item: GetDevicesResponse.Device): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(item.activeTime * 1000))
    }

    fun deviceIconRes(item: GetDevicesResponse.Device): Int {
        // deviceOs values 1 and 2 show the Android icon. Every other value, including unknown
        // ones, shows the Apple icon.
        return when (item.deviceOs) {
            1, 2 -> R.drawable.icon_device_android
            else -> R.drawable.icon_device_apple
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeviceViewHolder {
        val binding = RvItemDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = DeviceViewHolder(binding)
        binding.flag.setOnClickListenerDebounced {
            // The position is read at click time, not at bind time, so the callback gets the row's
            // current item. NO_POSITION means the holder no longer maps to an item, so the click
            // is ignored.
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListenerDebounced
            }
            onItemClicked(getItem(position))
        }
        return holder

    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val ctx = binding.root.context ?: return
        binding.flag.text = ctx.getString(
            if (item.isCurrent == 1) R.string.devices_current else R.string.devices_others
        )
        binding.flag.background = if (item.isCurrent == 1) null else
            ResourcesCompat.getDrawable(ctx.resources, R.drawable.device_tag_bg, null)
        // For deviceOs 2 the row shows the model instead of the device name.
        binding.name.text = if (item.deviceOs == 2) {
            item.deviceModel
        } else item.deviceName
        binding.ip.text = item.netIp
        binding.time.text =
            ctx.getString(
                R.string.devices_last_active_time,
                formatActiveTime(item)
            )
        binding.icon.setImageResource(deviceIconRes(item))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetDevicesResponse.Device>() {
            override fun areItemsTheSame(
                oldItem: GetDevicesResponse.Device,
                newItem: GetDevicesResponse.Device
            ): Boolean {
                // Identity is the id alone, so an item with the same id but changed fields is
                // rebound in place rather than treated as a new row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GetDevicesResponse.Device,
                newItem: GetDevicesResponse.Device
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
