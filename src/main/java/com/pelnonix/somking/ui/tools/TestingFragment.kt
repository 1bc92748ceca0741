/*
 * Runs a questionnaire screen. Questions are loaded into a TestingView, and the submit button
 * stays disabled until every question has an answer. Submitting hides the questions and shows a
 * score and a note. The two buttons switch four views between a "questions" state and a "result"
 * state. "Test again" reloads the questions and repeats the enable check, so each run starts from
 * the same rules.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.core.view.test.TestingView
import com.pelnonix.somking.data.dto.getTestingData
import com.pelnonix.somking.data.dto.toTestingResult
import com.pelnonix.somking.databinding.FragmentTestingBinding
import com.pelnonix.somking.viewmodels.ToolsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TestingFragment : Hilt_TestingFragment<FragmentTestingBinding>() {

    private val toolsViewModel: ToolsViewModel by viewModels()

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentTestingBinding {
        // Passing true attaches the inflated root to the container during this call.
        return FragmentTestingBinding.inflate(inflater, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            itemTesting.run {
                // Each answer rechecks whether the submit button may be enabled.
                callback = object : TestingView.TestingCallback{
                    override fun onAnswer() {
                        buttonRefresh()
                    }
                }
                addQuestions(getTestingData())
            }
            btnTest.setOnSingleClickListener {
                // The pair's first value is shown as the point total and its second as the note
                // text.
                val testingResult = itemTesting.getAllPointsBySelected().toTestingResult()
                itemTesting.visibility = View.GONE
                btnTest.visibility = View.GONE
                itemResult.visibility = View.VISIBLE
                btnTestAgain.visibility = View.VISIBLE
                resultPoint.text = testingResult.first.toString()
                resultNote.text = testingResult.second
            }
            btnTestAgain.setOnSingleClickListener {
                itemTesting.addQuestions(getTestingData())
                itemTesting.visibility = View.VISIBLE
                btnTest.visibility = View.VISIBLE
                itemResult.visibility = View.GONE
                btnTestAgain.visibility = View.GONE
                // The refresh runs after the reload so the button state matches the reloaded
                // questions rather than the previous run.
                buttonRefresh()
            }
            // No answer callback has fired yet, so this sets the button's starting state.
            buttonRefresh()
        }
    }

    private fun buttonRefresh(){
        // The button is enabled exactly when the view reports every question answered.
        binding.btnTest.isEnabled = binding.itemTesting.hasAllOptionSelected()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
