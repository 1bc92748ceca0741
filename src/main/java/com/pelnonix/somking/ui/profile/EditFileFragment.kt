/*
 * A profile-editing screen that loads the user's smoking profile into five fields, lets the user
 * choose a province and city from a bundled JSON asset, and submits the fields as a SmokingDto.
 * The asset is parsed in lifecycleScope and then sets isLoadPickerJson. A tap on the address row
 * sets clickPickerView, and the picker opens once both flags are true. ProfileViewModel states
 * fill the fields and province/city, and the OnboardingViewModel success state raises a resync
 * flag and leaves the screen. Text changes and picker choices re-run refreshStartButton, which
 * gates the Apply button.
 */
package com.pelnonix.somking.ui.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.LoginState
import com.pelnonix.somking.core.extensions.combineAndCompute
import com.pelnonix.somking.data.dto.SmokingDto
import com.pelnonix.somking.databinding.FragmentEditFileBinding
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.utils.picker.PickerViewHelper
import com.pelnonix.somking.utils.picker.ProvinceBean
import com.pelnonix.somking.viewmodels.OnboardingViewModel
import com.pelnonix.somking.viewmodels.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFeatureFragment::class)
class EditFileFragment : Hilt_EditFileFragment<FragmentEditFileBinding>() {

    /**
     * Scoped to this fragment, unlike profileViewModel, which is shared with the activity and so
     * outlives this screen.
     */
    private val onboardingViewModel by viewModels<OnboardingViewModel>()

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentEditFileBinding =
        FragmentEditFileBinding.inflate(inflater, container, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Opening and parsing the asset happens on the IO dispatcher, and the result returns
            // to the main thread, where the loop runs and LiveData.value may be set.
            val jsonData = withContext(Dispatchers.IO) {
                InputStreamReader(requireContext().assets.open("province.json")).use {
                    Gson().fromJson(it, Array<ProvinceBean>::class.java)
                }
            }
            // City names per province (passed to the picker) and areas per city
            val options2Items = ArrayList<ArrayList<String>>()
            val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
            for (i in jsonData.indices) {
                Logger.d("TEST", jsonData[i].toString() + ", $i")
                val options2Items_01 = ArrayList<String>()
                val options3Items_01 = ArrayList<ArrayList<String>>()
                // City names are added in JSON order, so options2Items[i][c] matches
                // jsonData[i].city[c]; a province with cities A and B gives ["A", "B"] at index i.
                for (c in jsonData[i].city.indices) {
                    options2Items_01.add(jsonData[i].city[c].name)
                    val options3Items_01_01 = ArrayList<String>()
                    options3Items_01_01.addAll(jsonData[i].city[c].area)
                    options3Items_01.add(options3Items_01_01)
                }
                options2Items.add(options2Items_01)
                options3Items.add(options3Items_01)
            }
            pickerViewHelper.initJsonData(
                jsonData.toMutableList(),
                options2Items
            )
            // Set only after initJsonData, so the picker never opens without its data; a tap made
            // before this waits in clickPickerView until the flag turns true.
            isLoadPickerJson.value = true
        }
        // The lambda treats a null value in either source as false, so the result is true only
        // when both are exactly true.
        clickPickerView.combineAndCompute(isLoadPickerJson) { a, b ->
            a == true && b == true
        }.observe(viewLifecycleOwner) {
            if (it) {
                // The tap is used up, so a later reload of the data does not open the picker again.
                clickPickerView.value = false
                pickerViewHelper.showPickerView(
                    requireActivity(),
                    binding.root
                ) { p, c ->
                    province = p
                    city = c
                    // The address field shows only the city, while the province is kept in the
                    // field for submission.
                    binding.valueAddress.setText("$city")
                    // Needed because valueAddress has no text watcher, so setting it does not
                    // refresh the button by itself.
                    refreshStartButton()
                }
            }
        }

