/*
 * A bottom sheet that shows Gender options as radio buttons, reports the tapped row's position to
 * a Listener, then closes. newInstance stores the options in the arguments as a Parcelable array.
 * onViewCreated reads them back and gives them to OptionAdapter, which checks and recolors the row
 * whose Gender is selected. onAttach resolves the listener and onDetach clears it, so clicks after
 * detach are ignored.
 */
package app.galretro.community.ui.addlovedone.subviews.addlovedone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.model.Gender
import app.galretro.community.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionListDialogFragment : BottomSheetDialogFragment() {

    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.option_list_dialog_fragment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
        // The array is expected from newInstance; if arguments or the entry is missing, the
        // non-null cast throws.
        val list = arguments?.getParcelableArray(LIST_OPTIONS) as Array<*>
        view.findViewById<RecyclerView>(R.id.list).adapter = OptionAdapter(list)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment is used whenever one exists; the host context is used only when there
        // is none. Either cast throws if the object does not implement Listener.
        listener = parentFragment as Listener? ?: context as Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    interface Listener {
        fun onOptionClicked(position: Int)
    }



    private inner class ViewHolder internal constructor(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.option_list_dialog_item_fragment, parent, false)) {

        internal val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)

        init {
            // adapterPosition is read at click time, so it matches the row currently bound. The
            // sheet is dismissed only when a listener is set.
            radioButton.setOnClickListener {
                listener?.let {
                    it.onOptionClicked(adapterPosition)
                    dismiss()
                }
            }
        }
    }

    private inner class OptionAdapter(private val list: Array<*>?) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context), parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A null entry shows no text and an unchecked button.
            val gender = list?.get(position) as Gender?
            holder.radioButton.text = gender?.value
            holder.radioButton.isChecked = gender?.selected ?: false
            // Only checked rows get the purple text color, resolved against the activity theme.
            if (holder.radioButton.isChecked) {
                val color = Utils().getColor(
                    resources,
                    activity?.theme, R.color.text_color_purple
                )
                holder.radioButton.setTextColor(color)

            }
        }

       /**
        * A null list gives zero rows.
        */
       override fun getItemCount(): Int = list?.size ?: 0
    }

    companion object {
        private const val LIST_OPTIONS = "app.galretro.community.ui.addlovedone.subviews.addlovedone::LIST_OPTIONS"

        fun newInstance(options: List<Gender>) = OptionListDialogFragment().apply {
            arguments = Bundle().apply {
                // Storing the options with putParcelableArray requires Gender to be Parcelable.
                putParcelableArray(LIST_OPTIONS, options.toTypedArray())
            }
        }
    }
}
