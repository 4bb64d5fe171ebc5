/*
 * Shows the bin as a list and routes every user action through one PublishSubject of events. Both
 * the menu and the adapter's row buttons push events into it. On each resume the fragment
 * subscribes to the view model's states to fill the list, then hands the events to the view model,
 * starting with a Refresh. On pause it drops both subscriptions, so the view model only listens
 * while the screen is resumed.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Lazy;

/**
 * The bin: the projects deleted from the project list, each restorable or removable for good
 * until it is purged 30 days after its deletion; the menu empties the whole bin.
 */
public final class DeletedProjectsFragment extends BaseFragment implements BackPressHandler {
    /** Projects stay in the bin this long before the start-up purge removes them. */
    public static final int PURGE_DAYS = 30;

    /**
     * The view model is resolved on the first getViewModel call and kept for this fragment's
     * lifetime.
     */
    public final Lazy viewModel$delegate = CollectionUtils.lazy(LazyMode.NONE,
            new DeletedProjectsViewModelProvider(this));
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Shared with the adapter. As a PublishSubject it keeps no events, so any click made while
     * nothing is subscribed, for example between pause and resume, is lost.
     */
    public final PublishSubject<ImportEvent> events = PublishSubject.create();
    public final DeletedProjectsAdapter adapter = new DeletedProjectsAdapter(events);

    /** Resolves the bin's store from the DI container, kept in this fragment's view-model store. */
    static final class DeletedProjectsViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        final BaseFragment fragment;

        DeletedProjectsViewModelProvider(BaseFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Scopes the view model to this fragment's own view-model store, so it lives as long
            // as the fragment does.
            return CollectionSizeKt.resolveViewModel(fragment, null, null, new ViewModelStoreProvider(fragment),
                    ClassReference.kotlinClass(DeletedProjectsViewModel.class), null);
        }
    }

    /** One bin action as the screen's event. */
    public static final class Event implements ImportEvent {
        public final SurveyProjectsAction action;

        public Event(SurveyProjectsAction action) {
            this.action = action;
        }
    }

    public DeletedProjectsFragment() {
        super(R.layout.fragment_deleted_projects);
    }

    public final DeletedProjectsViewModel getViewModel() {
        return (DeletedProjectsViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true);
        if (requireActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.bin_title);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        RecyclerView list = view.findViewById(R.id.deletedProjectsList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bin_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.emptyBin) {
            // The empty-bin menu item sends SurveyProjectsAction.Cancel as its action.
            events.onNext(new Event(SurveyProjectsAction.Cancel.INSTANCE));
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes back the same way a back press does.
            return handleBackPress();
        }
        return false;
    }

    @Override
    public boolean handleBackPress() {
        // When the parent offers a router, this exits the screen. The method returns true either
        // way, so the back press counts as handled even when nothing moves.
        if (getParentFragment() instanceof RouterProvider) {
            ((RouterProvider) getParentFragment()).getRouter().exit();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        final View root = requireView();
        // The states stream is cast to an ObservableSource and observed on the main thread,
        // because the adapter and the views may only be touched there.
        disposables.add(Observable.wrap((io.reactivex.ObservableSource<Object>) getViewModel().states)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    ProjectsState state = (ProjectsState) value;
                    adapter.submit(state.projects);
                    // The empty-bin message shows only when loading is over and the list is empty,
                    // so it does not flash up while the first load is running.
                    root.findViewById(R.id.binEmpty).setVisibility(
                            !state.loading && state.projects.isEmpty() ? View.VISIBLE : View.GONE);
                }));
        // Each resume watches the bin again, as the project list does.
        getViewModel().processIntents(events.startWith(new Event(new SurveyProjectsAction.Refresh(null))));
    }

    @Override
    public void onPause() {
        // Clearing the view model's disposables here ends the processIntents subscription. Without
        // this, each resume would add one more subscription to the same events.
        disposables.clear();
        getViewModel().disposables.clear();
        super.onPause();
    }

    /** Days until the purge at start removes a project deleted at deletedAt (0 when due). */
    public static int daysLeft(Date deletedAt, Date now) {
        long days = TimeUnit.MILLISECONDS.toDays(now.getTime() - deletedAt.getTime());
        return (int) Math.max(0, PURGE_DAYS - days);
    }

    /** The bin's rows: name, days left, restore and delete-for-good buttons. */
    public static final class DeletedProjectsAdapter extends RecyclerView.Adapter<DeletedProjectsAdapter.Holder> {
        public final PublishSubject<ImportEvent> events;
        public final List<SurveyProject> projects = new ArrayList<>();

        public DeletedProjectsAdapter(PublishSubject<ImportEvent> events) {
            this.events = events;
        }

        /**
         * Replaces the whole list and rebinds every row; it makes no per-item diff.
         */
        public void submit(List<SurveyProject> items) {
            projects.clear();
            projects.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deleted_project, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final SurveyProject project = projects.get(position);
            ((TextView) holder.itemView.findViewById(R.id.deletedProjectName)).setText(project.getName());
            // A project with no deletion time shows the full 30 days. The count also picks the
            // plural form of the text.
            int days = project.getDeletedAt() != null ? daysLeft(project.getDeletedAt(), new Date()) : PURGE_DAYS;
            ((TextView) holder.itemView.findViewById(R.id.deletedProjectDaysLeft)).setText(
                    holder.itemView.getResources().getQuantityString(R.plurals.bin_days_left, days, days));
            // The id is kept in a local so that each row's listeners send the id of the project
            // bound at that moment.
            final String id = project.getId();
            holder.itemView.findViewById(R.id.restoreProject).setOnClickListener(
                    v -> events.onNext(new Event(new SurveyProjectsAction.Rename(id))));
            holder.itemView.findViewById(R.id.deleteProjectPermanently).setOnClickListener(
                    v -> events.onNext(new Event(new SurveyProjectsAction.Query(id))));
        }

        @Override
        public int getItemCount() {
            return projects.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
