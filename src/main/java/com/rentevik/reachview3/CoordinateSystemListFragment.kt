/*
 * Screen for picking a coordinate system, or one part of a compound system, from a searchable
 * list. The view model receives Start, Back and Select intents and sends back news. That news
 * loads the list, changes the loading and progress indicators, and opens dialogs. Typed text is
 * debounced and then filtered locally against the last loaded list. All subscriptions exist only
 * between onResume and onPause, so each resume binds the view model again, starting with
 * Start(selectMode).
 */
package com.rentevik.reachview3

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import com.rentevik.reachview3.CompositeDisposable
import com.rentevik.reachview3.Schedulers
import com.rentevik.reachview3.CoordinateSystem as SpatialReference
import com.rentevik.reachview3.GeoidFileCache as GeoProjectionFactory
import com.rentevik.reachview3.GridDownloadDialogs as ConfirmDialogFragment
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import java.util.concurrent.TimeUnit

class CoordinateSystemListFragment : BaseFragment(R.layout.fragment_coordinate_system_list),
        LoadRouter, BackPressHandler {
  /**
   * Spins the loader while the load state's ordinal is 0. It is built in onViewCreated.
   */
  private var rotateAnimation: Animation? = null
  private var layoutManager: LinearLayoutManager? = null
  private var adapter: DeviceListAdapter? = null
  /**
   * Only set in compound-part mode. When set, its rows are placed before the main list's rows.
   */
  @JvmField var dataSource: CoordinateSystemAdapter? = null

  private val crsViewModel: CoordinateListViewModel by lazy { a93.J(this, null, null, null, fc3.a(CoordinateListViewModel::class.java), null) as CoordinateListViewModel }
  private val viewBinding by FragmentViewBindingDelegate(this, FragmentCoordinateSystemListBinding::bind)
  private val geoProjectionFactory: GeoProjectionFactory by inject()
  private val crsSelector: CrsSelector by inject()
  private val disposables = CompositeDisposable()
  /**
   * Both subjects are merged into the view model's intent stream in onResume.
   */
  private val selectedCrsEvents = PublishSubject.create<CoordinateListIntent>()
  private val cancelEvents = PublishSubject.create<CoordinateListIntent>()
  private val gridDownloadComplete: EventChannel2<SpatialReference> by inject(named(GRID_DOWNLOAD_COMPLETED))
  private var selectMode: SelectMode = SelectMode.CoordinateSystem
  /**
   * The ordinal of this value chooses what the loader and the clear button show (see
   * updateLoadingIndicator).
   */
  private var loadState: ErrorType = ErrorType.EMPTY
  /**
   * The last text that was searched. Text equal to it is dropped by the search pipeline.
   */
  private var searchText = ""
  /**
   * The full list from the last ListLoaded, which every search filters.
   */
  private var crsList: List<SpatialReference> = emptyList()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // When the mode argument is missing, the screen asks to go back but still finishes setup in
    // the default mode.
    arguments?.getParcelable<SelectMode>(PICKER_MODE)?.let {
      selectMode = it
    } ?: handleBackPress()

    viewBinding.run {
      layoutManager = LinearLayoutManager(requireContext())
      coordinateSystemsList.layoutManager = layoutManager
      // The initial selection given to the adapter is read once from CrsSelector: the first
      // element of the compound pair, or the selected code.
      val selected: Optional2<NamePair> = if (selectMode is SelectMode.CompoundPart) crsSelector.selectedCompoundPart.value?.first as Optional2<NamePair>? ?: null.toOptional() else crsSelector.selectedCode.value.toOptional()
      adapter = DeviceListAdapter(geoProjectionFactory, crsSelector, selected, transform(::setCoordinateSystem),
              transform<Boolean> { isEmpty -> runOnMainThread { VisibilityUpdater(this@CoordinateSystemListFragment, isEmpty).invoke() } },
              transform(::selectCode), GeoidDownloadHandler(this@CoordinateSystemListFragment) as BiTransform<NamePair, ActionType, VoidResult>, ToolBarIconStateConsumer(this@CoordinateSystemListFragment) as Transform<ErrorType, VoidResult>)
      // Choosing this extra row selects an empty option and then leaves the screen.
      if (selectMode is SelectMode.CompoundPart) dataSource = CoordinateSystemAdapter(selected, { selectedCrsEvents.onNext(CoordinateListIntent.Select(null.toOptional())); handleBackPress(); Unit }, requireContext())
      actionClear.setOnClickListener {
        coordinateSystemsInput.setText("")
      }
      backArrow.setOnClickListener {
        handleBackPress()
      }
      // A full turn around the view's centre every 300 ms, repeating until clearAnimation.
      rotateAnimation = RotateAnimation(
              0F, 360F,
              Animation.RELATIVE_TO_SELF, 0.5f,
              Animation.RELATIVE_TO_SELF, 0.5f
      ).apply {
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
        duration = 300L
      }
      updateLoadingIndicator(this)
    }
  }

  /**
   * Wrapped in runOnMainThread so postLoadState and background callers can change the state.
   */
  private fun setLoadState(state: ErrorType) = runOnMainThread {
    loadState = state
    updateLoadingIndicator(viewBinding)
  }

  /**
   * The adapter is attached to the RecyclerView the first time this runs, from a text change or
   * from ListLoaded, so the list shows nothing before that. Only dataSource receives the query
   * text. The main list is filtered by search instead.
   */
  private fun onSearchTextChanged(text: CharSequence) {
    searchText = text.toString()
    setLoadState(ErrorType.LOADING)
    val listAdapter = adapter
    if (listAdapter != null) {
      if (viewBinding.coordinateSystemsList.adapter == null) {
        viewBinding.coordinateSystemsList.adapter = dataSource?.let {
          ConcatAdapter().apply {
            addAdapter(it)
            addAdapter(listAdapter)
          }
        } ?: listAdapter
      }
      dataSource?.filterQuery = text.toString()
    }
  }

  private fun showProgress(isVisible: Boolean) = runOnMainThread {
    viewBinding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  private fun selectCode(code: NamePair) = runIfAdded {
    selectedCrsEvents.onNext(CoordinateListIntent.Select(Some(code)))
  }

  private fun showActionDialog(code: NamePair, type: ActionType) {
    viewBinding.coordinateSystemsInput.hideKeyboard()
    // Ordinals 0 and 1 fill from/to with the code's parts, and ordinal 3 fills
    // convertedFrom/convertedTo. Any other type shows no dialog. The dialog cannot be dismissed by
    // cancelling.
    val dialog = when (type.ordinal) {
      0, 1 -> ConfirmDialogFragment
              .newInstance(type, from = code.authority, to = code.code, autoClose = false)
              .also { it.isCancelable = false }
      3 -> ConfirmDialogFragment
              .newInstance(type, convertedFrom = code.authority, convertedTo = code.code, autoClose = false)
              .also { it.isCancelable = false }
      else -> null
    }
    runIfAdded { dialog?.show(childFragmentManager, null) }
  }

  /** The coordinate system's details (its WKT), as a dialog over the list. */
  private fun showCoordinateSystemInfo(authority: NamePair) = runIfAdded {
    // The Java companion's static instance is not reachable from Kotlin; a new one is the same.
    CoordinateSystemInfoFragment.Companion(null).newInstance(authority.first, authority.second, null, null)
            .show(childFragmentManager, CoordinateSystemInfoFragment::class.java.simpleName)
  }

  /** Where the list's dialogs are shown (ReportFailureAction). */
  val dialogManager: FragmentManager
    get() = childFragmentManager

  /**
   * Ordinal 0 hides the clear button and spins the loader. Ordinal 1 hides both. Ordinal 2 shows
   * the clear button and stops the loader. Other ordinals change nothing.
   */
  fun updateLoadingIndicator(binding: FragmentCoordinateSystemListBinding) {
    when (loadState.ordinal) {
      0 -> {
        binding.actionClear.hide()
        binding.loader.visibility = View.VISIBLE
        binding.loader.startAnimation(rotateAnimation)
      }
      1 -> {
        binding.actionClear.hide()
        binding.loader.visibility = View.INVISIBLE
        binding.loader.clearAnimation()
      }
      2 -> {
        binding.actionClear.show()
        binding.loader.visibility = View.INVISIBLE
        binding.loader.clearAnimation()
      }
    }
  }

  /**
   * These are rebuilt in onViewCreated the next time a view is created.
   */
  override fun onDestroyView() {
    layoutManager = null
    adapter = null
    super.onDestroyView()
  }

  /**
   * Navigation happens through the Back intent, which carries the parent's router. Returning true
   * marks the press as handled.
   */
  override fun handleBackPress(): Boolean {
    cancelEvents.onNext(CoordinateListIntent.Back((parentFragment as RouterProvider).router))
    return true
  }

  override fun onResume() {
    super.onResume()
    // A completed grid download selects that system and leaves the screen.
    disposables.add(gridDownloadComplete.observeOn(AndroidSchedulers.mainThread()).subscribe(::setCoordinateSystem))
    onScreenResumed()
    disposables.add(crsViewModel.news
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleNews))
    // Each resume binds a new merged stream. onPause clears the view model's disposables, which
    // ends the previous binding.
    crsViewModel.bind(Observable.merge(listOf(
            Observable.just<CoordinateListIntent>(CoordinateListIntent.Start(selectMode)),
            cancelEvents,
            selectedCrsEvents
    )))
    // textChanges also emits the current text right away. The filter drops that emission while it
    // still equals searchText, for example an empty field at the start. switchMap discards the
    // result of a search whose text has since changed.
    disposables.add(viewBinding.coordinateSystemsInput
            .textChanges()
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.toString() != searchText }
            .doOnNext(::onSearchTextChanged)
            .map(CharSequence::toString)
            .observeOn(Schedulers.computation())
            .switchMap(::search)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { results ->
              adapter?.submitList(results)
              // Sets the state back to the same value used when ListLoaded arrives, after the
              // loading state that onSearchTextChanged set.
              setLoadState(ErrorType.EMPTY)
            })
  }

  override fun onPause() {
    // Clears the subscriptions but keeps the CompositeDisposable usable, so onResume can add new
    // ones.
    disposables.clear()
    crsViewModel.disposables.clear()
    viewBinding.coordinateSystemsInput.hideKeyboard()
    onScreenPaused()
    super.onPause()
  }

  /**
   * Used both by the adapter callback and by grid downloads. It selects the system's code, then
   * goes back.
   */
  private fun setCoordinateSystem(spatialReference: SpatialReference) {
    selectedCrsEvents.onNext(CoordinateListIntent.Select(spatialReference.code.toOptional()))
    handleBackPress()
  }

  private fun handleNews(news: CoordinateListNews) {
    when (news) {
      is CoordinateListNews.ListLoaded -> {
        crsList = news.list
        // Calling this with the unchanged text attaches the adapter if needed and shows loading.
        // The list is then filtered on the calling thread, which blockingFirst can do because
        // search emits immediately.
        onSearchTextChanged(searchText)
        adapter?.submitList(search(searchText).blockingFirst())
        setLoadState(ErrorType.EMPTY)
      }
      is CoordinateListNews.LoadStateChanged -> setLoadState(news.state)
      is CoordinateListNews.ProgressChanged -> showProgress(news.isVisible)
      is CoordinateListNews.CodeSelected -> selectCode(news.code)
      is CoordinateListNews.ActionRequested -> showActionDialog(news.code, news.type)
    }
  }

  // Keeps the systems whose text contains every word of the query
  private fun search(query: String): Observable<List<SpatialReference>> {
    // The query is split on whitespace and colons, and empty pieces are dropped. For "abc: 12",
    // the words are "abc" and "12", and a reference is kept only if its toString contains both,
    // ignoring case. An empty query has no words, so it keeps the whole list.
    val words = query.split(SEPARATOR_REGEX).filter { it.isNotEmpty() }
    return Observable.just(crsList.filter { reference ->
      words.all { reference.toString().contains(it, ignoreCase = true) }
    })
  }

  companion object {
    /**
     * The argument key read in onViewCreated for the SelectMode.
     */
    const val PICKER_MODE = "crs list select mode"
    private const val GRID_DOWNLOAD_COMPLETED = "EventBusGridDownloadComplete"
    private val SEPARATOR_REGEX = Regex("[\\s:]")

    /** The load state from the list adapter (ToolBarIconStateConsumer); null clears nothing. */
    @JvmStatic
    fun postLoadState(fragment: CoordinateSystemListFragment, state: ErrorType?) = state?.let(fragment::setLoadState)

    // The screen's private members as its Java function references (ShowCoordinateSystemInfoFunction,
    // GeoidDownloadHandler) and VisibilityUpdater call them.
    @JvmStatic
    fun getBinding(fragment: CoordinateSystemListFragment) = fragment.viewBinding

    /**
     * The Java function reference ShowCoordinateSystemInfoFunction calls this to reach the private
     * method.
     */
    @JvmStatic
    fun callShowCoordinateSystemInfo(fragment: CoordinateSystemListFragment, authority: NamePair) = fragment.showCoordinateSystemInfo(authority)

    @JvmStatic
    fun launchGeoidDownloadManager(fragment: CoordinateSystemListFragment, authority: NamePair, type: ActionType) = fragment.showActionDialog(authority, type)
  }
}
