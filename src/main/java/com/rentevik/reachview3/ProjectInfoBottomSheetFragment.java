/*
 * Shows one project's details in an anchored bottom sheet and wires its controls to the view
 * model, action store and event bus. The constructor only prepares lazy providers, the binding
 * delegate and the sheet-state callback. onViewCreated reads the project ID from the arguments,
 * sets click and touch listeners, and registers that callback with the sheet's behavior. onStart
 * subscribes rendering to the view model's state events and dispatches a Load for the stored ID;
 * onStop drops those subscriptions. Because onViewCreated runs before onStart, projectId is set
 * before the Load is built.
 */
package com.rentevik.reachview3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rentevik.reachview3.ui.custom.AnchorBottomSheetBehavior;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

import java.util.Collections;

/**
 * Bottom-sheet panel displaying details of a project.
 */
public final class ProjectInfoBottomSheetFragment extends BaseFragment implements BackPressHandler {
	/**
	 * Set in onViewCreated; the drag-view click toggles it, so it must not be used before the view
	 * exists.
	 */
	public AnchorBottomSheetBehavior<LinearLayoutCompat> bottomSheetBehavior;
	public String projectId;
	/**
	 * Null-checked at each use; while it is null, back presses and project-name clicks leave that
	 * sheet alone.
	 */
	public SurveyProjectBinder ui;
	public AnchorBottomSheetBehavior.StateChangeAdapter bottomSheetCallback;
	public final LazyValue viewModel;
	public final FragmentViewBindingDelegate viewBindingDelegate;
	public final DisposableContainer disposables;
	/**
	 * Despite the name, this resolves an ActionStore through the dependency engine;
	 * handleBackPress sends Refresh through its actions.
	 */
	public final LazyValue stateStore;
	/**
	 * Resolves a CrsSelector on first access.
	 */
	public final LazyValue storeDelegate;
	/**
	 * Resolves the ActionBus registered under the "BottomSheetType" qualifier; clicks on the point
	 * list publish to it.
	 */
	public final LazyValue eventBus;
	public static final KPropertyRef[] VIEW_BINDING_PROPERTIES;
	public static final Companion Companion = new Companion(null);
	public static final Companion companion = Companion;

	public ProjectInfoBottomSheetFragment() {
		super(R.layout.fragment_project_info_bottom_sheet, false, 2);
		// The view model's scope comes from ProjectInfoScopeProvider, which pairs the fragment's
		// owner with the fragment itself.
		this.viewModel = CollectionUtils.lazy(LazyMode.NONE, new ProjectInfoPresenterProvider(this, null, null, new ProjectInfoScopeProvider(this), null));
		this.viewBindingDelegate = new FragmentViewBindingDelegate(this, ProjectInfoBindingFunction.INSTANCE);
		this.stateStore = CollectionUtils.lazy(LazyMode.SYNCHRONIZED, new ProjectInfoViewModelProvider(this, this, null, null));
		this.storeDelegate = CollectionUtils.lazy(LazyMode.SYNCHRONIZED, new ProjectInfoStoreProvider(this, this, null, null));
		this.disposables = new DisposableContainer();
		this.eventBus = CollectionUtils.lazy(LazyMode.SYNCHRONIZED, new ProjectInfoEventBusProvider(this, this, new NamedValue("BottomSheetType"), null));

		this.bottomSheetCallback = new AnchorBottomSheetBehavior.StateChangeAdapter() {
			@Override
			public void onStateChanged(View bottomSheet, int oldState, int newState) {
				// Updates the drag arrow for the new sheet state on the main thread
				final class StateAction extends LambdaBase implements NoArgFunction {

					public StateAction() {
						super(0);
					}

					@Override
					public Object invoke() {
						// States 3 and 6 point the arrow up and state 4 points it down; any other
						// state leaves it unchanged, and the update is run through runOnMain.
						switch (newState) {
							case 3:
								bindingOf(ProjectInfoBottomSheetFragment.this).dragView.rotateUp();
								break;
							case 4:
								bindingOf(ProjectInfoBottomSheetFragment.this).dragView.rotateDown();
								break;
							case 6:
								bindingOf(ProjectInfoBottomSheetFragment.this).dragView.rotateUp();
								break;
						}
						return UnitValue.INSTANCE;
					}
				}
				CollectionUtils.runOnMain(ProjectInfoBottomSheetFragment.this, new StateAction());
			}
		};
	}

	public final FragmentProjectInfoBottomSheetBinding getBinding() {
		return (FragmentProjectInfoBottomSheetBinding) this.viewBindingDelegate.getBinding(this, VIEW_BINDING_PROPERTIES[0]);
	}

	public final ProjectInfoViewModel getViewModel() {
		return (ProjectInfoViewModel) this.viewModel.getValue();
	}

