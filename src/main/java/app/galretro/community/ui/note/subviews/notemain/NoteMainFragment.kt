/*
 * Builds the screen for writing a team note or editing an existing one, then returns the result to
 * the hosting activity. onActivityCreated reads the launch arguments or saved state, fills the
 * view model through loadData, and can restore a stored draft. The user then picks photos through
 * a gallery activity (request code 3), chooses note types and share users through the parent
 * NoteContract, and posts through CareFeedRepository: a create for a new note, an update when
 * editing. Photo state lives in two places that must stay in step: photosSelected here and the
 * selected and real-path lists in the view model. setParent must run before any method that
 * touches the lateinit parent.
 */
package app.galretro.community.ui.note.subviews.notemain

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import app.galretro.carelycorelibrary.adapters.PostMainViewPagerAdapter
import app.galretro.carelycorelibrary.components.DotsViewPagerListener
import app.galretro.carelycorelibrary.handlers.HandlerPostAlbums
import app.galretro.carelycorelibrary.models.Media
import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.carelycorelibrary.utils.DialogUtil
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.Draft
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Photo
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.NoteType as RealmNoteType
import app.galretro.community.databinding.NoteMainFragmentBinding
import app.galretro.community.model.CareFeed
import app.galretro.community.model.NoteType
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedItemCallback
import app.galretro.community.service.Analytics
import app.galretro.community.service.ConnectivityReceiver
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.note.NoteContract
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.google.gson.Gson

import io.realm.RealmList

import java.io.Serializable
import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment whose layout binds both the view model and this fragment, so the click handlers below
 * (onCloseClicked, onPostButton, addPhoto and so on) are called from the layout binding.
 */
class NoteMainFragment : BaseFragment() {
    internal lateinit var viewModel: NoteMainViewModel
    /**
     * Position of the edited item, passed back unchanged in finishActivity's result intent.
     */
    internal var careFeedIndex: Int? = null
    /**
     * Switches loadData, onCloseClicked and onPostButton between edit mode (update, no draft
     * handling) and create mode.
     */
    internal var isEditPost = false
    /**
     * Item being edited; its updateDeleteHref is the target of the update request, and its
     * comment, photos and note types seed the screen in loadData.
     */
    private var careFeedItem: CareFeedItem? = null
    /**
     * Cleared on short screens so tapping the comment field never switches the window to
     * ADJUST_RESIZE.
     */
    private var resizeScreen = true
    private var widePostLink = ""
    private lateinit var binding: NoteMainFragmentBinding
    /**
     * Null until onActivityCreated finds a context; every call goes through ?., so nothing is sent
     * while it is null.
     */
    internal var repository: CareFeedRepository? = null
    private var currentView: View? = null
    /**
     * Draft restored by loadDraft; a non-null value makes a successful create also delete it, and
     * onDeleteDraft passes it to the delete call.
     */
    private var currentDraft: Draft? = null
    /**
     * Null until setSelectedTypes runs; while null, posts carry an Extras with an empty key array
     * and drafts store no types JSON.
     */
    private var selectedTypes: List<NoteType>? = null
    internal lateinit var photoGallerySlidingImageAdapter: PostMainViewPagerAdapter
    /**
     * Set only by setParent; because it is lateinit, methods that read it without an isInitialized
     * check throw if setParent has not run.
     */
    internal lateinit var parent: NoteContract
    /**
     * Empty means onPostButton falls back to the URL stored in SharedPreferencesHelper; once
     * found, that value is cached here so later taps skip the lookup.
     */
    private var addCareFeedItemUrl = ""
    internal var careFeedUrl = ""
    /**
     * Scratch flag for one setSelectedTypes pass: once any earlier type in the icon row is found
     * selected, every later icon keeps the wider margin.
     */
    private var hasTypes = false
    /**
     * Current photo selection: handed to the gallery intent, replaced by its result, extended by a
     * restored draft, and read by setRealPathFromUriList to fill the view model lists.
     */
    private var photosSelected = mutableListOf<Media>()
    /**
     * Share users restored from a draft; onCloseClicked compares their count with the current
     * selection to decide whether to offer saving a draft.
     */
    private var lastDraftShareUsers = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.note_main_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes for as
        // long as the fragment does.
        viewModel = ViewModelProviders.of(this).get(NoteMainViewModel::class.java)
        context?.let {
            repository = CareFeedRepository.getInstance(it)
        }
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        // A first launch reads the long argument keys written by newInstance; a recreation reads
        // the short companion keys written by onSaveInstanceState.
        if (savedInstanceState == null) {
            careFeedItem = arguments?.getParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
            // Bundle.getInt yields 0 for a missing key, so careFeedIndex is null only when there
            // are no arguments at all.
            careFeedIndex = arguments?.getInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX")
            isEditPost = arguments?.getBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT") ?: false
            widePostLink = arguments?.getString("app.galretro.community.ui.post::WIDE_POST_URL") ?: ""
            addCareFeedItemUrl = arguments?.getString("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL") ?: ""
            careFeedUrl = arguments?.getString("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL") ?: ""
        } else {
            careFeedItem = savedInstanceState.getParcelable(CARE_FEED_ITEM_KEY)
            // onSaveInstanceState writes this key only for a non-null index; when it is absent,
            // getInt returns 0 here.
            careFeedIndex = savedInstanceState.getInt(CARE_FEED_INDEX_KEY)
            isEditPost = savedInstanceState.getBoolean(IS_EDIT_POST_KEY)
            widePostLink = savedInstanceState.getString(WIDE_POST_LINK_KEY) ?: ""
            addCareFeedItemUrl = savedInstanceState.getString(ADD_CARE_FEED_ITEM_URL_KEY) ?: ""
            careFeedUrl = savedInstanceState.getString(CARE_FEED_URL_KEY) ?: ""
        }

