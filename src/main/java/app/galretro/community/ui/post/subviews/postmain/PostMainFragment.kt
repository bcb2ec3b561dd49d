/*
 * Screen for writing a care feed post: it either edits an existing item or creates a new one, and
 * it also saves, restores and deletes drafts, handles photo selection and shows who the post is
 * shared with. onActivityCreated reads its inputs from the arguments or the saved state, then runs
 * loadData to set up the labels and loadDraft to restore a stored comment, share links and photos.
 * Photo picker results arrive in onActivityResult and go through setMultiplePhotosAdapter or
 * cleanViewPager, which keep the view model's path and URI lists in step with photosSelected.
 * onPostButton blocks touches and then updates the item, creates it through createPost, or opens
 * the offline retry dialog. Failure and cancel paths clear that block and re-enable the button,
 * and success ends in finishActivity.
 */
package app.galretro.community.ui.post.subviews.postmain

import android.app.Activity
import android.app.AlertDialog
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
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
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
import app.galretro.community.databinding.PostMainFragmentBinding
import app.galretro.community.model.CareFeed
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedItemCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.service.Analytics
import app.galretro.community.service.ConnectivityReceiver
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.post.PostContract
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import com.google.gson.Gson
import io.realm.RealmList
import kotlinx.android.synthetic.main.post_main_fragment.*
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.UUID

/**
 * Hosted by an activity that must implement PostContract. setParent casts to it, and the draft,
 * share and posting code calls parent for loved-one data and selected share users.
 */
class PostMainFragment : BaseFragment() {
    private lateinit var binding: PostMainFragmentBinding
    /**
     * Set only when a context exists in onActivityCreated. Every call goes through ?., so create
     * and update do nothing if it stays null.
     */
    internal var repository: CareFeedRepository? = null

    /**
     * Chooses the edit flow (update an existing item, Save button, no draft dialog) over the
     * create flow.
     */
    internal var isEditPost: Boolean = false
    /**
     * After a restore this is never null: onSaveInstanceState writes it only when it is set, and
     * Bundle.getInt returns 0 for a missing key.
     */
    internal var careFeedIndex: Int? = null
    private var careFeedItem: CareFeedItem? = null
    /**
     * Cleared in onActivityCreated on short displays. The comment field's click listener reads it
     * before it allows SOFT_INPUT_ADJUST_RESIZE.
     */
    private var resizeScreen: Boolean = true
    /**
     * "ProviderWide" and "Team" select provider drafts, widePostLink as the post URL and the
     * wide_post analytics type. Any other value, including empty, takes the loved-one paths.
     */
    private var postSubType: String = ""
    private var widePostLink: String = ""
    private var addCareFeedItemUrl: String = ""
    internal var careFeedUrl: String = ""
    /**
     * contactsList, usersList and providersUsersList are filled only from a restored draft's share
     * JSON. wasShareModifying treats any non-empty one as a change worth keeping.
     */
    private var contactsList: MutableList<String> = ArrayList()
    private var usersList: MutableList<String> = ArrayList()
    /**
     * Current picker selection. It is passed back into the picker in addPhoto, extended by
     * loadDraft, and walked by setRealPathFromUriList to build the view model's lists.
     */
    private var photosSelected: MutableList<Media> = ArrayList()
    private var providersUsersList: MutableList<String> = ArrayList()
    /**
     * Draft restored by loadDraft. When it is non-null, a successful create or update deletes the
     * stored draft.
     */
    private var currentDraft: Draft? = null
    /**
     * Fragment root captured in onActivityCreated, because showDraftDialog needs a view.
     */
    private var currentView: View? = null
    private var providerRepository: ProviderRepository? = null

    internal lateinit var viewModel: PostMainViewModel

    /**
     * Created on the first call to setMultiplePhotosAdapter. Later code checks isInitialized
     * before touching it.
     */
    internal lateinit var photoGallerySlidingImageAdapter: PostMainViewPagerAdapter

