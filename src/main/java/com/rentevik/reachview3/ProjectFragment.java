/*
 * Runs the project map screen. It forwards lifecycle calls to its MapView, wires the map buttons
 * and switches between bottom sheets. Buses resolved lazily from the dependency engine connect the
 * pieces: pushing a UiEvent onto the bottom sheet type bus makes the subscription made in n0 call
 * openBottomSheet2, which replaces both the sheet fragment and activeSheetController. p0 binds
 * views and sets listeners, n0 subscribes and starts the map, o0 disposes and stops it, and X
 * releases it. onMapClick selects survey points, and loadProject resets the camera and points for
 * a project.
 */
package com.rentevik.reachview3;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.storage.FileSource;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;

public final class ProjectFragment extends BaseFragment
	implements BackPressHandler, MapClickListener, MapPresenter.OnMapClickListener, SurveyPanelHost {

	/**
	 * Property descriptor that getBinding hands to the binding delegate; index 0 is the
	 * viewBinding property.
	 */
	public static final KProperty[] delegatedProperties = {
	    StringBuilders.property(ProjectFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentProjectBinding;", 0)
	};
	public static final Companion Companion = new Companion(null);

	/**
	 * loadProject resets this presenter when it is set, and skips the reset when it is null.
	 */
	public RoverMapPresenter pointLoader;

	public MapLocationController locationController;

	/**
	 * Resolved on the first getViewModel call with LazyMode.NONE, so there is no locking and reads
	 * must come from a single thread.
	 */
	public final Lazy viewModel;

	/**
	 * Builds the PanelBinding from the fragment's view through FragmentProjectBinder.INSTANCE.
	 */
	public final FragmentViewBindingDelegate binding;

	/**
	 * Each store below is resolved once, under synchronized lazies, on first read.
	 */
	public final Lazy locationStore;

	public final Lazy settingsStore;

	public final Lazy connectionStore;

	public ProjectNavigator projectNavigator;

	/**
	 * openBottomSheet2 replaces this on each event: StakeoutSheetController for Start,
	 * BottomPanelState for Dismiss, FollowDistanceMode for Message2, PointSheetController for
	 * Select and PointListSheetController for Clear.
	 */
	public BaseStateTransition activeSheetController;

	/**
	 * May be null; every place in this file that dereferences it checks for null first.
	 */
	public MapCameraController2 mapCameraController;

	public MapPresenter mapPresenter;

	/**
	 * May be null; loadProject, clearPointSelection, onMapClick and the fit button all skip their
	 * work when it is.
	 */
	public SurveyMapController surveyMapController;

	/**
	 * Set once the point list sheet has been placed in its container. Later Clear events only show
	 * the instance already there instead of replacing it.
	 */
	public boolean surveySheetShown;

	public KoinScope mapScope;

	/**
	 * Holds the subscriptions made in n0; o0 clears them.
	 */
	public final CompositeDisposable disposables;

	/**
	 * The survey mode, bottom sheet type and sheet height entries all resolve ActionBus, so only
	 * their NamedValue qualifiers keep them apart.
	 */
	public final Lazy surveyModeState;

	public final Lazy bottomSheetType;

	public final Lazy selectedPoint;

	public final Lazy bottomSheetHeightProvider;

	public SurveyMode currentMode;

	public ProjectStore projectStore;

	/**
	 * Starts empty. Each sheet that openBottomSheet2 builds receives this value as its project id
	 * argument.
	 */
	public String projectId;

	public MapView mapView;

	public boolean firstLoad;

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}

	/**
	 * Only wires lazy providers, so no dependency lookup runs until a value is first read. The
	 * layout id and the two remaining values go to BaseFragment.
	 */
	public ProjectFragment() {
		super(com.rentevik.reachview3.R.layout.fragment_project, false, 2);
		LazyMode synchronizedMode = LazyMode.SYNCHRONIZED;
		ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
		this.viewModel = KotlinUtils.lazy(LazyMode.NONE, new ProjectViewModelProvider(this, null, null, factoryProvider, null));
		FragmentProjectBinder binder = FragmentProjectBinder.INSTANCE;
		this.binding = new FragmentViewBindingDelegate(this, binder);
		this.locationStore = KotlinUtils.lazy(synchronizedMode, new LocationViewModelProvider(this, this, null, null));
		this.settingsStore = KotlinUtils.lazy(synchronizedMode, new SettingsViewModelProvider(this, this, null, null));
		this.connectionStore = KotlinUtils.lazy(synchronizedMode, new ConnectionViewModelProvider(this, this, null, null));
		this.disposables = new CompositeDisposable();
		// Each NamedValue qualifier selects a separate binding in the dependency engine, even
		// where the resolved type is the same.
		NamedValue surveyModeQualifier = new NamedValue("SurveyMode");
		this.surveyModeState = KotlinUtils.lazy(synchronizedMode, new SurveyModeStateProvider(this, this, surveyModeQualifier, null));
		NamedValue bottomSheetTypeQualifier = new NamedValue("BottomSheetType");
		this.bottomSheetType = KotlinUtils.lazy(synchronizedMode, new BottomSheetTypeProvider(this, this, bottomSheetTypeQualifier, null));
		NamedValue selectedPointQualifier = new NamedValue("SelectedPoint");
		this.selectedPoint = KotlinUtils.lazy(synchronizedMode, new SelectedPointProvider(this, this, selectedPointQualifier, null));
		NamedValue heightQualifier = new NamedValue("BottomSheetHeightProvider");
		this.bottomSheetHeightProvider = KotlinUtils.lazy(synchronizedMode, new BottomSheetHeightProvider(this, this, heightQualifier, null));
		this.currentMode = SurveyMode.IDLE;
		this.projectId = "";
		this.firstLoad = true;
	}

	/**
	 * Static access used by ProjectClickListener for the point list button.
	 */
	public static final ActionBus getBottomSheetTypeFlow(ProjectFragment fragment) {
		return fragment.getBottomSheetType();
	}

	public static final ActionBus getSurveyModeFlow(ProjectFragment fragment) {
		return (ActionBus) fragment.surveyModeState.getValue();
	}

	/**
	 * Maps the event to a sheet fragment and its controller, then swaps the fragment in with one
	 * transaction. Start opens ProjectInfoBottomSheetFragment, Dismiss opens the collector sheet,
	 * Message2 opens the stakeout sheet for the point id in text, Select opens the point info
	 * sheet for the point id in name, and Clear opens the point list. Any other subtype throws
	 * NoWhenBranchMatchedException.
	 */
	public static final void openBottomSheet2(ProjectFragment projectFragment, UiEvent type) {
		Fragment newSheet;
		if (projectFragment == null) {
			throw null;
		}
		if (type instanceof UiEvent.Start) {
			projectFragment.activeSheetController = new StakeoutSheetController(projectFragment.getBottomSheetHeight(),
					projectFragment.getBinding(), projectFragment.mapCameraController, projectFragment.projectNavigator);
			ProjectInfoBottomSheetFragment.Companion companion = ProjectInfoBottomSheetFragment.companion;
			String projectId2 = projectFragment.projectId;
			if (companion == null) {
				throw null;
			}
			Fragment stakeoutFragment = new ProjectInfoBottomSheetFragment();
			Bundle args = new Bundle();
			// This sheet gets the project id under "PROJECT_ID"; the other sheets get it under
			// "projectId".
			args.putString("PROJECT_ID", projectId2);
			stakeoutFragment.setArguments(args);
			newSheet = stakeoutFragment;
		} else if (type instanceof UiEvent.Dismiss) {
			projectFragment.activeSheetController = new BottomPanelState(projectFragment.getBinding(), projectFragment.mapCameraController,
					projectFragment.getBottomSheetHeight(), projectFragment.projectNavigator);
			CollectorBottomSheetFragment.Companion2 companion = CollectorBottomSheetFragment.companion;
			String projectId3 = projectFragment.projectId;
			if (companion == null) {
				throw null;
			}
			Fragment stakeoutFragment2 = new CollectorBottomSheetFragment();
			Bundle args2 = new Bundle();
			args2.putString("projectId", projectId3);
			stakeoutFragment2.setArguments(args2);
			newSheet = stakeoutFragment2;
		} else if (type instanceof UiEvent.Message2) {
			projectFragment.activeSheetController = new FollowDistanceMode(projectFragment.getBinding(), projectFragment.mapCameraController,
					projectFragment.projectNavigator);
			StakeoutBottomSheetFragment.Companion companion2 = StakeoutBottomSheetFragment.companion;
			String projectId4 = projectFragment.projectId;
			String pointId = ((UiEvent.Message2) type).text;
			if (companion2 == null) {
				throw null;
			}
			Fragment stakeoutFragment3 = new StakeoutBottomSheetFragment();
			Bundle args3 = new Bundle();
			args3.putString("pointId", pointId);
			args3.putString("projectId", projectId4);
			stakeoutFragment3.setArguments(args3);
			newSheet = stakeoutFragment3;
		} else if (type instanceof UiEvent.Select) {
			projectFragment.activeSheetController = new PointSheetController(projectFragment.getBinding(),
					projectFragment.getBottomSheetHeight(), projectFragment.mapCameraController, projectFragment.projectNavigator);
			PointInfoBottomSheetFragment.Companion companion3 = PointInfoBottomSheetFragment.Companion;
			String projectId5 = projectFragment.projectId;
			String pointId2 = ((UiEvent.Select) type).name;
			if (companion3 == null) {
				throw null;
			}
			Fragment stakeoutFragment4 = new PointInfoBottomSheetFragment();
			Bundle args4 = new Bundle();
			args4.putString("projectId", projectId5);
			args4.putString("pointId", pointId2);
			stakeoutFragment4.setArguments(args4);
			newSheet = stakeoutFragment4;
		} else {
			if (!(type instanceof UiEvent.Clear)) {
				throw new NoWhenBranchMatchedException();
			}
			projectFragment.activeSheetController = new PointListSheetController(projectFragment.getBinding());
			PointListBottomSheet.Companion companion4 = PointListBottomSheet.Companion;
			String projectId6 = projectFragment.projectId;
			if (companion4 == null) {
				throw null;
			}
			Fragment stakeoutFragment5 = new PointListBottomSheet();
			Bundle args5 = new Bundle();
			args5.putString("projectId", projectId6);
			stakeoutFragment5.setArguments(args5);
			newSheet = stakeoutFragment5;
		}
		// r() is the manager used for every tag lookup and for the transaction below.
		FragmentHost fragmentManager = projectFragment.r();
		if (fragmentManager == null) {
			throw null;
		}
		BackStackTransaction transaction = new BackStackTransaction(fragmentManager);
		// point and collector sheets reuse an existing instance and go on the back stack
		boolean isSurveySheet = (newSheet instanceof PointInfoBottomSheetFragment) || (newSheet instanceof CollectorBottomSheetFragment);
		String newSheetName = newSheet.getClass().getSimpleName();
		// Lookups use the simple class name, which is also the tag each replace below assigns, so
		// at most one existing instance per sheet class is found.
		Fragment existingSheet = projectFragment.r().findFragmentByTag(newSheetName);
		Fragment pointSurveyList = projectFragment.r().findFragmentByTag(PointListBottomSheet.class.getSimpleName());
		// A point sheet reads its point when its view is made: one showing another point is not reused.
		if (existingSheet != null && !Equality2.areEqual(existingSheet.requireArguments().getString("pointId"), newSheet.requireArguments().getString("pointId"))) {
			// For sheets with no pointId argument both sides are null, so equality holds and the
			// existing instance is kept; for example, a second collector sheet is never discarded
			// here.
			existingSheet = null;
		}
		// Only point info and collector sheets reuse an existing instance; every other type always
		// gets the new one.
		Fragment currentSheet = isSurveySheet && existingSheet != null ? existingSheet : newSheet;
		transaction.enterAnim = com.rentevik.reachview3.R.anim.bottom_sheet_slide_in;
		transaction.exitAnim = com.rentevik.reachview3.R.anim.bottom_sheet_slide_out;
		// Entering and leaving slide, while popping back through the back stack plays no
		// animation.
		transaction.popEnterAnim = 0;
		transaction.popExitAnim = 0;
		PanelBinding panelBinding = projectFragment.getBinding();
		if (newSheet instanceof PointListBottomSheet) {
			// The first Clear replaces the list container's contents with the new sheet. Later
			// ones show the instance found by tag and show nothing if none is found.
			if (!projectFragment.surveySheetShown) {
				transaction.replace(panelBinding.pointListBottomSheetContainer.getId(), newSheet, newSheet.getClass().getSimpleName());
				projectFragment.surveySheetShown = true;
				transaction.show(newSheet);
			} else if (pointSurveyList != null) {
				transaction.show(pointSurveyList);
			}
			// The point list and all other sheets live in separate containers. Showing the list
			// only hides the main container and leaves its fragment in place.
			ViewUtils.hide(panelBinding.bottomSheetContainer);
		} else {
			if (pointSurveyList instanceof PointListBottomSheet) {
				// hide the point list sheet
				FragmentHost owner = ((cv3) pointSurveyList).v;
				if (owner != null && owner != transaction.fragmentManager) {
					throw new IllegalStateException(StringBuilders.builder("Cannot hide Fragment attached to a different FragmentManager. Fragment ")
							.append(pointSurveyList.toString()).append(" is already attached to a FragmentManager.")
							.toString());
				}
				// Queues the hide of the list sheet after confirming it is not attached to a
				// different manager than this transaction's.
				transaction.addOp(new BaseTransaction.Op(4, pointSurveyList));
			}
			ViewUtils.show(panelBinding.bottomSheetContainer);
			transaction.replace(panelBinding.bottomSheetContainer.getId(), currentSheet, currentSheet.getClass().getSimpleName());
		}
		// Only the first opening of a point info or collector sheet is pushed on the back stack,
		// under its class name. Reusing an instance adds no second entry.
		if (isSurveySheet && existingSheet == null) {
			String simpleName = currentSheet.getClass().getSimpleName();
			if (!transaction.allowAddToBackStack) {
				throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
			}
			transaction.addToBackStack = true;
			transaction.backStackName = simpleName;
		}
		FragmentHost host = projectFragment.v;
		// The transaction is dropped, not deferred, once the host's state is saved, even though
		// activeSheetController has already been replaced above.
		if (host == null || !host.isStateSaved()) {
			transaction.commit();
		}
	}

	/**
	 * kind sets whether zoom out is enabled and type sets whether zoom in is enabled.
	 */
	public static final void setMapButtonsEnabled(ProjectFragment fragment, boolean kind, boolean type) {
		fragment.getBinding().mapButtonZoomOut.setEnabled(kind);
		fragment.getBinding().mapButtonZoomIn.setEnabled(type);
	}

	/**
	 * Gives a point info child sheet this fragment as its map controller; other children are
	 * ignored.
	 */
	@Override
	public void P(Fragment childFragment) {
		if (childFragment instanceof PointInfoBottomSheetFragment) {
			((PointInfoBottomSheetFragment) childFragment).mapController = this;
		}
	}

	/**
	 * Initialises Mapbox with the x0() context before p0 uses the MapView.
	 */
	@Override
	public void R(Bundle savedInstanceState) {
		super.R(savedInstanceState);
		Mapbox.getInstance(x0(), "YOUR_MAPBOX_ACCESS_TOKEN");
	}

	/**
	 * Resets the screen for the given project: it opens the project info sheet, recentres the
	 * camera, reloads the survey points and resets the point loader.
	 */
	public final void loadProject(String projectId2) {
		CameraPosition position;
		// Pushing Start makes the sheet subscription made in n0 open the project info sheet.
		getBottomSheetType().accept(UiEvent.Start.INSTANCE);
		MapCameraController2 mapCameraController2 = this.mapCameraController;
		if (mapCameraController2 != null) {
			DeviceStatusRepository deviceStatus = mapCameraController2.deviceStatusRepository;
			PortUsersPair connection = deviceStatus.connectionState.getValue();
			// The rover solution counts only while the connection state is CONNECTED; otherwise
			// the status is treated as NONE, and so is a missing or NoneOption status.
			int connected = connection != null && ((ConnectionState) connection.first) == ConnectionState.CONNECTED ? 1 : 0;
			Loadable coordinateOptional2 = deviceStatus.statusSubject.getValue();
			Optional2 po;
			if (coordinateOptional2 != null) {
				if (coordinateOptional2 instanceof NoneOption) {
					po = NoneOption.NONE;
				} else {
					if (!(coordinateOptional2 instanceof Some)) {
						throw new NoWhenBranchMatchedException();
					}
					DeviceStatusBroadcast status = (DeviceStatusBroadcast) ((Some) coordinateOptional2).value;
					boolean isSolution = (connected != 0 ? status.solutionStatus : SolutionStatus2.NONE) != SolutionStatus2.NONE;
					if (isSolution) {
						LlhPosition roverPosition = status.roverPosition;
						po = new Some<>(roverPosition);
					} else {
						po = NoneOption.NONE;
					}
				}
			} else {
				po = NoneOption.NONE;
			}
			// Without a rover position the camera keeps its current zoom and has no target. With
			// one, it centres on the rover at zoom 16.
			if (po instanceof NoneOption) {
				double zoom = ((NativeMapView) mapCameraController2.map.cameraController.nativeMap).t();
				position = new CameraPosition(null, zoom, -1.0, -1.0, null);
			} else {
				if (!(po instanceof Some)) {
					throw new NoWhenBranchMatchedException();
				}
				LatLng latLng = ((LlhPosition) ((Some) po).value).toLatLng();
				position = new CameraPosition(latLng, 16.0, -1.0, -1.0, null);
			}
			MapPresenter mapPresenter3 = mapCameraController2.map;
			CameraMove cameraMove = CameraMoves.newCameraPosition(position);
			// Running transitions are cancelled before the new camera position is applied, and
			// then the controller returns to DEFAULT_MODE.
			mapPresenter3.cancelTransitions();
			mapPresenter3.cameraController.applyCameraUpdate(mapPresenter3, cameraMove, null);
			mapCameraController2.setMode(MapCameraController2.DEFAULT_MODE);
		}
		SurveyMapController surveyMapController2 = this.surveyMapController;
		if (surveyMapController2 != null) {
			// Old subscriptions, selection and features are cleared before subscribing, so points
			// from the previous project do not stay on the map.
			surveyMapController2.selectionSubscriptions.clear();
			surveyMapController2.visible = true;
			surveyMapController2.pointsName = null;
			surveyMapController2.clearPoints();
			surveyMapController2.pointsSource.setGeoJson(FeatureCollection.fromFeatures(EmptyCollections.EMPTY_LIST));
			surveyMapController2.helperPointsSource.setGeoJson(FeatureCollection.fromFeatures(EmptyCollections.EMPTY_LIST));
			// A Failure result leaves the map empty with no subscription. Any other result type
			// throws NoWhenBranchMatchedException.
			Result<Throwable, Observable<List<SurveyPoint>>> result = SurveyPointRepository.INSTANCE.getPoints(projectId2);
			if (result instanceof Result.Success) {
				Observable observable = (Observable) ((Result.Success) result).value;
				surveyMapController2.selectionSubscriptions.add(observable.subscribe(new SurveyPointsObserver<>(surveyMapController2), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, UnboundedRequestConsumer.INSTANCE));
			} else if (!(result instanceof Result.Failure)) {
				throw new NoWhenBranchMatchedException();
			}
		}
		RoverMapPresenter roverMapPresenter = this.pointLoader;
		if (roverMapPresenter != null) {
			roverMapPresenter.resetState();
		}
	}

	/**
	 * Releases the map view. It empties every listener list of the change receiver, detaches f and
	 * g from them, then destroys the map component, the native map and the renderer. Setting n
	 * here makes onLowMemory skip its work afterwards.
	 */
	@Override
	public void X() {
		I = true;
		MapView mapView2 = this.mapView;
		mapView2.n = true;
		MapChangeReceiver eVar = mapView2.e;
		eVar.cameraWillChangeListeners.clear();
		eVar.cameraIsChangingListeners.clear();
		eVar.cameraDidChangeListeners.clear();
		eVar.willStartLoadingMapListeners.clear();
		eVar.didFinishLoadingMapListeners.clear();
		eVar.didFailLoadingMapListeners.clear();
		eVar.willStartRenderingFrameListeners.clear();
		eVar.didFinishRenderingFrameListeners.clear();
		eVar.willStartRenderingMapListeners.clear();
		eVar.didFinishRenderingMapListeners.clear();
		eVar.didBecomeIdleListeners.clear();
		eVar.didFinishLoadingStyleListeners.clear();
		eVar.sourceChangedListeners.clear();
		eVar.styleImageMissingListeners.clear();
		eVar.canRemoveUnusedStyleImageListeners.clear();
		// Clearing f.a also drops any style initializer that p0 queued while the map presenter did
		// not yet exist.
		MapView.e eVar2 = mapView2.f;
		eVar2.a.clear();
		mapView2.e.didFinishLoadingStyleListeners.remove(eVar2);
		mapView2.e.didFinishRenderingFrameListeners.remove(eVar2);
		mapView2.e.didFinishLoadingMapListeners.remove(eVar2);
		mapView2.e.cameraIsChangingListeners.remove(eVar2);
		mapView2.e.cameraDidChangeListeners.remove(eVar2);
		mapView2.e.didFailLoadingMapListeners.remove(eVar2);
		MapView.d dVar = mapView2.g;
		mapView2.e.didFinishRenderingFrameListeners.remove(dVar);
		CompassWidget compass = mapView2.o;
		if (compass != null) {
			compass.resetAnimation();
		}
		MapPresenter mapPresenter = mapView2.i;
		if (mapPresenter != null) {
			if (mapPresenter.renderState == null) {
				throw null;
			}
			MapComponent component = mapPresenter.component;
			if (component != null) {
				component.onDestroy();
			}
			ListenerNotifier listenerNotifier = mapPresenter.listeners;
			// removeCallbacksAndMessages(null) removes every pending callback and message on that
			// handler, so no queued notification runs after teardown.
			listenerNotifier.handler.removeCallbacksAndMessages(null);
			listenerNotifier.changeListeners.clear();
			listenerNotifier.idleListeners.clear();
			listenerNotifier.activeListeners.clear();
			listenerNotifier.resumeListeners.clear();
		}
		ImportSourceMarker nativeMap = mapView2.h;
		if (nativeMap != null) {
			((NativeMapView) nativeMap).k();
			// h is cleared after k() runs, so onLowMemory and later teardown find no native map.
			mapView2.h = null;
		}
		MapRenderer mapRenderer = mapView2.m;
		if (mapRenderer != null) {
			mapRenderer.onDestroy();
		}
	}

	@Override
	public void clearPointSelection() {
		SurveyMapController surveyMapController2 = this.surveyMapController;
		if (surveyMapController2 != null) {
			surveyMapController2.clearPoints();
		}
	}

	@Override
	public void setNavigator(ProjectNavigator navigator) {
		this.projectNavigator = navigator;
	}

	/**
	 * Always consumes the back press and returns true.
	 */
	@Override
	public boolean handleBackPress() {
		// A visible point list sheet takes the press first, and nothing else happens, not even
		// stopping follow.
		Fragment sheet = r().findFragmentById(getBinding().pointListBottomSheetContainer.getId());
		if (sheet != null && !sheet.isHidden()) {
			BackPressHandler backPressHandler = (BackPressHandler) (!(sheet instanceof BackPressHandler) ? null : sheet);
			if (backPressHandler != null) {
				backPressHandler.handleBackPress();
			}
			return true;
		}
		// Otherwise the main sheet gets the press if it implements BackPressHandler, and following
		// is stopped in every case.
		Fragment fragment = r().findFragmentById(getBinding().bottomSheetContainer.getId());
		if (fragment != null) {
			BackPressHandler backPressHandler2 = (BackPressHandler) (fragment instanceof BackPressHandler ? fragment : null);
			if (backPressHandler2 != null) {
				backPressHandler2.handleBackPress();
			}
		}
		MapCameraController2 mapCameraController2 = this.mapCameraController;
		if (mapCameraController2 != null) {
			mapCameraController2.setFollowState(FollowState.IDLE);
		}
		return true;
	}

	/**
	 * Pauses the map renderer when one exists; l0 resumes it.
	 */
	@Override
	public void g0() {
		I = true;
		MapRenderer mapRenderer = this.mapView.m;
		if (mapRenderer != null) {
			mapRenderer.onPause();
		}
	}

	/**
	 * Acts only while the survey controller's mode is IDLE. It queries the survey layers in a box
	 * around the tap and selects the first point hit by its id. A tap that hits nothing clears the
	 * selection. Returns true only when a point was found and selected.
	 */
	@Override
	public boolean onMapClick(LatLng point) {
		SurveyMapController surveyMapController2 = this.surveyMapController;
		boolean z = false;
		if (surveyMapController2 != null && ((SurveyMode) surveyMapController2.pointsFlow.getValue()) == SurveyMode.IDLE) {
			PointF screenCoordinate = ((NativeMapView) surveyMapController2.camera.projection.nativeMap).C(point);
			float x;
			float y;
			// The box spans 20 units on each side of the point returned for the tap; for example,
			// (100, 200) queries from (80, 180) to (120, 220).
			RectF touchArea = new RectF((x = screenCoordinate.x) - 20.0F, (y = screenCoordinate.y) - 20.0F, x + 20.0F, y + 20.0F);
			MapPresenter camera = surveyMapController2.camera;
			String[] layerIds = SurveyMapController.layerIds;
			// The query gets a copy of the static layer id array, so it cannot alter the shared
			// array.
			String[] layers = Arrays.copyOf(layerIds, layerIds.length);
			NativeMapView nativeMapView = (NativeMapView) camera.nativeMap;
			String pointId = null;
			List<Feature> features = nativeMapView.F(touchArea, layers, null);
			// Only the first feature's "id" property is used. A hit with no id, or with an id the
			// repository fails to load, selects nothing and returns false without clearing the
			// current selection.
			if (features.size() > 0) {
				JsonObject jsonObject = MapBuilder.first(features).properties();
				if (jsonObject != null) {
					JsonElement jsonElement = jsonObject.get("id");
					if (jsonElement != null) {
						pointId = jsonElement.getAsString();
					}
				}
				Optional2 pointOptional;
				if (pointId != null) {
					Result<Throwable, SurveyPoint> result = SurveyPointRepository.INSTANCE.getPoint(pointId);
					if (result instanceof Result.Success) {
						Object found = ((Result.Success) result).value;
						pointOptional = new Some<>(found);
					} else {
						if (!(result instanceof Result.Failure)) {
							throw new NoWhenBranchMatchedException();
						}
						pointOptional = NoneOption.NONE;
					}
				} else {
					pointOptional = NoneOption.NONE;
				}
				if (pointOptional instanceof Some) {
					SurveyPoint point2 = (SurveyPoint) ((Some) pointOptional).value;
					Point point3 = Point.fromLngLat(point2.getLongitude(), point2.getLatitude());
					JsonObject jsonObject2 = new JsonObject();
					jsonObject2.addProperty("id", point2.getId());
					SurveyPointMetadata surveyPointMetadata = point2.getMetadata();
					String name;
					// A missing metadata object or missing name becomes an empty "name" property.
					if (surveyPointMetadata == null || (name = surveyPointMetadata.getName()) == null) {
						name = "";
					}
					jsonObject2.addProperty("name", name);
					Feature feature = Feature.fromGeometry(point3, jsonObject2);
					// The selected state goes to stateRelay and the highlight feature to
					// selectedPointsSource.
					surveyMapController2.stateRelay.accept(KotlinUtils.toSelectedState(point2, false, 1));
					surveyMapController2.selectedPointsSource.setGeoJson(feature);
					z = true;
				}
			} else {
				surveyMapController2.clearPoints();
			}
		}
		return z;
	}

	/**
	 * Resumes the map renderer when one exists.
	 */
	@Override
	public void l0() {
		I = true;
		MapRenderer mapRenderer = this.mapView.m;
		if (mapRenderer != null) {
			mapRenderer.onResume();
		}
	}

	/**
	 * Once the map presenter exists, writes its camera, gesture flags and compass, logo and
	 * attribution settings under "mapbox_" keys. p0 hands this bundle back to the MapView only
	 * when "mapbox_savedState" is true.
	 */
	@Override
	public void m0(Bundle outState) {
		MapView mapView2 = this.mapView;
		if (mapView2.i != null) {
			outState.putBoolean("mapbox_savedState", true);
			MapPresenter mapPresenter = mapView2.i;
			MapCameraController mapCameraController = mapPresenter.cameraController;
			// The camera position is computed and cached here when none is stored yet.
			if (mapCameraController.lastPosition == null) {
				mapCameraController.lastPosition = mapCameraController.updateCameraPosition();
			}
			outState.putParcelable("mapbox_cameraPosition", mapCameraController.lastPosition);
			outState.putBoolean("mapbox_debugActive", mapPresenter.debugActive);
			MapWidgetsManager mapPluginController = mapPresenter.widgetsManager;
			outState.putBoolean("mapbox_horizontalScrollEnabled", mapPluginController.horizontalGesturesEnabled);
			outState.putBoolean("mapbox_zoomEnabled", mapPluginController.zoomGesturesEnabled);
			outState.putBoolean("mapbox_scrollEnabled", mapPluginController.scrollGesturesEnabled);
			outState.putBoolean("mapbox_rotateEnabled", mapPluginController.rotateGesturesEnabled);
			outState.putBoolean("mapbox_tiltEnabled", mapPluginController.tiltGesturesEnabled);
			outState.putBoolean("mapbox_doubleTapEnabled", mapPluginController.doubleTapEnabled);
			outState.putBoolean("mapbox_scaleAnimationEnabled", mapPluginController.scaleAnimationEnabled);
			outState.putBoolean("mapbox_rotateAnimationEnabled", mapPluginController.rotateAnimationEnabled);
			outState.putBoolean("mapbox_flingAnimationEnabled", mapPluginController.flingAnimationEnabled);
			outState.putBoolean("mapbox_increaseRotateThreshold", mapPluginController.increaseRotateThreshold);
			outState.putBoolean("mapbox_disableRotateWhenScaling", mapPluginController.disableRotateWhenScaling);
			outState.putBoolean("mapbox_increaseScaleThreshold", mapPluginController.increaseScaleThreshold);
			outState.putBoolean("mapbox_quickZoom", mapPluginController.quickZoomEnabled);
			outState.putFloat("mapbox_zoomRate", mapPluginController.zoomRate);
			ImageView imageView = mapPluginController.compassView;
			outState.putBoolean("mapbox_compassEnabled", imageView != null ? imageView.isEnabled() : false);
			ImageView imageView2 = mapPluginController.compassView;
			outState.putInt("mapbox_compassGravity",
					imageView2 != null ? ((FrameLayout.LayoutParams) imageView2.getLayoutParams()).gravity : -1);
			// The margin arrays are indexed left, top, right, bottom, as the logo and attribution
			// keys below show for indices 0 to 3.
			outState.putInt("mapbox_compassMarginLeft", mapPluginController.compassMargins[0]);
			outState.putInt("mapbox_compassMarginTop", mapPluginController.compassMargins[1]);
			outState.putInt("mapbox_compassMarginBottom", mapPluginController.compassMargins[3]);
			outState.putInt("mapbox_compassMarginRight", mapPluginController.compassMargins[2]);
			CompassWidget compassWidget = mapPluginController.compassView;
			outState.putBoolean("mapbox_compassFade", compassWidget != null ? compassWidget.fadeEnabled : false);
			CompassWidget compassWidget2 = mapPluginController.compassView;
			Drawable compassImage = compassWidget2 != null ? compassWidget2.getCompassImage() : null;
			// The compass image is stored as PNG bytes, or null when there is no compass image or
			// it yields no bitmap.
			byte[] bArr = null;
			if (compassImage != null) {
				Bitmap compass = KotlinUtils.toBitmap(compassImage);
				if (compass != null) {
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					compass.compress(Bitmap.CompressFormat.PNG, 100, stream);
					bArr = stream.toByteArray();
				}
			}
			outState.putByteArray("mapbox_compassImage", bArr);
			ImageView imageView3 = mapPluginController.logoView;
			outState.putInt("mapbox_logoGravity",
					imageView3 != null ? ((FrameLayout.LayoutParams) imageView3.getLayoutParams()).gravity : -1);
			outState.putInt("mapbox_logoMarginLeft", mapPluginController.logoMargins[0]);
			outState.putInt("mapbox_logoMarginTop", mapPluginController.logoMargins[1]);
			outState.putInt("mapbox_logoMarginRight", mapPluginController.logoMargins[2]);
			outState.putInt("mapbox_logoMarginBottom", mapPluginController.logoMargins[3]);
			ImageView imageView4 = mapPluginController.logoView;
			outState.putBoolean("mapbox_logoEnabled", imageView4 != null && imageView4.getVisibility() == View.VISIBLE);
			ImageView imageView5 = mapPluginController.attributionView;
			outState.putInt("mapbox_attrGravity",
					imageView5 != null ? ((FrameLayout.LayoutParams) imageView5.getLayoutParams()).gravity : -1);
			outState.putInt("mapbox_attrMarginLeft", mapPluginController.attributionMargins[0]);
			outState.putInt("mapbox_attrMarginTop", mapPluginController.attributionMargins[1]);
			outState.putInt("mapbox_attrMarginRight", mapPluginController.attributionMargins[2]);
			outState.putInt("mapbox_atrrMarginBottom", mapPluginController.attributionMargins[3]);
			ImageView imageView6 = mapPluginController.attributionView;
			outState.putBoolean("mapbox_atrrEnabled", imageView6 != null && imageView6.getVisibility() == View.VISIBLE);
			outState.putBoolean("mapbox_deselectMarkerOnTap", mapPluginController.deselectMarkersOnTap);
			outState.putParcelable("mapbox_userFocalPoint", mapPluginController.anchorPoint);
		}
	}

	/**
	 * Subscribes to the view model's states, sends the Initial state, starts the map, and
	 * subscribes to the sheet type, selected point and connection events. o0 reverses this work.
	 */
	@Override
	public void n0() {
		I = true;
		CompositeDisposable compositeDisposable = this.disposables;
		Disposable viewStates = getViewModel().viewStates;
		ViewStateHandler consumer = new ViewStateHandler(this);
		compositeDisposable.add(viewStates.subscribe(new ConsumerFunctionAdapter(consumer), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
		// processIntents receives a stream that holds the single Initial state.
		getViewModel().processIntents(Disposable.merge(Collections.singletonList(Disposable.just(ViewState.Initial.INSTANCE))));
		MapView mapView2 = this.mapView;
		// activeCounter is a use count shared through the ConnectivityReceiver instance, and the
		// receiver is registered only on the step from 0 to 1. This block runs only while w is
		// false and then sets it, and o0 undoes it only while w is true, so starts and stops stay
		// balanced.
		if (!mapView2.w) {
			ConnectivityReceiver connectivityReceiver = ConnectivityReceiver.getInstance(mapView2.getContext());
			int usage = connectivityReceiver.activeCounter;
			if (usage == 0) {
				connectivityReceiver.context.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
			}
			connectivityReceiver.activeCounter = usage + 1;
			FileSource.b(mapView2.getContext()).activate();
			mapView2.w = true;
		}
		MapPresenter mapPresenter = mapView2.i;
		if (mapPresenter != null) {
			mapPresenter.renderState.started = true;
		}
		MapRenderer mapRenderer = mapView2.m;
		if (mapRenderer != null) {
			mapRenderer.onStart();
		}
		// when a sheet type is already set, it is skipped so the sheet is not reopened
		long skipCount = getBottomSheetType().hasValue() ? 1L : 0L;
		CompositeDisposable compositeDisposable2 = this.disposables;
		OnDismissListener[] onDismissListenerArr = new OnDismissListener[2];
		Disposable<UiEvent> openEvents = getBottomSheetType().skip(skipCount);
		// Function reference that forwards each emitted UiEvent to openBottomSheet2 on the
		// fragment it was built with.
		final class BottomSheetFunction extends FunctionReference implements Transform {
			@Override
			public Object invoke(Object value) {
				UiEvent sheetType = (UiEvent) value;
				ProjectFragment.openBottomSheet2((ProjectFragment) receiver, sheetType);
				return Unit.INSTANCE;
			}

			public BottomSheetFunction(ProjectFragment fragment) {
				super(1, fragment, ProjectFragment.class, "openBottomSheet",
						"openBottomSheet(Lcom/rentevik/reachview3/entities/BottomSheetType;)V", 0);
			}
		}
		BottomSheetFunction bottomSheetFunction2 = new BottomSheetFunction(this);
		onDismissListenerArr[0] = openEvents.subscribe(new ConsumerFunctionAdapter(bottomSheetFunction2), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER);
		// Selected point events are switched to the main thread before SurveyPointSelectHandler
		// receives them.
		onDismissListenerArr[1] = ((EventChannel2) this.selectedPoint.getValue()).observeOn(Schedulers.mainThread())
				.subscribe(new SurveyPointSelectHandler<>(this), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER);
		compositeDisposable2.addAll(onDismissListenerArr);
		// Connection events, including the AddPoint sent by the add point button, reach
		// CollectModeObserver.
		this.disposables.add(((EventChannels) this.connectionStore.getValue()).events.subscribe(new CollectModeObserver<>(this), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
	}

	/**
	 * Reverses n0. It clears subscriptions, dismisses any AlertDialog shown through mapView.k,
	 * marks rendering stopped, stops the renderer, lowers the connectivity use count, deactivates
	 * the file source and finally clears the view model's intent subscriptions.
	 */
	@Override
	public void o0() {
		this.disposables.clear();
		MapView mapView2 = this.mapView;
		MapView.a aVar = mapView2.k;
		if (aVar != null) {
			if (aVar.f == null) {
				throw null;
			}
			DialogHolder dialogHolder = aVar.e;
			AlertDialog alertDialog = dialogHolder.dialog;
			if (alertDialog != null && alertDialog.isShowing()) {
				dialogHolder.dialog.dismiss();
			}
		}
		MapPresenter mapPresenter = mapView2.i;
		if (mapPresenter != null) {
			mapView2.t.cancelAnimations();
			mapPresenter.renderState.started = false;
		}
		MapRenderer mapRenderer = mapView2.m;
		if (mapRenderer != null) {
			mapRenderer.onStop();
		}
		// Runs only while w is set by n0. The receiver is unregistered when the shared count drops
		// back to 0.
		if (mapView2.w) {
			ConnectivityReceiver connectivityReceiver = ConnectivityReceiver.getInstance(mapView2.getContext());
			int usage = connectivityReceiver.activeCounter - 1;
			connectivityReceiver.activeCounter = usage;
			if (usage == 0) {
				connectivityReceiver.context.unregisterReceiver(ConnectivityReceiver.INSTANCE);
			}
			FileSource.b(mapView2.getContext()).deactivate();
			mapView2.w = false;
		}
		getViewModel().intentDisposables.clear();
		I = true;
	}

	/**
	 * Forwards the low memory call to the native map only while h and i exist and n, which X sets,
	 * is still false.
	 */
	@Override
	public void onLowMemory() {
		I = true;
		MapView mapView2 = this.mapView;
		ImportSourceMarker nativeMap = mapView2.h;
		if (nativeMap != null && mapView2.i != null && !mapView2.n) {
			((NativeMapView) nativeMap).B();
		}
	}

	/**
	 * Binds the views, stores the MapView, restores map state, wires every button and waits for
	 * the map to be ready.
	 */
	@Override
	public void p0(View view, Bundle savedInstanceState) {
		super.p0(view, savedInstanceState);
		PanelBinding b2 = getBinding();
		MapView mapView2 = b2.mapView;
		this.mapView = mapView2;
		if (mapView2 == null) {
			throw null;
		}
		// A fresh start reports a telemetry turnstile event. A restore hands the bundle to the map
		// view only if m0 saved map state into it.
		if (savedInstanceState == null) {
			TelemetryListener telemetry = Mapbox.getTelemetry();
			if (telemetry != null) {
				telemetry.onAppUserTurnstileEvent();
			}
		} else if (savedInstanceState.getBoolean("mapbox_savedState")) {
			mapView2.v = savedInstanceState;
		}
		// Kind numbers must match ProjectClickListener's switch: 0 projects, 1 fit, 2 zoom in, 3
		// zoom out, 4 add point, 5 point list and 6 antenna wizard.
		View.OnClickListener switchProjectListener = new ProjectClickListener(0, this, savedInstanceState);
		b2.mapButtonGoToProjects.setOnClickListener(switchProjectListener);
		View.OnClickListener surveyInitProjectListener = new ProjectClickListener(1, this, savedInstanceState);
		b2.mapButtonFit.setOnClickListener(surveyInitProjectListener);
		View.OnClickListener mapZoomInListener = new ProjectClickListener(2, this, savedInstanceState);
		b2.mapButtonZoomIn.setOnClickListener(mapZoomInListener);
		View.OnClickListener mapZoomOutListener = new ProjectClickListener(3, this, savedInstanceState);
		b2.mapButtonZoomOut.setOnClickListener(mapZoomOutListener);
		View.OnClickListener followButtonListener = new FollowButtonClickListener(b2, this, savedInstanceState);
		b2.mapButtonFollow.setOnClickListener(followButtonListener);
		View.OnClickListener onAddPointButtonListener = new ProjectClickListener(4, this, savedInstanceState);
		b2.addPointButton.setOnClickListener(onAddPointButtonListener);
		View.OnClickListener onBottomSheetClickListener = new ProjectClickListener(5, this, savedInstanceState);
		b2.mapButtonPointList.setOnClickListener(onBottomSheetClickListener);
		// Resolves the settings store now and gives it, the antenna wizard button and the x0()
		// context to MapLocationController.
		this.locationController = new MapLocationController(b2.antennaWizardButton, x0(), (SettingsStore) this.settingsStore.getValue());
		b2.antennaWizardButton.setOnClickListener(new ProjectClickListener(6, this, savedInstanceState));
		MapView mapView3 = this.mapView;
		MapStyleInitializer mapReadyListener = new MapStyleInitializer(this);
		MapPresenter mapPresenter = mapView3.i;
		// If the map presenter already exists the style initializer runs at once; otherwise it
		// waits in f.a until it is called, or until X clears that list.
		if (mapPresenter != null) {
			mapReadyListener.onSelected(mapPresenter);
		} else {
			mapView3.f.a.add(mapReadyListener);
		}
	}

	/**
	 * Bus of UiEvent values; each emission after n0 subscribes opens a sheet through
	 * openBottomSheet2.
	 */
	public final ActionBus<UiEvent> getBottomSheetType() {
		return (ActionBus) this.bottomSheetType.getValue();
	}

	/**
	 * Sheet height bus handed to the StakeoutSheetController, BottomPanelState and
	 * PointSheetController.
	 */
	public final ActionBus<Integer> getBottomSheetHeight() {
		return (ActionBus) this.bottomSheetHeightProvider.getValue();
	}

	/**
	 * Reads the binding through the delegate using the viewBinding property descriptor.
	 */
	public final PanelBinding getBinding() {
		return (PanelBinding) this.binding.getBinding(this, delegatedProperties[0]);
	}

	public final ProjectViewModel getViewModel() {
		return (ProjectViewModel) this.viewModel.getValue();
	}
}