        // Needs binding and viewModel set above; in edit mode it also calls
        // parent.setSelectedTypes, so setParent must already have run.
        loadData()

        // If there is no activity or display, the metrics keep their default height of 0, which is
        // below the threshold. Example: a 1280-pixel-tall display gets ADJUST_NOTHING, while a
        // 1920-pixel-tall one keeps the window's default mode.
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        // Small screens keep the layout fixed when the keyboard opens
        if (metrics.heightPixels < MIN_SCREEN_HEIGHT_PIXELS) {
            resizeScreen = false
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

        // The share line starts as the "everyone" label; setShareUsers replaces it once the parent
        // reports a selection.
        val share = resources.getString(R.string.everyone_team)

        setSharedText(share)

        // The keyboard resizes the layout only when the view model has no photo path list (null)
        // and the screen is tall enough; with photos shown, the layout stays fixed.
        requireView().findViewById<EditText>(R.id.editTextComment).setOnClickListener {
            if (viewModel.getRealPathFromUriList_2() == null && resizeScreen)
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            else activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }


        // Starts as the add-photo label; setMultiplePhotosAdapter switches it to the manage-photos
        // label once photos exist.
        requireView().findViewById<TextView>(R.id.textViewPhoto).text =
            resources.getString(
                R.string.new_post_add_photo
            )
        // Kept for onCloseClicked, which anchors the draft dialog on this view.
        currentView = this.view
        // Runs after loadData, so a draft's comment is set after the view model's init. It is
        // skipped when editing a post, when setParent has not run yet or no loved one is known.
        if (!isEditPost && ::parent.isInitialized && parent.getLovedOne() != null) {
            loadDraft(parent.getLovedOne()!!)
        }
    }

    /**
     * Handles only request code 3, the one addPhoto starts; any other request is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 3) {
            // RESULT_FIRST_USER carries a new selection. Both view model lists are emptied first
            // because setRealPathFromUriList appends to whatever lists already exist; without the
            // reset, earlier photos would be counted twice.
            if (resultCode == Activity.RESULT_FIRST_USER) {
                viewModel.setIsLoading(true)
                // Turns the photo label text black once a selection comes back.
                Utils().setTextColor(requireView().findViewById<TextView>(R.id.textViewPhoto), this.resources, R.color.colorBlack, activity!!)

                Utils().hideSoftKeyboard(this.view, activity)
                viewModel.setRealmPhotoFromUriList(mutableListOf<String>())
                viewModel.setSelectedUriList(mutableListOf<String>())
                photosSelected =
                    data?.getParcelableArrayExtra("com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::PHOTOS_SELECTED")?.toMutableList() as MutableList<Media>
                setMultiplePhotosAdapter(photosSelected.map { it.uri.toString() }.toMutableList())
            } else if (resultCode == 3) {
                photosSelected =
                    data?.getParcelableArrayExtra("com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::PHOTOS_SELECTED")?.toMutableList() as MutableList<Media>
                cleanViewPager()
            }
        }
    }

    override fun setParent(parent: AppCompatActivity) {
        // The cast throws ClassCastException if the hosting activity does not implement
        // NoteContract.
        this.parent = (parent as NoteContract)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null index is skipped rather than stored, so a restore reads 0 for it.
        careFeedIndex?.let { outState.putInt(CARE_FEED_INDEX_KEY, it) }
        outState.putParcelable(CARE_FEED_ITEM_KEY, careFeedItem)
        outState.putString(ADD_CARE_FEED_ITEM_URL_KEY, addCareFeedItemUrl)
        outState.putString(CARE_FEED_URL_KEY, careFeedUrl)
        outState.putBoolean(IS_EDIT_POST_KEY, isEditPost)
        outState.putString(WIDE_POST_LINK_KEY, widePostLink)
    }

    /**
     * In edit mode the screen closes directly. Otherwise the draft dialog appears when the post
     * button is enabled, when any users are selected, or when the selected count differs from the
     * draft's. Example: a draft restored two users and the user has since cleared them, so 0 != 2
     * and the dialog is shown.
     */
    fun onCloseClicked(view: View) {
        // Before setParent runs, the selection counts as 0 users.
        val usersCount = when (::parent.isInitialized) {
            true -> parent.getSelectedUsers().size
            false -> 0
        }

        if (isEditPost) {
            onClose(false)
        } else if (viewModel.isButtonEnabled.value == true || (usersCount > 0 || usersCount != lastDraftShareUsers.size)) {
            // Before onActivityCreated has cached the view, the tap does nothing.
            currentView?.let {
                DialogUtil().showDraftDialog(
                    activity,
                    it,
                    this::onClose,
                    this::onSaveDraft,
                    ::onDeleteDraft
                )
            }
        } else {
            onClose(false)
        }
    }

