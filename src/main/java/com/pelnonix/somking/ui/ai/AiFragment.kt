/*
 * Runs a chat screen where the user types questions and streamed answers are appended to a list
 * one chunk at a time. On view creation the list is restored from the activity-scoped view model,
 * observers are wired to the streamed result, the remaining free count and the config state, and a
 * config request picks the assistant id. Sending a question appends a question row and a
 * placeholder, then asks the base class to stream into the placeholder's position. Each chunk
 * comes back through loadAiReturnData, which writes into the visible row or its stored data. On
 * stop, the adapter data is copied back to the view model, and the keyboard listener added in
 * onStart is removed.
 */
package com.pelnonix.somking.ui.ai

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.pelnonix.somking.R
import com.pelnonix.somking.ui.common.OkhttpStreamBaseFragment
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.adapter.VerticalSpaceItemDecoration
import com.pelnonix.somking.core.constant.getApplicationMetaValue
import com.pelnonix.somking.core.extensions.getStatusBarHeight
import com.pelnonix.somking.core.extensions.navigateWithCatch
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.AiListBean
import com.pelnonix.somking.data.toAiListBeanFromQuestion
import com.pelnonix.somking.databinding.FragmentAiBinding
import com.pelnonix.somking.ui.ai.adapter.AiAdapter
import com.pelnonix.somking.ui.ai.adapter.AiViewHolder
import com.pelnonix.somking.viewmodels.AiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(OkhttpStreamBaseFragment::class)
class AiFragment : Hilt_AiFragment<FragmentAiBinding>() {
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val aiViewModel by activityViewModels<AiViewModel>()
    /**
     * Built lazily, on first use in onViewCreated, with the current user's avatar, which may be
     * null.
     */
    private val aiAdapter by lazy {
        AiAdapter(
            this@AiFragment.sharedPrefService.getCurrentUser()?.avatar
        )
    }
    /**
     * Empty until the config list supplies the first non-empty id; every question is sent with
     * this id.
     */
    private var aiId = ""
    /**
     * Stays -1 until the count is observed, so a non-VIP user cannot ask before that, because the
     * send check treats values of 0 or less as used up.
     */
    private var aiLeftCount = -1
    override fun getToolbar(): Toolbar? {
        return binding.toolbar
    }

