/*
 * Click handlers that open the next step for the trip held by RailOptionsActivity; the view model
 * keeps no state of its own. Each handler casts the view's context to that activity, puts its trip
 * into a Bundle under "item" and starts the target screen. Screens that serve more than one
 * handler are told apart by a "type" string: FirstMileBatchActivity gets "first" or "last",
 * YardArrivalActivity gets "loading", "destination" or "unload", and RakeAssignActivity gets none.
 */
package `in`.velnebex.autometricsfortransporters.ui.railmanagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel

class RailOptionsViewModel: ViewModel() {
    fun firstMileBatch(view: View) {
        val b: Bundle?
        b = Bundle()
        // The cast throws ClassCastException if the view's context is anything other than
        // RailOptionsActivity itself, such as a wrapping context.
        val context = view.context as RailOptionsActivity
        val i = Intent(view.context, FirstMileBatchActivity::class.java)
        b.putSerializable("item", context.trip)
        b.putString("type", "first")
        i.putExtras(b)
        view.context.startActivity(i)
    }

    fun lastMileBatch(view: View) {
        val b: Bundle?
        b = Bundle()
        val context = view.context as RailOptionsActivity
        val i = Intent(view.context, FirstMileBatchActivity::class.java)
        b.putSerializable("item", context.trip)
        b.putString("type", "last")
        i.putExtras(b)
        view.context.startActivity(i)
    }

    fun loadingYardArrival(view: View) {
        val b: Bundle?
        b = Bundle()
        val context = view.context as RailOptionsActivity
        val i = Intent(view.context, YardArrivalActivity::class.java)
        b.putSerializable("item", context.trip)
        b.putString("type", "loading")
        i.putExtras(b)
        view.context.startActivity(i)
    }

    fun rakeAssign(view: View) {
        val b: Bundle?
        b = Bundle()
        val context = view.context as RailOptionsActivity
        val i = Intent(view.context, RakeAssignActivity::class.java)
        b.putSerializable("item", context.trip)
        i.putExtras(b)
        view.context.startActivity(i)
    }

    fun destinationYardArrival(view: View) {
        val b: Bundle?
        b = Bundle()
        val context = view.context as RailOptionsActivity
        val i = Intent(view.context, YardArrivalActivity::class.java)
        b.putSerializable("item", context.trip)
        b.putString("type", "destination")
        i.putExtras(b)
        view.context.startActivity(i)
    }

    fun unloadVehicle(view: View) {
        val b: Bundle?
        b = Bundle()
        val context = view.context as RailOptionsActivity
        // Reuses the yard arrival screen, and only the "unload" type separates this from the two
        // arrival handlers.
        val i = Intent(view.context, YardArrivalActivity::class.java)
        b.putSerializable("item", context.trip)
        b.putString("type", "unload")
        i.putExtras(b)
        view.context.startActivity(i)
    }
}
