/*
 * Troubleshooting settings screen that turns user actions into TroubleshootingEvent values on four
 * EventChannel streams and renders TroubleshootingState from its view model. onViewCreated fills
 * in static texts and click handlers. onStart subscribes the renderer to view states on the main
 * thread, hands the merged event streams to the view model, then emits Started. onStop clears the
 * fragment's and the view model's disposables so the next onStart binds again from scratch. State
 * drives the raw data switch, and its listener is detached while state sets it.
 */
package com.rentevik.reachview3;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class TroubleshootingFragment extends BaseFragment implements BackPressHandler, StateRenderer.Screen {
    /**
     * Property reference that getBinding passes to the view binding delegate.
     */
    public static final KProperty[] delegatedProperties = {SyntheticOutline.propertyReference(TroubleshootingFragment.class, "viewBinding",
            "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsTroubleshootingBinding;", 0)};
    public static final Companion companion = new Companion(null);

    /**
     * Holds the snackbar currently shown, or null; render dismisses it before deciding whether to
     * show a new one.
     */
    public Snackbar snackbar;
    /**
     * Resolved on the first getViewModel call through ViewModelLazyFactory, using the owner
     * supplied by ViewModelOwnerProvider.
     */
    public final Lazy viewModel;
    public final FragmentViewBindingDelegate viewBindingDelegate;
    public final DisposableBag disposables = new DisposableBag();
    public final EventChannel<TroubleshootingEvent> systemReportEvents = new EventChannel<>();
    public final EventChannel<TroubleshootingEvent> rawDataToggleEvents = new EventChannel<>();
    public final EventChannel<TroubleshootingEvent> emailEvents = new EventChannel<>();
    public final EventChannel<TroubleshootingEvent> backEvents = new EventChannel<>();
    /**
     * Created once so the same listener can be detached and reattached around changes made in
     * code.
     */
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    public TroubleshootingFragment() {
        super(R.layout.fragment_device_settings_troubleshooting, false, 2);
        ViewModelOwnerProvider viewModelOwner = new ViewModelOwnerProvider(this);
        this.viewModel = CollectionUtils.lazy(LazyMode.NONE, new ViewModelLazyFactory(this, null, null, viewModelOwner, null));
        ViewBinder binder = ViewBinder.INSTANCE;
        this.viewBindingDelegate = new FragmentViewBindingDelegate(this, binder);
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                rawDataToggleEvents.emit(new TroubleshootingEvent.RawDataDebugChanged(isChecked));
            }
        };
        this.checkedChangeListener = listener;
    }

    public final void setRawDataDebugChecked(boolean checked) {
        SwitchSettingItemBinding binding = getBinding().rawDataDebugItem;
        // Listeners are removed first so setChecked below does not emit a RawDataDebugChanged
        // event for a value that came from state rather than from the user.
        binding.switchView.setOnCheckedChangeListener(null);
        binding.root.setOnClickListener(null);
        binding.switchView.setChecked(checked);
        // Reattaching last restores user input: a row click flips the switch, which then fires the
        // change listener and emits the event.
        binding.root.setOnClickListener(new SwitchToggleClickListener(binding));
        binding.switchView.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow is routed through the same back event as the system back key; false
        // is returned either way.
        if (id == android.R.id.home) {
            handleBackPress();
        }
        return false;
    }

    @Override
    public boolean handleBackPress() {
        this.backEvents.emit(TroubleshootingEvent.BackPressed.INSTANCE);
        // Returns true, reporting the press as handled, after only emitting BackPressed into the
        // event stream.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisposableBag compositeDisposable = this.disposables;
        // States are observed on the main thread because render changes views.
        Stream states = getViewModel().viewStates.observeOn(AppSchedulers.mainThread());
        StateRenderer renderer = new StateRenderer(this);
        // Errors, completion and subscription use the shared RxFunctions defaults; the
        // subscription goes into disposables so onStop can end it.
        compositeDisposable.add(states.subscribe(new FunctionConsumer(renderer), RxFunctions.ON_ERROR_MISSING,
                RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
        // The merged stream starts with a single Initial event, followed by whatever the four
        // channels emit; it is bound again on each start.
        getViewModel().bindEvents(Stream.merge(Arrays.asList(Stream.just(TroubleshootingEvent.Initial.INSTANCE), this.systemReportEvents, this.emailEvents, this.rawDataToggleEvents, this.backEvents)));
        // Started is emitted only after bindEvents, once the channels are already part of the view
        // model's input.
        this.systemReportEvents.emit(TroubleshootingEvent.Started.INSTANCE);
    }

    @Override
    public void onStop() {
        // Clearing both bags before super.onStop stops state rendering and the view model's event
        // handling while the fragment is stopped.
        this.disposables.clear();
        this.getViewModel().disposables.clear();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Needed so that onOptionsItemSelected receives the up button press.
        setHasOptionsMenu(true);
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) requireActivity();
        androidx.appcompat.app.ActionBar appBar = activity.getSupportActionBar();
        if (appBar != null) {
            appBar.setTitle(this.getString(R.string.general_settings_troubleshooting));
            appBar.setDisplayHomeAsUpEnabled(true);
            appBar.setDisplayShowHomeEnabled(true);
            appBar.setHomeAsUpIndicator(R.drawable.ic_android_back);
        }

        FragmentDeviceSettingsTroubleshootingBinding binding = this.getBinding();
        SettingItemBinding systemReportItem = binding.systemReportItem;
        ViewUtils.hide(systemReportItem.icon);
        // 8 is View.GONE, so the detail line takes no space.
        systemReportItem.detail.setVisibility(8);
        systemReportItem.title.setText(R.string.troubleshooting_system_report);
        systemReportItem.root.setOnClickListener(new SystemReportClickListener(this));
        TextView text = binding.systemReportHint;
        String hintText = this.requireContext().getString(R.string.troubleshooting_system_report_hint);
        // The two-argument Html.fromHtml exists only from API 24, so older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT < 24) {
            text.setText(Html.fromHtml(hintText));
        } else {
            text.setText(Html.fromHtml(hintText, 63));
        }

        TextView forumLink = binding.systemReportCommunityForumLink;
        forumLink.setText(R.string.troubleshooting_community_forum_with_link);
        // LinkMovementMethod makes the links in the forum text clickable.
        forumLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.systemReportEmail.setText(R.string.about_support_email);
        FragmentDeviceSettingsTroubleshootingBinding binding2 = this.getBinding();
        SwitchSettingItemBinding rawDataItem = binding2.rawDataDebugItem;
        ViewUtils.hide(rawDataItem.icon);
        rawDataItem.title.setText(R.string.troubleshooting_raw_data_debug);
        binding2.rawDataDebugHint.setText(R.string.troubleshooting_raw_data_debug_hint);
    }

    public final FragmentDeviceSettingsTroubleshootingBinding getBinding() {
        // The binding comes from the delegate, keyed by the viewBinding property reference.
        return (FragmentDeviceSettingsTroubleshootingBinding) this.viewBindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    /**
     * Shows the raw data debug switch as the receiver has it; the switch is usable only while no
     * request runs, and a failed request shows a snackbar.
     */
    @Override
    public void render(State state) {
        TroubleshootingState troubleshooting = (TroubleshootingState) state;
        SwitchSettingItemBinding rawDataItem = getBinding().rawDataDebugItem;
        // With no logging settings yet, the switch keeps its current checked value.
        if (troubleshooting.loggingSettings != null) {
            setRawDataDebugChecked(troubleshooting.loggingSettings.debug);
        }
        boolean idle = troubleshooting.status instanceof com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus.Idle;
        // For any status other than Idle, both the switch and its row stop taking input.
        rawDataItem.switchView.setEnabled(idle);
        rawDataItem.root.setClickable(idle);
        // Dismissing first means at most one snackbar is on screen, and a later state without an
        // error removes an old error message.
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
        if (troubleshooting.status instanceof com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus.Error) {
            // With settings already loaded, the error is reported as a failed apply, otherwise as
            // a failed request; for example, Error with loggingSettings null shows
            // configuration_request_failed.
            snackbar = Snackbar.make(getBinding().root, troubleshooting.loggingSettings != null
                    ? R.string.configuration_apply_error : R.string.configuration_request_failed, Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    public final TroubleshootingViewModel getViewModel() {
        return (TroubleshootingViewModel) this.viewModel.getValue();
    }
}
