/*
 * Shows a project's survey points in a bottom sheet list, driven by a view model that is fed one
 * merged stream of events. On resume the sheet subscribes to the view model's results and renders
 * each state. It then hands the view model a reset event plus three channels: row selections,
 * searches or refreshes, and a single end-of-list pagination event. On pause both subscriptions
 * are cleared, so each resume starts again from a reset. The view must sit in a CoordinatorLayout
 * with an AnchorBottomSheetBehavior. Closing pops the router of the sheet scope and posts a start
 * event to the bottom-sheet event bus.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.ui.custom.AnchorBottomSheetBehavior;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;

public final class PointListBottomSheet extends BaseFragment implements BackPressHandler, StateRenderer.Screen {

  /**
   * Built on first use by ViewModelLazy, without locking; getViewModel casts it to StateMachine.
   */
  public final Lazy viewModel;
  public final FragmentViewBindingDelegate binding;
  /**
   * Holds the results subscription and the delayed search timer; onPause clears both.
   */
  public final CompositeDisposable disposables;

  /**
   * Carries a PointSelectedEvent for each row the adapter reports as tapped.
   */
  public final EventChannel2<SurveyEvent2> actionSubject;
  /**
   * Carries one event when the list is scrolled to its end, and is then completed.
   */
  public final ActionBus<SurveyEvent2> paginationSubject;
  /**
   * Carries the delayed first search and the reset sent each time the sheet is shown again.
   */
  public final EventChannel2<SurveyEvent2> refreshSubject;
  /**
   * Bus taken from the dependency container under the BottomSheetType qualifier, created once
   * under a lock.
   */
  public final Lazy eventBus;

  public LinearLayoutManager layoutManager;
  public PointsAdapter pointsAdapter;
  /**
   * Stays empty until onViewCreated reads the projectId argument; every event sent to the view
   * model carries it.
   */
  public String projectId;

  /**
   * Descriptor of the view binding property, passed to the binding delegate on each lookup.
   */
  public static final KProperty[] $$delegatedProperties = new KProperty[] {StringBuilders.property(PointListBottomSheet.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentPointListBottomSheetBinding;", 0)};
  public static final Companion Companion = new Companion(null);

  public PointListBottomSheet() {
    super(R.layout.fragment_point_list_bottom_sheet, false, 2);
    this.viewModel = CollectionUtils.lazy(LazyMode.NONE, new ViewModelLazy(this, null, null, new ScopeFactory(this), null));
    this.binding = new FragmentViewBindingDelegate(this, BindingFactory.INSTANCE);
    this.disposables = new CompositeDisposable();
    this.actionSubject = new EventChannel2<>();
    this.paginationSubject = new ActionBus<>();
    this.refreshSubject = new EventChannel2<>();
    this.eventBus = CollectionUtils.lazy(LazyMode.SYNCHRONIZED, new EventBusProvider(this, this, new NamedValue("BottomSheetType"), null));
    this.projectId = "";
  }

  @Override
  public boolean handleBackPress() {
    // Gets or creates the bottom-sheet scope. The router in that scope is resolved with the
    // current projectId as its parameter.
    KoinScope scope = KoinApplication.getOrCreateScope(CollectionSizeKt.getKoin(this), "BottomSheetScopeId", new NamedValue("BottomSheetScope"), null, 4);
    final class ScopeProvider extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return CollectionSizeKt.parametersOf(PointListBottomSheet.this.projectId);
      }

      public ScopeProvider() {
        super(0);
      }
    }
    ((Router) scope.get(ClassReference.getOrCreateKotlinClass(Router.class), null, new ScopeProvider())).pop();
    ((ActionBus) this.eventBus.getValue()).onNext(UiEvent.Start.INSTANCE);
    // Returning true marks the back press as handled.
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    CompositeDisposable disposables2 = this.disposables;
    Disposable results = getViewModel().results;
    StateRenderer renderer = new StateRenderer(this);
    // Each state from the view model goes through StateRenderer to render. Errors go to
    // Actions.ERROR_CONSUMER.
    disposables2.add(results.subscribe(new StateConsumer(renderer), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));

    // The reset event comes first in the merge, so the view model restarts for this project before
    // any selection, refresh or pagination event reaches it.
    getViewModel().processEvents(Disposable.merge(Arrays.asList(new Disposable[] {Disposable.just(new SurveyEvent2.ResetEvent(this.projectId)), this.actionSubject, this.refreshSubject, this.paginationSubject})));
  }

  /**
   * The sheet is hidden, not paused, while another sheet shows: shown again, it starts from a reset
   * as on resume, so the count is loaded anew (a point may have been deleted meanwhile).
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      this.refreshSubject.onNext(new SurveyEvent2.ResetEvent(this.projectId));
    }
  }

  @Override
  public void onPause() {
    // Dropping both the sheet's subscriptions and the view model's own results subscription keeps
    // the next onResume from adding a second one.
    this.disposables.clear();
    getViewModel().resultsSubscription.clear();
    super.onPause();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    String it;
    super.onViewCreated(view, bundle);
    Bundle bundle2 = this.arguments;
    // With no arguments or no projectId, the id becomes empty rather than null.
    if (bundle2 == null || (it = bundle2.getString("projectId")) == null) {
      it = "";
    }
    this.projectId = it;
    FragmentPointListBottomSheetBinding viewBinding = (FragmentPointListBottomSheetBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
    ViewGroup.LayoutParams layoutParams = viewBinding.rootView.getLayoutParams();
    // Layout params of any other type count as absent, which ends in the exception below.
    if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
      layoutParams = null;
    }
    CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) layoutParams;
    if (coordinatorParams != null) {
      CoordinatorLayout.Behavior behavior = coordinatorParams.getBehavior();
      if (!(behavior instanceof AnchorBottomSheetBehavior)) {
        behavior = null;
      }
      AnchorBottomSheetBehavior anchorBottomSheetBehavior = (AnchorBottomSheetBehavior) behavior;
      if (anchorBottomSheetBehavior != null) {
        // User drags no longer move the sheet.
        anchorBottomSheetBehavior.draggable = false;
        this.layoutManager = new LinearLayoutManager(getContext());
        // Adapter callback that turns a tapped point into a PointSelectedEvent on actionSubject.
        final class PointSelectHandler extends FunctionReference implements Transform {
          @Override
          public Object invoke(Object o) {
            SurveyPoint point = (SurveyPoint) o;
            ((PointListBottomSheet) receiver).actionSubject.onNext(new SurveyEvent2.PointSelectedEvent(point));
            return Unit.INSTANCE;
          }

          public PointSelectHandler(PointListBottomSheet sheet) {
            super(1, sheet, PointListBottomSheet.class, "selectPoint",
                "selectPoint(Lcom/rentevik/reachview3/entities/survey/SurveyPoint;)V", 0);
          }
        }
        this.pointsAdapter = new PointsAdapter(new PointSelectHandler(this));
        viewBinding.rootView.setOnTouchListener(TouchConsumer.INSTANCE);
        RecyclerView pointsListRecycler = viewBinding.pointsListRecycler;
        pointsListRecycler.setLayoutManager(this.layoutManager);
        pointsListRecycler.setAdapter(this.pointsAdapter);
        // Requests the next page once, then removes itself.
        PaginationScrollListener scrollListener = new PaginationScrollListener(viewBinding, this);
        viewBinding.pointsListRecycler.addOnScrollListener(scrollListener);
        viewBinding.closeBottomSheet.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view2) {
            PointListBottomSheet.this.handleBackPress();
          }
        });
        CompositeDisposable compositeDisposable = this.disposables;
        // One second later, on the main thread, a search event for the project is sent. The timer
        // is held in disposables, so a pause before it fires cancels it.
        compositeDisposable.add(Observables.timer(1000L, TimeUnit.MILLISECONDS, Schedulers.mainThread()).subscribe(new Action() {
          @Override
          public final void run() {
            PointListBottomSheet pointListBottomSheet = PointListBottomSheet.this;
            pointListBottomSheet.refreshSubject.onNext(new SurveyEvent2.SearchEvent(pointListBottomSheet.projectId));
          }
        }));
      } else {
        // The sheet cannot work unless its behavior is an AnchorBottomSheetBehavior.
        throw new IllegalArgumentException("The view is not associated with AnchorBottomSheetBehavior");
      }
    } else {
      // Without CoordinatorLayout params there is no behavior to configure.
      throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }
  }

  /**
   * Binds the inflated root by finding each required child view. i tracks the id being looked up,
   * so the first missing view is the one named in the exception.
   */
  public static final class BindingFactory extends FunctionReference implements Transform {
    public static final BindingFactory INSTANCE = new BindingFactory();

    @Override
    public Object invoke(Object view) {
      View view2 = (View) view;
      int i = R.id.bottomSheetView;
      ConstraintLayout constraintLayout = (ConstraintLayout) view2.findViewById(R.id.bottomSheetView);
      if (constraintLayout != null) {
        i = R.id.closeBottomSheet;
        ImageButton imageButton = (ImageButton) view2.findViewById(R.id.closeBottomSheet);
        if (imageButton != null) {
          i = R.id.header;
          ConstraintLayout constraintLayout2 = (ConstraintLayout) view2.findViewById(R.id.header);
          if (constraintLayout2 != null) {
            i = R.id.headerDivider;
            View findViewById = view2.findViewById(R.id.headerDivider);
            if (findViewById != null) {
              i = R.id.loadingPlaceholder;
              ProgressBar progressBar = (ProgressBar) view2.findViewById(R.id.loadingPlaceholder);
              if (progressBar != null) {
                i = R.id.pointsCount;
                TextView textView = (TextView) view2.findViewById(R.id.pointsCount);
                if (textView != null) {
                  i = R.id.pointsEmptyView;
                  TextView textView2 = (TextView) view2.findViewById(R.id.pointsEmptyView);
                  if (textView2 != null) {
                    i = R.id.pointsLabel;
                    TextView textView3 = (TextView) view2.findViewById(R.id.pointsLabel);
                    if (textView3 != null) {
                      i = R.id.pointsListRecycler;
                      RecyclerView recyclerView = (RecyclerView) view2.findViewById(R.id.pointsListRecycler);
                      if (recyclerView != null) {
                        // The root itself is cast to CoordinatorLayout, so a root of any other
                        // type throws ClassCastException.
                        return new FragmentPointListBottomSheetBinding((CoordinatorLayout) view2, constraintLayout, imageButton, constraintLayout2, findViewById, progressBar, textView, textView2, textView3, recyclerView);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null, and i still holds that view's id. For example, a
      // missing headerDivider is reported by its resource name.
      String resourceName = view2.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingFactory() {
      super(1, FragmentPointListBottomSheetBinding.class, "bind",
          "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentPointListBottomSheetBinding;", 0);
    }
  }

  /**
   * Shows the list state: the spinner while loading, the number of points, the rows, and the
   * empty view when a loaded project has none.
   */
  @Override
  public void render(State state) {
    SurveyPointListState listState = (SurveyPointListState) state;
    FragmentPointListBottomSheetBinding viewBinding = (FragmentPointListBottomSheetBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
    // Null points are shown as an empty list, so neither the adapter nor the empty-view check has
    // to handle null.
    List<SurveyPoint> points = listState.points != null ? listState.points : Collections.<SurveyPoint>emptyList();
    viewBinding.loadingPlaceholder.setVisibility(listState.isLoading ? View.VISIBLE : View.GONE);
    // A null count shows an empty label instead of the text "null".
    viewBinding.pointsCount.setText(listState.pointsCount != null ? String.valueOf(listState.pointsCount) : "");
    // The empty view shows only after loading ends: while isLoading is true, an empty list still
    // keeps it hidden.
    viewBinding.pointsEmptyView.setVisibility(!listState.isLoading && points.isEmpty() ? View.VISIBLE : View.GONE);
    this.pointsAdapter.setPoints(points);
  }

  /**
   * Resolves the lazy view model on the first call.
   */
  public final StateMachine getViewModel() {
    return (StateMachine) this.viewModel.getValue();
  }

  /**
   * Store producer for ViewModelLazy: wraps this fragment's view model store, with the fragment as
   * owner.
   */
  public static final class ScopeFactory extends Lambda implements Function0 {
    public final BaseFragment owner;

    @Override
    public Object invoke() {
      BaseFragment owner2 = this.owner;
      return new ViewModelStore(owner2.getViewModelStore(), owner2);
    }

    public ScopeFactory(BaseFragment baseFragment) {
      super(0);
      this.owner = baseFragment;
    }
  }

  public static final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final PointListBottomSheet fragment;
    public final FragmentPointListBottomSheetBinding binding;

    public PaginationScrollListener(FragmentPointListBottomSheetBinding binding2, PointListBottomSheet pointListBottomSheet) {
      this.binding = binding2;
      this.fragment = pointListBottomSheet;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Uses the fragment's layoutManager, which is set in onViewCreated before this listener is
      // added.
      LinearLayoutManager linearLayoutManager = this.fragment.layoutManager;
      int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
      int itemCount = linearLayoutManager.getItemCount();
      boolean cannotScrollDown = true;
      // Example: with 20 items, position 19 must be completely visible and canScrollVertically(1)
      // must be false.
      boolean lastItemVisible = lastVisiblePosition == itemCount - 1;
      if (recyclerView.canScrollVertically(1)) {
        cannotScrollDown = false;
      }
      // The end of the list was reached: emit once, then stop listening
      if (lastItemVisible && cannotScrollDown) {
        PointListBottomSheet pointListBottomSheet = this.fragment;
        // The event sent is a RenameEvent carrying the project id.
        pointListBottomSheet.paginationSubject.onNext(new SurveyEvent2.RenameEvent(pointListBottomSheet.projectId));
        RecyclerView recyclerView2 = this.binding.pointsListRecycler;
        // The listener is removed before the subject is completed, so later scrolls cannot send
        // into a completed channel.
        recyclerView2.removeOnScrollListener(this);
        this.fragment.paginationSubject.onComplete();
      }
    }
  }

  /**
   * Resolves the StateMachine view model through the container. The constructor keeps only the
   * owner and the store producer, so qualifier, parameters and extras are always null.
   */
  public static final class ViewModelLazy extends Lambda implements Function0 {
    public final BaseFragment owner;
    public final ValueProvider qualifier;
    public final Function0 parameters;
    public final Function0 storeProducer;
    public final Function0 extrasProducer;

    @Override
    public Object invoke() {
      BaseFragment owner2 = this.owner;
      return CollectionSizeKt.resolveViewModel(owner2, this.qualifier, this.parameters, this.storeProducer, ClassReference.getOrCreateKotlinClass(StateMachine.class), this.extrasProducer);
    }

    public ViewModelLazy(BaseFragment baseFragment, ValueProvider valueProvider, Function0 function0, Function0 function02, Function0 function03) {
      super(0);
      this.owner = baseFragment;
      this.qualifier = null;
      this.parameters = null;
      this.storeProducer = function02;
      this.extrasProducer = null;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  /**
   * Looks up an ActionBus in the engine of contextHolder, with the given qualifier and no
   * parameters.
   */
  public static final class EventBusProvider extends Lambda implements Function0 {
    public final BaseFragment owner;
    public final ContextHolder contextHolder;
    public final ValueProvider qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
      return this.contextHolder.getEngine().get(ClassReference.getOrCreateKotlinClass(ActionBus.class), this.qualifier, this.parameters);
    }

    public EventBusProvider(BaseFragment baseFragment, ContextHolder contextHolder2, ValueProvider valueProvider, Function0 function0) {
      super(0);
      this.owner = baseFragment;
      this.contextHolder = contextHolder2;
      this.qualifier = valueProvider;
      this.parameters = null;
    }
  }
}
