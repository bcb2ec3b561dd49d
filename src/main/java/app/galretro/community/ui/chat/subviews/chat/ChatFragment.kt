/*
 * Runs one chat screen. It loads a page of messages through ChatRepository into a reverse-laid-out
 * RecyclerView, pages in older messages as the list reaches its far end, and listens on a Firebase
 * Realtime Database path whose new children each name a message to fetch and insert. Sending
 * starts in onSendMessage: when a cropped image is attached, it inserts a local placeholder,
 * uploads the photo and then refetches the final message with getUpdatedMessage. Every callback
 * shares chatMessages and chatViewAdapter, and index 0 is where new and live messages go.
 * hasPendingImage keeps a second send from starting until that chain or a send error clears it.
 */
package app.galretro.community.ui.chat.subviews.chat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.galretro.community.R
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.Message
import app.galretro.community.databinding.ChatFragmentBinding
import app.galretro.community.repository.chat.ChatRepository
import app.galretro.community.repository.chat.GetChatCallback
import app.galretro.community.repository.chat.GetMessageCallback
import app.galretro.community.repository.chat.GetUploadCallback
import app.galretro.community.ui.base.uploadimage.UploadImageFragment
import app.galretro.community.ui.base.uploadimage.UploadImageViewModel
import app.galretro.community.ui.chat.ChatContract
import app.galretro.community.ui.zoomableview.ZoomableActivity
import app.galretro.community.util.Utils

import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * Overrides uploadImage and uploadImageViewModel from UploadImageFragment, and reaches that base
 * class's openPictureDialog through onAttachClicked.
 */
class ChatFragment: UploadImageFragment()
{
    companion object
    {
        // Passed to getRoundedBitmap as both corner radii of drawRoundRect, in pixels of the
        // cropped bitmap.
        const val CORNER_RADIUS_IMAGE_PREVIEW = 12
        // Used only on pre-M devices, as the top and right insets of the close-icon layer in the
        // preview LayerDrawable.
        const val CLOSE_ICON_OFFSET = -10
        // Set on our own message while its photo is still uploading, with photoHref pointing at
        // the local image instead of the server copy.
        const val TYPE_MY_PENDING_MESSAGE = 3

        // Both values may be null. The keys written here must match the ones onActivityCreated
        // reads back, because the arguments Bundle is the only way the data reaches the fragment,
        // including after the system recreates it.
        fun newInstance(chat: Chat?, messagesListHref: String?) =
            ChatFragment()
                .apply { arguments = Bundle().apply {
                        putParcelable("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT", chat)
                        putString("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::MESSAGES_LIST_HREF", messagesListHref)
                    } }

        // Field looked up in each Firebase child's value map to find the link of the message to
        // fetch.
        const val SELF_LINK = "selflink"
    }

    /**
     * Backing list handed to ChatAdapter. getMessages swaps in a new list and a new adapter, so
     * callbacks must always go through this field and never keep their own reference.
     */
    private var chatMessages: MutableList<Message> = mutableListOf()
    private lateinit var chatViewAdapter: RecyclerView.Adapter<*>
    /**
     * Firebase path of the chat subscription; onDestroyView needs the same path to detach
     * messageEventListener.
     */
    private var messagesUrl: String? = null
    /**
     * Built as the text, a dash and the pending image URI. For example, text "hi" with no image
     * gives "hi-null".
     */
    private var pendingMessageId = ""
    private var pendingMessageText: String? = ""
    private lateinit var databaseReference: DatabaseReference

    override lateinit var uploadImageViewModel: UploadImageViewModel
    private lateinit var viewModel: ChatViewModel
    private lateinit var binding: ChatFragmentBinding
    private lateinit var chatViewManager: LinearLayoutManager
    private var parent: ChatContract? = null
    private var chatObject: Chat? = null
    private var messagesListHref: String? = null
    /**
     * Link to the next page of older messages. Null stops scrollRecyclerView from requesting more.
     */
    private var chatNextLink: String? = null
    /**
     * True from a send that carries an attachment until getUpdatedMessage succeeds or a send or
     * fetch fails. While true, onSendMessage ignores taps and the send button stays as it is.
     */
    private var hasPendingImage: Boolean = false
    private var pendingImageUri: Uri? = null
    /**
     * Passed with every message request. It stays an empty string when the chat has no messages
     * link.
     */
    private var getMessagesURL = ""
    private var repository: ChatRepository? = null
    /**
     * Scaled copy shown above the text field; croppedImage holds the full-size rounded image that
     * is saved and sent.
     */
    private var previewImage: Bitmap? = null
    private var croppedImage: Bitmap? = null

