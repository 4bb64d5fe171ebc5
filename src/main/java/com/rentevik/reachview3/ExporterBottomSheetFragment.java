/*
 * Runs the export sheet. onViewCreated reads the project id from the arguments that
 * Companion.newInstance writes and wraps the views in a binding. onResume subscribes to the view
 * model's states, hands each to an ExportStateRenderer, and then may send one Start event. The
 * subscription lasts from onResume to onPause and the binding from onViewCreated to onDestroyView,
 * so the state callback checks binding for null. The view model and share helper are built on
 * first use rather than in the constructor, because requireActivity throws while the fragment is
 * not attached.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The sheet that exports a project's points to a CSV file and offers the file to share; opened
 * from the project's info or its card options.
 */
public final class ExporterBottomSheetFragment extends BaseSheetFragment {
    public static final Companion Companion = new Companion();

    /**
     * Null when the sheet has no arguments; it is then passed on unchanged to the Start event and
     * to the Realm queries.
     */
    public String projectId;
    /**
     * Read in onResume, both to choose the error text and to decide whether to send Start.
     */
    public ExporterStatus currentStatus;
    public ExporterBottomSheetBinding binding;
    /**
     * Holds the state subscription; onPause clears it, and the next onResume adds a new one.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Lazy shareHelper;
    public final Lazy viewModel;

    public ExporterBottomSheetFragment() {
        super(false, 1);
        this.shareHelper = kotlin.LazyKt.lazy(new Function0<ShareHelper>() {
            @Override
            public ShareHelper invoke() {
                return new ShareHelper(requireActivity());
            }
        });
        // NONE does no locking, so the first read must stay on one thread; here that is onResume,
        // on the main thread.
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0<SurveyStateCoordinator>() {
            @Override
            public SurveyStateCoordinator invoke() {
                return (SurveyStateCoordinator) CollectionUtils.resolveViewModel(ExporterBottomSheetFragment.this, null, null, null,
                        ClassReference.forClass(SurveyStateCoordinator.class), null);
            }
        });
    }

    /**
     * Throws before onViewCreated and after onDestroyView, the only times binding is null.
     */
    public final ExporterBottomSheetBinding requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The export sheet has no view");
        }
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_exporter_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The key must match the one newInstance writes, or projectId stays null.
            projectId = args.getString("projectId");
        }
        // errorText is not part of the binding; onResume looks it up through root each time it is
        // needed.
        binding = new ExporterBottomSheetBinding(view, view.findViewById(R.id.idleLayout), view.findViewById(R.id.loadingLayout),
                view.findViewById(R.id.exportingLayout), view.findViewById(R.id.errorLayout),
                (TextView) view.findViewById(R.id.exportMessageText));
    }

    @Override
    public void onResume() {
        super.onResume();
        SurveyStateCoordinator model = (SurveyStateCoordinator) viewModel.getValue();
        // A new renderer on each resume, given this fragment.
        final ExportStateRenderer renderer = new ExportStateRenderer(this);
        disposables.add(model.states.subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object state) {
                        renderer.apply(state);
                        if (currentStatus instanceof ExporterStatus.Error && binding != null) {
                            // a project without points gives no file: the sheet says so
                            ((TextView) binding.root.findViewById(R.id.errorText)).setText(
                                    isEmptyProject() ? R.string.exporter_no_points : R.string.exporter_error);
                        }
                    }
                },
                DefaultCallbacks.ERROR_CONSUMER, DefaultCallbacks.EMPTY_ACTION, DefaultCallbacks.EMPTY_CONSUMER));
        // The export starts once, when the sheet first shows.
        if (currentStatus == null || currentStatus instanceof ExporterStatus.Initial) {
            // Subscribing first lets the renderer see the states that this Start produces. When
            // the sheet resumes with any other status, nothing is sent, so a running or finished
            // export is not started again.
            model.processIntents(ActionResult.just(new ExporterEvent.Start(projectId)));
        }
    }

    /**
     * True only when the project exists and has no points. For example, an existing project with 0
     * points gives true and the no-points text, while a missing project gives false and the
     * general error.
     */
    private boolean isEmptyProject() {
        // Opens the default Realm on each call; the finally block closes it even when a query
        // throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(SurveyProject.class).equalTo("id", projectId).count() > 0
                    && realm.where(SurveyPoint.class).equalTo("surveyProject.id", projectId).count() == 0;
        } finally {
            realm.close();
        }
    }

    @Override
    public void onPause() {
        // Clears the subscription before the superclass pause, so no state reaches the renderer
        // after this point.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here requireBinding throws and the state callback skips setting the error text.
        binding = null;
    }

    public static final class Companion {
        /**
         * Creating the sheet here puts projectId under the key that onViewCreated reads; the plain
         * constructor leaves no arguments.
         */
        public final ExporterBottomSheetFragment newInstance(String projectId) {
            ExporterBottomSheetFragment fragment = new ExporterBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("projectId", projectId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
