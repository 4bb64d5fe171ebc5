/*
 * Shows one survey point in a draggable bottom sheet and connects its buttons and delete events to
 * a view model whose state is drawn back into the sheet. onViewCreated reads the point and project
 * ids, builds the presenter and wires the sheet behaviour and click handlers. n0 uses those ids
 * and the presenter, so it must run after onViewCreated has set them; o0 disposes what n0
 * subscribed. Back press, the close button and a deletion event all end in resetSheet, which pops
 * a navigation stack and signals which sheet to show next.
 */
package com.rentevik.reachview3

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.rentevik.reachview3.ui.custom.AnchorBottomSheetBehavior
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate
import com.rentevik.reachview3.ProjectFragment as SurveyProjectFragment

class PointInfoBottomSheetFragment :
    cv3(R.layout.fragment_point_info_bottom_sheet),
    BackPressHandler {

    /**
     * Missing arguments become empty strings rather than failing.
     */
    lateinit var pointId: String
    lateinit var projectId: String
    private lateinit var pointInfoPresenter: ProjectStatusBinder
    /**
     * Never assigned here, so the creator must set it before resetSheet runs, or the delayed
     * callback throws UninitializedPropertyAccessException.
     */
    lateinit var mapController: SurveyPanelHost
    private lateinit var sheetBehavior: AnchorBottomSheetBehavior<ConstraintLayout>
    private var surveyListener: BaseStateTransition? = null

    /**
     * Built lazily on first access without locking, so it must only be touched from one thread.
     */
    private val viewModel: CollectorStore by lazy(LazyThreadSafetyMode.NONE) {
        a93.J(this, null, null, { dv3(l(), this) }, CollectorStore::class, null)
    }
    private val viewBinding by FragmentViewBindingDelegate(this, FragmentPointInfoBottomSheetBinding::bind)
    private val pointRepository: SettingsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        k().c(SettingsStore::class, null, null)
    }
    private val settingsStore: CrsSelector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        k().c(CrsSelector::class, null, null)
    }
    private val disposables = i03()
    private val eventBus: o53<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        k().c(o53::class, bw3("SetPointToDeletion"), null)
    }
    private val pointActions: n53<ActionBase> = n53()
    private val sheetTypeSubject: n53<UiEvent> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        k().c(n53::class, bw3("BottomSheetType"), null)
    }

    /**
     * Pops this sheet off the stack and picks the next one. Example: [Clear, point] pops to
     * [Clear], so Clear(projectId) is emitted; [point] pops to empty, so Start is emitted.
     */
    private fun resetSheet() {
        // go back to the previous bottom sheet of the navigation stack
        viewBinding.fullPointInfoContent.scrollTo(0, 0)
        val scope = a93.G(this)
            .c("BottomSheetScopeId", bw3("BottomSheetScope"))
        // Taken from the named bottom-sheet scope and created with projectId if that scope has
        // none.
        val navigationStack: NavigationStack = scope
            .c(NavigationStack::class, null) { a93.c0(projectId) }
        navigationStack.pop()
        // The size check keeps an empty stack from indexing at -1.
        if(navigationStack.size() > 0 && navigationStack.items[navigationStack.count - 1] is UiEvent.Clear) {
            sheetTypeSubject.b(UiEvent.Clear(projectId))
        } else {
            sheetTypeSubject.b(UiEvent.Start.INSTANCE)
        }
        // The map controller hears of the close 400 ms after the next sheet type has been emitted.
        Handler().postDelayed({
            mapController.onPointInfoClosed()
        }, 400)
    }

    /**
     * Returning true consumes the back press.
     */
    override fun handleBackPress(): Boolean {
        resetSheet()
        return true
    }

    override fun n0() {
        super.n0()

        // Each state is cast to SurveyState, so any other type throws in this subscriber.
        disposables.c(
            viewModel.observe.G({ state -> pointInfoPresenter.render(state as SurveyState) },
                a13.e,
                a13.c,
                a13.d)
        )

        // All inputs merge into one stream: an initial EmptyAction for the point, pointActions,
        // PairAction per edit click, TextAction per delete-bus event and NoneAction per stakeout
        // click.
        viewModel.connect(
            xz2.A(
                arrayOf(
                    xz2.x(ActionBase.EmptyAction(pointId)),
                    pointActions,
                    qp2(viewBinding.editButton).y { ActionBase.PairAction(projectId, pointId) },
                    eventBus.y { ActionBase.TextAction(pointId) },
                    qp2(viewBinding.enterStakeout).y { ActionBase.NoneAction.INSTANCE }
                ).asList()
            )
        )

        // The delete bus is subscribed twice, so one event both reaches the view model as
        // TextAction and closes the sheet.
        disposables.c(
            eventBus.G({ resetSheet() },
                a13.e,
                a13.c,
                a13.d
            )
        )

        // "CRS info" shows the coordinate system of the loaded point's project.
        disposables.c(
            viewModel.observe.G({ state ->
                    (state as SurveyState).point?.surveyProject?.let {
                        // Rebuilt on every state that carries a project; a state without point or
                        // project keeps the previous listener.
                        viewBinding.crsInfo.setOnClickListener(SurveyProjectClickListener2(it, this))
                    }
                },
                a13.e,
                a13.c,
                a13.d)
        )
    }

    /**
     * Subscriptions and effects are disposed before super.o0 runs.
     */
    override fun o0() {
        disposables.e()
        viewModel.effects.e()
        super.o0()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pointId = requireArguments().getString("pointId") ?: ""
        projectId = requireArguments().getString("projectId") ?: ""
        pointInfoPresenter = ProjectStatusBinder(
            viewBinding,
            pointRepository,
            settingsStore
        )

        // Fails fast when the sheet is not in a CoordinatorLayout with AnchorBottomSheetBehavior.
        val layoutParams = viewBinding.pointInfoBottomSheet.layoutParams as? CoordinatorLayout.LayoutParams
            ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        sheetBehavior = layoutParams.behavior as? AnchorBottomSheetBehavior<ConstraintLayout>
            ?: throw IllegalArgumentException("The view is not associated with AnchorBottomSheetBehavior")
        sheetBehavior.state = 6

        sheetBehavior.callbacks.add(object :
                AnchorBottomSheetBehavior.StateChangeAdapter() {

                override fun onStateChanged(view: View, fromState: Int, toState: Int) {
                    // Entering state 6 or 1 scrolls to the top; 3 turns the drag view up, 4 or 6
                    // turns it down.
                    if (toState == 6 || toState == 1) {
                        viewBinding.fullPointInfoContent.smoothScrollTo(0, 0)
                    }
                    when (toState) {
                        3 -> viewBinding.dragView.rotateUp()
                        4, 6 -> viewBinding.dragView.rotateDown()
                    }
                }
            })

        viewBinding.fullPointInfoContent.setOnTouchListener(ViewUtils.touchBlocker)
        viewBinding.pointInfoBottomSheet.setOnTouchListener(ViewUtils.touchBlocker)

        // Throws if the parent is missing or is not a ProjectFragment.
        surveyListener = (parentFragment as SurveyProjectFragment).activeSheetController

        surveyListener?.onPointInfoOpened()

        viewBinding.dragView.setOnClickListener {
            CollectionUtils.hideKeyboard(this)
            viewBinding.fullPointInfoContent.smoothScrollTo(0, 0)
            // The drag view scrolls to the top before toggling the sheet state.
            sheetBehavior.toggleState()
        }

        viewBinding.closeBottomSheet.setOnClickListener {
            CollectionUtils.hideKeyboard(this)
            resetSheet()
        }

        viewBinding.fullPointInfoContent.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                viewBinding.scrollDivider.setSelected(viewBinding.fullPointInfoContent.canScrollVertically(-1))
            })

        viewBinding.deletePoint.setOnClickListener {
            CollectionUtils.hideKeyboard(this)

            CollectionUtils.runSafely(this) {
                // The dialog gets the name as shown on screen when the button is pressed.
                val pointName = viewBinding.pointName.text.toString()
                val dialog = DeletePointDialog().apply {
                    val bundle = Bundle().apply {
                        putString("pointName", pointName)
                    }
                    arguments = bundle
                }
                dialog.show(childFragmentManager, "deletePointDialog")
            }
        }
    }

    companion object {
        /** A deletion of the point closes the sheet (ErrorConsumer, the delete bus's consumer). */
        @JvmStatic
        fun handleError(fragment: PointInfoBottomSheetFragment) = fragment.resetSheet()
    }
}
