/*
 * Shows the chat inbox for the selected loved one, but only when the locally stored provider
 * allows creating chats. After the host activity is created, getProvider reads the provider's
 * createChat permission. With "enabled", it builds the repository, loads chats, and wires up
 * swipe-to-refresh and the add button. With "disabled" or "none", it shows an explanatory panel
 * instead. refreshChats fetches chats from the loved one's chats URL and fills the RecyclerView or
 * shows the empty state. Tapping a chat opens it through goToChat. setLovedOne must run before the
 * first refresh, or there is no URL to fetch.
 */
package app.galretro.community.ui.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.galretro.carelycorelibrary.handlers.HandleFloatingActionButton
import app.galretro.community.R
import app.galretro.community.niceSmoothScrollToPosition
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.MessagesList
import app.galretro.community.data.realm.Provider
import app.galretro.community.repository.chat.ChatRepository
import app.galretro.community.repository.chat.GetChatsCallback
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.ui.family.subviews.family.FamilyFragment
import app.galretro.community.ui.newmessage.NewMessageActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import com.getbase.floatingactionbutton.AddFloatingActionButton

/**
 * Owns no data of its own between refreshes: the shown list is rebuilt from each repository
 * response.
 */
class MessagesFragment() : Fragment() {

    // MARK: - Properties
    companion object {
        /**
         * The arguments bundle stays empty, so lovedOne and parent only arrive through setLovedOne
         * and setParent after construction.
         */
        fun newInstance() = MessagesFragment().apply {
            arguments = Bundle().apply { }
        }
    }

    /**
     * Only read behind an isInitialized check in getProvider, so the fragment works without a
     * parent being set.
     */
    private lateinit var parent: FamilyFragment
    private lateinit var viewModel: MessagesViewModel
    /**
     * Stays null until setLovedOne is called; while null, refreshChats has no URL and takes the
     * fallback branch.
     */
    private var lovedOne: LovedOne? = null

    /* Adapter Members */
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>

    private var messagesItems: List<Chat>? = null

    /**
     * Captured on each refresh and forwarded to ChatActivity in goToChat, so an opened chat
     * receives the URL of the list it came from.
     */
    private var getChatsURL: String? = null
    /**
     * Only assigned in the "enabled" permission branch; while null, the safe call in refreshChats
     * skips the fetch.
     */
    private var repository: ChatRepository? = null

    private val handleFloatinActionButton: HandleFloatingActionButton = HandleFloatingActionButton()

    /**
     * Overwritten from the local provider's createChat permission; getProvider acts only on
     * "enabled", "disabled" or "none".
     */
    private var createChatPermission: String = "none"


    // MARK: - View Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.messages_fragment, container, false)

    /**
     * The view already exists at this point, so the requireView calls inside getProvider can find
     * their children.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(MessagesViewModel::class.java)

        getProvider()
    }

    /** This method will get called from the Family Fragment to get a reference defined */
    fun setParent(fragment: BaseFragment) {
        // The cast throws ClassCastException unless the passed fragment really is a
        // FamilyFragment.
        parent = fragment as FamilyFragment
    }

    /** This method will set the object as it is nominated */
    fun setLovedOne(lovedOne: LovedOne) {
        this.lovedOne = lovedOne
    }

