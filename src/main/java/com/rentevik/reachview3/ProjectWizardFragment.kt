/*
 * Shows the new-project form and feeds the user's actions to ProjectWizardViewModel as one merged
 * stream of SurveyProjectWizardIntent values, imported here as ImportState. A click on the
 * coordinate system field, a save or a back press each goes onto its own channel, and onStart
 * merges these channels behind an initial Idle and binds them while rendering the view model's
 * state on the main thread. onStop clears both sides, so each start binds afresh. The name field
 * strips characters outside letters, digits, space, underscore and hyphen, and switches the
 * description container between error and helper text.
 */
package com.rentevik.reachview3

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import com.rentevik.reachview3.databinding.FragmentProjectWizardBinding
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.rentevik.reachview3.CompositeDisposable
import com.rentevik.reachview3.SurveyProjectWizardIntent as ImportState
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProjectWizardFragment : BaseFragment(R.layout.fragment_project_wizard), BackPressHandler2, NavigationScreen {

    /**
     * Base for the default project name: defaultProjectName formats projectCounter + 1, so a value
     * of 4 gives the name built from 5.
     */
    internal var projectCounter = 0L

    private val viewModel: ProjectWizardViewModel by lazy { a93.J(this, null, null, null, fc3.a(ProjectWizardViewModel::class.java), null) as ProjectWizardViewModel }
    private val viewBinding by FragmentViewBindingDelegate(this, FragmentProjectWizardBinding::bind)

    private val disposables = CompositeDisposable()
    /**
     * Each channel carries one kind of user action; onStart merges all four into the view model's
     * input.
     */
    private val saveRelay = EventChannel2<ImportState>()
    private val selectCrsRelay = EventChannel2<ImportState>()
    private val resetRelay = EventChannel2<ImportState>()
    private val backRelay = EventChannel2<ImportState>()

    private val selectCrsClickListener = View.OnClickListener {
        selectCrsRelay.accept(ImportState.Parsed(CrsTarget.Vertical))
    }

    override fun handleBackPress(): Boolean {
        // Returns true, so the back press counts as handled here; leaving the screen is left to
        // whatever handles the Cancelled intent.
        backRelay.accept(ImportState.Cancelled)
        return true
    }

    override fun onStart() {
        super.onStart()

        disposables.add(
            viewModel.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionConsumer(WizardStateRenderer(this))),
        )
        // The leading Idle gives the view model a first intent as soon as it is bound, before any
        // user action.
        viewModel.bind(
            Observable.merge(
                listOf(
                    Observable.just<ImportState>(ImportState.Idle),
                    saveRelay,
                    selectCrsRelay,
                    resetRelay,
                    backRelay,
                ),
            ),
        )
    }

    override fun onStop() {
        // Drops both the render subscription and the view model's bound input, so the next onStart
        // can subscribe and bind again without doubling either.
        disposables.clear()
        viewModel.disposables.clear()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            wizardDescriptionContainer.helperText = getString(R.string.wizard_description)
            // The custom filter runs first and the 50-character cap then applies to the text it
            // lets through.
            wizardProjectName.filters = arrayOf<InputFilter>(
                ProjectNameInputFilter(viewBinding, this@ProjectWizardFragment),
                InputFilter.LengthFilter(50),
            )
            coordinateSystemContainer.setOnClickListener {
                selectCrsRelay.accept(ImportState.Parsed(CrsTarget.Horizontal))
            }

            // Needed for onCreateOptionsMenu to be called; invalidateOptionsMenu below rebuilds
            // the menu with this fragment's items.
            setHasOptionsMenu(true)
            val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
            supportActionBar?.run {
                title = getString(R.string.new_project)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_close)
            }
            requireActivity().invalidateOptionsMenu()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.wizard_project_menu, menu)

        // Shows the icons of the overflow menu items.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The close icon in the action bar goes the same way as a system back press.
            android.R.id.home -> handleBackPress()
            // Save sends the trimmed fields; a blank name falls back to the default, so with
            // projectCounter at 2 the name is formatted with 3.
            R.id.saveProject -> saveRelay
                .accept(
                    ImportState.Failed(
                        projectName = viewBinding.wizardProjectName.editableText
                            .toString()
                            .trim()
                            .nullIfEmpty()
                            ?: defaultProjectName(),
                        description = viewBinding.wizardDescription.editableText.toString().trim(),
                        author = viewBinding.wizardAuthor.editableText.toString().trim(),
                    ),
                )
        }
        return super.onOptionsItemSelected(menuItem)
    }

    private fun defaultProjectName() = getString(R.string.project_name, projectCounter + 1)

    private class ProjectNameInputFilter(
        private val viewBinding: FragmentProjectWizardBinding,
        private val fragment: ProjectWizardFragment,
    ) : InputFilter {
        // Returning null keeps the inserted text unchanged. Empty input, such as a deletion, is
        // always accepted and restores the helper text. Otherwise, if the inserted text has a
        // character outside the pattern, every such character is dropped: pasting "a!b" inserts
        // "ab".
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            val name = source
            // Accepts one or more letters of any script, digits, spaces, underscores or hyphens,
            // and matches() requires the whole inserted text to fit.
            val specialSymbolPattern = Pattern.compile(regex)
            val specialSymbolMatcher = specialSymbolPattern.matcher(name)
            if (name.isNotEmpty() && !specialSymbolMatcher.matches()) {
                fragment.showDescriptionError(viewBinding)
                return name.filter { specialSymbolPattern.matcher(it.toString()).matches() }
            } else {
                fragment.showDescriptionHelper(viewBinding)
            }

            return null
        }

        private companion object {
            private const val regex = "([\\p{L}0-9 _-]+)"
        }
    }

    /**
     * Hides the helper text and shows the description string as an error instead.
     */
    private fun showDescriptionError(viewBinding: FragmentProjectWizardBinding) {
        viewBinding.wizardDescriptionContainer.apply {
            isErrorEnabled = true
            isHelperTextEnabled = false
            error = getString(R.string.wizard_description)
        }
    }
    /**
     * Clears the error and shows the helper text again; it runs on every accepted insertion or
     * deletion.
     */
    private fun showDescriptionHelper(viewBinding: FragmentProjectWizardBinding) {
        viewBinding.wizardDescriptionContainer.apply {
            error = getString(R.string.wizard_description)
            isHelperTextEnabled = true
            isErrorEnabled = false
            helperText = getString(R.string.wizard_description)
        }
    }

    companion object
}
