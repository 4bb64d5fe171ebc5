/*
 * Shows the list of survey projects and routes user actions into a presenter as a stream of
 * ProjectAction values. Dependencies come from kotlin.Lazy fields built on provider objects, and
 * several of them are event channels told apart by a NamedValue qualifier. onViewCreated builds
 * the adapter with method references back into this fragment, so adapter callbacks emit into the
 * relays. onResume subscribes to presenter state to redraw the list and dispatches the merged
 * relays, and onPause clears that subscription. viewDisposables lasts from onViewCreated to
 * onDestroyView, while disposables spans one resume-pause cycle.
 */
package com.rentevik.reachview3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;

public final class PresentedProjectsFragment extends BaseFragment
  implements BackPressHandler {

  public static final Companion Companion = new Companion(null);
  /**
   * Created in onViewCreated and read by the onResume state subscriber. The fragment lifecycle
   * runs onViewCreated before onResume, so the field is set by then.
   */
  public PresentedProjectsAdapter adapter;
  /**
   * Built with a ViewModelStoreProvider for this fragment as the owner; qualifier, state and
   * parameters are passed as null.
   */
  public final Lazy presenter$delegate =
      CollectionUtils.lazy(
          LazyMode.NONE,
          new PresenterProvider(this, null, null, new ViewModelStoreProvider(this), null));
  public final FragmentViewBindingDelegate viewBinding$delegate =
      new FragmentViewBindingDelegate(this, ProjectsViewBinder.INSTANCE);
  public final Lazy userService$delegate =
      CollectionUtils.lazy(
          LazyMode.SYNCHRONIZED,
          new UserServiceProvider(this, this, null, null));
  public final Lazy projectStore$delegate =
      CollectionUtils.lazy(
          LazyMode.SYNCHRONIZED,
          new ProjectStoreProvider(this, this, null, null));
  public final Lazy crsRepository$delegate =
      CollectionUtils.lazy(
          LazyMode.SYNCHRONIZED,
          new CrsRepositoryProvider(this, this, null, null));
  public final Lazy actionGridDownloadBus$delegate =
      CollectionUtils.lazy(
          LazyMode.SYNCHRONIZED,
          new ActionGridDownloadBusProvider(this, this,
              new NamedValue("EventBusActionGridDownloadCompleted"), null));
  /**
   * Holds the presenter state subscription made in onResume. onPause clears it, so additions in
   * onResume and clears in onPause must stay paired.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /** Kept from onViewCreated until onDestroyView. */
  public final CompositeDisposable viewDisposables = new CompositeDisposable();
  /**
   * Fed by the add project menu item and merged into the presenter's actions in onResume.
   */
  public final EventChannel2<ProjectAction.AddProject> addProjectRelay =
      new EventChannel2<ProjectAction.AddProject>();
  /**
   * Carries Back actions from handleBackPress into the same merged stream.
   */
  public final EventChannel2<ProjectAction> actionRelay = new EventChannel2<ProjectAction>();
  public final Lazy gridDownloadBus$delegate =
      CollectionUtils.lazy(
          LazyMode.SYNCHRONIZED,
          new GridDownloadBusProvider(this, this,
              new NamedValue("EventBusGridDownloadCompleted"), null));
  public final Lazy openProjectRelay$delegate =
      CollectionUtils.lazy(
          LazyMode.SYNCHRONIZED,
          new OpenProjectBusProvider(this, this, new NamedValue("OpenProject"), null));
  public final Lazy deleteProjectRelay$delegate =
      CollectionUtils.lazy(
          LazyMode.SYNCHRONIZED,
          new DeleteProjectBusProvider(this, this, new NamedValue("DeleteProject"), null));
  public final Lazy deletedProjectsRelay$delegate =
      CollectionUtils.lazy(
          LazyMode.SYNCHRONIZED,
          new OpenDeletedProjectsBusProvider(this, this,
              new NamedValue("OpenDeletedProjects"), null));
  /**
   * Its value is read as a Function0 callback each time a grid download event arrives; see
   * onViewCreated.
   */
  public final Lazy geoidDownloadBus$delegate =
      CollectionUtils.lazy(
          LazyMode.SYNCHRONIZED,
          new GeoidDownloadBusProvider(this, this,
              new NamedValue("EventBusActionGridDownloadCompleted"), null));

  public static final class Companion {
    public Companion(ConstructorMarker marker) {
    }
  }

  public PresentedProjectsFragment() {
    // Passes the fragment_presented_projects layout to BaseFragment.
    super(R.layout.fragment_presented_projects, false, 2);
  }

  public final FragmentPresenter getPresenter() {
    Lazy lazy = this.presenter$delegate;
    return (FragmentPresenter) lazy.getValue();
  }

  public final FragmentPresentedProjectsBinding getBinding() {
    // properties[0] is the viewBinding property declared at the bottom of the class, and the
    // delegate uses it for this lookup.
    return (FragmentPresentedProjectsBinding) viewBinding$delegate.getValue(this, properties[0]);
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    // Fills the menu from survey_list_menu; the addProject item is handled in
    // onOptionsItemSelected.
    menuInflater.inflate(R.menu.survey_list_menu, menu);
    // Only a MenuBuilder has setOptionalIconsVisible, which makes icons show for items in the
    // overflow menu; other Menu types keep their default rendering. This androidx API is
    // restricted to the library, hence the suppressed lint check.
    if (menu instanceof  MenuBuilder){
      MenuBuilder m = (MenuBuilder) menu;
      m.setOptionalIconsVisible(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returning false for other ids lets other handlers process them.
    switch (item.getItemId()) {
      case  (R.id.addProject): {
        addProjectRelay.emit(ProjectAction.AddProject.INSTANCE);
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public boolean handleBackPress() {
    // Always returns true after emitting Back, which leaves the navigation response to the
    // presenter.
    actionRelay.emit(ProjectAction.Back.INSTANCE);
    return true;
  }

  public final EventChannel2<ProjectAction.OpenDeletedProjects> getDeletedProjectsRelay() {
    Lazy lazy = this.deletedProjectsRelay$delegate;
    return (EventChannel2) lazy.getValue();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The subscriber redraws from each state. The adapter gets the project list and the deleted
    // count, the loader shows only while loading, and exactly one of the empty view and the
    // recycler view is visible. For a state with no projects and 3 deleted, the empty view shows
    // with a bin count of "3" and the list is gone.
    disposables.add(
        getPresenter().stateEvents.subscribe(
          (state) -> {
            adapter.submitList(state.getProjects());
            adapter.setDeletedProjectsCount(state.getDeletedCount());
            getBinding().loader.getRoot().setVisibility((state.getLoading() ? View.VISIBLE : View.GONE));
            getBinding().emptyProjectsView.getRoot().setVisibility((state.getProjects().isEmpty() ? View.VISIBLE : View.GONE));
            getBinding().surveyRecyclerView.setVisibility((!state.getProjects().isEmpty() ? View.VISIBLE : View.GONE));
            // The empty view's bin row shows the count and opens the bin as the list's bin row does
            ProjectsBinBinding bin = getBinding().emptyProjectsView.projectsBin;
            bin.deletedCount.setText(String.valueOf(state.getDeletedCount()));
            // A new BinClickListener is set on every state so it carries the latest deleted count,
            // reusing the adapter's onBinClick.
            bin.binButton.setOnClickListener(new BinClickListener(new BinViewHolder(bin, adapter.onBinClick), state.getDeletedCount()));
          },
          Functions.ON_ERROR_MISSING,
          Functions.EMPTY_ACTION,
          Functions.EMPTY_CONSUMER
        )
    );
    // The router is attached to the presenter's effects only when the parent fragment provides
    // one; otherwise the field is left as it was.
    if (getParentFragment() instanceof RouterProvider) getPresenter().effects.router = ((RouterProvider) getParentFragment()).getRouter();
    // Load is listed first as a one-shot action. It is followed by the relays and by the user
    // service events that pass ProjectActionFilter and are converted by ProjectActionMapper.
    getPresenter().dispatch(
      ActionResult.merge(Arrays.asList(
          ActionResult.just(ProjectAction.Load.INSTANCE),
          getDeletedProjectsRelay(),
          (EventChannel2) openProjectRelay$delegate.getValue(),
          (EventChannel2) deleteProjectRelay$delegate.getValue(),
          addProjectRelay,
          actionRelay,
          ((ActionStore) userService$delegate.getValue())
              .events
              .filter(ProjectActionFilter.INSTANCE)
              .map(ProjectActionMapper.INSTANCE)
      ))
    );
  }

  @Override
  public void onPause() {
    super.onPause();
    disposables.clear();
    // Also clears the presenter's own state subscription, so the next onResume rebuilds both the
    // fragment's subscription and the presenter's.
    getPresenter().stateSubscription.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Ends the grid download subscription added in onViewCreated; a later onViewCreated adds a new
    // one.
    viewDisposables.clear();
  }

  private void openDeletedProjects() {
    // Called by the adapter through OpenDeletedProjectsReference.
    getDeletedProjectsRelay().emit(ProjectAction.OpenDeletedProjects.INSTANCE);
  }

  /**
   * Called by the adapter with a project path; the presenter receives it as a DeleteProject
   * action.
   */
  private void markProjectAsDeleted(String path) {
    EventChannel2 eventChannel2 =
        (EventChannel2) deleteProjectRelay$delegate.getValue();
    eventChannel2.emit(new ProjectAction.DeleteProject(path));
  }

  private void openProject(String path) {
    EventChannel2 eventChannel2 =
        (EventChannel2) openProjectRelay$delegate.getValue();
    eventChannel2.emit(new ProjectAction.OpenProject(path));
    // The project opens on the map: the survey's map shows again, also for the project already on it.
    if (getActivity() instanceof ProjectNavigator) {
      ((ProjectNavigator) getActivity()).openSurvey();
    }
  }

  /**
   * Both the importer and the exporter go through runIfAttached with this fragment and the project
   * directory.
   */
  private void showImporter(String projectDir) {
    CollectionUtils.runIfAttached(this, new ShowImporterAction(this, projectDir));
  }

  private void showExporter(String projectDir) {
    CollectionUtils.runIfAttached(this, new ShowExporterAction(this, projectDir));
  }

  private void showGeoidDownloadManager(
      NamePair geoidAuthority,
      NamePair gridAuthority,
      NamePair transformAuthority,
      ActionType crsType) {
    // The arguments are reordered for ShowInfoDialogAction: crsType comes first, then the three
    // authorities.
    CollectionUtils.runIfAttached(
      this,
      new ShowInfoDialogAction(this, crsType, geoidAuthority, gridAuthority, transformAuthority)
    );
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not called.
    setHasOptionsMenu(true);
    ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
    // The activity may have no support action bar, and then the title setup is skipped.
    if (actionBar != null) {
      actionBar.setTitle(R.string.tab_survey);
      actionBar.setDisplayHomeAsUpEnabled(false);
      actionBar.setDisplayShowHomeEnabled(false);
    }
    // Each local class below adapts one private method into a function object for the adapter. Its
    // invoke casts the arguments, calls the method on the receiver fragment and returns
    // Unit.INSTANCE. Its constructor records the arity, the receiver, the method name and the JVM
    // signature.
    final class OpenDeletedProjectsReference extends FunctionReference implements Function0 {
      @Override
      public Object invoke() {
        ((PresentedProjectsFragment) receiver).openDeletedProjects();
        return Unit.INSTANCE;
      }

      public OpenDeletedProjectsReference(PresentedProjectsFragment fragment) {
        super(0, fragment, PresentedProjectsFragment.class, "openDeletedProjects", "openDeletedProjects()V", 0);
      }
    }
    final class MarkDeletedReference extends FunctionReference implements Consumer1 {
      @Override
      public Object invoke(Object value) {
        String path = (String) value;
        ((PresentedProjectsFragment) receiver).markProjectAsDeleted(path);
        return Unit.INSTANCE;
      }

      public MarkDeletedReference(PresentedProjectsFragment fragment) {
        super(1, fragment, PresentedProjectsFragment.class, "markProjectAsDeleted",
            "markProjectAsDeleted(Ljava/lang/String;)V", 0);
      }
    }
    final class OpenProjectReference extends FunctionReference implements Consumer1 {
      @Override
      public Object invoke(Object value) {
        String path = (String) value;
        ((PresentedProjectsFragment) receiver).openProject(path);
        return Unit.INSTANCE;
      }

      public OpenProjectReference(PresentedProjectsFragment fragment) {
        super(1, fragment, PresentedProjectsFragment.class, "openProject", "openProject(Ljava/lang/String;)V", 0);
      }
    }
    final class ShowImporterReference extends FunctionReference implements Consumer1 {
      @Override
      public Object invoke(Object value) {
        String projectDir = (String) value;
        ((PresentedProjectsFragment) receiver).showImporter(projectDir);
        return Unit.INSTANCE;
      }

      public ShowImporterReference(PresentedProjectsFragment fragment) {
        super(1, fragment, PresentedProjectsFragment.class, "showImporter", "showImporter(Ljava/lang/String;)V", 0);
      }
    }
    final class ShowExporterReference extends FunctionReference implements Consumer1 {
      @Override
      public Object invoke(Object value) {
        String projectDir = (String) value;
        ((PresentedProjectsFragment) receiver).showExporter(projectDir);
        return Unit.INSTANCE;
      }

      public ShowExporterReference(PresentedProjectsFragment fragment) {
        super(1, fragment, PresentedProjectsFragment.class, "showExporter", "showExporter(Ljava/lang/String;)V", 0);
      }
    }
    // The argument order is geoid, grid and transform authority, then CRS type, matching
    // showGeoidDownloadManager.
    final class ShowGeoidReference extends FunctionReference implements Function4 {
      @Override
      public Object invoke(Object first, Object second, Object third, Object fourth) {
        NamePair geoidAuthority = (NamePair) first;
        NamePair gridAuthority = (NamePair) second;
        NamePair transformAuthority = (NamePair) third;
        ActionType crsType = (ActionType) fourth;
        ((PresentedProjectsFragment) receiver).showGeoidDownloadManager(
            geoidAuthority, gridAuthority, transformAuthority, crsType);
        return Unit.INSTANCE;
      }

      public ShowGeoidReference(PresentedProjectsFragment fragment) {
        super(4, fragment, PresentedProjectsFragment.class, "showGeoidDownloadManager",
            "showGeoidDownloadManager(Lgeodatacore/crs/entities/Authority;Lgeodatacore/crs/entities/Authority;Lgeodatacore/crs/entities/Authority;Lcom/rentevik/reachview3/entities/CRSType;)V",
            0);
      }
    }
    // Dependencies are read from their lazies, followed by the six callbacks in the order the
    // adapter constructor takes them.
    adapter = new PresentedProjectsAdapter((GeoidFileCache) projectStore$delegate.getValue(),
        (CrsSelector) crsRepository$delegate.getValue(), 
        (ActionBus) actionGridDownloadBus$delegate.getValue(),
        new OpenDeletedProjectsReference(this),
        new MarkDeletedReference(this),
        new OpenProjectReference(this),
        new ShowImporterReference(this),
        new ShowExporterReference(this),
        new ShowGeoidReference(this)
    );
    RecyclerView recyclerView = getBinding().surveyRecyclerView;
    recyclerView.setLayoutManager(
        new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(adapter);
    // Rebuilds the options menu so that onCreateOptionsMenu runs for this view.
    requireActivity().invalidateOptionsMenu();
    // When a grid download completes, run the callback currently held by the geoid download bus.
    viewDisposables.add(
      ((EventChannel2<Unit>) gridDownloadBus$delegate.getValue()).observeOn(Schedulers.mainThread()).subscribe(
        new EventConsumer() {
          @Override
          public void accept(Object value) {
            // The value is read at each event rather than captured once, so a callback set later
            // is the one that runs; a null value means there is nothing to run.
            Function0 callback =
                (Function0) ((ActionBus) PresentedProjectsFragment.this.geoidDownloadBus$delegate.getValue()).getValue();
            if (callback != null) {
              callback.invoke();
            }
          }
        },
        Functions.ON_ERROR_MISSING,
        Functions.EMPTY_ACTION,
        Functions.EMPTY_CONSUMER
      )
    );
  }

  /**
   * Single entry for the viewBinding property; getBinding passes properties[0] to the delegate.
   */
  public static final KProperty[] properties =
    new KProperty[] { StringBuilders.property(
      PresentedProjectsFragment.class, "viewBinding",
      "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentPresentedProjectsBinding;", 0
    )
  };
}
