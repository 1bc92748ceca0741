/*
 * Collects smoking-habit inputs and a province/city choice, then submits them through
 * OnboardingViewModel. Province data is read from the bundled "province.json" asset on the IO
 * dispatcher and handed to PickerViewHelper. A tap on the address row only opens the picker once
 * the data has loaded, because the tap flag and the loaded flag are combined. When the view model
 * reports success, the returned SmokingDto is saved to shared preferences and the screen pops
 * back. The start button stays enabled only while all five fields are non-empty, and it is
 * re-checked after every text edit and every picker selection.
 */
package com.pelnonix.somking.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.extensions.combineAndCompute
import com.pelnonix.somking.core.extensions.setCurrentNavigationValue
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.dto.SmokingDto
import com.pelnonix.somking.databinding.FragmentOnboardingBinding
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.utils.picker.PickerViewHelper
import com.pelnonix.somking.utils.picker.ProvinceBean
import com.pelnonix.somking.viewmodels.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFeatureFragment::class)
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding>() {

    /**
     * args.isOnboarding picks the skip-button label and decides whether ACTION_START is signalled
     * after a successful submit.
     */
    private val args: OnboardingFragmentArgs by navArgs()

    private val onboardingViewModel: OnboardingViewModel by viewModels()
    /**
     * Becomes true only after PickerViewHelper.initJsonData has run on the main thread, so the
     * picker never opens with empty data.
     */
    private val isLoadPickerJson = MutableLiveData(false)
    /**
     * Holds a pending tap on the address row; it is reset to false as soon as the picker is shown.
     */
    private val clickPickerView = MutableLiveData(false)

    private val pickerViewHelper: PickerViewHelper by lazy { PickerViewHelper() }

    /**
     * Set only by the picker callback; both stay null until a choice is made and are passed into
     * SmokingDto as they are.
     */
    var province: String? = null
    var city: String? = null

    companion object {
        const val ACTION_START = "ACTION_START"
    }

    override fun getToolbar(): Toolbar? = null

    /**
     * attachToParent is true, so the inflated layout is added to the container directly.
     */
    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup): FragmentOnboardingBinding =
        FragmentOnboardingBinding.inflate(inflater, container, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label depends on whether this screen is part of the onboarding flow or was opened
        // again later.
        binding.onboardingSkip.text = if (args.isOnboarding) "跳过" else "再想想"

        // Parsing runs on Dispatchers.IO, while the code after withContext resumes on the main
        // thread, where setting LiveData.value is allowed.
        lifecycleScope.launch {
            val provinceBeans = withContext(Dispatchers.IO) {
                val inputStream = requireContext().assets.open("province.json")
                // 读取文本并解析为数据模型
                InputStreamReader(inputStream).use { Gson().fromJson(it, Array<ProvinceBean>::class.java) }
            }

            // For each province index i, options2Items gets that province's city names and
            // options3Items gets one area list per city. For example, a province with city A (3
            // areas) and city B (1 area) adds [A, B] and [[3 areas], [1 area]].
            val options2Items = mutableListOf<MutableList<String>>()
            val options3Items = mutableListOf<MutableList<MutableList<String>>>()

            for (i in provinceBeans.indices) {
                Logger.d("TEST", "${provinceBeans[i]}, $i")
                val cityList = mutableListOf<String>()//该省的城市列表（第二级）
                val provinceAreaList = mutableListOf<MutableList<String>>()

                for (c in provinceBeans[i].city.indices) {
                    val cityName: String = provinceBeans[i].city[c].name
                    cityList.add(cityName)
                    val cityAreaList = mutableListOf<String>()
                    cityAreaList.addAll(provinceBeans[i].city[c].area)
                    provinceAreaList.add(cityAreaList)
                }

                options2Items.add(cityList)
                options3Items.add(provinceAreaList)
            }
            // Only the province beans and the city-name lists are passed to the helper.
            pickerViewHelper.initJsonData(provinceBeans.toMutableList(), options2Items)
            isLoadPickerJson.value = true
        }

        // Comparing with == true treats a null value as false, so the picker opens only when a tap
        // is pending and the data has loaded.
        clickPickerView.combineAndCompute(isLoadPickerJson) { a, b ->
            a == true && b == true
        }.observe(viewLifecycleOwner, Observer { isLoad ->
            if (isLoad) {
                // The tap is used up, so a later reload of the data does not open the picker again.
                clickPickerView.value = false
                // The callback stores both names and shows the city in the address field. The
                // address field has no text watcher, so refreshStartButton is called here
                // explicitly.
                pickerViewHelper.showPickerView(requireActivity(), binding.root) { provinceName, cityName ->
                    province = provinceName
                    city = cityName
                    binding.valueAddress.setText(city.toString())
                    refreshStartButton()
                }
            }
        })

        onboardingViewModel.dataState.observe(viewLifecycleOwner, Observer { dataState ->
            when (dataState) {
                is OnboardingViewModel.OnboardingState.StartSmokingSuccessState -> {
                    // The saved values come from the DTO carried by the success state, not from
                    // the form fields.
                    sharedPrefService.updateSmokingOnboarding(
                        dataState.smokingDto.year,
                        dataState.smokingDto.pcs,
                        dataState.smokingDto.price,
                        dataState.smokingDto.perBox,
                        dataState.smokingDto.province,
                        dataState.smokingDto.city
                    )
                    hideProgressBar()
                    // Pops first, then signals ACTION_START only when this screen was not opened
                    // as onboarding.
                    findNavController().popBackStack()
                    if (!args.isOnboarding) {
                        setCurrentNavigationValue(ACTION_START, true)
                    }

                }
                is LoadingState -> {
                    showProgressBar()
                }
                is ErrorState -> {
                    hideProgressBar()
                    // If the error has a null message, the only visible effect is hiding the
                    // progress bar.
                    dataState.message?.let {
                        showError(it)
                    }
                }
                else -> {

                }
            }
        })

        // Each of the four input watchers only re-evaluates the start button after the text
        // changes.
        binding.valueYear.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshStartButton()
            }
        })

        binding.valueCountDay.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshStartButton()
            }
        })

        binding.valueMoney.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshStartButton()
            }
        })

        binding.valueSmokeCount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshStartButton()
            }
        })

        // Hides the keyboard before marking the tap; the observer above then opens the picker once
        // the data is loaded.
        binding.viewAddress.setOnClickListener {
            keyboardController.hide()
            clickPickerView.value = true
        }

        binding.onboardingStart.setOnClickListener {
            startOnboardingSmoking()
        }

        binding.onboardingSkip.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        // Evaluates the button once on creation, so it starts disabled while any field is empty.
        refreshStartButton()
    }

    /**
     * The field texts are sent as raw strings with no parsing; text?.toString() can produce null,
     * and province and city may also be null.
     */
    private fun startOnboardingSmoking() {
        onboardingViewModel.startOnboardingSmoking(
            SmokingDto(
            binding.valueYear.text?.toString(),
            binding.valueCountDay.text?.toString(),
            binding.valueMoney.text?.toString(),
            binding.valueSmokeCount.text?.toString(),
            province,
            city
            )
        )
    }

    /**
     * isNotEmpty only checks length, so a field that holds only spaces still counts as filled.
     */
    fun refreshStartButton() {
        binding.onboardingStart.isEnabled = (
            binding.valueYear.text?.isNotEmpty() == true &&
            binding.valueCountDay.text?.isNotEmpty() == true &&
            binding.valueMoney.text?.isNotEmpty() == true &&
            binding.valueSmokeCount.text?.isNotEmpty() == true &&
                binding.valueAddress.text?.isNotEmpty() == true
        )
    }
}
