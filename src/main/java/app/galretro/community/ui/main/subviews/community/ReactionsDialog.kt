/*
 * Shows a floating dialog that lists who reacted and how. The dialog gets its Reaction list
 * through newInstance arguments. onCreate reads the arguments and sets the style, and onCreateView
 * inflates the layout over a transparent window. onActivityCreated then wires the close button and
 * calls initData. initData flattens the reactions into one row per user, sizes the RecyclerView
 * from the row count and attaches a ReactionsAdapter.
 */
package app.galretro.community.ui.main.subviews.community

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Reaction
import app.galretro.community.model.CareFeedItemReactions

class ReactionsDialog : DialogFragment() {

    /**
     * onCreate overwrites this. It becomes null when there are no arguments or the key is missing,
     * and getReactionsList then yields an empty list.
     */
    private var reactions: MutableList<Reaction>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reactions = arguments?.getParcelableArrayList<Reaction>(REACTIONS)?.toMutableList()
        setStyle(STYLE_NO_TITLE, R.style.FloatingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window draws no background of its own, so only the inflated layout's background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.reactions_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view exists only after onCreateView, so the button and the list are wired here
        // rather than in onCreate.
        requireView().findViewById<Button>(R.id.closeReactionsDialog)?.let { button ->
            button.setOnClickListener {
                dialog?.dismiss()
            }
        }

        initData()
    }

    private fun initData() {
        val reactionsList = getReactionsList()

        val layoutManager = LinearLayoutManager(context)
        val adapter = ReactionsAdapter(reactionsList, activity)

        // Cap the list height when there are more than 5 reactions, otherwise wrap the content.
        val size: Int = reactionsList.size
        // With 6 rows the list is held to reactions_dialog_max_height and scrolls inside it. With
        // 5 rows or fewer it wraps its content.
        if (size > 5) {
            // getDimension returns pixels as a float, and toInt drops the fraction.
            val height = resources.getDimension(R.dimen.reactions_dialog_max_height)
            var lp = requireView().findViewById<RecyclerView>(R.id.reactionsRecyclerView)?.layoutParams
            lp?.let { it.height = height.toInt() }
            // Assigning the params back makes the view lay out again with the new height.
            requireView().findViewById<RecyclerView>(R.id.reactionsRecyclerView)?.layoutParams = lp
        } else {
            var lp = requireView().findViewById<RecyclerView>(R.id.reactionsRecyclerView)?.layoutParams
            lp?.let { it.height = RecyclerView.LayoutParams.WRAP_CONTENT }
            requireView().findViewById<RecyclerView>(R.id.reactionsRecyclerView)?.layoutParams = lp
        }

        requireView().findViewById<RecyclerView>(R.id.reactionsRecyclerView)?.let { recyclerView ->
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    private fun getReactionsList(): MutableList<CareFeedItemReactions> {
        val list = mutableListOf<CareFeedItemReactions>()

        // Rows follow reaction order, and within each reaction they follow user order. For
        // example, a "like" with two users and a "sad" with one give three rows, with the two
        // likes first. A reaction with null users adds nothing.
        reactions?.let { reactionList ->
            for (reaction in reactionList) {
                reaction.reactionUsers?.let { users ->
                    for (user in users) {
                        user.let {
                            list.add(
                                CareFeedItemReactions(reaction.type,
                                    it.entityName,
                                    it.name,
                                    it.profilePhoto,
                                    it.providerLogo)
                            )
                        }
                    }
                }
            }
        }

        return list
    }

    companion object {
        /**
         * The key is prefixed with the package path so it stays distinct from other keys in the
         * arguments Bundle.
         */
        private const val REACTIONS = "app.galretro.community.ui.main.subviews.community::REACTIONS"

        fun newInstance(reactions: List<Reaction>?): ReactionsDialog {
            val args = Bundle()
            val fragment = ReactionsDialog()
            args.putParcelableArrayList(
                REACTIONS,
                if (reactions != null) ArrayList(reactions) else ArrayList()
            )
            fragment.arguments = args
            return fragment
        }
    }
}
