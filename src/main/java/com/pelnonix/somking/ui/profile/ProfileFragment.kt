/*
 * Builds the profile screen: it observes the shared ProfileViewModel for membership, avatar,
 * nickname and purchase state, and fills the matching views. Login-gated rows go through
 * checkLoginAuth before navigating, while the agreement and privacy rows open a bottom sheet with
 * a web page. The cache row reads the cache size when the view is created and stores it in
 * clearAmount. A clear runs on the IO dispatcher and then reads the size again, so the shown value
 * and clearAmount stay in step.
 */
package com.pelnonix.somking.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ifeng.iagreement.IAgreementBottomSheetFragment
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseCustomDialog
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.base.LoginState
import com.pelnonix.somking.core.extensions.loadRoundAvatar
import com.pelnonix.somking.core.extensions.navigateWithCatch
import com.pelnonix.somking.core.extensions.toDecimalValue
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.TutorBean
import com.pelnonix.somking.databinding.FragmentProfileBinding
import com.pelnonix.somking.utils.CacheDataManager
import com.pelnonix.somking.viewmodels.ProfileViewModel
import com.pelnonix.somking.ui.course.PaySuccessfullyCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFeatureFragment::class)
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    /**
     * Lazy, because getString needs the fragment to be attached; the value is first read inside a
     * click listener, by which time it is.
     */
    private val agreementText by lazy {
        getString(R.string.agreement_web_agreement)
    }
    private val privacyText by lazy {
        getString(R.string.agreement_web_privacy)
    }

    /**
     * Lazy so the app name string is read only when the privacy sheet is first opened.
     */
    private val privacyUrl by lazy {
        "http://www.app-site.example/lprivacy.php?k=" + getString(R.string.APP_NAME)
    }
    private val agreementUrl by lazy {
        "http://www.app-site.example/agreement.html"
    }

    /**
     * Scoped to the activity, so other screens holding the same ViewModel can set
     * isNeedSyncUserInfo and cause this screen to reload.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    /**
     * Inflates with attachToRoot set to true, so the layout is added to the container as it is
     * inflated.
     */
    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, true)
    }

    /**
     * Gives the base class the login destination that its login check navigates to.
     */
    override fun getNavigateToLoginResId(): Int {
        return R.id.view_login
    }

    //获取是否有填写资料

    private val smokingOnboarding: String?
        get() = sharedPrefService.getCurrentUser()?.city

    //获取导师联系方式
    private val tutorBean: TutorBean?
        get() = sharedPrefService.getCurrentTutor()

    override fun getToolbar(): Toolbar? = null

    /**
     * Last measured cache size, shown with an "M" suffix. It stays 0 until loadTotalCacheSize
     * succeeds, so the clear row treats an unmeasured cache as already clean.
     */
    private var clearAmount = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set back to false before loading. Later deliveries, such as when the view is
        // recreated, then see false and don't reload again.
        profileViewModel.isNeedSyncUserInfo.observe(viewLifecycleOwner) {
            if (it) {
                // 同步数据
                profileViewModel.isNeedSyncUserInfo.postValue(false)
                loadProfileData()
            }
        }

        profileViewModel.dataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // The ViewModel reports a login state here, and the local session is cleared to
                // match.
                LoginState -> {
                    sharedPrefService.logout()
                }
                is ProfileViewModel.MineState.MineDataState -> {
                    val result = state.result
                    if (result.isVip()) { // vip 用户
                        binding.vipLogo.visibility = View.VISIBLE
                        binding.vipGroup.visibility = View.GONE
                        binding.vipRenewalsGroup.visibility = View.VISIBLE
                        val vipExpireDate = result.vipExpireDate
                        // With no expiry date, a fixed privilege message is shown instead of the
                        // formatted date.
                        vipExpireDate?.let {
                            binding.vipDate.text = getString(R.string.mine_vip_date, vipExpireDate)
                        } ?: let {
                            binding.vipDate.text = "您可享受专属特权！"
                        }
                    } else { // 普通用户
                        binding.vipLogo.visibility = View.GONE
                        binding.vipRenewalsGroup.visibility = View.GONE
                        binding.vipGroup.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The avatar is loaded only for a logged-in user; otherwise the placeholder is shown,
        // whatever value was emitted.
        profileViewModel.avatarLiveData.observe(viewLifecycleOwner) { avatar ->
            if (sharedPrefService.isLoginAuth()) {
                binding.ivAvatar.loadRoundAvatar(avatar)
            } else {
                binding.ivAvatar.setImageResource(R.drawable.ic_avatar_unlogin)
            }
        }

        // When logged out, the name view is left unchanged.
        profileViewModel.nicknameLiveData.observe(viewLifecycleOwner) {
            if (sharedPrefService.isLoginAuth()) {
                binding.tvName.text = it
            }
        }

        // Only the value "1" counts as purchased. Any other value, including null, hides the tutor
        // contact row.
        profileViewModel.buyedLiveData.observe(viewLifecycleOwner) {
            if (it == "1") {
                // Reads the stored tutor once per emission. The click listener captures this copy,
                // so each new emission replaces the listener along with the tutor data.
                val tutorBean = tutorBean
                if (tutorBean != null) {
                    binding.agentLayout.visibility = View.VISIBLE
                    binding.actionAsk.setOnSingleClickListener {
                        PaySuccessfullyCustomDialog.PaySuccessfullyDialogBuilder(view.context)
                            .setWechat(tutorBean.wechat)
                            .setPhone(tutorBean.phone)
                            .setOnClickPrimary {  }
                            .setOnClickSecondary {  }
                            .setCancelable(true)
                            .build()
                    }
                } else {
                    binding.agentLayout.visibility = View.GONE
                }
            } else {
                binding.agentLayout.visibility = View.GONE
            }

        }

        // True when the value is null or empty. For example, null gives null != false, which is
        // true, so the "not filled in" text is shown; "abc" gives false, so the formatted year is
        // shown.
        if (smokingOnboarding?.isEmpty() != false) {
            binding.tvSmokingYear.text = "未填写"
        } else {
            binding.tvSmokingYear.text = getString(R.string.year_format, sharedPrefService.getCurrentUser()?.year)
        }

        binding.apply {
            layoutLogin.setOnClickListener {
                // Settings, edit profile, feedback and VIP run their navigation through
                // checkLoginAuth. Tutorial, about and the two documents open without a login.
                checkLoginAuth {
                    findNavController().navigateWithCatch(R.id.action_profileFragment_to_settingFragment)
                }
            }

            layoutCollect.setOnClickListener {
                checkLoginAuth {
                    findNavController().navigateWithCatch(R.id.action_profileFragment_to_editFileFragment)
                }
            }
            layoutTutorial.setOnClickListener {
                findNavController().navigateWithCatch(R.id.action_profileFragment_to_widgetTutorialFragment)
            }
            itemFeedback.setOnClickListener {
                checkLoginAuth {
                    findNavController().navigateWithCatch(R.id.action_profileFragment_to_feedbackFragment)
                }
            }
            itemAbout.setOnClickListener {
                findNavController().navigateWithCatch(R.id.action_profileFragment_to_aboutFragment)
            }
            itemAgreement.setOnClickListener {
                // 展示用户协议
                IAgreementBottomSheetFragment.newInstance(
                    url = agreementUrl,
                    title = agreementText
                ).show(childFragmentManager, "IAgreementBottomSheetFragment")
            }
            itemPrivacy.setOnClickListener {
                // 展示隐私政策
                IAgreementBottomSheetFragment.newInstance(
                    url = privacyUrl,
                    title = privacyText
                ).show(childFragmentManager, "IAgreementBottomSheetFragment")
            }
            itemClear.setOnSingleClickListener {
                this@ProfileFragment.context?.let {
                    // Under 1 M, including the initial 0, only a message is shown and no
                    // confirmation dialog opens.
                    if (clearAmount < 1) {
                        showCommon("当前缓存已经是处于最佳状态！")
                    } else {
                        BaseCustomDialog.SmokingDialogBuilder(it)
                            .setBody("是否确认清除缓存?")
                            .setButtonPrimaryText("是")
                            .setOnClickPrimary {
                                onClearCache()
                            }
                            .setButtonSecondaryText("否")
                            .setOnClickSecondary {

                            }
                            .setCancelable(true)
                            .build()
                    }
                }
            }
            viewVip.setOnSingleClickListener {
                checkLoginAuth {
                    findNavController().navigateWithCatch(R.id.action_profileFragment_to_vip)
                }

            }
            btnVipRenewals.setOnSingleClickListener {
                checkLoginAuth {
                    findNavController().navigateWithCatch(R.id.action_profileFragment_to_vip)
                }
            }
        }
        // Runs at view creation so clearAmount holds a measured value before the clear row can be
        // tapped.
        loadTotalCacheSize()
    }


    /**
     * Only asks the ViewModel to reload. Results come back through the LiveData observed in
     * onViewCreated.
     */
    private fun loadProfileData() {
        profileViewModel.loadUserInfo()

    }

    private fun onClearCache() {
        lifecycleScope.launch {
            showProgressBar()
            // The stored cache data is cleared first, on the calling thread. The file cleanup then
            // runs on the IO dispatcher so disk work stays off the main thread.
            sharedPrefService.clearCacheData()
            val isDelete = withContext(Dispatchers.IO) {
                CacheDataManager.clearAllCache(requireContext())
            }
            hideProgressBar()
            // The pair holds two deletion results, and one true is enough for the success path.
            // For example, (false, true) re-measures the cache; only (false, false) shows the
            // retry message.
            if (!(isDelete.first || isDelete.second)) {
                showSuccess("缓存清理失败，请重试！")
            } else {
                loadTotalCacheSize()
                showSuccess("您的缓存已成功清理！")
            }
        }
    }

    private fun loadTotalCacheSize() {
        context?.let {
            // When the size comes back null, clearAmount and the label keep their previous values.
            val cacheSize = CacheDataManager.getTotalCacheSizeWithM(it)
            cacheSize?.let {
                clearAmount = it
                binding.clearValue.text = "${clearAmount.toDecimalValue()}M"
            }
        }
    }


}
