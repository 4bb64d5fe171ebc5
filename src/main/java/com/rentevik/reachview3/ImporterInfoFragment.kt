/*
 * Shows the requirements for an import format and lets the user copy an example template or pick a
 * file to import into a project. onViewCreated reads the project id and format from the arguments;
 * the CSV format sets the template text, title, requirements and accepted MIME types. Each
 * onResume subscribes rendering to the view model's states and binds a merged stream of a Start
 * action, two kinds of upload-store events and back presses. onPause disposes these again. A
 * picked file returns through onActivityResult and opens a bottom sheet with the project id, the
 * file Uri and the format.
 */
package com.rentevik.reachview3

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat as ResourceCompat
import com.rentevik.reachview3.StoreOwnerHolder as ViewModelStoreOwnerWrapper
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate
import java.util.concurrent.TimeUnit

class ImporterInfoFragment :
    BaseFragment(R.layout.fragment_importer_info, false, 2), BackPressHandler2, BackPressHandler {

    /**
     * Created on first access without locking, through a store owner built from this fragment's
     * own view model store.
     */
    val viewModel: ImporterInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        CommonFunctions.getViewModel(
            this,
            null,
            null,
            { ViewModelStoreOwnerWrapper(getViewModelStore(), this) },
            ImporterInfoViewModel::class,
            null
        )
    }

    /**
     * Resolved once from the root scope of the global Koin container; the synchronized lazy gives
     * concurrent first readers the same instance.
     */
    private val uploadApi: ActionStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinGlobal.application.koin.getRootScope().c(fc3.a(ActionStore::class.java), null, null) as ActionStore
    }

    /**
     * Built by FragmentBinder from the fragment's root view.
     */
    val viewBinding: FragmentImporterInfoBinding by FragmentViewBindingDelegate(this, FragmentBinder)

    /**
     * Holds the state subscription and the copy-reset timer; cleared in onPause, so neither runs
     * while the fragment is paused.
     */
    @JvmField
    val disposables = DisposableContainer()

    /**
     * Set only when the arguments carry the CSV format, and null otherwise; it is passed on to the
     * bottom sheet after a file is chosen.
     */
    @JvmField
    var importFormat: ImportRequest? = null

    /**
     * Back presses enter the view model's action stream here, as one of the sources merged in
     * onResume.
     */
    @JvmField
    val backPressSubject = EventChannel2<ImporterInfoAction.Back>()

    /**
     * Null until onViewCreated; after that it is an empty string if the argument was missing.
     */
    @JvmField
    var projectId: String? = null

    /**
     * Stays null unless the format is CSV; used as the action bar title.
     */
    @JvmField
    var screenTitle: String? = null

    /**
     * Empty until the CSV format is read; it is sent as the accepted MIME types when choosing a
     * file.
     */
    @JvmField
    var mimeTypes: Array<String> = arrayOf()

    /**
     * Acts only on a successful result of this fragment's own file request that carries a data
     * Uri. The bottom sheet is made non-cancellable, so back or an outside touch cannot dismiss
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == FILE_CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && intent != null) {
            intent.data?.run {
                AppExtensions.executeSafe(this@ImporterInfoFragment) {
                    val importerBottomSheetFragment =
                        PorterBottomSheetFragment.Companion(null).newInstance(projectId, this, importFormat)
                    importerBottomSheetFragment.setCancelable(false)
                    importerBottomSheetFragment.show(
                        requireFragmentManager(),
                        PorterBottomSheetFragment::class.java.simpleName
                    )
                }
            }
        }
    }

    /**
     * Passing false disables the button and shows the green copied label; passing true brings back
     * the enabled copy action in the primary color.
     */
    fun setCopyButtonState(isNeedToCopy: Boolean) {
        viewBinding.copyExample.run {
            isEnabled = isNeedToCopy
            isClickable = isNeedToCopy
            val (colorId, textId) =
                if (isNeedToCopy) R.color.colorPrimary to R.string.common_action_copy
                else R.color.colorGreen to R.string.common_label_copied
            text = context.getString(textId)
            ResourceCompat.getColor(context, colorId).let(::setTextColor)
        }
    }

    /**
     * The home button, shown as a close icon, sends the same Back action as a hardware back press;
     * false is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                handleBackPress()
                false
            }
            else -> false
        }
    }

    /**
     * Does not navigate by itself; it only emits a Back action with the current project id and
     * always reports the press as handled.
     */
    override fun handleBackPress(): Boolean {
        backPressSubject.emit(ImporterInfoAction.Back(projectId))
        return true
    }

    /**
     * Disposing here stops rendering while paused; onResume sets up a fresh subscription and
     * binding each time.
     */
    override fun onPause() {
        disposables.clear()
        viewModel.activityChannel.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every new state goes to the render function for this fragment; errors go to the shared
        // error consumer.
        disposables.add(
            viewModel.states.subscribe(
                RenderConsumer(ImporterInfoRenderFunction(this)),
                RxFunctions.ERROR_CONSUMER,
                RxFunctions.EMPTY_ACTION,
                RxFunctions.EMPTY_CONSUMER
            )
        )
        // Hide events from the upload store become actions through a mapper that holds this
        // fragment, while done events use a shared mapper.
        viewModel.bind(
            ActionResult.merge(
                listOf(
                    ActionResult.just(ImporterInfoAction.Start.INSTANCE),
                    uploadApi.events.filter(ImportHideFilter.INSTANCE).map(ImportHideToActionMapper(this)),
                    uploadApi.events.filter(ImportDoneFilter.INSTANCE).map(ImportDoneToActionMapper.INSTANCE),
                    backPressSubject
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is set. With no format argument, a Back action is emitted at
        // once. A format other than Csv leaves the texts, title and MIME types unset.
        arguments?.run {
            getString(KEY_PROJECT_ID).orEmpty().also { projectId = it }
            getParcelable<ImportRequest>(KEY_IMPORT_FORMAT)?.let { keyImportFormat ->
                when (keyImportFormat) {
                    ImportRequest.Csv.INSTANCE -> {
                        importFormat = keyImportFormat
                        viewBinding.template.text = getString(R.string.importer_csv_example)
                        screenTitle = getString(R.string.importer_info_title, VALUE_FORMAT_CSV)
                        viewBinding.formatRequirements.text =
                            getString(R.string.importer_info_format_requirements_content)
                        mimeTypes = CSV_MIMETYPES
                    }
                }
            } ?: handleBackPress()
        }
        // The options menu is enabled so that taps on the home indicator reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        (requireActivity() as CompatActivity).getSupportActionBar()?.run {
            setTitle(screenTitle)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
        }
        requireActivity().invalidateOptionsMenu()
        viewBinding.copyExample.setOnClickListener { copyTemplate() }
        viewBinding.chooseFile.setOnClickListener { chooseFile() }
    }

    /**
     * Copies the template text exactly as shown on screen, labelled for the clipboard, and then
     * switches the button to its copied state.
     */
    private fun copyTemplate() {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(VALUE_IMPORT_TEMPLATE_LABEL, viewBinding.template.text)
        clipboard.setPrimaryClip(clip)
        setCopyButtonState(false)
        // Restore the copy button after a short delay.
        disposables.add(
            CompletionStream.timer(2000L, TimeUnit.MILLISECONDS, AppSchedulers.mainThread())
                .subscribe { setCopyButtonState(true) }
        )
    }

    /**
     * The intent type is a generic file wildcard, while EXTRA_MIME_TYPES narrows the offer to
     * mimeTypes. It throws IllegalStateException when the fragment has no host. The result comes
     * back under FILE_CHOOSE_REQUEST.
     */
    private fun chooseFile() {
        val type = "file/*"
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            setType(type)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        val intentChooser = Intent.createChooser(getContentIntent, getString(R.string.importer_info_choose_file))
        val fragmentHost = host ?: throw IllegalStateException("Fragment $this not attached to Activity")
        startActivityForResult(intentChooser, FILE_CHOOSE_REQUEST)
    }

    companion object {

        /**
         * Request code matched in onActivityResult to recognize the file chooser's result.
         */
        private const val FILE_CHOOSE_REQUEST = 404

        /**
         * Argument key for the project id read in onViewCreated.
         */
        private const val KEY_PROJECT_ID = "projectId"

        /**
         * Argument key for the parcelable ImportRequest read in onViewCreated.
         */
        private const val KEY_IMPORT_FORMAT = "importFormat"

        private const val VALUE_FORMAT_CSV = "CSV"

        private const val VALUE_IMPORT_TEMPLATE_LABEL = "import template"

        /**
         * The two MIME types offered when picking a CSV file.
         */
        @JvmField
        val CSV_MIMETYPES = arrayOf("text/csv", "text/comma-separated-values")
    }

    /**
     * Before each lookup it sets id to the view being searched for, so when one is absent, id
     * names the first missing view. The root view must itself be a ConstraintLayout, or the final
     * cast fails.
     */
    object FragmentBinder : (View) -> FragmentImporterInfoBinding {

        // Looks up every view of the layout; a missing one fails with its resource name.
        override fun invoke(view: View): FragmentImporterInfoBinding {
            var id = R.id.chooseFile
            val chooseFile = view.findViewById<TextView>(R.id.chooseFile)
            if (chooseFile != null) {
                id = R.id.commonRequirements
                val commonRequirements = view.findViewById<TextView>(R.id.commonRequirements)
                if (commonRequirements != null) {
                    id = R.id.copyExample
                    val copyExample = view.findViewById<TextView>(R.id.copyExample)
                    if (copyExample != null) {
                        id = R.id.formatRequirements
                        val formatRequirements = view.findViewById<TextView>(R.id.formatRequirements)
                        if (formatRequirements != null) {
                            id = R.id.headerRequirements
                            val headerRequirements = view.findViewById<TextView>(R.id.headerRequirements)
                            if (headerRequirements != null) {
                                id = R.id.requirementsTitle
                                val requirementsTitle = view.findViewById<TextView>(R.id.requirementsTitle)
                                if (requirementsTitle != null) {
                                    id = R.id.scrollingInfo
                                    val scrollingInfo = view.findViewById<ScrollView>(R.id.scrollingInfo)
                                    if (scrollingInfo != null) {
                                        id = R.id.template
                                        val template = view.findViewById<TextView>(R.id.template)
                                        if (template != null) {
                                            id = R.id.templateContainer
                                            val templateContainer =
                                                view.findViewById<ConstraintLayout>(R.id.templateContainer)
                                            if (templateContainer != null) {
                                                id = R.id.templateDividerEnd
                                                val templateDividerEnd = view.findViewById<View>(R.id.templateDividerEnd)
                                                if (templateDividerEnd != null) {
                                                    id = R.id.templateDividerStart
                                                    val templateDividerStart =
                                                        view.findViewById<View>(R.id.templateDividerStart)
                                                    if (templateDividerStart != null) {
                                                        id = R.id.templateTitle
                                                        val templateTitle =
                                                            view.findViewById<TextView>(R.id.templateTitle)
                                                        if (templateTitle != null) {
                                                            return FragmentImporterInfoBinding(
                                                                view as ConstraintLayout, chooseFile,
                                                                commonRequirements, copyExample, formatRequirements,
                                                                headerRequirements, requirementsTitle, scrollingInfo,
                                                                template, templateContainer, templateDividerEnd,
                                                                templateDividerStart, templateTitle
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the resource name comes from the id set
            // just before that lookup.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