	/**
	 * Always consumes the back press: the project sheet, if present, goes to state 4, and a
	 * Refresh event is sent to the action store.
	 */
	@Override
	public boolean handleBackPress() {
		SurveyProjectBinder ui = this.ui;
		if (ui != null) {
			ui.bottomSheet.setState(4);
		}
		((ActionStore) this.stateStore.getValue()).actions.accept(UiEvent3.Refresh.INSTANCE);
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		DisposableContainer disposables = this.disposables;
		ProjectInfoRenderFunction renderFunction = new ProjectInfoRenderFunction(this);

		// Errors, completion and subscription use the shared Actions handlers; the resulting
		// disposable goes into the container that onStop clears.
		disposables.add(this.getViewModel().stateEvents.subscribe(new RenderConsumer(renderFunction), Actions.ERROR, Actions.COMPLETE, Actions.SUBSCRIBE));
		// The Load is wrapped as a single-element merged result before dispatch; with no
		// PROJECT_ID argument it carries an empty ID.
		this.getViewModel().dispatch(ActionResult.merge(Collections.singletonList(ActionResult.single(new ProjectInfoAction.Load(this.projectId)))));
	}

	@Override
	public void onStop() {
		this.disposables.clear();
		// The view model's own subscription is cleared as well, before the superclass stop runs.
		this.getViewModel().stateSubscription.clear();
		super.onStop();
	}

	@Override
	@SuppressLint({"ClickableViewAccessibility"})
	public void onViewCreated(View viewRoot, Bundle savedInstanceState) {
		super.onViewCreated(viewRoot, savedInstanceState);
		Bundle arguments = this.getArguments();
		String id;
		// A missing argument bundle and a missing PROJECT_ID key both fall back to the empty
		// string, so projectId is never null afterwards.
		if (arguments == null || (id = arguments.getString("PROJECT_ID")) == null) {
			id = "";
		}
		this.projectId = id;

		this.getBinding().exportButton.setOnClickListener(new CloseClickListener(this));
		this.getBinding().importButton.setOnClickListener(new OpenFragmentClickListener(this));

		FragmentProjectInfoBottomSheetBinding binding = this.getBinding();
		binding.pointListView.setOnClickListener(new ProjectInfoClickListener(0, this, viewRoot));

		ViewGroup.LayoutParams params = binding.bottomSheetView.getLayoutParams();
		// The bottom-sheet view must sit directly in a CoordinatorLayout with an
		// AnchorBottomSheetBehavior. Either failure throws IllegalArgumentException, and the
		// remaining listeners are then not set.
		CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) (params instanceof CoordinatorLayout.LayoutParams ? params : null);
		if (layoutParams == null) {
			throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
		} else {
			CoordinatorLayout.Behavior behaviour = layoutParams.getBehavior();
			AnchorBottomSheetBehavior behavior = (AnchorBottomSheetBehavior) (behaviour instanceof AnchorBottomSheetBehavior ? behaviour : null);
			if (behavior == null) {
				throw new IllegalArgumentException("The view is not associated with AnchorBottomSheetBehavior");
			} else {
				AnchorBottomSheetBehavior.StateChangeAdapter callback = this.bottomSheetCallback;
				// Registering the constructor-built callback is what keeps the drag arrow in step
				// with the sheet state.
				behavior.callbacks.add(callback);
				this.bottomSheetBehavior = behavior;
				binding.dragView.setOnClickListener(new ProjectInfoClickListener(2, this, viewRoot));
				binding.scroll.setOnTouchListener(ViewUtils.NO_OP_TOUCH_LISTENER);
				binding.header.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public final boolean onTouch(View v, MotionEvent event) {
						viewRoot.clearFocus();
						// Action 2 is MotionEvent.ACTION_MOVE. Moves return false and are left
						// unconsumed; every other event, and a null one, is consumed after focus
						// is cleared.
						return event == null || event.getAction() != 2;
					}
				});
				binding.projectName.setOnClickListener(new ProjectInfoClickListener(1, this, viewRoot));
			}
		}
	}

	/**
	 * Lets the nested state callback reach the binding through the owning fragment.
	 */
	public static final FragmentProjectInfoBottomSheetBinding bindingOf(ProjectInfoBottomSheetFragment fragment) {
		return fragment.getBinding();
	}

	public static final void postUiUpdate(ProjectInfoBottomSheetFragment fragment, NamePair sourceCrs, NamePair targetCrs) {
		// Posts a SaveCrsAction carrying both CRS values through CollectionUtils.postAction; the
		// kind-3 project click calls this.
		CollectionUtils.postAction(fragment, new SaveCrsAction(fragment, sourceCrs, targetCrs));
	}

	static {
		// This property reference is the key the view-binding delegate receives in getBinding.
		VIEW_BINDING_PROPERTIES = new KPropertyRef[]{ReflectionUtils.property1(ProjectInfoBottomSheetFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentProjectInfoBottomSheetBinding;", 0)};
	}

	public static final class Companion {
		public Companion(ConstructorMarker marker) {
		}
	}
}
