/*
 * Shows a tutor's details in a bottom sheet and lets the user either copy the tutor's wechat value
 * to the clipboard or open the dialer with their phone number. The tutor arrives as a TutorBean
 * parcel in the fragment arguments, so instances must come from newInstance; tutorBean is read
 * lazily in onViewCreated and throws if the parcel is missing. The view binding exists only
 * between onCreateView and onDestroyView. onResume and onPause bracket a page-timing analytics
 * event under a fixed page name.
 */
package com.pelnonix.somking.ui.course

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnonix.somking.R
import com.pelnonix.somking.core.extensions.copyString
import com.pelnonix.somking.core.extensions.loadRoundAvatar
import com.pelnonix.somking.core.extensions.makeShortToast
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.TutorBean
import com.pelnonix.somking.databinding.FragmentBottomSheetAgentBinding
import com.umeng.analytics.MobclickAgent

class AgentBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only while the view exists and cleared in onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var binding: FragmentBottomSheetAgentBinding? = null
    /**
     * Resolved on first access; requireNotNull throws IllegalArgumentException when there are no
     * arguments or nothing is stored under AGENT_KEY.
     */
    private val tutorBean: TutorBean by lazy {
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed overload is used; older versions fall back to the
                // deprecated untyped call.
                arguments?.getParcelable(AGENT_KEY, TutorBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<TutorBean>(AGENT_KEY)
            }
        )
    }

    override fun getTheme(): Int {
        return R.style.SmokingAgentDialogStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetAgentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy lets the listeners below use it without repeated null checks, and
        // setup stops if no view was inflated.
        val binding = this.binding ?: return
        binding.avatar.loadRoundAvatar(tutorBean.avatar)
        binding.name.text = tutorBean.name
        binding.info.text = tutorBean.comment
        binding.nameTip.text = tutorBean.label
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.btnWechat.setOnSingleClickListener {
            // A null or empty value gets the same failure toast as a failed copy, which sends the
            // user to the phone option instead.
            if (tutorBean.wechat.isNullOrEmpty()) {
                context?.makeShortToast("复制失败，请用手机号联系！")
                return@setOnSingleClickListener
            }
            // This is false both when the fragment has no context and when copyString reports
            // failure.
            val copy = context?.copyString(tutorBean.wechat ?: "") ?: false
            if (copy) {
                context?.makeShortToast("微信号:${tutorBean.wechat} 已复制，\n现在可以去添加微信了！")
            } else {
                context?.makeShortToast("复制失败，请用手机号联系！")
            }
        }
        binding.btnPhone.setOnSingleClickListener {
            // A tel: URI with ACTION_DIAL opens the dialer prefilled but does not place the call.
            val phone = "tel:${tutorBean.phone}"
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phone))
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page name must match the one passed to onPageEnd so the start and end events pair
        // up.
        MobclickAgent.onPageStart("AgentBottomSheetFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("AgentBottomSheetFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val AGENT_KEY = "agent"
        fun newInstance(bean: TutorBean): AgentBottomSheetFragment {
            val bundle = Bundle()
            bundle.putParcelable(AGENT_KEY, bean)
            val fragment = AgentBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
