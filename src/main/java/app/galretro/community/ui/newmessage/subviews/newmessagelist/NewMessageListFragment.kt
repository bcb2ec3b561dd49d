/*
 * Shows the caregivers of one loved one and opens a chat with the caregiver the user picks.
 * newInstance puts the loved one into the arguments, and onActivityCreated reads it back, gets the
 * repositories and calls initData. initData loads the caregivers and builds the adapter. Tapping a
 * row calls goToNewMessageFragment, which blocks touches and sets the loading flag while the chat
 * is created. On every outcome it lifts both again, then opens ChatActivity or shows an error.
 */
package app.galretro.community.ui.newmessage.subviews.newmessagelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.databinding.NewMessageListFragmentBinding
import app.galretro.community.model.CaregiversRecyclerObject
import app.galretro.community.repository.caregiver.CaregiverRepository
import app.galretro.community.repository.caregiver.GetCaregiversCallback
import app.galretro.community.repository.chat.ChatRepository
import app.galretro.community.repository.chat.GetChatCallback
import app.galretro.community.service.Analytics
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import io.realm.RealmResults
import org.json.JSONArray

class NewMessageListFragment : Fragment() {

    private lateinit var viewModel: NewMessageListViewModel
    private lateinit var binding: NewMessageListFragmentBinding
    private lateinit var listViewManager: RecyclerView.LayoutManager
    private lateinit var listViewAdapter: RecyclerView.Adapter<*>
    /**
     * Stays null when no loved one was passed; initData then never requests caregivers, so the
     * list gets no adapter.
     */
    private var lovedOne: LovedOne? = null
    /**
     * Both repositories are set only when a context exists; otherwise they stay null and the safe
     * calls on them do nothing.
     */
    private var caregiverRepository: CaregiverRepository? = null
    private var repository: ChatRepository? = null

    companion object {
        fun newInstance(lovedOne: LovedOne?): NewMessageListFragment {
            val args = Bundle()
            val fragment = NewMessageListFragment()
            // The key must match the one read back in onActivityCreated, or lovedOne comes back
            // null.
            args.putParcelable("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_message_list_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Repositories must be assigned before initData runs, because initData reads
        // caregiverRepository.
        viewModel = ViewModelProviders.of(this).get(NewMessageListViewModel::class.java)

        val context: Context? = getContext()
        if (context != null) {
            repository = ChatRepository.getInstance(context)
            caregiverRepository = CaregiverRepository.getInstance(context)
        }

        binding.viewmodel = viewModel
        binding.fragment = this
        // Needed so the layout observes the view model's LiveData and updates when the loading
        // flag changes.
        binding.lifecycleOwner = this

        lovedOne = arguments?.getParcelable("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
        initData()
        if (context != null) {
            val analytics = Analytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(context))
            bundle.putString("lovedone_id", SharedPreferencesHelper.getSelectedLovedOneId(context))
            analytics.logEvent("view_new_chat_selection", bundle)
        }
    }

    /**
     * Reports RESULT_CANCELED to whatever started the host activity, then finishes it.
     */
    fun onBackClicked(view: View) {
        val resultIntent = Intent()
        activity?.setResult(Activity.RESULT_CANCELED, resultIntent)
        activity?.finish()
    }

    private fun initData() {
        val itemObjects: ArrayList<CaregiversRecyclerObject> = ArrayList()
        // The title row is always first; the callback appends the caregiver or empty rows to this
        // same list.
        itemObjects.add(CaregiversRecyclerObject("TITLE_TYPE", resources.getString(R.string.care_circle_title)))
        lovedOne?.href?.let {
            caregiverRepository?.getCaregivers(it, object : GetCaregiversCallback {
                override fun onDataNotAvailable() {
                    // The callback can arrive after the view is destroyed; returning early skips
                    // the error message.
                    if (view == null) return
                    Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                }

                override fun onItemsReturned(items: RealmResults<Caregiver>) {
                    val root = view ?: return
                    // For example, three caregivers give four rows (the title plus three caregiver
                    // rows), and zero caregivers give two rows (the title plus the empty row).
                    if (items.size > 0) {
                        for (caregiver in items) {
                            itemObjects.add(CaregiversRecyclerObject("CAREGIVER_TYPE", null, caregiver))
                        }
                    } else {
                        itemObjects.add(CaregiversRecyclerObject("EMPTY_TYPE", resources.getString(R.string.no_caregivers)))
                    }
                    // The adapter is attached only once data arrives, so the list stays blank
                    // until then.
                    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
                    listViewManager = LinearLayoutManager(context)
                    listViewAdapter = NewMessageListAdapter(
                            itemObjects, resources, activity as Activity?
                    ) { caregiver -> goToNewMessageFragment(caregiver) }

                    recyclerView.setHasFixedSize(true)
                    recyclerView.layoutManager = listViewManager
                    recyclerView.adapter = listViewAdapter
                }
            })
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the whole window from taking touches, so only one chat is created
     * per tap; every branch below clears it again.
     */
    fun goToNewMessageFragment(caregiver: Caregiver?) {
        // Block touches while the chat is being created
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        viewModel.setIsLoading(true)
        // The new chat gets exactly one participant href.
        val caregiverHrefs = JSONArray().put(caregiver?.href)
        val url = lovedOne?.addChatUrl
        // Without an add-chat URL or a repository no request is made, and the else branch undoes
        // the blocking at once.
        if (url != null && repository != null) {
            repository?.createChat(object : GetChatCallback {
                override fun onChatReturned(chat: Chat) {
                    viewModel.setIsLoading(false)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    activity?.let {
                        val intent = Intent(it, ChatActivity::class.java)
                        intent.putExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT", chat)
                        // If ChatActivity is already in the task, CLEAR_TOP removes the activities
                        // above it instead of stacking a second copy.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        val analytics = Analytics.getInstance(it)
                        val bundle = Bundle()
                        bundle.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
                        bundle.putString("lovedone_id", SharedPreferencesHelper.getSelectedLovedOneId(it))
                        // Tags the chat view event with this screen as its source.
                        bundle.putString("source", "view_new_chat_selection")
                        analytics.logEvent("view_chat", bundle)
                    }
                }

                override fun onDataNotAvailable() {
                    viewModel.setIsLoading(false)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                }
            }, url, caregiverHrefs)
        } else {
            viewModel.setIsLoading(false)
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
