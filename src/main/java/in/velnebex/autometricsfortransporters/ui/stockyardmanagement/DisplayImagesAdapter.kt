package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.databinding.ItemdisplayimagesBinding

/**
 * The damage photo grid of TakePictureActivity: one Base64 image per row with a delete icon. The
 * delete icon hands the image and the adapter's list to the listener, which removes it and calls
 * updateList again.
 */
class DisplayImagesAdapter(var context: Context, var listener: imageDeleteListener) :
    RecyclerView.Adapter<DisplayImagesAdapter.ViewHolder>() {

    var list = ArrayList<String>()

    class ViewHolder(val binding: ItemdisplayimagesBinding) : RecyclerView.ViewHolder(binding.root)

    interface imageDeleteListener {
        fun onImageClicks(truckBitmap: String, imageBitmapsList: ArrayList<String>?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemdisplayimagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bytes = Base64.decode(list[position], Base64.DEFAULT)
        holder.binding.displayImg.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        holder.binding.deletePicImg.setOnClickListener {
            listener.onImageClicks(list[position], list)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: ArrayList<String>) {
        this.list = list
        notifyDataSetChanged()
    }
}
