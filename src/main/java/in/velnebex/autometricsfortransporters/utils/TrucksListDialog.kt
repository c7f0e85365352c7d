/*
 * Shows a checklist of truck names in an AlertDialog and reports the ticked ones to the calling
 * fragment. The names come in as a string array, which is kept both in mlist and in the arguments
 * so that a recreated fragment can rebuild the list. onCreateDialog wraps each name in a
 * TrucksBean and hands the beans to TrucksListDialogAdapter. On OK it asks the adapter for the
 * checked names, as a comma-joined string and as a JSONArray, and passes both to OnOkListener.
 */
package `in`.velnebex.autometricsfortransporters.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.autometricsfortransporters.R

import org.json.JSONArray

/**
 * The no-arg constructor lets the framework recreate the fragment. After that, mlist is read back
 * from the arguments and callbackListener is null.
 */
class TrucksListDialog : DialogFragment {
    val resultlist = mutableListOf<TrucksBean>()
    var mlist: Array<String>? = null
    var adapter: TrucksListDialogAdapter? = null

    constructor() : super()
    constructor(
        fragment: Fragment,
        list: Array<String>
    ) : this() {
        this.mlist = list
        arguments = Bundle().apply { putStringArray("list", list) }
        // The fragment must implement OnOkListener, otherwise this cast throws when the dialog is
        // constructed.
        callbackListener = fragment as OnOkListener
    }

    private var callbackListener: OnOkListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_filter_trucks, null)
        builder.setView(view)
        val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(getContext())
        rvList.itemAnimator = DefaultItemAnimator()
        adapter = TrucksListDialogAdapter(requireContext())
        adapter?.setHasStableIds(true)
        // An empty array gives an empty list.
        mlist = mlist ?: arguments?.getStringArray("list")
        for (i in mlist?.indices!!) {
            val trucksBean = TrucksBean()
            // Each bean's code is its index as text, and each bean starts unchecked, so ["T1",
            // "T2"] yields codes "0" and "1".
            trucksBean.code = i.toString()
            trucksBean.isChecked = false
            trucksBean.name = mlist!![i]
            resultlist.add(trucksBean)
        }
        rvList.adapter = adapter
        adapter?.updateList(resultlist.toTypedArray())
        builder.setPositiveButton("OK") { dialog: DialogInterface?, which: Int ->
            if (callbackListener != null) {
                val selected: String = adapter?.getSelectedStrings()!!
                callbackListener?.selectedTrucks(selected, adapter?.getSelectedStringsArray()!!)
            }
        }
        builder.setNegativeButton("CANCEL") { dialog, which -> dialog.dismiss() }
        return builder.create()
    }

    interface OnOkListener {
        fun selectedTrucks(selectedStr: String, selected: JSONArray)
    }
}