    /**
     * Always reports RESULT_CANCELED; the DRAFT extra is added only when a draft was saved, so the
     * caller can tell the two cases apart.
     */
    fun onClose(isDraftSaved: Boolean) {

        val button: Button = requireView().findViewById(R.id.nextButton)
        Utils().hideSoftKeyboard(button, activity)

        val returnIntent = Intent()
        if (isDraftSaved) {
            returnIntent.putExtra("app.galretro.community.ui.post::DRAFT", true)
        }
        activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
        activity?.finish()
    }

    /**
     * Saves the comment, share links, note types and photo URIs as a "TeamNote" draft under the
     * local loved one. Nothing is stored if there is no context, no local provider, or no matching
     * local loved one.
     */
    fun onSaveDraft() {

        context?.let {
            val provider = Provider.getLocalProvider(it)
            val lovedOne = provider?.href?.let { providerHref ->
                LovedOne.getLocalLovedOne(it, parent.getLovedOne()?.href, providerHref)
            }

            val gson = Gson()
            // parent is read here without an isInitialized check.
            val selfLinksJSON = gson.toJson(parent.getShareWithSelfLinks())

            val photos =
                viewModel.getSelectedUriList_2() ?: mutableListOf<String>()

            val photosList = RealmList<Photo>()

            // Each selected URI becomes a Photo carrying its index in the list. Example: two URIs
            // get positions 0 and 1, in selection order.
            photosList.addAll(photos.mapIndexed { position, photo -> Photo(it, position, photo) })

            val typesJSON = selectedTypes?.let { gson.toJson(it) }

            if (lovedOne != null) {
                // The draft id is the current time in milliseconds followed by the "TeamNote"
                // suffix, so repeated saves produce distinct ids.
                val draft = Draft(
                    (System.currentTimeMillis().toString() + "TeamNote"),
                    viewModel.comment.value,
                    selfLinksJSON,
                    typesJSON,
                    photosList,
                    "TeamNote",
                    null,
                    lovedOne.href
                )

                Draft.onSaveLovedOneDraft(it, draft, lovedOne)
            }
        }
    }

    /**
     * Deletes the draft restored by loadDraft (currentDraft) for the parent's loved one; it does
     * nothing without a context or a loved one.
     */
    fun onDeleteDraft() {
        context?.let {
            parent.getLovedOne()?.let { lovedOne ->
                Draft.onDeleteLovedOneDraft(
                    it,
                    currentDraft,
                    lovedOne.href
                )
            }
        }
    }

    /**
     * Restores the latest "TeamNote" draft for the loved one, in this order: note types, comment,
     * photos, then share links. Each part is skipped when the draft or that field is null.
     */
    fun loadDraft(lovedOne: LovedOne) {

        if (context != null) {

            val draft =
                Draft.loadLovedOneDraft(context, "TeamNote", lovedOne.href)

            // The stored types are a JSON array in the shape setTypes parses, with key, icon, text
            // and selected on each element.
            draft?.selectedTypes?.let {
                val options = JSONArray(it)
                setTypes(options)
            }

            currentDraft = draft

            draft?.comment?.let {
                viewModel.setComment(it)
            }

            draft?.getPhotosList()?.let {
                if (it.isNotEmpty()) {
                    // Each stored URI string is parsed and appended to photosSelected, so
                    // setRealPathFromUriList, called from setMultiplePhotosAdapter, sees the
                    // draft's photos.
                    it.forEach {
                        photosSelected.add(Media(0, Uri.parse(it)))
                    }
                    setMultiplePhotosAdapter(it)
                }
            }

            draft?.shareWith?.let {

                setDraftSharedLinks(JSONObject(it))
            }
        }
    }

