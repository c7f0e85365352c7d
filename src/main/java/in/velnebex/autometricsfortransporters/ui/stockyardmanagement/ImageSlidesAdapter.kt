/*
 * Shows a list of Base64-encoded images as ViewPager pages. Each page is inflated from
 * images_display_lyt. Its string is decoded to a Bitmap, which is handed to Glide, and a
 * position/total label is set. Pages are added to the container when created and removed when
 * destroyed, and the inflated view itself serves as the page's key object.
 */
package `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import `in`.velnebex.autometricsfortransporters.R

class ImageSlidesAdapter(val context: Context, var gate_in_images: List<String>?) : PagerAdapter() {
    val inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        // The list must be non-null by the time the pager asks for the count; a null list throws
        // here instead of giving zero pages.
        return gate_in_images?.size!!
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast requires the root of images_display_lyt to be a LinearLayoutCompat, or the
        // pager's page lookup throws.
        return view == `object` as LinearLayoutCompat
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.images_display_lyt, container, false)
        val count = view.findViewById<TextView>(R.id.image_count_lbl)
        // If decoding fails, the catch only logs, so the label keeps its layout default and the
        // image stays empty.
        try {
            // Spaces in the transported Base64 payload stand for '+'
            var str = gate_in_images!!.elementAt(position).toString().trim().replace(' ', '+')
            Log.d("err_>", str.toString())
            val byteArray = android.util.Base64.decode(str, Base64.DEFAULT)
            val decodedBitmap: Bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            // The label is one-based; for example, position 0 of a 3-item list shows "1/3".
            count.text = "${position + 1}/${gate_in_images?.size!!}"
            Glide.with(context)
                .load(decodedBitmap).into(view.findViewById<ImageView>(R.id.mimage_display))
        } catch (e: java.lang.Exception) {
            Log.e("err_>", "Failed to decode image at position $position", e)
        }
        // The view is added even after a failed decode, so every position still gets a page.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayoutCompat)
    }
}
