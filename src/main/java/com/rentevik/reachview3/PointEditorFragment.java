/*
 * Screen for editing one survey point. It reads the point and project ids from its arguments,
 * shows a name and description form, and turns menu, back and delete actions into PointEditorEvent
 * values. In onStart, three local event channels plus an initial Load event are merged and handed
 * to the view model, while the view model's state stream is rendered on the main thread. onStop
 * clears both the view model's and the fragment's subscriptions, so the whole pipeline is rebuilt
 * on each start. Deletion signals arrive on a relay resolved under the SetPointToDeletion
 * qualifier and become a Delete event.
 */
package com.rentevik.reachview3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

import java.util.Arrays;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;

public final class PointEditorFragment extends BaseFragment implements BackPressHandler2, BackPressHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Property metadata for the view binding delegate, filled in the static block; index 0 is the
     * viewBinding property.
     */
    public static final KProperty[] delegatedProperties;
    public final FragmentViewBindingDelegate viewBinding$delegate;
    /**
     * Holds the fragment's own subscriptions from onStart until onStop clears them.
     */
    public final CompositeDisposable disposables;
    /**
     * The save, load and close channels are merged into the view model's intent stream in onStart.
     * Delete events travel on loadRequests as well.
     */
    public final EventChannel2<PointEditorEvent> saveRequests;
    public final EventChannel2<PointEditorEvent> loadRequests;
    /**
     * Shared channel resolved under the SetPointToDeletion qualifier. Each item it emits makes
     * deletionNotifier send a Delete event.
     */
    public final Lazy deletionRelay$delegate;
    public final Lazy viewModel$delegate;
    public final EventChannel2<PointEditorEvent> closeRequests;
    /**
     * The ids start empty and are filled from the arguments in onViewCreated. pointName serves as
     * the fallback name on save and as the text of the delete dialog.
     */
    public String pointId;
    public String projectId;
    public String pointName;
    public String pointDescription;
    /**
     * Created in onViewCreated and subscribed in onStart, so onStart relies on the view having
     * been created first.
     */
    private ThrowingConsumer deletionNotifier;

    public PointEditorFragment() {
        super(R.layout.fragment_point_editor, false, 2);
        ViewModelStoreOwnerFactory viewModelStoreOwner = new ViewModelStoreOwnerFactory(this);
        // The view model is resolved on first use, and the owner factory supplies this fragment's
        // ViewModelStore.
        this.viewModel$delegate = CollectionUtils.createLazy(LazyMode.NONE, new PointEditorViewModelFactory(this, (Qualifier) null, (Function0) null, viewModelStoreOwner, (Function0) null));
        viewBinding$delegate = new FragmentViewBindingDelegate(this, ViewBindingFunction.INSTANCE);
        disposables = new CompositeDisposable();
        saveRequests = new EventChannel2<>();
        loadRequests = new EventChannel2<>();
        NamedValue deletion = new NamedValue("SetPointToDeletion");
        // This fragment serves as both the fragment and the context holder. The synchronized lazy
        // resolves the relay once, even if several threads ask for it.
        deletionRelay$delegate = CollectionUtils.createLazy(LazyMode.SYNCHRONIZED, new EventsRelayFactory(this, this, deletion, null));
        closeRequests = new EventChannel2<>();
        // Empty strings instead of null, so event payloads built before the arguments are read
        // never carry null ids.
        pointId = "";
        projectId = "";
        pointName = "";
        pointDescription = "";
    }

    public final PointEditorViewModel getViewModel() {
        return (PointEditorViewModel) viewModel$delegate.getValue();
    }

    public final FragmentPointEditorBinding getViewBinding() {
        // Delegates to the binding delegate, passing the viewBinding property metadata it was
        // registered with.
        return (FragmentPointEditorBinding) viewBinding$delegate.getBinding(this, delegatedProperties[0]);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.point_editor_menu, menu);
        // Only a MenuBuilder can show icons in the overflow, through its restricted API, which is
        // why the lint warning is suppressed.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button is handled like a back press, so both paths emit a single Close event.
        switch (item.getItemId()) {
            case android.R.id.home:
                handleBackPress();
                break;
            case R.id.saveProject:
                // The name is trimmed first. For example, "  Base 1 " saves as "Base 1", while "
                // " trims to empty and falls back to pointName.
                String name = TrimUtils.trim(String.valueOf(getViewBinding().pointNameInput.getText())).toString();
                // A blank name keeps the current point name
                String savedName = name.length() == 0 || BlankUtils.isBlank(name) ? pointName : name;
                // The description is trimmed but saved even when empty, unlike the name.
                saveRequests.emit(new PointEditorEvent.Save(pointId, savedName, TrimUtils.trim(String.valueOf(getViewBinding().pointDescriptionInput.getText())).toString()));
        }
        // Returns false for every item, including the ones handled above, so the selection is
        // never reported as consumed here.
        return false;
    }

    @Override
    public boolean handleBackPress() {

        // Closing is left to the view model through the close channel. Returning true tells the
        // caller the back press was taken.
        closeRequests.emit(PointEditorEvent.Close.INSTANCE);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = this.disposables;
        // The state is subscribed on the io scheduler and observed on the main thread, so
        // rendering touches views only on the UI thread.
        ObservableOn fsm = getViewModel().state.subscribeOn(SchedulerPool.io).observeOn(UiSchedulers.mainThread());
        PointEditorRenderer rendeFun = new PointEditorRenderer(this);
        // Errors go to the default error action. Each subscription is kept in disposables so
        // onStop can drop it.
        disposables.add(fsm.subscribe(new ConsumerWrapper(rendeFun), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
        disposables.add(((EventChannel2<Unit>) deletionRelay$delegate.getValue()).subscribe(deletionNotifier, Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
        // The merged stream starts with a Load for pointId, so every start reloads the point
        // alongside any user events.
        getViewModel().processIntents(ObservableOn.merge(
                Arrays.asList(ObservableOn.just(new PointEditorEvent.Load(pointId)),
                              (loadRequests),
                              (saveRequests),
                              (closeRequests)
                ))
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both sets are cleared because onStart builds new subscriptions every time it runs.
        getViewModel().disposables.clear();
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String pointIdArg;
        String projectIdArg = "";

        super.onViewCreated(view, savedInstanceState);
        Bundle args = mArguments;
        // A missing argument bundle and a missing pointId key both leave the id empty.
        if (args == null || (pointIdArg = args.getString("pointId")) == null) {
            pointIdArg = "";
        }
        pointId = pointIdArg;

        Bundle args2 = mArguments;
        if (args2 != null) {
            String value = args2.getString("projectId");
            if (value != null) {
                projectIdArg = value;
            }
        }
        projectId = projectIdArg;


        // Turns on the options menu so onCreateOptionsMenu inflates the save action.
        setHasOptionsMenu(true);
        ActionBar actBar = ((CompatActivity) requireActivity()).getSupportActionBar();
        if (actBar != null) {
            actBar.setTitle(R.string.edit_point);
            actBar.setDisplayHomeAsUpEnabled(true);
            actBar.setHomeButtonEnabled(true);
            // The up arrow is replaced by a close icon, and pressing it reaches the home case in
            // onOptionsItemSelected.
            actBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
        requireActivity().invalidateOptionsMenu();

        // Reads projectId and pointId at the moment a deletion signal arrives, then emits Delete
        // on loadRequests.
        deletionNotifier = new ThrowingConsumer() {
            @Override
            public void accept(Object o) {
                Unit unit = (Unit) o;
                loadRequests.emit(new PointEditorEvent.Delete(projectId, pointId));
            }
        };




        getViewBinding().deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final class ShowDeleteDialog extends Lambda implements Function0 {

                    ShowDeleteDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        String pointName = PointEditorFragment.this.pointName;

                        DeletePointDialog dialog = new DeletePointDialog();
                        Bundle dialogArgs = new Bundle();
                        dialogArgs.putString("pointName", pointName);
                        dialog.setArguments(dialogArgs);
                        // Shown on the parent fragment manager under the tag deletePointDialog,
                        // with the current name passed as the pointName argument.
                        dialog.show(PointEditorFragment.this.getParentFragmentManager(), "deletePointDialog");
                        return Unit.INSTANCE;
                    }
                }

                CollectionUtils.runIfNotStateSaved(PointEditorFragment.this, new ShowDeleteDialog());
            }
        });

        // The helper text starts as the input rule description, which the name filter swaps for an
        // error and back again.
        getViewBinding().collapsedHintTextInputLayout.setHelperText(getString(R.string.wizard_description));


        // Checks each edit to the name. An empty source, as in a deletion, always passes.
        // Otherwise the pattern must match the whole inserted text, because matches() is anchored
        // at both ends.
        final InputFilter nameFilter = new InputFilter() {
            @Override
            public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                FragmentPointEditorBinding binding;
                PointEditorFragment fragment;
                CharSequence result;

                //not empty and not match
                if (source.length() > 0 && !Pattern.compile("([\\p{L}0-9 _-]+)").matcher(source).matches()) {
                    fragment = PointEditorFragment.this;
                    binding = bindingOf(fragment);
                    if (fragment == null) {
                        throw null;
                    }
                    binding.collapsedHintTextInputLayout.setErrorEnabled(true);
                    binding.collapsedHintTextInputLayout.setHelperTextEnabled(false);
                    binding.collapsedHintTextInputLayout.setError(fragment.getString(R.string.wizard_description));
                    // Only letters, digits, spaces, underscores and hyphens remain; for example,
                    // pasting "A#1 b!" inserts "A1 b". The helper text stays hidden while the
                    // error shows.
                    result = source.toString().replaceAll("[^\\p{L}0-9 _-]", "");
                } else {
                    fragment =  PointEditorFragment.this;
                    binding = bindingOf(fragment);
                    if (fragment == null) {
                        throw null;
                    }
                    binding.collapsedHintTextInputLayout.setError(fragment.getString(R.string.wizard_description));
                    binding.collapsedHintTextInputLayout.setHelperTextEnabled(true);
                    binding.collapsedHintTextInputLayout.setErrorEnabled(false);
                    binding.collapsedHintTextInputLayout.setHelperText(fragment.getString(R.string.wizard_description));
                    // Null tells the framework to accept the source unchanged. This branch also
                    // clears the error and restores the helper text.
                    result = null;
                }
                return result;
            }
        };




        // The name filter runs before the 50-character cap, so the cap applies to text that has
        // already been cleaned.
        getViewBinding().pointNameInput.setFilters(new InputFilter[]{
                nameFilter,
                new InputFilter.LengthFilter(50)
        });



    }

    /**
     * Static accessor that the name filter uses to reach the binding.
     */
    public static final FragmentPointEditorBinding bindingOf(PointEditorFragment fragment) {
        return fragment.getViewBinding();
    }

    static {
        // Records the viewBinding property's name and getter signature for the binding delegate.
        KProperty[] properties = new KProperty[]{PropertyReferences.property1(PointEditorFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentPointEditorBinding;", 0)};
        delegatedProperties = properties;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