    /**
     * Appends the endpoint path to the BASE_URL meta-data value from the application manifest.
     */
    override val api: String
        get() = getApplicationMetaValue(requireContext(), "BASE_URL", "") + "smoke/home/send2aism"

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentAiBinding {
        // Inflates the layout and attaches it to the container right away, since the third
        // argument is true.
        return FragmentAiBinding.inflate(inflater, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linearLayoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)))
            adapter = aiAdapter
        }

        // Restores rows saved by onStop; the view model is activity-scoped, so the list outlives
        // this fragment's view.
        aiAdapter.setRecyclerData(aiViewModel.aiListData)

        binding.layoutTopTip.isVisible = !sharedPrefService.userVip()

        aiResultLiveData.observe(viewLifecycleOwner) { it ->
            it?.let {
                lifecycleScope.launch {
                    // The pair carries the row position first and the text chunk second.
                    loadAiReturnData(it.first, it.second)
                }
            }
        }

        aiViewModel.aiLeftCountLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Negative counts are shown and checked as 0.
                aiLeftCount = if (it < 0) 0 else it
                binding.aiLeftCount.text = "普通用户享$aiLeftCount/6次体验"
            }
        }

        aiViewModel.dataState.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is AiViewModel.AiState.AiConfigListDataState -> {
                    hideProgressBar()
                    val aiConfigBean = it.result

                    // VIP is signalled by the string "1"; VIP users see the expiry date, or a
                    // fallback note when it is null, and the remaining count is hidden.
                    if (aiConfigBean.isVip == "1") {
                        aiConfigBean.vipExpireDate?.let { time ->
                            binding.aiVipNote.text =
                                getString(
                                    R.string.mine_vip_date,
                                    time
                                )
                        } ?: run {
                            binding.aiVipNote.text = "您可享受专属特权！"
                        }
                        binding.actionVip.text = "续费"

                        binding.aiVipNote.isVisible = true
                        binding.aiLeftCount.isVisible = false
                    } else {
                        binding.aiVipNote.isVisible = false
                        binding.aiLeftCount.isVisible = true
                        binding.actionVip.text = "解锁VIP"

                    }

                    //初始化AI助手
                    aiConfigBean.list?.firstOrNull {
                        !it.id.isNullOrEmpty()
                    }?.let {
                        it.id?.let {
                            aiId = it
                        } ?: showCommon("我们的AI戒烟助手正在系统升级中...")

                        // The greeting row is added only to an empty list, so returning to the
                        // screen with restored rows does not duplicate it.
                        if (aiViewModel.aiListData.isEmpty()) {
                            aiAdapter.addData(0, it.toAiListBean())
                            smoothMoveToPosition(aiAdapter.itemCount - 1)
                        }
                    }
                }

                is LoadingState -> {
                    showProgressBar()
                }

                is ErrorState -> {
                    hideProgressBar()
                    it.message?.let {
                        showError(it)
                    }
                }
            }
        }

        binding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshActionQuestionBtn()
            }
        })
        binding.actionQuestion.setOnSingleClickListener {
            val question = binding.etQuestion.text?.toString()

            if (question.isNullOrEmpty()) {
                showCommon("请先输入你的问题")
                return@setOnSingleClickListener
            }

            // VIP users skip the count check; other users with 0 or fewer uses left are sent to
            // the VIP screen instead.
            if (!this@AiFragment.sharedPrefService.userVip() && aiLeftCount <= 0) {
                showCommon("你的次数已经用完，开通会员可以无限使用！")

                findNavController().navigateWithCatch(R.id.action_aiFragment_to_view_vip)
                return@setOnSingleClickListener
            }

            makeQuestionToAi(aiId, question)
            // Called only after a question has actually been sent.
            aiViewModel.syncAiLeftCountLiveData()
        }
        binding.actionVip.setOnSingleClickListener {
            //开通会员
            findNavController().navigateWithCatch(R.id.action_aiFragment_to_view_vip)
        }

        binding.btnTip.setOnSingleClickListener {
            showAiTipDialog()
        }

        // Sets the initial button state before any text change fires the watcher.
        refreshActionQuestionBtn()

        //加载配置ai看能不能正常访问
        aiViewModel.getAiConfigList()
    }

    private fun showAiTipDialog() {
        AiTipDialog.SmokingDialogBuilder(requireContext())
            .setTitle("注意事项")
            .setBody(getString(R.string.ai_tip))
            .setCancelable(true)
            .build()
    }

    private fun makeQuestionToAi(id: String, question: String) {
        val questionItem = question.toAiListBeanFromQuestion()
        // Empty placeholder row that the streamed answer fills.
        val itemLoadingFlag = AiListBean("", "", true)

        // Inserts both rows at the end of the data, so they always follow the existing
        // conversation.
        aiAdapter.addAllData(aiAdapter.getDataCount(), listOf(questionItem, itemLoadingFlag))
        clearInputAndHideKeyBoard()

        // With N = itemCount, the question sits at N-3, the loading placeholder at N-2 and the
        // footer row at N-1; the list scrolls to the footer and the streamed answer is requested
        // for the placeholder, N-2.
        binding.recyclerView.post {
            val tmpPos = aiAdapter.itemCount
            smoothMoveToPosition(tmpPos - 1)
            makeRequestWithStream(id, question, tmpPos - 2)
        }
    }

    /**
     * Runs once per streamed chunk, and each call adds the chunk to whatever text the row already
     * holds.
     */
    fun loadAiReturnData(position: Int, result: String) {
        // Posted so the lookup runs after any pending layout, such as the rows just added by
        // makeQuestionToAi.
        binding.recyclerView.post {
            // When the row is off screen or not yet laid out, the chunk is added to the row's data,
            // which the row shows when it is bound again.
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as AiViewHolder?
            val itemView = holder?.itemView?.findViewById<TextView>(R.id.item_content) ?: run {
                val content = aiAdapter.getItemData(position).content.orEmpty() + result
                aiAdapter.updateDataWithoutNotify(position, AiListBean("", content, true))
                aiAdapter.notifyItemChanged(position)
                return@post
            }
            // The loading indicator is hidden once text arrives in a bound row.
            holder?.itemView?.findViewById<ProgressBar>(
                R.id.ai_loading
            )?.isVisible = false
            itemView.append(result)


            val curShowCount = aiAdapter.itemCount - 1
            // Auto-scroll happens only when the row is the last one before the footer. For
            // example, with itemCount 5 and position 3, curShowCount is 4, which equals 3 + 1.
            if (curShowCount == position + 1) {
                smoothMoveToPosition(aiAdapter.itemCount - 1)
            }
            val content = itemView.text.toString()
            // The stored data is synced to the TextView's full text without notifying, so the row
            // is not rebound while it is being appended to, and a later rebind still shows the
            // whole answer.
            aiAdapter.updateDataWithoutNotify(position, AiListBean("", content, true))
        }

    }

    /**
     * The keyboard state from the last layout pass; the margin changes only when this state flips.
     */
    private var showSoftInput = false
    private val globalLayoutListener by lazy {
        // Treats the keyboard as open when the visible window is shorter than the root by more
        // than the status bar height. For example, with h 2000, visibleH 1200 and status 80, the
        // input is lifted by 720 after 100 ms; when the keyboard closes, the margin returns to 0.
        ViewTreeObserver.OnGlobalLayoutListener {
            val statusHeight = requireContext().getStatusBarHeight()
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)

            val h = binding.root.height

            val visibleH = r.bottom - r.top

            if (showSoftInput) {
                showSoftInput = (h - visibleH).toFloat() > statusHeight
                if (!showSoftInput) {
                    updateBottomMargin(0)
                }
            } else {
                showSoftInput = (h - visibleH).toFloat() > statusHeight
                if (showSoftInput && h - visibleH - statusHeight > 0) {
                    binding.etQuestion.postDelayed({
                        updateBottomMargin((h - visibleH - statusHeight).toInt())
                    }, 100)
                }
            }
        }
    }

    private fun updateBottomMargin(margin: Int) {
        // The input bar must sit in a ConstraintLayout, or this cast throws.
        val params = binding.layoutBottomInput.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = margin
        // Reassigning the params triggers a new layout with the new margin.
        binding.layoutBottomInput.layoutParams = params
    }

    private fun smoothMoveToPosition(position: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_END aligns the target row's bottom with the list's bottom, so the newest
                // text stays in view.
                return LinearSmoothScroller.SNAP_TO_END
            }
        }
        smoothScroller.targetPosition = position
        linearLayoutManager.startSmoothScroll(smoothScroller)
    }

    private fun clearInputAndHideKeyBoard() {
        binding.etQuestion.setText("")
        keyboardController.hide()
    }

    private fun refreshActionQuestionBtn() {
        // The button is disabled only when the input is empty and no assistant id has been loaded.
        if (binding.etQuestion.text.isNullOrEmpty() && aiId.isEmpty()) {
            binding.actionQuestion.alpha = 0.75f
            binding.actionQuestion.isEnabled = false
        } else {
            binding.actionQuestion.alpha = 1f
            binding.actionQuestion.isEnabled = true
        }
    }

    private fun requestFocusForEtQuestion() {
        binding.etQuestion.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the listener is attached only while the fragment
        // is started.
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        requestFocusForEtQuestion()
    }

    override fun onStop() {
        binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        //同步dataset内容
        aiViewModel.syncAiListData(aiAdapter.data)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
