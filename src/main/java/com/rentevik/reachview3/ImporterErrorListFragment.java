/*
 * Shows the import errors passed in the fragment's arguments in a RecyclerView, with the project
 * and CRS names in a header. The user can share the list as plain text or leave through the
 * router. onViewCreated reads the error list and project id from the arguments. onResume
 * subscribes to the ConfigurationMapper's results and sends a Start event for that id, and onPause
 * drops the subscription.
 */
package com.rentevik.reachview3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.Lazy;

public final class ImporterErrorListFragment extends BaseFragment implements BackPressHandler {

    @NonNull public static final Companion Companion = new Companion(null);
    /**
     * Property reference given to the binding delegate in getBinding to identify the viewBinding
     * property.
     */
    public static final DelegatedProperty[] viewBindingProperties =
            {StringBuilders.propertyReference(ImporterErrorListFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentImporterErrorListBinding;", 0)};

    @NonNull public final FragmentViewBindingDelegate viewBindingDelegate =
            new FragmentViewBindingDelegate(this, ErrorListBindFunction.INSTANCE);
    /**
     * Each Lazy builds its object on the first getValue and returns that same instance afterwards.
     * The view model lazy resolves an ErrorListViewModel, and the repository lazy resolves a
     * ConfigurationMapper.
     */
    @NonNull public final Lazy viewModelLazy =
            ContainerKt.lazy(LazyMode.SYNCHRONIZED, new ErrorListViewModelLazy(this, this, null, null));
    @NonNull public final Lazy repositoryLazy = ContainerKt.lazy(LazyMode.NONE,
            new ErrorListRepositoryProvider(this, null, null, new ErrorListScopeProvider(this), null));
    @NonNull public final CompositeDisposable disposables = new CompositeDisposable();
    @NonNull public final ImportErrorListAdapter adapter = new ImportErrorListAdapter();
    /**
     * Set from the "project id" argument in onViewCreated, which runs before onResume sends it in
     * the Start event. It keeps its previous value when that argument is absent.
     */
    public String projectId;

    public ImporterErrorListFragment() {
        super(R.layout.fragment_importer_error_list, false, 2);
    }

    @SuppressLint("RestrictedApi")
    @Override public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.error_list_menu, menu);
        // Show the icons of the overflow menu items
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            handleBackPress();
        } else if (itemId == R.id.action_share_error_list && !adapter.getErrorList2().isEmpty()) {
            // Sharing happens only when the list is non-empty. The text is a project-name line,
            // then a CRS-name line, then every error converted by ImportCsvErrorMapper, joined
            // with newlines.
            String header = (new StringBuilder()).append(getString(R.string.importer_csv_error_project_title)).append(": ").append(getBinding().errorListHeader.projectName.getText()).append('\n')
                    .append(getString(R.string.importer_csv_error_crs_title)).append(": ").append(getBinding().errorListHeader.crsName.getText()).append('\n').toString();

            String errors = CollectionJoiner.joinToString(adapter.getErrorList2(), "\n", null, null, 0, null, new ImportCsvErrorMapper(this), 30);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, header + errors);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.import_errors_list_share_header)));
        }
        // Returns false for every item, including the ones handled above.
        return false;
    }

    /**
     * Asks the router stored under Destinations.ROUTER_KEY to exit. The back press is reported as
     * consumed even when no router is found.
     */
    @Override public boolean handleBackPress() {
        ErrorListViewModel viewModel = (ErrorListViewModel) viewModelLazy.getValue();
        ScreenRouter router = viewModel.findRouter(Destinations.ROUTER_KEY);
        if (router != null) {
            router.exit();
        }
        return true;
    }

    @Override public void onPause() {
        // Clearing disposes the subscription made in onResume, so results are rendered only while
        // the fragment is resumed. Each later resume subscribes again and resends Start.
        disposables.clear();
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        // The renderer is attached before the Start event is sent, so results from processing that
        // event reach ImportErrorListRenderer. Errors go to the default error consumer.
        disposables.add(((ConfigurationMapper) repositoryLazy.getValue()).transformedResults.subscribe(
                new RendererConsumer(new ImportErrorListRenderer(this)),
                DefaultCallbacks.ERROR_CONSUMER, DefaultCallbacks.EMPTY_ACTION, DefaultCallbacks.EMPTY_CONSUMER));
        ((ConfigurationMapper) repositoryLazy.getValue()).processActions(
                ActionResult.merge(Collections.singletonList(ActionResult.just(new ErrorListEvent.Start(projectId)))));
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onCreateOptionsMenu to be called. invalidateOptionsMenu below then rebuilds
        // the menu with this fragment's items.
        this.setHasOptionsMenu(true);

        AppCompatActivity activity = (AppCompatActivity) this.requireActivity();
        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.importer_csv_error_list_title));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }

        requireActivity().invalidateOptionsMenu();

        Bundle data = getArguments();
        if (data != null) {
            ArrayList importErrorList = data.getParcelableArrayList("importer error list");
            if (importErrorList != null) {
                RecyclerView recyclerView = getBinding().errorList;
                // Uses a vertical, non-reversed layout. The error list is stored on the adapter
                // through its delegated property before the adapter is attached.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                adapter.errorListProperty.setValue(adapter, ImportErrorListAdapter.delegatedProperties[0], importErrorList);
                recyclerView.setAdapter(adapter);
            }

            String id = data.getString("project id");
            if (id != null) {
                projectId = id;
            }
        } else {
            // With no arguments there is nothing to show, so the fragment exits at once through
            // the router.
            handleBackPress();
        }
    }

    @NonNull public final FragmentImporterErrorListBinding getBinding() {
        return (FragmentImporterErrorListBinding) viewBindingDelegate.getBinding(this, viewBindingProperties[0]);
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) { }
    }
}