        // The view model is activity-scoped, so a state set before this fragment existed is
        // delivered to this observer at once.
        profileViewModel.dataState.observe(viewLifecycleOwner) { state: DataState ->
            when (state) {
                is ProfileViewModel.MineState.MineDataState -> {
                    hideProgressBar()
                    state.result.run {
                        // Each setText on these four fields fires its watcher, which re-runs
                        // refreshStartButton.
                        binding.valueYear.setText(year)
                        binding.valueCountDay.setText(pcs)
                        binding.valueMoney.setText(price)
                        binding.valueSmokeCount.setText(perBox)
                        binding.valueAddress.setText(city)
                        // The qualifier is required because inside run the bare names resolve to
                        // the result's own province and city.
                        this@EditFileFragment.province = province
                        this@EditFileFragment.city = city
                    }
                }
                is LoginState -> {
                    hideProgressBar()
                    // A LoginState clears the session through sharedPrefService instead of filling
                    // the form.
                    sharedPrefService.logout()
                }
                is LoadingState -> {
                    showProgressBar()
                }
                is ErrorState -> {
                    hideProgressBar()
                    // A null message only hides the progress bar and shows nothing.
                    state.message?.let {
                        showError(it)
                    }
                }
            }
        }

        onboardingViewModel.dataState.observe(viewLifecycleOwner) { state: DataState ->
            when (state) {
                is OnboardingViewModel.OnboardingState.StartSmokingSuccessState -> {
                    hideProgressBar()
                    // The shared isNeedSyncUserInfo flag is raised before popping back to the
                    // previous destination.
                    profileViewModel.isNeedSyncUserInfo.postValue(true)
                    findNavController().popBackStack()
                }
                is LoadingState -> {
                    showProgressBar()
                }
                is ErrorState -> {
                    hideProgressBar()
                    state.message?.let {
                        showError(it)
                    }
                }
            }
        }

        // All four watchers act only in afterTextChanged, once per edit, after the text has
        // changed.
        binding.valueYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = refreshStartButton()
        })
        binding.valueCountDay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = refreshStartButton()
        })
        binding.valueMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = refreshStartButton()
        })
        binding.valueSmokeCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = refreshStartButton()
        })
        binding.viewAddress.setOnClickListener {
            // The keyboard is hidden before the picker is shown over the layout.
            keyboardController.hide()
            clickPickerView.value = true
        }
        binding.btnApply.setOnClickListener {
            startOnboardingSmoking()
        }

        initData()
        // Sets the button state before any text change has run.
        refreshStartButton()
    }

    private val profileViewModel by activityViewModels<ProfileViewModel>()

    private fun initData() {
        profileViewModel.loadUserInfo()
    }

    /**
     * A null text gives a null DTO field, but the button is only enabled when all fields hold
     * text.
     */
    private fun startOnboardingSmoking() {
        onboardingViewModel
            .startOnboardingSmoking(
                SmokingDto(
                    year = binding.valueYear.text?.toString(),
                    pcs = binding.valueCountDay.text?.toString(),
                    price = binding.valueMoney.text?.toString(),
                    perBox = binding.valueSmokeCount.text?.toString(),
                    province = province,
                    city = city
                )
            )
    }

    /**
     * The loaded profile sets these, and the picker replaces them.
     */
    var province: String? = null
    var city: String? = null

    /**
     * Marks that the province data has reached pickerViewHelper; it only ever moves from false to
     * true.
     */
    private val isLoadPickerJson = MutableLiveData<Boolean>(false)
    /**
     * A pending tap on the address row, reset to false once the picker is shown.
     */
    private val clickPickerView = MutableLiveData(false)
    private val pickerViewHelper by lazy { PickerViewHelper() }

    /**
     * The button is enabled only when all five fields are non-empty, and whitespace counts as
     * text. For example, year "3" with the other fields filled but no address leaves it disabled.
     */
    fun refreshStartButton() {
        binding.btnApply.run {
            isEnabled = !binding.valueYear.text.isNullOrEmpty()
                    && !binding.valueCountDay.text.isNullOrEmpty()
                    && !binding.valueMoney.text.isNullOrEmpty()
                    && !binding.valueSmokeCount.text.isNullOrEmpty()
                    && !binding.valueAddress.text.isNullOrEmpty()
        }
    }

}
