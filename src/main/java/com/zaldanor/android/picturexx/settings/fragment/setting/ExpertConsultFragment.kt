/*
 * Collects an email, a description and one or more images for an expert consultation request, and
 * sends them as a support ticket. imageList is the shared state: the launch argument, both image
 * pickers and the remove buttons all change it. Each change ends in setUpImageData, which rebuilds
 * the grid and the counter and re-checks whether sending is allowed. On send, images whose string
 * form does not start with "http" are uploaded through FeedbackViewModel before the ticket is
 * submitted, and the ticket result arrives through the observer set up in addSubscriptions.
 * Leaving with anything entered asks for confirmation first.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.base.aws.s3.Scope
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.s3.ItemType
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.adapter.AddEntity
import com.zaldanor.android.picturexx.settings.adapter.FeedbackImageAdapter
import com.zaldanor.android.picturexx.settings.adapter.ImageEntity
import com.zaldanor.android.picturexx.settings.databinding.FragmentExpertConsultBinding
import com.zaldanor.android.picturexx.settings.dialog.ExpertConsultMsgSentDialog
import com.zaldanor.android.picturexx.settings.dialog.ExpertConsultQuitConfirmDialog
import com.zaldanor.android.picturexx.settings.vm.FeedbackViewModel
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.MaxLengthWatcher
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.imagepicker.MultiImageSelector
import com.zaldanor.imagepicker.bean.ResultImage
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.data.RegexUtils
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils

class ExpertConsultFragment : BaseFragment<FragmentExpertConsultBinding>() {
    /**
     * Resolved on first use, so the view model is only fetched once the fragment actually needs it
     * (subscriptions or submit).
     */
    private val vm: FeedbackViewModel by lazy {
        getSharedViewModel(FeedbackViewModel::class.java)
    }
    /**
     * Source of truth for the selected images; its order matches the adapter's image items, so an
     * adapter position is also an index into this list.
     */
    private val imageList = mutableListOf<ResultImage>()
    private val adapter = FeedbackImageAdapter()
    /**
     * Registered at construction, as the Activity Result API requires before the fragment is
     * created. The result replaces the whole list rather than appending: with 2 images already
     * chosen, a pick that returns 3 leaves exactly 3.
     */
    private val imagePicker = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(MAX_IMAGE_COUNT)
    ) { imageUris ->
        imageList.clear()
        imageList.addAll(imageUris.map { ResultImage(it, PhotoFrom.ALBUM) })
        setUpImageData()
    }

    companion object {
        /**
         * rock交互关联的标识
         */
        private const val SUPPORT_TAG = "rock_consult"

        /**
         *  图片数量最大限制
         */
        private const val MAX_IMAGE_COUNT = 6

        /**
         *  问题描述文本最大长度
         */
        private const val MAX_MESSAGE_LENGTH = 500
        private const val ARG_IMAGE_URI = "__arg_image_uri"

        /**
         * Opens this fragment inside ContainerActivity; a non-null imageUri becomes the first
         * selected image through initData.
         */
        fun start(context: Context?, imageUri: Uri? = null) {
            ContainerActivity.open(ExpertConsultFragment::class.java)
                .put(ARG_IMAGE_URI, imageUri)
                .launch(context)
        }
    }

    override fun getLayoutId() = R.layout.fragment_expert_consult

    /**
     * Order matters: initData seeds imageList and initAdapter binds the RecyclerView before
     * setUpImageData fills it, and the subscription exists before any send can happen.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("consult_expert_page")
        initToolbar()
        initData()
        initView()
        initAdapter()
        initListener()
        addSubscriptions()
        setUpImageData()
        checkIfReadyToSend()

        // Registered with this fragment as lifecycle owner, so system back is intercepted only
        // while the fragment is active and goes through the same onBack check as the toolbar
        // arrow.
        activity?.onBackPressedDispatcher?.addCallback(
            this@ExpertConsultFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            })
    }

    /**
     * 顶部标题栏
     */
    private fun initToolbar() {
        // set title
        binding.naviBar.toolbar.setTitle(R.string.text_expert_consultation)
        // set navigation icon
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.icon_arrow_back_black)
        binding.naviBar.toolbar.setNavigationOnClickListener { _ ->
            logEvent("consult_expert_page_back")
            onBack()
        }
    }

    private fun initData() {
        // Reads the Uri stored by start; without it the list starts empty and the send button
        // stays dimmed.
        arguments?.getParcelable<Uri>(ARG_IMAGE_URI)?.let {
            imageList.add(ResultImage(it, PhotoFrom.ALBUM))
        }
    }

    /**
     * Colors the leading "*" of the required email and description labels red.
     */
    private fun initView() {
        // set email text color
        var emailTip = ResUtils.getString(R.string.vip_support_text_tip_email)
        // The span is applied only when the translated text itself begins with "*"; otherwise the
        // label keeps the text from the layout. Range 0 to 1 covers just the star.
        if (emailTip.startsWith("*")) {
            val ss = SpannableString(emailTip)
            val emailStarColor = ForegroundColorSpan(Color.RED)
            ss.setSpan(emailStarColor, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvYourEmail.setText(ss)
        }

        // set description text color
        var descriptionTip = "*" + ResUtils.getString(R.string.text_description)
        val descriptionSpan = SpannableStringBuilder(descriptionTip)
        val colorSpan = ForegroundColorSpan(Color.RED)
        descriptionSpan.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDescription.setText(descriptionSpan)
    }

    private fun initListener() {
        // send button
        binding.tvConsultSend.setSingleClickListener {
            logEvent("consult_expert_page_send")
            ViewUtils.hideSoftInput(activity as Activity?)
            val description = binding.etDescription.text.toString()
            val email = binding.etEmail.text.toString()
            if (!NetworkUtils.isConnected()) {
                logEvent("consult_expert_page_no_connection")
                showNoConnectionDialog()
                return@setSingleClickListener
            }
            if (!RegexUtils.isEmail(email)) {
                ToastUtils.showShort(R.string.text_invalid_email_address_content)
                return@setSingleClickListener
            }
            onSubmit(description, email, imageList)
        }

        // email edit text
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Re-evaluates the send button on every edit, so clearing the email dims it
            // immediately.
            override fun afterTextChanged(s: Editable?) {
                checkIfReadyToSend()
            }
        })

        // description edit text
        binding.etDescription.addTextChangedListener(object :
            MaxLengthWatcher(
                MAX_MESSAGE_LENGTH,
                binding.etDescription
            ) {
            override fun afterTextChanged(s: Editable) {
                // Keeps the base MaxLengthWatcher handling for the 500-character limit before
                // re-checking the send button.
                super.afterTextChanged(s)
                checkIfReadyToSend()
            }
        })

        // feedback image adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_close -> {
                    // Safe to use position directly because ImageEntity items come first and in
                    // imageList order; the add tile, when present, is always last.
                    imageList.removeAt(position)
                    setUpImageData()
                }

                R.id.iv -> {
                    // Returns without action if the tapped item is not an image entry.
                    val entity = adapter.data.getOrNull(position) as? ImageEntity ?: return@setOnItemChildClickListener
                    ImageViewerFragment.open(view.context, arrayListOf(entity.url))
                }

                R.id.cl_add_images -> {
                    // Android 13 and later use the system photo picker, which needs no storage
                    // permission. Earlier versions go through the permission check and
                    // MultiImageSelector.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        imagePicker.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                    } else {
                        PermissionUtils.checkPermission(activity as RuntimePermissionActivity, 65281) {
                            // origin passes a copy of the current list so the selector starts with
                            // the existing choices preselected. On RESULT_OK its result replaces
                            // imageList, and any other result code leaves the list unchanged.
                            MultiImageSelector.create()
                                .multi()
                                .showCamera(true)
                                .origin(ArrayList(imageList))
                                .count(MAX_IMAGE_COUNT)
                                .listener { resultCode, images ->
                                    if (resultCode == Activity.RESULT_OK) {
                                        imageList.clear()
                                        imageList.addAll(images!!)
                                        setUpImageData()
                                    }
                                }
                                .start(this@ExpertConsultFragment, 17)
                        }
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        adapter.bindToRecyclerView(binding.rvImage)
        // Three columns per row in the image grid.
        binding.rvImage.layoutManager = adapter.getGridLayoutManager(binding.rvImage.context, 3)
    }

    /**
     * Rebuilds the title counter and grid from imageList. Example: with 2 images the title ends in
     * "(2/6)" and the grid holds 2 image items plus the add tile. With 6 images it holds 6 items
     * and no add tile, so no more can be added from the grid.
     */
    private fun setUpImageData() {
        val count = imageList.size
        val imageTip = "*" + ResUtils.getString(R.string.feedback_text_add_images) + "($count/$MAX_IMAGE_COUNT)"
        val builder = SpannableStringBuilder(imageTip)
        val colorSpan = ForegroundColorSpan(Color.RED)
        builder.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvExpertConsultImageTitle.text = builder

        val newData = mutableListOf<Any>()
        imageList.forEach {
            newData.add(ImageEntity(it))
        }
        if (newData.size < MAX_IMAGE_COUNT) {
            newData.add(AddEntity())
        }
        // Items are compared by equality for both identity and contents; a full
        // notifyDataSetChanged follows regardless.
        adapter.setNewDiffData(object : BaseQuickDiffCallback<Any>(newData) {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }
        })
        adapter.notifyDataSetChanged()
        // Called here so every image change, including removal of the last image, updates the send
        // button.
        checkIfReadyToSend()
    }

    /**
     * check if 【send】 button is available
     */
    private fun checkIfReadyToSend() {
        val email = binding.etEmail.text.toString()
        val description = binding.etDescription.text.toString()
        // Sending requires a non-empty email, a non-empty description and at least one image.
        // Otherwise the button is made non-clickable and dimmed to 0.6 alpha.
        if (email.isNotEmpty() && description.isNotEmpty() && imageList.size > 0) {
            binding.tvConsultSend.isClickable = true
            binding.tvConsultSend.alpha = 1f
        } else {
            binding.tvConsultSend.isClickable = false
            binding.tvConsultSend.alpha = 0.6f
        }
    }

    private fun addSubscriptions() {
        // Observed with the fragment as lifecycle owner. Both branches hide the progress shown in
        // onSubmit.
        vm.getObservable(SendSupportTicketMessage::class.java)
            .observe(this) { resource ->
                ResponseUtil.handleResult(resource, object :
                    DefaultResponseHandler<SendSupportTicketMessage>() {
                    override fun success(data: SendSupportTicketMessage?) {
                        super.success(data)
                        hideProgress()
                        // A successful response with null data ends here without showing the
                        // success dialog.
                        data ?: return
                        LogUtils.d("SendSupportTicketMessage Requested Successfully!")
                        onSendSuccess()
                    }

                    override fun error(e: Throwable?) {
                        hideProgress()
                        super.error(e)
                        LogUtils.e("SendSupportTicketMessage Requested Failed!", e?.message)
                        onSendFailure()
                    }
                })
            }
    }

    private fun onSubmit(
        content: String,
        contact: String,
        imageList: List<ResultImage>
    ) {
        // Progress stays visible until the ticket observer or the upload failure callback hides
        // it.
        showProgress()
        // Images are split by whether their string form starts with "http": those are used as-is,
        // and the rest need uploading first.
        val uploadedImages =
            imageList.filter { it.toString().startsWith("http") }.map { it.toString() }
                .toMutableList()

        val needUploadImages =
            imageList.filter { !it.toString().startsWith("http") }
        if (needUploadImages.isNotEmpty()) {
            context?.let {
                // The success callback receives the uploaded result list and submits the ticket
                // with it. The failure callback reports the failing Uri and cause, then hides
                // progress and shows the failure dialog.
                vm.uploadFiles(
                    it, lifecycleScope, needUploadImages,
                    Scope.SUPPORT, ItemType.ITEM_CONSULTATION,
                    {
                        vm.submitSupportTicket(contact, SupportType.NORMAL_SUPPORT, content, it.toMutableList(), mutableListOf(SUPPORT_TAG))
                    }, { uri: Uri?, cause: Throwable? ->
                        LogUtils.e("upload image (uri: $uri) to s3 failed, cause : $cause")
                        hideProgress()
                        onSendFailure()
                    })
            }
        } else {
            // With nothing to upload, the ticket goes out directly with the http entries; both
            // paths use NORMAL_SUPPORT and the single SUPPORT_TAG.
            vm.submitSupportTicket(contact, SupportType.NORMAL_SUPPORT, content, uploadedImages, mutableListOf(SUPPORT_TAG))
        }
    }

    private fun onBack() {
        val email = binding.etEmail.text.toString()
        val description = binding.etDescription.text.toString()
        // Finishes at once only when email, description and images are all empty; any entered data
        // triggers the quit-confirmation dialog, whose confirm action finishes the activity.
        if (email.isEmpty() && description.isEmpty() && imageList.size == 0) {
            activity?.finish()
        } else {
            supportFragmentManager?.let {
                ExpertConsultQuitConfirmDialog.open(
                    it
                ) { _, _ ->
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Shows the sent dialog on the activity's fragment manager; closing it finishes the activity,
     * ending the flow.
     */
    internal fun onSendSuccess() {
        logEvent("consult_expert_page_send_success")
        val fm = activity?.supportFragmentManager
        fm?.let {
            ExpertConsultMsgSentDialog { _ ->
                activity?.finish()
            }.show(it, "expert_consult_msg_sent_dialog")
        }
    }

    /**
     * Leaves the form intact so the user can retry after the failure dialog.
     */
    internal fun onSendFailure() {
        logEvent("consult_expert_page_send_failed")
        context?.let {
            ReviewDialogUtil.showDelayDismissDialog(it, R.layout.dialog_expert_consult_send_failed)
        }
    }

    private fun showNoConnectionDialog() {
        context?.let {
            ReviewDialogUtil.showDelayDismissDialog(it, R.layout.dialog_expert_consult_no_connection)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged after super.onDestroy, once per fragment instance, whether the user sent, quit or
        // left some other way.
        logEvent("consult_expert_page_close")
    }
}
