/*
 * Runs the stakeout bottom sheet inside the project screen. onViewCreated reads the project and
 * point ids, expands the sheet through its AnchorBottomSheetBehavior, tells the parent's sheet
 * controller it is shown and wires the close, previous and next buttons. onStart subscribes a
 * StakeoutStateSubscriber to the view model's state and passes process the point-selected event
 * plus both event channels. Closing by button or back press pops the bottom-sheet navigator, then
 * resetAndClose notifies the controller and posts to the event channel and buses.
 */
package com.rentevik.reachview3

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.rentevik.reachview3.ui.custom.AnchorBottomSheetBehavior
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import com.rentevik.reachview3.ProjectFragment as SurveyProjectFragment

class StakeoutBottomSheetFragment : BaseFragment(R.layout.fragment_stakeout_bottom_sheet), BackPressHandler {

    private val viewModel by lazy { a93.J(this, null, null, null, fc3.a(SurveyStore::class.java), null) as SurveyStore }
    private lateinit var bottomSheetBehavior: AnchorBottomSheetBehavior<View>
    internal lateinit var viewController: StatusPanelController
    internal val viewBinding by FragmentViewBindingDelegate(this, StakeoutBindingFunction)
    private lateinit var projectId: String
    private lateinit var pointId: String
    private var sheetCallback: BaseStateTransition? = null
    private var resultMap: Pair2<String, String>? = null
    private val disposables = i03()
    /**
     * Previous and next taps go here, while closeEvents is written only by resetAndClose; onStart
     * passes both channels to process.
     */
    private val userActions = EventChannel<StakeoutEvent>()
    private val closeEvents = EventChannel<StakeoutEvent>()
    private var dismissed = false
    internal val stakeoutRepository: SettingsStore by inject()
    private val surveyModeState: ActionBus<Any> by inject(named("SurveyMode"))
    private val bottomSheetTypeState: ActionBus<Any> by inject(named("BottomSheetType"))

    override fun onStart() {
        super.onStart()
        disposables.c(viewModel.state.G(StakeoutStateSubscriber(this), a13.e, a13.c, a13.d))

        // pointId is lateinit and set in onViewCreated, which the fragment lifecycle runs before
        // onStart; reading it sooner would throw.
        viewModel.process(ActionResult.A(listOf(
            ActionResult.x(StakeoutEvent.PointSelectedEvent(pointId)),
            userActions,
            closeEvents
        )))
    }

    override fun onStop() {
        disposables.e()
        viewModel.disposables.e()
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to an empty string instead of throwing.
        projectId = requireArguments().getString("projectId") ?: ""
        pointId = requireArguments().getString("pointId") ?: ""
        // Requires the parent fragment to be a ProjectFragment; any other parent, or none, makes
        // the cast throw.
        sheetCallback = (parentFragment as SurveyProjectFragment).activeSheetController

        val layoutParams: ViewGroup.LayoutParams = viewBinding.stakeoutBottomSheet.layoutParams
        // The sheet view's parent must be a CoordinatorLayout whose params carry an
        // AnchorBottomSheetBehavior, else onViewCreated fails with IllegalArgumentException.
        val params = layoutParams as? CoordinatorLayout.LayoutParams
            ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        @Suppress("UNCHECKED_CAST")
        val behavior = params.behavior as? AnchorBottomSheetBehavior<View>
            ?: throw IllegalArgumentException("The view is not associated with AnchorBottomSheetBehavior")
        bottomSheetBehavior = behavior
        bottomSheetBehavior.anchorAtExpanded = true
        bottomSheetBehavior.setState(3)
        sheetCallback?.onBottomSheetShown()


        viewController = StatusPanelController(viewBinding)

        viewBinding.closeBottomSheet.setOnClickListener {
            popBottomSheetScope()
            resetAndClose()
        }

        viewBinding.stakeoutPreviousButton.setOnClickListener {
            userActions.b(StakeoutEvent.PreviousPointEvent(pointId))
        }

        viewBinding.stakeoutNextButton.setOnClickListener {
            userActions.b(StakeoutEvent.NextPointEvent(pointId))
        }
    }

    /**
     * Public and does not pop the navigator itself; both in-fragment callers pop it first.
     */
    fun resetAndClose() {
        sheetCallback?.onBottomSheetHidden()
        closeEvents.b(StakeoutEvent.DismissEvent)
        surveyModeState.b(SurveyMode.IDLE)
        bottomSheetTypeState.b(UiEvent.Select(pointId))
    }

    private fun popBottomSheetScope() {
        // getOrCreateScope returns the existing scope when one with this id already exists, so
        // repeated closes resolve within one shared scope, with projectId as the navigator's
        // parameter.
        getKoin().getOrCreateScope("BottomSheetScopeId", named("BottomSheetScope"))
            .get<BottomSheetNavigator> { parametersOf(projectId) }
            .pop()
    }
    /**
     * Always returns true after the same pop-then-reset sequence as the close button.
     */
    override fun handleBackPress(): Boolean {
        popBottomSheetScope()
        resetAndClose()
        return true
    }

    companion object {
        /** The name the map screen (ProjectFragment) reads the companion by. */
        @JvmField val companion = this
    }
}