    // Each new node carries the self link of a message; fetch that message and consume the node
    private val messageEventListener = object : ChildEventListener
    {
        // Only additions matter, because each node is deleted right after it is handled.
        override fun onCancelled(error: DatabaseError) {}
        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
        override fun onChildRemoved(snapshot: DataSnapshot) {}
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
        {
            // Each child must be an object of string fields. A missing self link reaches
            // getMessage as null, which ignores it.
            val messageObject = snapshot.value as HashMap<String,String>
            val messageURL = messageObject[SELF_LINK]
            getMessage(messageURL)
            val nodeId = snapshot.key
            if(nodeId != null)
            {
                // Deleting the node keeps it from being reported again on a later subscription.
                // The path is the subscription path plus the node key, taken from the database
                // root.
                databaseReference.child("$messagesUrl/$nodeId").removeValue()
            }
        }
    }

    override fun
            onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Fetched before anything else because messageEventListener, initData and onDestroyView
        // all build their paths from this root reference.
        databaseReference = FirebaseDatabase.getInstance().reference

        // attachToParent is false because the fragment manager inserts the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_fragment, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment. The same instance becomes uploadImageViewModel, so the base
        // class and this screen share imageUri and the attachment state.
        viewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)

        uploadImageViewModel = viewModel

        context?.let {
            // With no context the repository stays null, and every later repository?. call then
            // does nothing, callbacks included.
            repository = ChatRepository.getInstance(it)
        }

        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // Read before initData because initData takes everything it loads from chatObject.
        chatObject = arguments?.getParcelable("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT")
        messagesListHref = arguments?.getString("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::MESSAGES_LIST_HREF")
        Utils().showSoftKeyboard(requireView().findViewById<EditText>(R.id.editTextMessage), activity)
        initData()

    }

    override fun onDestroyView()
    {
        // Detaches from the same path initData attached to. Otherwise new nodes would keep
        // triggering getMessage after the view is gone, where requireView throws.
        messagesUrl?.let { databaseReference.child(it).removeEventListener(messageEventListener) }
        super.onDestroyView()
    }

    /**
     * The activity must implement ChatContract, or this cast throws ClassCastException.
     */
    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as ChatContract
    }


    /**
     * Stores the picked URI first; uploadPhoto later reads the file path from this value, not from
     * pendingImageUri.
     */
    override fun uploadImage(uri: Uri)
    {
        viewModel.setImageUri(imageUri = uri)
        onCropImageClick()
    }

    /**
     * Rounds the crop, shows a preview with a close icon above the text, installs the tap handler
     * that removes it, then saves the bitmap and records its path as the attachment.
     */
    fun onCropImageClick()
    {
        // Lights the send button only when no send is in progress; during a send its state is left
        // alone.
        if(!hasPendingImage)
        {
            requireView().findViewById<ImageButton>(R.id.sendButton).setImageDrawable(Utils().getDrawable(
                resources, activity?.theme, R.drawable.send_active))

        }

        val croppedImageView = croppedImageView
        // getRoundedBitmap recycles whatever bitmap croppedImage returns. From here on the view
        // shows the rounded copy, so the old bitmap is never drawn again.
        croppedImage = getRoundedBitmap(croppedImageView.croppedImage, CORNER_RADIUS_IMAGE_PREVIEW)
        croppedImageView.setImageBitmap(croppedImage)
        croppedImage?.let {
            previewImage = Utils.getResizedBitmap(it, 500, 500)

            val bitmapDrawable = BitmapDrawable(resources, previewImage)

            val imageView = ContextCompat.getDrawable(context!!, R.drawable.close_white_with_background)

            // Layer 0 is the preview and layer 1 the close icon, which is drawn on top.
            val ld = LayerDrawable(arrayOf(bitmapDrawable, imageView))

            // These per-layer inset and gravity setters need API 23. They push the preview down
            // and in by a third of the icon size, so the icon sits over its top-end corner; a
            // 36-pixel icon gives 12-pixel insets.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                ld.setLayerInsetTop(0, imageView!!.intrinsicHeight / 3)
                ld.setLayerInsetEnd(0, imageView.intrinsicWidth / 3)
                ld.setLayerGravity(1, Gravity.TOP or Gravity.END)
            } else
            {
                // Older APIs have only setLayerInset, in left, top, right, bottom order, applied
                // here to the icon layer.
                ld.setLayerInset(1, bitmapDrawable.intrinsicWidth, CLOSE_ICON_OFFSET, CLOSE_ICON_OFFSET, bitmapDrawable.intrinsicHeight)

            }
            // The preview goes in the top compound slot, so it adds to totalPaddingTop; the tap
            // handler below relies on that to find the preview.
            requireView().findViewById<EditText>(R.id.editTextMessage).setCompoundDrawablesWithIntrinsicBounds(null, ld, null, null)
            requireView().findViewById<EditText>(R.id.editTextMessage).compoundDrawablePadding = Utils().convertDpToPixel(8,context)

            // Returning true consumes every touch, so the EditText's own handling never runs; that
            // is why a tap below the preview opens the keyboard by hand. Each attach installs a
            // new listener in place of the old one.
            requireView().findViewById<EditText>(R.id.editTextMessage).setOnTouchListener(object : View.OnTouchListener
            {
                override fun onTouch(v: View?, ev: MotionEvent?): Boolean
                {
                    ev!!.let { it ->
                        if(it.action == MotionEvent.ACTION_UP)
                        {
                            // rawY and getLocationOnScreen are both screen coordinates. For
                            // example, with the field at y 400 and totalPaddingTop 220, a lift at
                            // y 550 removes the image and one at 700 opens the keyboard.
                            val location = intArrayOf(0, 0)
                            requireView().findViewById<EditText>(R.id.editTextMessage).getLocationOnScreen(location)

                            // A touch above the text area lands on the attached preview and removes it
                            if(it.rawY <= location[1] + requireView().findViewById<EditText>(R.id.editTextMessage).totalPaddingTop)
                            {
                                // Clears the preview and all four pieces of attachment state, so
                                // onSendMessage no longer sees an attachment.
                                requireView().findViewById<EditText>(R.id.editTextMessage).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                croppedImage = null
                                previewImage = null
                                viewModel.setAttachmentURL(null)
                                pendingImageUri = null
                                // The button dims only when no text remains; with text it stays
                                // active.
                                if(viewModel.getMessage().value.isNullOrEmpty()){
                                    requireView().findViewById<ImageButton>(R.id.sendButton).setImageDrawable(Utils().getDrawable(
                                        resources, activity?.theme, R.drawable.send_inactive))
                                }
                            }
                            else
                            {
                                Utils().showSoftKeyboard(requireView().findViewById<EditText>(R.id.editTextMessage), activity)
                            }
                        }
                    }
                    return true
                }

            })

            context?.let {
                val utils = Utils()
                // croppedImage cannot be null inside this let. The URI becomes the placeholder's
                // photoHref and part of pendingMessageId, and the path derived from it is the
                // attachment that lets onSendMessage send with no text.
                pendingImageUri = utils.getImageUri(image = croppedImage!!, context = it)
                viewModel.setAttachmentURL(utils.getRealPathFromUri(it,pendingImageUri!!))
                viewModel.setCropImageVisibility(false)
            }

        }

    }

    /**
     * Paints an opaque rounded rectangle, then draws the source in SRC_IN mode so only pixels
     * inside it survive, leaving the corners transparent. The source is recycled, so callers must
     * use only the returned bitmap.
     */
    private fun getRoundedBitmap(srcBitmap: Bitmap, cornerRadius: Int): Bitmap
    {
        // Initialize a new Bitmap to make it rounded corner bitmap
        val bitmap = Bitmap.createBitmap(
            srcBitmap.width,
            srcBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // Initialize a new Paint instance to draw the Bitmap on Canvas
        val paint = Paint()
        // Smooths the curved edges of the mask.
        paint.isAntiAlias = true

        // Initialize a new Rect instance
        val rect = Rect(
            0,
            0,
            srcBitmap.width,
            srcBitmap.height
        )

        // Initialize a new RectF instance
        val rectF = RectF(rect)

        // Draw source bitmap to canvas
        canvas.drawRoundRect(
            rectF, // RectF
            cornerRadius.toFloat(), // rx
            cornerRadius.toFloat(), // ry
            paint // Paint
        )

        // Mode to draw source bitmap on canvas
        val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // SRC_IN keeps the destination's alpha, which is the rounded mask, and takes the colours
        // from the source.
        paint.xfermode = porterDuffXfermode

        // Draw source bitmap to canvas
        canvas.drawBitmap(srcBitmap, 0F, 0F, paint)
        // Free the native object associated with this bitmap.
        srcBitmap.recycle()

        // Return the bitmap object as rounded corner bitmap
        return bitmap
    }

    /**
     * Hides the keyboard before leaving the screen.
     */
    fun onBackClicked(view: View)
    {
        Utils().hideSoftKeyboard(view,activity)
        activity?.onBackPressed()
    }

    /**
     * Matches the TextWatcher onTextChanged signature. The view model gets every change, and
     * onSendMessage reads the text from there.
     */
    fun onMessageChanged(s: CharSequence, start: Int, before: Int, count: Int)
    {
        // Non-empty text lights the button unless a send is in progress; clearing the text dims it
        // even when an image is attached.
        if(s.toString().isNotEmpty())
        {
            if(!hasPendingImage){
                requireView().findViewById<ImageButton>(R.id.sendButton).setImageDrawable(Utils().getDrawable(
                    resources, activity?.theme, R.drawable.send_active))

            }

        }
        else
        {
            requireView().findViewById<ImageButton>(R.id.sendButton).setImageDrawable(Utils().getDrawable(
                resources, activity?.theme, R.drawable.send_inactive))

        }

        viewModel.setMessage(s.toString())
    }

    /**
     * Sends when there is text or an attachment and no send is in progress. For example, empty
     * text with an attachment path set still goes through.
     */
    fun onSendMessage(view: View)
    {
        val areTextNotEmpty: Boolean = !viewModel.getMessage().value.isNullOrEmpty()
        if((areTextNotEmpty || (viewModel.getAttachmentPhotoURL().value != null)) && !hasPendingImage)
        {
            if (chatObject != null)
            {
                viewModel.setIsSendingImage(isSendingImage = true)
                // Set before the request, so further taps are ignored until the request chain
                // finishes.
                hasPendingImage = viewModel.getAttachmentPhotoURL().value != null
                pendingMessageText = viewModel.getMessage().value

                pendingMessageId = pendingMessageText + "-$pendingImageUri"

                // Swaps the preview for one without the close icon while the send runs.
                hideCloseAttachment()
                // Without an add-message link nothing is sent. The message text is read when the
                // request is made, before onSuccessResponse clears it.
                chatObject?.addMessageHref?.let {url ->
                    repository?.sendMessage(object : GetMessageCallback
                    {
                        override fun onSuccessResponse(messageObject: Message)
                        {
                            viewModel.setIsSendingImage(isSendingImage = false)
                            viewModel.setMessage("")
                            viewModel.setAttachmentURL(null)
                            requireView().findViewById<ImageButton>(R.id.sendButton).
                                setImageDrawable(Utils().getDrawable(
                                resources, activity?.theme, R.drawable.send_inactive))

                            requireView().findViewById<EditText>(R.id.editTextMessage).
                                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                            pendingMessageId = pendingMessageText + "-$pendingImageUri"

                            // The server's message shows the local image under the pending type
                            // until getUpdatedMessage replaces it.
                            if (hasPendingImage) {
                                messageObject.photoHref = pendingImageUri.toString()
                                messageObject.type = TYPE_MY_PENDING_MESSAGE }

                            // Messages with neither text nor photo are not inserted.
                            if(!messageObject.message.isNullOrEmpty() || !messageObject.photoHref.isNullOrEmpty())
                            {
                                chatMessages.add(0,messageObject)
                                chatViewAdapter.notifyItemInserted(0)
                                chatViewManager.scrollToPositionWithOffset(0,0)
                            }

                            // Uri.EMPTY counts as no image. The upload is keyed by the new
                            // message's href, which getUpdatedMessage and the retry path also
                            // match on.
                            if(hasPendingImage && viewModel.imageUri.value != null && viewModel.imageUri.value != Uri.EMPTY)
                            {
                                messageObject.href?.let { uploadPhoto(messageObject,it) }
                            }
                        }

                        // Resets the flags so the user can send again; the text and the attachment
                        // are kept.
                        override fun onErrorResponse()
                        {
                            viewModel.setIsSendingImage(isSendingImage = false)
                            hasPendingImage = false
                            if(context != null)
                            {
                                Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT,context,
                                    requireView().findViewById(R.id.editTextMessage))
                            }

                        }
                    },url, viewModel.getMessage().value.orEmpty(), getMessagesURL)
                }

            }
        }
    }

    fun onAttachClicked(view: View)
    {
         super.openPictureDialog(view)
    }


    /**
     * Needs the view, since everything it touches goes through requireView. It fills the header,
     * loads the messages, subscribes to Firebase and sets the listeners; the listeners are set
     * even when there is no chat object.
     */
    private fun initData()
    {
        chatObject?.let {

            // The first member's name and photo fill the header. A null name turns into the string
            // "null" as the initial.
            val user = Utils().getChatFirstMember(it)

            user?.let { chatmember ->

                chatmember.name?.get(0).toString().let { initial ->

                    Utils().setProfilePhoto(chatmember.photoHref, "480",
                        requireView().findViewById<SimpleDraweeView>(R.id.draweeViewPhoto), resources,
                        initial, activity, 12f, ResourcesCompat.getFont(requireContext(),R.font.avenir_heavy_family)!!)
                }

                viewModel.initData(user.name)
            }

            // Must be set before getMessages, which passes it to the repository.
            getMessagesURL = it.getMessagesHref ?: ""
            getMessages()

            messagesUrl = it.firebaseChatSubscriptionHref
            messagesUrl?.let {
                firebasePath ->

                databaseReference.child(firebasePath).removeValue()
                // addChildEventListener also reports children already present. Deleting the path
                // first keeps old nodes from each triggering a fetch.
                databaseReference.child(firebasePath).addChildEventListener(messageEventListener)

            }
        }
        setListeners()
    }

    /**
     * Reads the file from viewModel.imageUri and uploads it to the message's upload link. Success
     * refetches the message, and failure marks it for retry. Nothing happens when either the link
     * or the path is missing.
     */
    private fun uploadPhoto(messageObject: Message, messageURL: String)
    {
        val uploadPhotoURL = messageObject.uploadPhotoHref
        val uri = viewModel.imageUri.value
        var messagePhotoPath: Uri? = null
        uri?.let { uriPath -> context?.let { it1 -> messagePhotoPath = Utils().getRealPathFromUri(it1, uriPath) } }


        if (uploadPhotoURL != null && messagePhotoPath != null)
        {
            repository?.uploadPhoto(object : GetUploadCallback
            {
                override fun onSuccessResponse()
                {
                    croppedImage = null
                    previewImage = null
                    getUpdatedMessage(messageURL)
                }

                override fun onErrorResponse()
                {
                    croppedImage = null
                    previewImage = null
                    // Matched by href; when no message matches, indexOf returns -1 and nothing
                    // changes.
                    val findMessageObject = chatMessages.firstOrNull { it.href == messageObject.href }
                    val pendingMessageIndex = chatMessages.indexOf(findMessageObject)
                    if(pendingMessageIndex != -1)
                    {
                        // The retry flag makes the adapter offer a retry, which calls back into
                        // retryUploadImage at this row.
                        findMessageObject!!.retry = true
                        chatMessages[pendingMessageIndex] = findMessageObject
                        chatViewAdapter.notifyItemChanged(pendingMessageIndex)
                    }

                }

            }, uploadPhotoURL, messagePhotoPath!!)
        }
    }

    /**
     * Fetches the finished message after an upload and puts it in place of the placeholder with
     * the same href, or at index 0 if none matches. It also ends the pending-image state.
     */
    fun getUpdatedMessage(messageURL: String)
    {
        repository?.getMessage(object : GetMessageCallback
        {
            override fun onSuccessResponse(messageObject: Message)
            {
                viewModel.setIsSendingImage(isSendingImage = false)
                val findMessageObject = chatMessages.firstOrNull { it.href == messageObject.href }
                val pendingMessageIndex = chatMessages.indexOf(findMessageObject)
                // Because these are cleared first, the button check below depends only on text or
                // an attachment still present.
                hasPendingImage = false
                pendingImageUri = null
                if((!viewModel.getMessage().value.isNullOrEmpty() || (viewModel.getAttachmentPhotoURL().value != null))
                    && !hasPendingImage){
                    requireView().findViewById<ImageButton>(R.id.sendButton).setImageDrawable(Utils().getDrawable(
                        resources, activity!!.theme, R.drawable.send_active))

                }


                if (pendingMessageIndex == -1)
                {
                    chatMessages.add(0, messageObject)
                    chatViewAdapter.notifyItemInserted(0)
                } else
                {
                    chatMessages[pendingMessageIndex] = messageObject
                    chatViewAdapter.notifyItemChanged(pendingMessageIndex)
                }

                // Scrolls to index 0, the bottom row under reverseLayout, so the new message is in
                // view.
                chatViewManager.scrollToPositionWithOffset(0,0)
            }

            override fun onErrorResponse()
            {
                viewModel.setIsSendingImage(isSendingImage = false)
                hasPendingImage = false
                if(context != null)
                {
                    Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT,context,
                        requireView().findViewById(R.id.editTextMessage))
                }

            }
        },messageURL, getMessagesURL)
    }

    /**
     * Full reload, also used by swipe-to-refresh. It builds a new list, adapter and layout
     * manager, so rows inserted earlier are replaced by the server's copy.
     */
    private fun getMessages()
    {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true

        repository?.getChat(object : GetChatCallback {

            override fun onChatReturned(chatObject: Chat)
            {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false


                // The first page's next link starts the paging in scrollRecyclerView.
                chatNextLink = chatObject.nextLink
                chatMessages = mutableListOf()
                chatViewManager = LinearLayoutManager(context)
                // reverseLayout draws index 0 at the bottom, where sent and live messages are
                // inserted, and later indices toward the top.
                chatViewManager.reverseLayout = true
                (chatObject.messages ?: emptyList<Message>()).let { messageList ->
                    context?.let { it ->

                        chatMessages = messageList.toMutableList()

                        // Image taps open the zoom screen, and retry taps re-upload the message at
                        // that position.
                        chatViewAdapter = ChatAdapter(chatMessages, it, { goToImageDetailedView(it)},
                            { message,position -> retryUploadImage(message,position)})

                        requireView().findViewById<RecyclerView>(R.id.messagesRecyclerView)?.apply {
                            // use this setting to improve performance if you know that changes
                            // in content do not change the layout size of the RecyclerView
                            setHasFixedSize(true)

                            // use a linear layout manager
                            layoutManager = chatViewManager

                            // specify an viewAdapter
                            adapter = chatViewAdapter

                        }
                        chatViewManager.scrollToPositionWithOffset(0,0)
                    }
                }
            }

            override fun onDataNotAvailable()
            {
                // Any failure stops the spinner and shows the generic error while context is
                // present.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                if(context != null)
                {
                    Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT,context,
                        requireView().findViewById(R.id.editTextMessage))
                }
            }
        },getMessagesURL, messagesListHref)
    }

    /**
     * Pages in older messages when the list can no longer scroll toward the top, where the highest
     * indices sit. The refreshing flag doubles as the in-flight guard, so one scroll burst sends
     * one request.
     */
    private fun scrollRecyclerView(recyclerView: RecyclerView, dx: Int, dy: Int)
    {
        if (!recyclerView.canScrollVertically(-1) && chatNextLink != null
            && !requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
        {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true

            repository?.getChat(object : GetChatCallback {

                override fun onChatReturned(chatObject: Chat)
                {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

                    // New rows go at the end. For example, with 20 rows and a 15-message page,
                    // insertStart is 20 and rows 20 to 34 are announced.
                    val insertStart = chatMessages.size
                    chatObject.messages?.let { messageList ->

                        messageList.forEach {
                            chatMessages.add(it)
                        }
                    }
                    chatViewAdapter.notifyItemRangeInserted(insertStart, chatMessages.size - insertStart)

                    // A null next link ends paging.
                    chatNextLink = chatObject.nextLink

                }

                override fun onDataNotAvailable() {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    if(context != null)
                    {
                        Utils().showMessage(resources.getString(R.string.error_message),Toast.LENGTH_SHORT,context,
                            requireView().findViewById(R.id.editTextMessage))
                    }
                }

            },chatNextLink!!,messagesListHref)
        }
    }

    private fun setListeners()
    {
        // Pull-to-refresh reloads from the first page and resets the list.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { getMessages() }

        requireView().findViewById<RecyclerView>(R.id.messagesRecyclerView).addOnScrollListener( object : RecyclerView.OnScrollListener()
        {
            // Runs the top-of-list check on every scroll step; scrollRecyclerView's guards drop
            // repeats.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)

                scrollRecyclerView(recyclerView,dx,dy)

            }
        })
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses a ZoomableActivity already in the task and clears the
     * activities above it.
     */
    fun goToImageDetailedView(imageUri: String)
    {
        val intent = Intent(context,ZoomableActivity::class.java)
        intent.putExtra("app.galretro.carelycommunity.ui.zoomableview.subviews.zoomable::ZOOMABLE_URL",imageUri)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Shows previewImage alone, without the close icon, in the same top slot, and keeps the 8 dp
     * padding used when the preview was first attached.
     */
    private fun hideCloseAttachment()
    {

        val bitmapDrawable = BitmapDrawable(resources, previewImage)

        requireView().findViewById<EditText>(R.id.editTextMessage).setCompoundDrawablesWithIntrinsicBounds(null, bitmapDrawable, null, null)
        requireView().findViewById<EditText>(R.id.editTextMessage).compoundDrawablePadding = Utils().convertDpToPixel(8,context)
    }

    /**
     * uploadPhoto reads viewModel.imageUri, so the retry sends whatever image the view model holds
     * at that moment. The retry flag is cleared and the row is redrawn at once, before the upload
     * finishes.
     */
    fun retryUploadImage(chatMessage: Message,position: Int)
    {
        chatMessage.href?.let {
            uploadPhoto(chatMessage, it)
            chatMessage.retry = false
            chatMessages[position] = chatMessage
            chatViewAdapter.notifyItemChanged(position)
            chatViewManager.scrollToPositionWithOffset(0,0)
        }
    }

    /**
     * Handles a message reported by Firebase. A message already in the list, matched by href such
     * as our own just-sent one, is replaced in place; any other message goes in at index 0. A null
     * link or an empty message does nothing.
     */
    private fun getMessage(messageURL: String?)
    {
        messageURL?.let {
            repository?.getMessage(object : GetMessageCallback {
                override fun onSuccessResponse(messageObject: Message) {
                    // Also clears the sending flag, which can end the busy state of a send in
                    // progress when a live message arrives.
                    viewModel.setIsSendingImage(isSendingImage = false)
                    val findMessageObject = chatMessages.firstOrNull { it.href == messageObject.href }
                    val pendingMessageIndex = chatMessages.indexOf(findMessageObject)

                    if(!messageObject.message.isNullOrEmpty() || !messageObject.photoHref.isNullOrEmpty())
                    {
                        if (pendingMessageIndex == -1)
                        {
                            chatMessages.add(0, messageObject)
                            chatViewAdapter.notifyItemInserted(0)
                        } else
                        {
                            chatMessages[pendingMessageIndex] = messageObject
                            chatViewAdapter.notifyItemChanged(pendingMessageIndex)
                        }


                        chatViewManager.scrollToPositionWithOffset(0,0)

                    }
                }

                override fun onErrorResponse() {
                    viewModel.setIsSendingImage(isSendingImage = false)
                    if(context != null)
                    {
                        Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT,context,
                            requireView().findViewById(R.id.editTextMessage))
                    }

                }
            },it,getMessagesURL)
        }
    }


}