    internal lateinit var parent: PostContract

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.post_main_fragment, container, false)

        return binding.root
    }

    /**
     * The order of steps matters. parent and the view model must exist before the binding is set
     * and loadDraft runs, and postSubType and isEditPost must be restored before loadData reads
     * them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            // The host must be an AppCompatActivity that also implements PostContract, or one of
            // the two casts throws.
            setParent(it as AppCompatActivity)
        }
        // Scoped to this fragment, so the view model lives through configuration changes of this
        // fragment.
        viewModel = ViewModelProviders.of(this).get(PostMainViewModel::class.java)

        context?.let {
            repository = CareFeedRepository.getInstance(it)
            providerRepository = ProviderRepository.getInstance(it)
        }

        binding.viewmodel = viewModel
        binding.fragment = this
        // Giving the binding a lifecycle owner lets the layout observe the view model's LiveData
        // values.
        binding.lifecycleOwner = this

        // On first creation the values come from the long argument keys written by newInstance.
        // After recreation they come from the short companion keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            careFeedItem = arguments?.getParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
            careFeedIndex = arguments?.getInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX")
            isEditPost = arguments?.getBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT") ?: false
            postSubType = arguments?.getString("app.galretro.carelycommunity.ui.post.subviews.postmain::POST_SUBTYPE") ?: ""
            widePostLink = arguments?.getString("app.galretro.community.ui.post::WIDE_POST_URL") ?: ""
            addCareFeedItemUrl = arguments?.getString("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL") ?: ""
            careFeedUrl = arguments?.getString("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL") ?: ""
        } else {
            careFeedItem = savedInstanceState.getParcelable(CARE_FEED_ITEM_KEY)
            careFeedIndex = savedInstanceState.getInt(CARE_FEED_INDEX_KEY )
            isEditPost = savedInstanceState.getBoolean(IS_EDIT_POST_KEY)
            postSubType = savedInstanceState.getString(POST_SUB_TYPE) ?: ""
            widePostLink = savedInstanceState.getString(WIDE_POST_LINK_KEY) ?: ""
            addCareFeedItemUrl = savedInstanceState.getString(ADD_CARE_FEED_ITEM_URL_KEY) ?: ""
            careFeedUrl = savedInstanceState.getString(CARE_FEED_URL_KEY) ?: ""
        }

        loadData()

        // If there is no activity, the metrics stay at 0, the check below passes and resizeScreen
        // becomes false. For example, a display 1280 pixels high is below 1600, so the window
        // pans.
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Small screens pan instead of resizing when the keyboard opens
        if (metrics.heightPixels < MIN_SCREEN_HEIGHT_PIXELS) {
            resizeScreen = false
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        // The window resizes only when no photo paths are held and the screen is tall enough.
        // Otherwise the keyboard pans the window.
        editTextComment.setOnClickListener {
            if (viewModel.getRealPathFromUriList() == null && resizeScreen) {
                activity?.let {
                    it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            } else {
                activity?.let {
                    it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                }
            }
        }

        currentView = view

        textViewPhoto.text = resources.getString(R.string.new_post_add_photo)

        // Runs after loadData, so a restored draft comment replaces the empty comment that
        // loadData gives a new post.
        loadDraft()
    }

    /**
     * Uses the same short keys that the savedInstanceState branch of onActivityCreated reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        careFeedIndex?.let {
            outState.putInt(CARE_FEED_INDEX_KEY, it)
        }

        outState.putParcelable(CARE_FEED_ITEM_KEY, careFeedItem)
        outState.putString(POST_SUB_TYPE, postSubType)
        outState.putString(WIDE_POST_LINK_KEY, widePostLink)
        outState.putString(ADD_CARE_FEED_ITEM_URL_KEY, addCareFeedItemUrl)
        outState.putString(CARE_FEED_URL_KEY, careFeedUrl)
        outState.putBoolean(IS_EDIT_POST_KEY, isEditPost)
    }

    /**
     * Request code 3 is the one addPhoto uses. For result 1 the view is rebuilt from the returned
     * selection. For result 3 only the selection is stored, and cleanViewPager resets the view
     * when that selection is empty. Other codes are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            3 -> {
                when (resultCode) {
                    1 -> {
                        // The loading state set here is cleared at the end of
                        // setMultiplePhotosAdapter.
                        viewModel.setIsLoading(true)
                        Utils().setTextColor(
                            textViewPhoto,
                            resources, R.color.colorBlack,
                            activity!!
                        )
                        Utils().hideSoftKeyboard(view, activity)
                        // setRealPathFromUriList starts from the view model's current lists.
                        // Emptying them first means the rebuilt lists hold only the new selection,
                        // with nothing left over from the old one.
                        viewModel.setRealmPhotoFromUriList(mutableListOf())
                        viewModel.setSelectedUriList(mutableListOf())

                        photosSelected = data?.getParcelableArrayExtra(
                            "com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::PHOTOS_SELECTED"
                        )?.toMutableList() as MutableList<Media>

                        // The pager adapter takes URI strings, so each Media is reduced to its uri
                        // text.
                        val urlList = photosSelected.map {
                            it.uri.toString()
                        }
                        setMultiplePhotosAdapter(urlList.toMutableList())
                    }

                    3 -> {
                        photosSelected = data?.getParcelableArrayExtra(
                            "com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::PHOTOS_SELECTED"
                        )?.toMutableList() as MutableList<Media>
                        // Only acts when the returned list is empty. A non-empty result 3 leaves
                        // the pager showing what it already had.
                        cleanViewPager()
                    }
                }
            }
        }
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as PostContract
    }

    /**
     * Edit mode closes without asking. A new post with an enabled button or changed sharing gets
     * the draft dialog, whose callbacks close, save or delete the draft. Otherwise the screen just
     * closes.
     */
    fun onCloseClicked(view: View) {
        val userSharedWith = if (this::parent.isInitialized) parent.getSelectedUsers().size else 0

        if (isEditPost) {
            onClose(false)
        } else if (viewModel.isButtonEnabled.value == true || wasShareModifying()) {
            currentView?.let { view ->
                DialogUtil().showDraftDialog(
                    activity, view,
                    { isDraftSaved ->
                        onClose(isDraftSaved)
                    }, {
                        onSaveDraft()
                    }, {
                        onDeleteDraft()
                    })
            }
        } else {
            onClose(false)
        }
    }

    /**
     * The result is always RESULT_CANCELED. The draft extra is added only when the dialog reports
     * that a draft was saved, so the caller can tell the two cases apart.
     */
    fun onClose(isDraftSaved: Boolean) {
        Utils().hideSoftKeyboard(nextButton, activity)

        val intent = Intent()
        if (isDraftSaved) {
            intent.putExtra("app.galretro.community.ui.post::DRAFT", true)
        }
        activity?.setResult(AppCompatActivity.RESULT_CANCELED, intent)
        activity?.finish()
    }

    /**
     * ProviderWide and Team drafts are stored against the local provider; all other drafts against
     * the loved one found for parent.getLovedOne() and that provider. If either lookup gives null,
     * nothing is saved.
     */
    fun onSaveDraft() {
        context?.let { context ->
            val provider = Provider.getLocalProvider(context)

            // The share links are stored as JSON text. loadDraft later parses this text with
            // JSONObject.
            val gson = Gson()
            val shareLinks = gson.toJson(parent.getShareWithSelfLinks())
            val selectedPhotosUri = viewModel.getSelectedUriList()
            val selectedPhotosList = selectedPhotosUri ?: listOf()
            val photoList = RealmList<Photo>()
            // Gives each Photo its position in the selection: 0, 1, 2 for three photos.
            var counter = 0
            selectedPhotosList.forEach { item ->
                photoList.add(Photo(context, counter, item))
                counter ++
            }

            // The draft id is the current millis followed by the subtype, for example 1234 and
            // "Team" give "1234Team". Provider drafts carry the provider href, and loved-one
            // drafts pass null there and add the loved one's href.
            if (postSubType == "ProviderWide" || postSubType == "Team") {
                provider?.let { localProvider ->
                    val draft = Draft("${System.currentTimeMillis()}${postSubType}",
                        viewModel.comment.value,
                        shareLinks,
                        null,
                        photoList,
                        postSubType,
                        localProvider.href)

                    Draft.onSaveProviderDraft(context, draft, localProvider)
                }
            } else {
                // Stays null when the provider or its href is missing, and then nothing is saved.
                var lovedOneEntity: LovedOne? = null
                provider?.href?.let { providerHref ->
                    lovedOneEntity = LovedOne.getLocalLovedOne(context, parent.getLovedOne()?.href, providerHref)
                }

                lovedOneEntity?.let {thisLovedOne ->
                    val draft = Draft("${System.currentTimeMillis()}${postSubType}",
                        viewModel.comment.value,
                        shareLinks,
                        null,
                        photoList,
                        postSubType,
                        null,
                        thisLovedOne.href)

                    Draft.onSaveLovedOneDraft(context, draft, thisLovedOne)
                }
            }
        }
    }

    /**
     * Provider drafts are deleted by context alone. Loved-one drafts also need currentDraft and
     * the loved one's href, and nothing happens when parent has no loved one.
     */
    fun onDeleteDraft() {
        context?.let { context ->
            if (postSubType == "ProviderWide" || postSubType == "Team") {
                Draft.onDeleteProviderDraft(context)
            } else {
                parent.getLovedOne()?.let {
                    Draft.onDeleteLovedOneDraft(context, currentDraft, it.href)
                }
            }
        }
    }

    /**
     * Needs parent and a context. Before setParent runs, the call does nothing.
     */
    fun loadDraft() {
        if (this::parent.isInitialized && context != null) {
            val draft = if (postSubType == "ProviderWide" || postSubType == "Team") {
                Draft.loadProviderDraft(context)
            } else {
                parent.getLovedOne()?.let {
                    Draft.loadLovedOneDraft(context, postSubType, it.href)
                }
            }

            currentDraft = draft
            draft?.comment?.let {
                viewModel.setComment(it)
            }

            // The stored shareWith text must be valid JSON; the JSONObject constructor throws
            // JSONException otherwise.
            val shareLinksJSONObject = if (draft?.shareWith != null) {
                JSONObject(draft.shareWith)
            } else {
                null
            }

            shareLinksJSONObject?.let {
                setShareLinks(it)
            }

            val photoList = draft?.getPhotosList()
            if (photoList?.isNotEmpty() == true) {
                // Each stored photo string becomes a Media with id 0 and is appended to
                // photosSelected. This lets the picker start with them selected and lets
                // setRealPathFromUriList resolve them.
                photoList?.forEach { localPhoto ->
                    photosSelected.add(Media(0L, Uri.parse((localPhoto))))
                }
                photoList?.let {
                    setMultiplePhotosAdapter(it)
                }
            }
        }
    }

    /**
     * Called from the layout on each text change. The button is enabled for non-blank text, or for
     * blank text when photo paths exist. For example, "   " trims to empty, so with no photos the
     * button is disabled.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onCommentChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setComment(s.toString())

        if (s.toString().trim().isNotEmpty()) {
            viewModel.setButtonEnabled(true)
        } else {
            if (viewModel.getRealPathFromUriList() == null) {
                viewModel.setButtonEnabled(false)
            } else {
                viewModel.setButtonEnabled(true)
            }
        }
    }

    fun onPostButton(view: View) {
        // Blocks all touches while the request runs. Every failure or cancel path clears this
        // flag, and on success the activity finishes.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        viewModel.setIsLoading(true)
        viewModel.setButtonEnabled(false)

        val shareWith = parent.getShareWithSelfLinks()
        viewModel.getRealPathFromUriList()

        // An empty extras array that is sent only with edits.
        val extras = CareFeed.Embedded.Extras(arrayOf())

        if (isEditPost) {
            careFeedItem?.let { post ->
                if (post.updateDeleteHref != null) {
                    val updateUrl = post.updateDeleteHref as String
                    repository?.updateCareFeedItem(object: GetCareFeedItemCallback {
                        // On success any restored draft is deleted before the result is returned.
                        override fun onCareFeedItemReturned(item: CareFeedItem) {
                            if (currentDraft != null) {
                                onDeleteDraft()
                            }

                            finishActivity(item)
                        }

                        @Suppress("DEPRECATION")
                        override fun onDataNotAvailable() {
                            viewModel.setIsLoading(false)
                            viewModel.setButtonEnabled(true)
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            Utils().showMessage(resources.getString(R.string.error_message),
                                Toast.LENGTH_SHORT, context, nextButton)
                        }
                    }, updateUrl, SharedPreferencesHelper.getSelectedCareFeedUrl(context),
                        CareFeed.Embedded.CareFeedItem(viewModel.comment.value!!.trim(),
                            null,
                            null,
                            post.subType,
                            post.type,
                            null,
                            null,
                            null,
                            extras))
                }
            }
        } else {
            // Logged before the connectivity check, so attempts made while offline are counted
            // too.
            sendAnalytics()

            if (ConnectivityReceiver().isConnectedOrConnecting(context)) {
                // Both wide subtypes post to widePostLink. ProviderWide sends no share list, and
                // Team sends the parent's selection.
                when (postSubType) {
                    "Team" -> {
                        createPost(widePostLink, shareWith)
                        return
                    }
                    "ProviderWide" -> {
                        createPost(widePostLink, null)
                        return
                    }
                }

                // With no URL from the arguments, the stored add-item URL is used and kept in the
                // field for later attempts. If none is stored, the UI is restored, a non-fatal log
                // with code 500 is sent and an error message is shown.
                if (addCareFeedItemUrl.isEmpty()) {
                    SharedPreferencesHelper.getSelectedAddFeedItem(context)?.let {
                        addCareFeedItemUrl = it
                        createPost(it, shareWith)
                    } ?: run {
                        viewModel.setButtonEnabled(true)
                        viewModel.setIsLoading(false)
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        Utils().sendNonFatalAnalyticsLog(context, "POST TYPE EMPTY URL", addCareFeedItemUrl, null, 500)
                        Utils().showMessage(resources.getString(R.string.data_error_message),
                                Toast.LENGTH_SHORT, context)
                    }
                } else {
                    createPost(addCareFeedItemUrl, shareWith)
                }
            } else {
                // Same rule as in createPost: Team gives "Note", photo paths give "Picture", and
                // anything else gives "Comment".
                val resourceType = if (postSubType == "Team") {
                    "Note"
                } else {
                    if (viewModel.getRealPathFromUriList() == null) {
                        "Comment"
                    } else {
                        "Picture"
                    }
                }

                val feedUrl = addCareFeedItemUrl
                createOfflinePost(feedUrl, resourceType, postSubType, shareWith)
            }
        }
    }

    /**
     * Returns the item, the index and the edit flag with RESULT_OK, under the same keys
     * newInstance uses for arguments.
     */
    fun finishActivity(item: CareFeedItem) {
        viewModel.setIsLoading(false)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val intent = Intent()
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", item)
        // The cast lets a null index be stored as a null Serializable extra.
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex as Serializable?)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isEditPost)
        Utils().hideSoftKeyboard(nextButton, activity)
        activity?.setResult(AppCompatActivity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * A copy of the current selection goes to the picker. Request code 3 routes the answer to
     * onActivityResult.
     */
    fun addPhoto(view: View) {
        activity?.let {
            Utils().hideSoftKeyboard(view,
                it as Activity
            )
            val intent = activity?.let { currentActivity ->
                HandlerPostAlbums().getPostAlbumIntent(
                    currentActivity as Activity,
                    ArrayList(photosSelected), "app.galretro.community")
            }

            startActivityForResult(
                intent,
                3
            )
        }
    }

    @Suppress("DEPRECATION")
    fun setSharedText(sharedWithText: String, isShareAvailable: Boolean) {
        if (isShareAvailable) {
            val sharedText = "<font color=#333333>" + resources.getString(R.string.new_post_share_with) + "</font> <font color=#9662db>" + sharedWithText + "</font>"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewShare.text = Html.fromHtml(sharedText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                textViewShare.text = Html.fromHtml(sharedText)
            }
        } else {
            val sharedText = "<font color=#333333>$sharedWithText</font>"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewShare.text = Html.fromHtml(sharedText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                textViewShare.text = Html.fromHtml(sharedText)
            }
        }
    }

    /**
     * Only Team posts and posts with an empty subtype open a settings screen. ProviderWide and
     * other subtypes do nothing.
     */
    fun goToShareSettingsFragment(view: View) {
        if (postSubType == "Team") {
            parent.goToShareSettingsFragment()
        } else if (postSubType.isEmpty()) {
            parent.goToPermissionsFragment()
        }
    }

    /**
     * No users gives the everyone label, with a team-specific text for Team. Up to two users are
     * listed by name. With more, the first two names are followed by "&" and the others text for
     * the rest; for example, five users give two names and a count of 3. joinToString separates
     * the parts with ", ".
     */
    fun setShareUsers(selectedShareUsers: MutableList<ShareUser>) {
        var text = ""
        var sharedText = ""

        if (selectedShareUsers.isEmpty()) {
            text = if (postSubType == "Team") resources.getString(R.string.everyone_team) else resources.getString(R.string.everyone)
            sharedText = text
        } else {
            val selectedUsers = mutableListOf<String>()
            if (selectedShareUsers.size > 2) {
                selectedUsers.add(selectedShareUsers[0].name.toString())
                selectedUsers.add(selectedShareUsers[1].name.toString())
                selectedUsers.add("&" + resources.getString(R.string.others, selectedShareUsers.size - 2))
                text = selectedUsers.joinToString()
                sharedText = text
            } else {
                for (shareUser in selectedShareUsers) {
                    selectedUsers.add(shareUser.name.toString())
                }
                text = selectedUsers.joinToString()
                sharedText = text
            }
        }

        setSharedText(sharedText, true)
    }

    /**
     * Connectivity is checked again here because the retry dialog calls this method directly. Each
     * call makes a new UUID, so every attempt sends its own id.
     */
    private fun createPost(url: String, shareWith: CareFeed.Embedded.CareFeedItem.ShareWith? = null) {
        val resourceType = if (postSubType == "Team") {
            "Note"
        } else {
            if (viewModel.getRealPathFromUriList() == null) {
                "Comment"
            } else {
                "Picture"
            }
        }

        val careFeedSubtype = postSubType

        context?.let {
            if (ConnectivityReceiver().isConnectedOrConnecting(context)) {
                val uuid = UUID.randomUUID().toString()

                repository?.createCareFeedItem(object: GetCareFeedItemCallback {
                    override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                        if (currentDraft != null) {
                            onDeleteDraft()
                        }

                        finishActivity(careFeedItem)
                    }

                    @Suppress("DEPRECATION")
                    override fun onDataNotAvailable() {
                        viewModel.setIsLoading(false)
                        viewModel.setButtonEnabled(true)
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        Utils().showMessage(resources.getString(R.string.error_message),
                                Toast.LENGTH_SHORT, context, nextButton)
                    }
                }, url, CareFeed.Embedded.CareFeedItem(viewModel.comment.value!!.trim(),
                    null,
                    null,
                    careFeedSubtype,
                    resourceType,
                    shareWith,
                    null,
                    null,
                    null,
                    null,
                    null,
                    uuid),  viewModel.getRealPathFromUriList() ?: ArrayList()
                )
            } else {
                // Falls back to the retry dialog with the resource type and subtype already worked
                // out.
                createOfflinePost(url, resourceType, careFeedSubtype, shareWith)
            }
        }
    }

    /**
     * Edit mode shows the edit title, the existing comment as subtitle, the Save label and any
     * existing photos, and always pans for the keyboard. New posts get a title, share label and
     * icon chosen by subtype, plus an empty subtitle.
     */
    private fun loadData() {
        val title: String
        val subtitle: String?
        val buttonDescription: String
        if (isEditPost) {
            title = resources.getString(R.string.edit_post_title)
            subtitle = careFeedItem?.comment
            buttonDescription = resources.getString(R.string.save_button)

            viewModel.init(
                title,
                subtitle,
                buttonDescription,
                isEditPost,
                postSubType
            )

            // When the item has photos, they replace the pencil icon and fill the pager.
            careFeedItem?.getPhotosList()?.let {
                if (it.size > 0) {
                    imageViewPencil.visibility = View.GONE
                    setMultiplePhotosAdapter(it)
                }
            }

            Utils().setTextColor(
                textViewPhoto,
                resources,
                R.color.colorBlack, activity!!
            )
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            // The icon defaults to the inactive care circle. Only Team switches it to the grey
            // share icon.
            var type = R.drawable.care_circle_inactive
            title = when (postSubType) {
                "ProviderWide" -> {
                    val postTitle = resources.getString(R.string.new_post_title)
                    val shareLabel = resources.getString(R.string.new_post_shared_with_all_families)

                    // false shows only this label, without the share-with prefix.
                    setSharedText(shareLabel, false)

                    postTitle
                }

                "Team" -> {
                    val postTitle = resources.getString(R.string.new_team_note_post_title)
                    type = R.drawable.share_icon_gray
                    val shareLabel = resources.getString(R.string.everyone_team)

                    setSharedText(shareLabel, true)

                    postTitle
                }

                else -> {
                    val postTitle = resources.getString(R.string.new_post_title)
                    val shareLabel = resources.getString(R.string.new_post_shared_with)

                    setSharedText(shareLabel, true)

                    postTitle
                }
            }

            context?.let {
                imageViewShare.setImageDrawable(Utils().getDrawable(resources, it.theme, type))
            }

            subtitle = ""
            buttonDescription = resources.getString(R.string.new_post_button)

            viewModel.init(
                title,
                subtitle,
                buttonDescription,
                isEditPost,
                postSubType
            )
        }
    }

    /**
     * The dialog cannot be dismissed with back or an outside touch. One of its buttons must run,
     * and the negative one restores the state that onPostButton locked.
     */
    private fun createOfflinePost(
        url: String,
        resType: String,
        subType: String,
        shareWith: CareFeed.Embedded.CareFeedItem.ShareWith?
    ) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            // Retry: post online if the connection is back, otherwise queue the post offline
            builder.setPositiveButton(resources.getString(R.string.try_again_post_confirmation),
                DialogInterface.OnClickListener() { dialog: DialogInterface, which: Int ->
                    if (ConnectivityReceiver().isConnectedOrConnecting(it)) {
                        createPost(url, shareWith)
                    } else {
                        // The listener is built with this fragment and the post values, and its
                        // onClick is called directly with the current dialog and button.
                        CreateOfflinePostClickListener(it, this, url, resType, subType, shareWith).onClick(dialog, which)
                    }
                })

            builder.setNegativeButton(resources.getString(R.string.try_again_post_negation),
                DialogInterface.OnClickListener() { _: DialogInterface, _: Int ->
                    viewModel.setIsLoading(false)
                    viewModel.setButtonEnabled(true)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                })

            builder.setMessage(resources.getString(R.string.try_again_post_description))
            builder.setTitle(resources.getString(R.string.try_again_post_title))

            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    /**
     * Logs click_create_post with the provider id, the loved one id and wide_post for ProviderWide
     * or Team, or family_post for anything else.
     */
    private fun sendAnalytics() {
        context?.let {
            val analytics = Analytics.getInstance(it)
            var postType = "family_post"
            if (postSubType == "ProviderWide" || postSubType == "Team") {
                postType = "wide_post"
            }

            val params = Bundle()
            params.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
            params.putString("lovedone_id", parent.getLovedOneId())
            params.putString("type", postType)
            analytics.logEvent("click_create_post", params)
        }
    }

    /**
     * The label uses the plural form for the count, for example the form for 3 with the number 3.
     * An existing adapter is detached before being replaced, so the pager drops its old pages.
     */
    private fun setMultiplePhotosAdapter(urlList: MutableList<String>) {
        val countFiles =
            urlList.size
        val quantityString = resources.getQuantityString(R.plurals.quantity_photos, countFiles, countFiles)
        cantPhotos.text = quantityString
        if (this::photoGallerySlidingImageAdapter.isInitialized) {
            multiplePhotosViewPager.adapter = null
            photoGallerySlidingImageAdapter = PostMainViewPagerAdapter(
                context,
                urlList,
                resources)
            multiplePhotosViewPager.adapter = photoGallerySlidingImageAdapter
            photoGallerySlidingImageAdapter.notifyDataSetChanged()
        } else {
            photoGallerySlidingImageAdapter = PostMainViewPagerAdapter(
                context,
                urlList,
                resources)
            multiplePhotosViewPager.adapter = photoGallerySlidingImageAdapter
        }
        // Rebuilds the view model's path and URI lists from photosSelected, so that posting and
        // drafts see the same photos the pager shows.
        setRealPathFromUriList()

        activity?.let {
            // The dot indicator appears only for two or more photos. Old page listeners are
            // removed first so repeated calls do not stack dot helpers.
            if (countFiles > 1) {
                val dotsHelper = DotsViewPagerListener(
                    it as Activity,
                    viewPagerCountDots,
                    countFiles
                )
                multiplePhotosViewPager?.clearOnPageChangeListeners()
                multiplePhotosViewPager?.addOnPageChangeListener(dotsHelper)
                viewPagerCountDots.visibility = View.VISIBLE
            } else {
                viewPagerCountDots.visibility = View.GONE
            }
        }

        textViewPhoto.text = resources.getString(R.string.manage_photos)
        // Ends the loading state started in onActivityResult. The button is enabled even when the
        // comment is empty, because photos alone can be posted.
        viewModel.setShowMultiplePhoto(true)
        viewModel.setIsLoading(false)
        viewModel.setButtonEnabled(true)
    }

    /**
     * Works on copies of the view model's two lists. Each Media's uri goes with a function from
     * the two-list setRealPathFromUriList to Util().ifNotNull, and the filled lists are then
     * written back.
     */
    private fun setRealPathFromUriList() {
        val realUriListAux = viewModel.getRealPathFromUriList()?.toMutableList() ?: mutableListOf()
        val selectUriListAux = viewModel.getSelectedUriList()?.toMutableList() ?: mutableListOf()
        photosSelected.forEach {
            Util().ifNotNull(it.uri, context, setRealPathFromUriList(realUriListAux, selectUriListAux))
        }
        viewModel.setRealmPhotoFromUriList(realUriListAux)
        viewModel.setSelectedUriList(selectUriListAux)
    }

    /**
     * Does anything only when no photos remain. It then hides the pager and dots, clears both
     * lists, and sets the button from the trimmed comment; for example, "  " disables it.
     */
    private fun cleanViewPager() {
        if (photosSelected.isEmpty()) {
            if (this::photoGallerySlidingImageAdapter.isInitialized) {
                multiplePhotosViewPager.adapter = null
                photoGallerySlidingImageAdapter.notifyDataSetChanged()
            }

            viewPagerCountDots.visibility = View.GONE
            viewModel.setShowMultiplePhoto(false)
            viewModel.setIsLoading(false)
            val sequence = viewModel.getComment()?.trim()
            if (sequence.isNullOrEmpty()) {
                viewModel.setButtonEnabled(false)
            } else {
                viewModel.setButtonEnabled(true)
            }

            viewModel.setRealmPhotoFromUriList(mutableListOf())
            viewModel.setSelectedUriList(mutableListOf())
        }
    }

    /**
     * Fills the three share lists from a draft's JSON and passes them to parent with false as the
     * last argument.
     */
    private fun setShareLinks(shareLinksJSONObject: JSONObject) {
        this.contactsList = getContactsShareLinks(shareLinksJSONObject)
        this.usersList = getUsersShareLinks(shareLinksJSONObject)
        this.providersUsersList = getProvidersShareLinks(shareLinksJSONObject)
        parent.setShareUsers(usersList, contactsList, providersUsersList, false)
    }

    /**
     * Expects {"contacts":{"recipients":[...]}}. A missing contacts key gives an empty list.
     */
    private fun getContactsShareLinks(shareLinksJSONObject: JSONObject): MutableList<String> {
        val usersList: MutableList<String> = ArrayList()
        val jsonArray: JSONArray = if (shareLinksJSONObject.has(CONTACTS)) {
            shareLinksJSONObject.getJSONObject(CONTACTS).getJSONArray(RECIPIENTS)
        } else {
            JSONArray()
        }

        for (i in 0 until jsonArray.length()) {
            usersList.add(jsonArray.getString(i))
        }

        return usersList
    }

    /**
     * Same shape as contacts, read under "users".
     */
    private fun getUsersShareLinks(shareLinksJSONObject: JSONObject): MutableList<String> {
        val usersList: MutableList<String> = ArrayList()
        val jsonArray: JSONArray = if (shareLinksJSONObject.has(USERS)){
            shareLinksJSONObject.getJSONObject(USERS).getJSONArray(RECIPIENTS)
        } else {
            JSONArray()
        }

        for (i in 0 until jsonArray.length()) {
            usersList.add(jsonArray.getString(i))
        }

        return usersList
    }

    /**
     * Only the first recipient under providers is read. Its "everyone" flag defaults to true, and
     * user ids are taken only when that flag is false. For example,
     * {"everyone":false,"provider_users":["u1","u2"]} gives ["u1","u2"], while a missing flag
     * gives an empty list.
     */
    private fun getProvidersShareLinks(shareLinksJSONObject: JSONObject): MutableList<String> {
        val usersList: MutableList<String> = ArrayList()
        val providersJSONObject: JSONObject
        val jsonArray: JSONArray
        providersJSONObject = if (shareLinksJSONObject.has(PROVIDERS)) {
            shareLinksJSONObject.getJSONObject(PROVIDERS)
        } else {
            JSONObject()
        }

        jsonArray = if (providersJSONObject.has(RECIPIENTS)) {
            providersJSONObject.getJSONArray(RECIPIENTS)
        } else {
            JSONArray()
        }

        var isEveryone = true
        if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has(EVERYONE)) {
            isEveryone = jsonArray.getJSONObject(0).getBoolean(EVERYONE)
        }

        var jsonArrayUsers: JSONArray = JSONArray()

        if (jsonArray.length() > 0) {
            if (jsonArray.getJSONObject(0).has(PROVIDER_USERS)) {
                jsonArrayUsers = jsonArray.getJSONObject(0).getJSONArray(PROVIDER_USERS)
            }

            if (!isEveryone) {
                for (i in 0 until jsonArrayUsers.length()) {
                    usersList.add(jsonArrayUsers.getString(i))
                }
            }
        }

        return usersList
    }

    /**
     * True when the button is enabled, when any restored share list is non-empty, or when parent
     * reports selected users.
     */
    private fun wasShareModifying(): Boolean {
        val userSharedWith = if (this::parent.isInitialized) parent.getSelectedUsers().size else 0

        return viewModel.isButtonEnabled.value == true || contactsList.size > 0 || usersList.size > 0 || providersUsersList.size > 0 || userSharedWith > 0
    }

    companion object {
        /**
         * Compared with the display height in pixels in onActivityCreated.
         */
        const val MIN_SCREEN_HEIGHT_PIXELS = 1600
        const val FRAGMENT_KEY = "FRAGMENT"
        /**
         * The keys from here to ADD_CARE_FEED_ITEM_URL_KEY are used only for saved instance state.
         * Arguments use the longer keys in newInstance.
         */
        const val POST_SUB_TYPE = "POST_SUB_TYPE"
        const val CARE_FEED_ITEM_KEY = "CARE_FEED_ITEM_KEY"
        const val WIDE_POST_LINK_KEY = "WIDE_POST_LINK_KEY"
        const val CARE_FEED_INDEX_KEY = "CARE_FEED_INDEX_KEY"
        const val IS_EDIT_POST_KEY = "IS_EDIT_POST_KEY"
        const val CARE_FEED_URL_KEY = "CARE_FEED_URL_KEY"
        const val ADD_CARE_FEED_ITEM_URL_KEY = "ADD_CARE_FEED_ITEM_URL_KEY"
        /**
         * The JSON field names read from a draft's share links.
         */
        const val CONTACTS = "contacts"
        const val USERS = "users"
        const val PROVIDERS = "providers"
        const val RECIPIENTS = "recipients"
        const val EVERYONE = "everyone"
        const val PROVIDER_USERS = "provider_users"

        /**
         * Writes the argument keys that onActivityCreated reads on first creation. The index is
         * always written, so it is never null from arguments.
         */
        fun newInstance(isPostEdit: Boolean, post: CareFeedItem?, careFeedIndex: Int,
                        addCareFeedItemUrl: String, postSubType: String, widePostLink: String,
                        careFeedUrl: String?)
                        : PostMainFragment {
            val bundle = Bundle()
            val fragment = PostMainFragment()
            bundle.putBoolean("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isPostEdit)
            bundle.putString("app.galretro.carelycommunity.ui.post.subviews.postmain::POST_SUBTYPE", postSubType)
            bundle.putParcelable("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", post)
            bundle.putInt("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
            bundle.putString("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL", addCareFeedItemUrl)
            bundle.putString("app.galretro.community.ui.post::WIDE_POST_URL", widePostLink)
            bundle.putString("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL", careFeedUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