    // MARK: - Public methods
    /** Public method to make the recyclerview scroll to top. */
    fun goToTop() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).niceSmoothScrollToPosition(0)
    }

    /** Public method for refreshing the chats */
    fun refreshChats() {
        // Re-read on every call, so a loved one set after the first load is used by the next
        // refresh.
        getChatsURL = this.lovedOne?.providerChatsUrl

        // When the URL is null, the run block handles it instead: it clears loading state and may
        // show an offline notice.
        getChatsURL?.let {
            repository?.getChats(object : GetChatsCallback{
                override fun onChatsReturned(messages: MessagesList) {
                    // The response can arrive after the view is destroyed; returning early keeps
                    // requireView from throwing IllegalStateException.
                    if (view == null) return
                    cleanLoadingBars()
                    messagesItems = messages.chats
                    // A non-empty list shows the list container and hides the empty one; an empty
                    // list does the reverse.
                    messagesItems?.let {
                        if (it.isNotEmpty()) {
                            it[0].chatThumbnail

                            context?.let { context ->
                                requireView().findViewById<ConstraintLayout>(R.id.emptyMessagesContainer)?.visibility = View.INVISIBLE
                                requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutContainer).visibility = View.VISIBLE

                                // A new layout manager and adapter are built on every refresh
                                // instead of updating the existing adapter.
                                viewManager = LinearLayoutManager(context)
                                // Passes goToChat as the row click handler, so every tap ends in
                                // goToChat with that row's Chat.
                                viewAdapter = MessagesInboxAdapter(it, resources, activity, this@MessagesFragment::goToChat)

                                requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                                    setHasFixedSize(true)
                                    this.layoutManager = viewManager
                                    this.adapter = viewAdapter
                                }
                            }
                        } else {
                            // With zero chats, the empty-state container is shown and the list
                            // container is removed from layout.
                            requireView().findViewById<ConstraintLayout>(R.id.emptyMessagesContainer)?.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutContainer).visibility = View.GONE
                        }
                    }
                }

                override fun onDataNotAvailable() {
                    if (view == null) return
                    // Loading indicators are cleared on failure too, so the spinner and the touch
                    // block never outlive a request.
                    cleanLoadingBars()
                    Utils().showMessage(resources.getString(R.string.error_message), 0, context)
                }
            }, it)
        } ?: run {
            // Clean Loading
            cleanLoadingBars()
            // The no-data notice needs all three conditions: a loved one is set, a context is
            // attached, and offline mode is on.
            lovedOne?.let { localLovedOne ->
                context?.let { localContext ->
                    if (SharedPreferencesHelper.getIsOfflineMode(localContext))
                        Utils().showMessage(resources.getString(R.string.error_no_data_available), 0, localContext)
                }
            }
        }
    }

    // MARK: - Internal methods
    fun goToChat(chatObject: Chat) {
        // Sends the tapped chat and the current chats URL under fixed extra keys, which the
        // receiving activity must read with the same strings.
        val messageIntent = Intent(context, ChatActivity::class.java)

        messageIntent.apply {
            putExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT", chatObject)
            putExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::MESSAGES_LIST_HREF", getChatsURL)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        startActivity(messageIntent)

        // Logged after the activity starts, using the provider and loved one ids stored in shared
        // preferences; it is skipped if the fragment is detached.
        context?.let {
            // Log the view chat event
            Analytics.getInstance(it).apply {
                val bundle = Bundle()
                bundle.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
                bundle.putString("lovedone_id", SharedPreferencesHelper.getSelectedLovedOneId(it))
                bundle.putString("source", "view_family_chats")
                logEvent("view_chat", bundle)
            }
        }
    }

    /**
     * Resets every loading signal at once: stops the swipe spinner, clears FLAG_NOT_TOUCHABLE so
     * the window accepts touches again, and hides the progress bar.
     */
    private fun cleanLoadingBars() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
    }


    /**
     * Opens the new-message screen for the current loved one, which may be null, and waits for a
     * result under request code 99.
     */
    private fun floatingEvent() {
        val messageIntent = Intent(context, NewMessageActivity::class.java)
        messageIntent.apply {
            putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivityForResult(messageIntent, 99)
    }


    /**
     * Decides the whole screen layout from the local provider's permission; the progress bar is
     * shown first and hidden on every exit path.
     */
    private fun getProvider() {
        // Exits silently if the fragment is not attached, leaving the layout untouched.
        context ?: return
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        // Check local provider
        Provider.getLocalProvider(context!!)?.let {
            it.providerPermissions?.createChat?.let { createChat ->
                createChatPermission = createChat

                when (createChatPermission) {
                    "enabled" -> {
                        context?.let {
                            // The repository must exist before refreshChats runs just below;
                            // otherwise the fetch is skipped.
                            repository = ChatRepository.getInstance(it)
                        }

                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutContainer).visibility = View.VISIBLE

                        // Refresh
                        refreshChats()

                        // Swipe action
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
                            refreshChats()
                        }

                        // The snackbar is shown only when a parent was supplied through setParent.
                        if (::parent.isInitialized) {
                            parent.showSnackBar()
                        }

                        requireView().findViewById<AddFloatingActionButton>(R.id.floatingActionButton).visibility = View.VISIBLE
                        // The button is made visible before the floating menu is attached to it;
                        // its listener always routes to floatingEvent.
                        handleFloatinActionButton.loadFloatingMenuOnActivity(requireView().findViewById(R.id.floatingActionButton))
                        handleFloatinActionButton.setListeners {
                            floatingEvent()
                        }


                        requireView().findViewById<ConstraintLayout>(R.id.disableFeatureContainer).visibility = View.GONE
                    }
                    "disabled" -> {
                        // "disabled" hides the list, button, spinner and other panels and shows
                        // only the disabled-feature message.
                        requireView().findViewById<TextView>(R.id.disableFeatureText).text = resources.getString(R.string.message_disable_text)
                        requireView().findViewById<AddFloatingActionButton>(R.id.floatingActionButton).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.disableFeatureContainer).visibility = View.VISIBLE
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.noneFeatureContainer).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutContainer).visibility = View.GONE
                    }
                    "none" -> {
                        // "none" mirrors the disabled branch but shows the none-feature panel and
                        // its text.
                        requireView().findViewById<TextView>(R.id.noneFeatureText).text = resources.getString(R.string.message_none_text)
                        requireView().findViewById<AddFloatingActionButton>(R.id.floatingActionButton).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.disableFeatureContainer).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.noneFeatureContainer).visibility = View.VISIBLE
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutContainer).visibility = View.GONE
                    }
                }

                // Returning here skips the generic error below whenever a createChat value was
                // found, even one matching no branch.
                return
            }
        }

        // Reached only when no permission value was found: the spinner is hidden and a generic
        // error is shown.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
        Utils().showMessage(resources.getString(R.string.error_message), 0, context)
    }
}