    /**
     * Reads share users from JSON shaped as
     * {"providers":{"recipients":[{"everyone":...,"provider_users":[...]}]}}. Only the first
     * recipient is examined, and any missing level falls back to an empty object or array.
     */
    private fun setDraftSharedLinks(shareLinksJSONObject: JSONObject) {

        val providersUsers: MutableList<String> = mutableListOf()

        val providers = when (shareLinksJSONObject.has(Companion.PROVIDERS)) {
            true ->
                shareLinksJSONObject.getJSONObject(Companion.PROVIDERS)
            false ->
                JSONObject()
        }

        val sharesArray = when (providers.has("recipients")) {
            true ->
                providers.getJSONArray("recipients")
            false ->
                JSONArray()
        }

        // A missing "everyone" field counts as true. Example:
        // {"providers":{"recipients":[{"provider_users":["a"]}]}} yields no users, because
        // everyone defaults to true.
        val everyone = when (sharesArray.length() > 0 && sharesArray.getJSONObject(0).has("everyone")) {
            true ->
                sharesArray.getJSONObject(0).getBoolean("everyone")
            false ->
                true
        }

        val providerUsers = when (sharesArray.length() > 0) {
            true ->
                when (sharesArray.getJSONObject(0).has(PROVIDER_USERS)) {
                    true ->
                        sharesArray.getJSONObject(0).getJSONArray(PROVIDER_USERS)
                    false ->
                        JSONArray()
                }
            false ->
                JSONArray()
        }

        // User links are collected only when sharing is limited; with everyone true the list stays
        // empty.
        if (!everyone) {
            for (i in 0 until providerUsers.length()) {
                val userLink = providerUsers.getString(i)
                providersUsers.add(userLink)
            }
        }

        // The list is recorded for onCloseClicked's change check and handed to the parent so its
        // share selection matches the draft.
        lastDraftShareUsers = providersUsers
        parent.setDraftProvidersUsers(providersUsers)
    }

    /**
     * Rebuilds NoteType objects from draft JSON; org.json throws JSONException if any element
     * lacks one of the four fields or holds the wrong type.
     */
    private fun setTypes(typesJSON: JSONArray) {

        val options = mutableListOf<NoteType>()

        for (i in 0 until typesJSON.length()) {
            val optionObject = typesJSON.getJSONObject(i)

            val key = optionObject.getString(KEY)
            val icon = optionObject.getInt(ICON)
            val text = optionObject.getString(TEXT)
            val selected = optionObject.getBoolean(SELECTED)

            options.add(NoteType(key, text, icon, selected))
        }

        setSelectedTypes(options)
    }

    /**
     * The post button is disabled only when the trimmed comment is empty and the view model has no
     * photo path list. Example: "   " with no photos disables it, and "   " with photos keeps it
     * enabled.
     */
    fun onCommentChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setComment(s.toString())

        if (s.toString().trim().isEmpty() && viewModel.getRealPathFromUriList_2() == null)
            viewModel.setButtonEnabled(false)
        else
            viewModel.setButtonEnabled(true)
    }

    /**
     * Marks the whole window untouchable so no second tap can post twice; every failure path and
     * finishActivity clear the flag again.
     */
    fun onPostButton(view: View) {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        viewModel.setIsLoading(true)
        viewModel.setButtonEnabled(false)
        if (isEditPost) {

            // The post type depends only on whether a photo path list exists, not on the comment.
            val type = if (viewModel.getRealPathFromUriList_2() == null) {
                "Comment"
            } else
                "Picture"

            // Only the type keys are sent; labels and icons stay local.
            val types = if (selectedTypes != null) {
                val typesKeys = selectedTypes!!.map { it.key }
                CareFeed.Embedded.Extras(typesKeys.toTypedArray())
            } else
                CareFeed.Embedded.Extras(arrayOf())

            // The update is sent only when the edited item has an update href; the target feed URL
            // comes from SharedPreferencesHelper rather than the careFeedUrl field.
            careFeedItem?.updateDeleteHref?.let {
                repository?.updateCareFeedItem(
                    object : GetCareFeedItemCallback {
                        override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                            finishActivity(careFeedItem)
                        }

                        // A failed update restores the button, the loading state and touch input,
                        // then shows an error anchored on the post button.
                        override fun onDataNotAvailable() {
                            viewModel.setButtonEnabled(true)
                            viewModel.setIsLoading(false)
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                            Utils().showMessage(
                                resources.getString(R.string.error_message),
                                Toast.LENGTH_SHORT,
                                context,
                                requireView().findViewById<Button>(R.id.nextButton)
                            )
                        }
                    },
                    it,
                    SharedPreferencesHelper.getSelectedCareFeedUrl(
                        context
                    ),
                    CareFeed.Embedded.CareFeedItem(
                        viewModel.comment.value!!.trim(),
                        null,
                        null,
                        "TeamNote",
                        type,
                        null,
                        null,
                        null,
                        types
                    )
                )
            }
        } else {
            // Logged before the URL check, so the event is recorded even when the post cannot be
            // sent.
            sendAnalytics()
            // Fallback order: the URL from the arguments or saved state first, then the stored
            // add-item URL; with neither, the UI is restored and a non-fatal log with code 500 is
            // sent.
            if (addCareFeedItemUrl.isEmpty()) {
                val addCareFeedItem = SharedPreferencesHelper.getSelectedAddFeedItem(context)

                if (addCareFeedItem != null) {
                    addCareFeedItemUrl = addCareFeedItem
                    createPost(addCareFeedItemUrl)
                } else {
                    viewModel.setButtonEnabled(true)
                    viewModel.setIsLoading(false)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    Utils().sendNonFatalAnalyticsLog(
                        context,
                        "NOTE TYPE EMPTY URL",
                        addCareFeedItemUrl,
                        null,
                        500
                    )
                    Utils().showMessage(
                        resources.getString(R.string.data_error_message),
                        Toast.LENGTH_SHORT,
                        context
                    )
                }
            } else {
                createPost(addCareFeedItemUrl)
            }
        }
    }

    fun setSelectedTypes(selectedTypes: List<NoteType>) {
        // hasTypes must be cleared here, because printNoteType only ever sets it. Example with
        // only Email selected: Phone is absent, so the sms icon gets margin 0; SMS is absent, so
        // the email icon gets 0; Email is present, so the care-conference icon gets 20 and
        // hasTypes turns true; the in-person icon then also gets 20.
        hasTypes = false
        this.selectedTypes = selectedTypes

        // All five view model flags are cleared first, so types removed since the last call end up
        // unselected.
        viewModel.setIsSelectedSMS(false)
        viewModel.setIsSelectedPhone(false)
        viewModel.setIsSelectedEmail(false)
        viewModel.setIsSelectedCareConference(false)
        viewModel.setIsSelectedInPersonCommunication(false)

        // Each icon gets a left margin once an earlier type in the row is selected
        printNoteType(
            selectedTypes,
            "Phone",
            requireView().findViewById<ImageView>(R.id.smsNoteType),
            R.id.phoneNoteType
        )
        printNoteType(
            selectedTypes,
            "SMS",
            requireView().findViewById<ImageView>(R.id.emailNoteType),
            R.id.smsNoteType
        )
        printNoteType(
            selectedTypes,
            "Email",
            requireView().findViewById<ImageView>(R.id.careConferenceNoteType),
            R.id.emailNoteType
        )
        printNoteType(
            selectedTypes, "CareConference",
            requireView().findViewById<ImageView>(R.id.inPersonCommunicationNoteType),
            R.id.careConferenceNoteType
        )

        // Any non-empty list counts as having selected notes, whatever its keys.
        viewModel.setAreSelectedNotes(selectedTypes.size > 0)

        // Keys outside these five are ignored, so they light no icon, though they still count
        // toward setAreSelectedNotes and are still sent in the post extras.
        for (noteType in selectedTypes) {
            when (noteType.key) {
                "SMS" ->
                    viewModel.setIsSelectedSMS(true)
                "Email" ->
                    viewModel.setIsSelectedEmail(true)
                "Phone" ->
                    viewModel.setIsSelectedPhone(true)
                "CareConference" ->
                    viewModel.setIsSelectedCareConference(true)
                "InPerson" ->
                    viewModel.setIsSelectedInPersonCommunication(true)
            }
        }
    }

    /**
     * Shared success path for create and update: restores loading state and touch input, then
     * returns the server item, its index and the edit flag with RESULT_OK.
     */
    fun finishActivity(item: CareFeedItem) {
        viewModel.setIsLoading(false)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val returnIntent = Intent()
        returnIntent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", item)
        // The cast picks the Serializable overload of putExtra, so a null index can still be
        // passed.
        returnIntent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex as Serializable?)
        returnIntent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isEditPost)

        val button: Button = requireView().findViewById(R.id.nextButton)
        Utils().hideSoftKeyboard(button, activity)

        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * The gallery receives a copy of the current selection, so it can show what is already picked;
     * the result arrives in onActivityResult under request code 3.
     */
    fun addPhoto(view: View) {
        activity?.let {
            Utils().hideSoftKeyboard(view, it)
            val galleryIntent = activity?.let { current ->
                HandlerPostAlbums().getPostAlbumIntent(current, photosSelected.toMutableList(), "app.galretro.community")
            }
            // Runs only while the fragment has an activity.
            startActivityForResult(galleryIntent, 3)
        }
    }

    fun addNoteType(view: View) {
        Utils().hideSoftKeyboard(view, activity)
        // The parent shows the note-type screen; the chosen types come back through
        // setSelectedTypes.
        parent.goToNoteType()
    }

    fun goToShareSettingsFragment(view: View) {
        parent.goToShareSettingsFragment()
    }

    /**
     * The label sits in one font color and the names in another: the string closes the first font
     * tag and opens the second before the names, and the trailing tag closes the second.
     */
    fun setSharedText(sharedWithText: String) {
        val share = resources.getString(R.string.new_post_share_with) + "</font> <font color=#9662db>" + sharedWithText
        val html = "<font color=#333333>" + share + "</font>"
        requireView().findViewById<TextView>(R.id.textViewShare).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            else {
                Html.fromHtml(html)
            }
    }

    /**
     * An empty list means everyone. Up to two names are joined as they are; beyond two, only the
     * first two are shown plus an "&" entry with the remaining count. Example: five users show as
     * "A, B, &" followed by the others string for 3.
     */
    fun setShareUsers(selectedShareUsers: List<ShareUser>) {
        val isEveryone = selectedShareUsers.isEmpty()
        val users = mutableListOf<String>()

        if (selectedShareUsers.size > 2) {
            users.add(selectedShareUsers[0].name.toString())
            users.add(selectedShareUsers[1].name.toString())
            users.add(
                "&" + resources.getString(R.string.others, selectedShareUsers.size - 2)
            )
        } else {
            for (selectedShareUser in selectedShareUsers) {
                users.add(selectedShareUser.name.toString())
            }
        }
        val usersText = when (isEveryone) {
            true -> resources.getString(R.string.everyone_team)
            false -> users.joinToString()
        }
        setSharedText(usersText)
    }

    /**
     * Sets the left margin of one icon from the selection state of the type just before it in the
     * row: 0 while nothing before it is selected, 20 once this key or any earlier key is selected.
     */
    private fun printNoteType(
        types: List<NoteType>,
        key: String,
        view: View,
        leftConstraintId: Int
    ) {
        if (types.find { it.key == key } == null && !hasTypes) {
            Utils().updateLeftConstraint(view, leftConstraintId, 0, context)
        } else {
            Utils().updateLeftConstraint(
                view,
                leftConstraintId,
                20,
                context
            )
            hasTypes = true
        }
    }

    /**
     * Posts a new note to url. When online it sends the comment, type, share links, note-type keys
     * and photo paths through the repository; when offline it shows a retry dialog instead.
     */
    private fun createPost(url: String) {
        val type = when (viewModel.getRealPathFromUriList_2() == null) {
            true ->
                "Comment"
            false ->
                "Picture"
        }

        val types = if (selectedTypes != null) {
            val typesKeys = selectedTypes!!.map { it.key }
            CareFeed.Embedded.Extras(typesKeys.toTypedArray())
        } else
            CareFeed.Embedded.Extras(arrayOf())

        val shareWith = parent.getShareWithSelfLinks()

        if (context != null) {
            if (ConnectivityReceiver().isConnectedOrConnecting(context)) {
                // A random tracking id is attached only to posts with photos.
                val trackingId = if (viewModel.getRealPathFromUriList_2() != null)
                    UUID.randomUUID().toString()
                else
                    null
                repository?.createCareFeedItem(
                    object : GetCareFeedItemCallback {
                        // On success, a restored draft is deleted before the screen finishes.
                        override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                            if (currentDraft != null)
                                onDeleteDraft()

                            finishActivity(careFeedItem)
                        }

                        // A failed create restores the button, the loading state and touch input,
                        // then shows an error message.
                        override fun onDataNotAvailable() {
                            viewModel.setButtonEnabled(true)
                            viewModel.setIsLoading(false)
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                            Utils().showMessage(
                                resources.getString(R.string.error_message),
                                Toast.LENGTH_SHORT,
                                context,
                                requireView().findViewById<Button>(R.id.nextButton)
                            )
                        }
                    },
                    url,
                    CareFeed.Embedded.CareFeedItem(
                        viewModel.comment.value!!.trim(),
                        null,
                        null,
                        "TeamNote",
                        type,
                        shareWith,
                        null,
                        null,
                        types,
                        null,
                        null,
                        trackingId
                    ),
                    viewModel.getRealPathFromUriList_2() ?: mutableListOf()
                )
            } else {
                createOfflinePost(
                    url,
                    type,
                    types
                )
            }
        }
    }

    /**
     * Edit mode seeds the note types (here and in the parent), photos and comment from
     * careFeedItem, and fixes the soft-input mode. Create mode starts with an empty comment and
     * the new-note title and button labels.
     */
    private fun loadData() {
        if (isEditPost) {

            careFeedItem?.noteTypes?.let {
                val noteTypes = createSelectedNoteTypes(it)
                setSelectedTypes(noteTypes)
                parent.setSelectedTypes(noteTypes)
            }

            // The pencil icon is hidden only when the edited item has at least one photo.
            if (careFeedItem?.getPhotosList() != null && careFeedItem?.getPhotosList()!!.size > 0) {

                requireView().findViewById<ImageView>(R.id.imageViewPencil).visibility = View.GONE
                setMultiplePhotosAdapter(careFeedItem?.getPhotosList()!!)
            }

            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            viewModel.init(resources.getString(R.string.edit_post_title), careFeedItem?.comment, resources.getString(R.string.save_button), isEditPost)
        } else
            viewModel.init(resources.getString(R.string.new_note_title), "", resources.getString(R.string.new_post_button), isEditPost)
    }

    /**
     * Offline fallback: a dialog that cannot be dismissed. Retry posts again if the connection has
     * returned, and otherwise hands the post to CreateOfflinePostClickListener; the negative
     * button only restores the UI.
     */
    private fun createOfflinePost(url: String, type: String, extras: CareFeed.Embedded.Extras) {
        context?.let {
            val alertDialog = AlertDialog.Builder(it)
            alertDialog.setPositiveButton(
                resources.getString(R.string.try_again_post_confirmation),
                DialogInterface.OnClickListener { dialog, which ->
                    if (ConnectivityReceiver().isConnectedOrConnecting(it))
                        createPost(url)
                    else
                        CreateOfflinePostClickListener(it, this, url, type, extras).onClick(dialog, which)
                }
            )
            alertDialog.setNegativeButton(
                resources.getString(R.string.try_again_post_negation),
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        viewModel.setIsLoading(false)
                        viewModel.setButtonEnabled(true)
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                }
            )
            alertDialog.setMessage(resources.getString(R.string.try_again_post_description))
            alertDialog.setTitle(resources.getString(R.string.try_again_post_title))
            val alert = alertDialog.create()
            // Back presses and outside taps are blocked, so one of the two buttons must run, and
            // that is what clears the loading state and the untouchable flag.
            alert.setCancelable(false)
            alert.setCanceledOnTouchOutside(false)
            alert.show()
        }
    }

    /**
     * Logs one click_create_team_note event carrying the provider id, loved-one id and a fixed
     * type; nothing is logged without a context.
     */
    private fun sendAnalytics() {
        context?.let {
            val mFirebaseAnalytics = Analytics.getInstance(it)
            val bundle = Bundle()
            bundle.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
            bundle.putString("lovedone_id", parent.getLovedOneId())
            bundle.putString("type", "team_note")
            mFirebaseAnalytics.logEvent("click_create_team_note", bundle)
        }
    }

    /**
     * Maps stored note-type keys to display NoteTypes, each marked selected and given its label
     * and icon. Order is kept and unknown keys are dropped. Example: [Phone, Fax] becomes a single
     * Phone entry.
     */
    private fun createSelectedNoteTypes(realNoteTypes: RealmList<RealmNoteType>): List<NoteType> {

        val noteTypes = mutableListOf<NoteType>()

        for (type in realNoteTypes) {
            when (type.key) {
                "InPerson" -> {
                    noteTypes.add(
                        NoteType(
                            "InPerson",
                            resources.getText(R.string.note_type_in_person_communication),
                            R.drawable.type_in_person_communication,
                            true
                        )
                    )
                }
                "SMS" -> {
                    noteTypes.add(
                        NoteType(
                            "SMS",
                            resources.getText(R.string.note_type_sms),
                            R.drawable.type_sms,
                            true
                        )
                    )
                }
                "Email" -> {
                    noteTypes.add(
                        NoteType(
                            "Email",
                            resources.getText(R.string.note_type_email),
                            R.drawable.type_email,
                            true
                        )
                    )
                }
                "Phone" -> {
                    noteTypes.add(
                        NoteType(
                            "Phone",
                            resources.getText(R.string.note_type_phone_call),
                            R.drawable.type_phone,
                            true
                        )
                    )
                }
                "CareConference" -> {
                    noteTypes.add(
                        NoteType(
                            "CareConference",
                            resources.getText(R.string.note_type_care_conference),
                            R.drawable.type_care_conference,
                            true
                        )
                    )
                }
            }
        }

        return noteTypes
    }

    /**
     * Shows the given photo URIs in the pager, syncs the view model lists from photosSelected, and
     * marks the note postable. Example: three URIs give a count label for 3, three page dots, and
     * the manage-photos label.
     */
    private fun setMultiplePhotosAdapter(urls: List<String>) {
        val size = urls.size

        requireView().findViewById<TextView>(R.id.cantPhotos).text = resources.getQuantityString(R.plurals.quantity_photos, size, size)

        // An existing adapter is detached before the new one is set, so the pager drops pages
        // built from the old list.
        if (::photoGallerySlidingImageAdapter.isInitialized) {
            requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager).adapter = null
            photoGallerySlidingImageAdapter = PostMainViewPagerAdapter(this.context, urls, this.resources)
            requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager).adapter = photoGallerySlidingImageAdapter
            photoGallerySlidingImageAdapter.notifyDataSetChanged()
        } else {
            photoGallerySlidingImageAdapter = PostMainViewPagerAdapter(this.context, urls, this.resources)
            requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager).adapter = photoGallerySlidingImageAdapter
        }

        setRealPathFromUriList()

        activity?.let {
            if (size > 1) {
                val dotsViewPagerListener =
                    DotsViewPagerListener(it, requireView().findViewById<LinearLayout>(R.id.viewPagerCountDots), size)

                // Old listeners are removed first, so repeated calls do not stack several dot
                // listeners on the pager.
                requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager)?.clearOnPageChangeListeners()
                requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager)?.addOnPageChangeListener(dotsViewPagerListener)
                requireView().findViewById<LinearLayout>(R.id.viewPagerCountDots).visibility = LinearLayout.VISIBLE
            } else
                requireView().findViewById<LinearLayout>(R.id.viewPagerCountDots).visibility = LinearLayout.GONE
        }
        requireView().findViewById<TextView>(R.id.textViewPhoto).text = (resources.getString(R.string.manage_photos))

        viewModel.setShowMultiplePhoto(true)
        viewModel.setIsLoading(false)
        viewModel.setButtonEnabled(true)
    }

    /**
     * Appends the string form and real path of every non-null URI in photosSelected to the
     * existing view model lists, or to new empty lists when they are null. Callers that replace
     * the selection must empty the lists first.
     */
    private fun setRealPathFromUriList() {

        val realPathFromUriList =
            viewModel.getRealPathFromUriList_2() ?: mutableListOf()

        val selectedUriList =
            viewModel.getSelectedUriList_2() ?: mutableListOf()

        photosSelected?.forEach {
            Util().ifNotNull(it.uri, context) { uri: Uri, ctx: Context ->
                selectedUriList.add(uri.toString())
                realPathFromUriList.add(Util().getRealPathFromUri(ctx, uri))
            }
        }

        viewModel.setRealmPhotoFromUriList(realPathFromUriList)
        viewModel.setSelectedUriList(selectedUriList)
    }

    /**
     * Acts only when the selection came back empty; a non-empty selection leaves the pager as it
     * was.
     */
    private fun cleanViewPager() {
        if (photosSelected?.isEmpty() == true) {

            if (::photoGallerySlidingImageAdapter.isInitialized) {
                requireView().findViewById<ViewPager>(R.id.multiplePhotosViewPager).adapter = null
                photoGallerySlidingImageAdapter.notifyDataSetChanged()
            }

            requireView().findViewById<LinearLayout>(R.id.viewPagerCountDots).visibility = LinearLayout.GONE

            viewModel.setShowMultiplePhoto(false)
            viewModel.setIsLoading(false)

            // With the photos gone, the button stays enabled only for a non-blank comment.
            if (viewModel.comment.value?.trim().isNullOrEmpty())
                viewModel.setButtonEnabled(false)
            else
                viewModel.setButtonEnabled(true)

            // Both lists are emptied, so a later setRealPathFromUriList starts clean.
            viewModel.setRealmPhotoFromUriList(mutableListOf())
            viewModel.setSelectedUriList(mutableListOf())
        }
    }

    companion object {
        /**
         * Compared with DisplayMetrics.heightPixels, so the threshold is in physical pixels, not
         * dp.
         */
        const val MIN_SCREEN_HEIGHT_PIXELS = 1600
        /**
         * These short keys are used only for saved instance state; launch arguments use the longer
         * keys in newInstance.
         */
        const val ADD_CARE_FEED_ITEM_URL_KEY = "ADD_CARE_FEED_ITEM_URL_KEY"
        const val CARE_FEED_INDEX_KEY = "CARE_FEED_INDEX_KEY"
        const val CARE_FEED_ITEM_KEY = "CARE_FEED_ITEM_KEY"
        const val IS_EDIT_POST_KEY = "IS_EDIT_POST_KEY"
        const val WIDE_POST_LINK_KEY = "WIDE_POST_LINK_KEY"
        const val CARE_FEED_URL_KEY = "CARE_FEED_URL_KEY"
        /**
         * Field names of the draft's note-type JSON read by setTypes.
         */
        const val KEY = "key"
        const val SELECTED = "selected"
        const val TEXT = "text"
        const val ICON = "icon"
        /**
         * Field names of the draft's share JSON read by setDraftSharedLinks.
         */
        const val PROVIDERS = "providers"
        const val PROVIDER_USERS = "provider_users"
        const val FRAGMENT_KEY = "FRAGMENT"

        /**
         * The argument keys must match those read on first creation in onActivityCreated. A null
         * careFeedUrl is stored as null and read back as an empty string.
         */
        fun newInstance(
            isPostEdit: Boolean,
            post: CareFeedItem?,
            careFeedIndex: Int,
            addCareFeedItemUrl: String,
            careFeedUrl: String?
        ): NoteMainFragment {

            val args = Bundle()
            val fragment = NoteMainFragment()
            args.putBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isPostEdit)
            args.putParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", post)
            args.putInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
            args.putString("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL", addCareFeedItemUrl)
            args.putString("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL", careFeedUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
