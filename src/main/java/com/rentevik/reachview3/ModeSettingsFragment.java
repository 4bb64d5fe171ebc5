/*
 * Loads the collector timer setting from Realm into a detached object, edits it through two
 * switches and a duration field, and writes it back on Save. The duration lives in
 * ModeSettingsBinding's two LiveData values: primaryLiveData keeps the loaded value and
 * valueLiveData the edited one. The summary, Save's enabled state and save itself all read from
 * these. Text edits and applyThreshold set optionsDirty, which gates Save together with
 * durationValid. Each edit calls invalidateOptionsMenu so that onPrepareOptionsMenu runs again and
 * Save follows.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.rentevik.reachview3.entities.CollectorTimerSettings;

import io.realm.Realm;

/**
 * The collector's timer settings: collecting stops either manually or after a duration in
 * seconds (5 unless set). The two switches exclude each other (CheckedChangeListener); the
 * duration set for the timer is kept while the manual switch is on. Save stores the setting; back
 * leaves without saving.
 */
public final class ModeSettingsFragment extends BaseFragment implements BackPressHandler {
    public ModeSettingsBinding binding;
    public EditText durationEditText;
    public TextView summaryText;
    public CollectorTimerSettings settings;
    public boolean optionsDirty;

    public ModeSettingsFragment() {
        super(R.layout.fragment_mode_settings);
    }

    /**
     * The timer duration in force: the one being edited, else the stored one, else 0.
     */
    public static Integer findThreshold(ModeSettingsFragment fragment, Integer primary, Integer value) {
        // Example: edited 30 and loaded 10 give 30; edited null and loaded 10 give 10; both null
        // give 0.
        return value != null ? value : primary != null ? primary : Integer.valueOf(0);
    }

    /**
     * The timer duration to keep while collecting stops manually.
     */
    public static Integer resolveThreshold(ModeSettingsFragment fragment, Integer primary, Integer value) {
        // Unlike findThreshold, there is no 0 fallback here, so both null yields null, and
        // applyThreshold would store that null.
        return value != null ? value : primary;
    }

    /**
     * Keeps the given duration for the timer and marks the settings changed.
     */
    public static void applyThreshold(ModeSettingsFragment fragment, Integer threshold) {
        // Writing valueLiveData keeps the duration, so turning the timer back on shows the same
        // number instead of 0.
        fragment.binding.valueLiveData.setValue(threshold);
        fragment.optionsDirty = true;
    }

    /**
     * Shows the given duration in the duration field.
     */
    public final void applyValue(int value) {
        String text = String.valueOf(value);
        // setText would run the text watcher again and reset the cursor; equal text skips both.
        if (!text.equals(durationEditText.getText().toString())) {
            durationEditText.setText(text);
        }
    }

    public final boolean isTimerOn() {
        return binding.secondSwitch.isChecked();
    }

    /**
     * The duration field is open only with the timer on; Save follows optionsDirty.
     */
    public final void updateEnabledState() {
        durationEditText.setEnabled(isTimerOn());
        requireActivity().invalidateOptionsMenu();
    }

    public final void updateSummary() {
        // Reads the edited duration first, so the summary follows typing before anything is saved.
        Integer duration = findThreshold(this, binding.primaryLiveData.getValue(), binding.valueLiveData.getValue());
        summaryText.setText(isTimerOn() ? getString(R.string.mode_settings_summary_timer, duration)
                : getString(R.string.mode_settings_summary_manual));
        durationEditText.setEnabled(isTimerOn());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Realm realm = Realm.getDefaultInstance();
        try {
            CollectorTimerSettings stored = realm.where(CollectorTimerSettings.class)
                    .equalTo("id", CollectorTimerSettings.COLLECTOR_TIMER_SETTINGS_ID).findFirst();
            // copyFromRealm detaches the stored row so it stays readable after the realm closes
            // below; without a stored row a new settings object is used.
            settings = stored != null ? realm.copyFromRealm(stored) : new CollectorTimerSettings(null, 0, false, false, 15, null);
        } finally {
            realm.close();
        }
        CompoundButton manualSwitch = view.findViewById(R.id.manualSwitch);
        CompoundButton timerSwitch = view.findViewById(R.id.timerSwitch);
        durationEditText = view.findViewById(R.id.durationEditText);
        summaryText = view.findViewById(R.id.summaryText);
        // A duration of 15 in the new object would show the timer on with 15 seconds.
        int duration = settings.getDuration();
        binding = new ModeSettingsBinding(view, manualSwitch, timerSwitch, new MutableLiveData<>(duration), new MutableLiveData<>(duration));
        // A duration of 0 is collecting until stopped.
        timerSwitch.setChecked(duration > 0);
        // Exactly one switch starts checked, matching the rule that the two exclude each other.
        manualSwitch.setChecked(duration <= 0);
        // Fills the field before the text watcher is attached, so the initial text does not count
        // as an edit.
        applyValue(duration);
        // The listeners are attached only after setChecked, since a listener already set would
        // fire for these initial states and mark the settings changed.
        timerSwitch.setOnCheckedChangeListener(new CheckedChangeListener(0, this, binding));
        manualSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1, this, binding));
        durationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Integer value;
                try {
                    // Empty, non-numeric or out-of-int-range text throws, and the value becomes
                    // null.
                    value = Integer.valueOf(s.toString().trim());
                } catch (NumberFormatException e) {
                    value = null;
                }
                // A null or unchanged value leaves valueLiveData and optionsDirty alone, so
                // clearing the field keeps the last number typed.
                if (value != null && !value.equals(binding.valueLiveData.getValue())) {
                    binding.valueLiveData.setValue(value);
                    optionsDirty = true;
                    requireActivity().invalidateOptionsMenu();
                    updateSummary();
                }
            }
        });
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called at all.
        setHasOptionsMenu(true);
        updateSummary();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the wizard project menu; only its saveProject item is handled here.
        inflater.inflate(R.menu.wizard_project_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem saveItem = menu.findItem(R.id.saveProject);
        // Null-checked in case the inflated menu lacks saveProject.
        if (saveItem != null) {
            saveItem.setEnabled(optionsDirty && durationValid());
        }
    }

    /**
     * A timer needs a duration of at least one second.
     */
    public final boolean durationValid() {
        Integer value = binding.valueLiveData.getValue();
        // Example: timer off gives true whatever the value; timer on with null or 0 gives false;
        // timer on with 5 gives true.
        return !isTimerOn() || value != null && value > 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The same checks as the enabled state are repeated, so a stale menu cannot save an
        // invalid duration.
        if (item.getItemId() == R.id.saveProject && optionsDirty && durationValid()) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the timer duration (0 when collecting stops manually), keeping the other timer
     * settings, and leaves the screen.
     */
    public final void save() {
        Integer value = binding.valueLiveData.getValue();
        // Example: timer on with 30 stores 30; manual stores 0, which onViewCreated reads back as
        // manual. Only the duration comes from this screen; the two flags are taken from the
        // loaded settings.
        final CollectorTimerSettings updated = new CollectorTimerSettings(CollectorTimerSettings.COLLECTOR_TIMER_SETTINGS_ID,
                isTimerOn() && value != null ? value : 0, settings.isInstantSaveEnabled(), settings.isTimeLeftModeEnabled());
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm db) {
                    // Replaces the row that has the same id, or inserts it if there is none.
                    db.copyToRealmOrUpdate(updated);
                }
            });
        } finally {
            realm.close();
        }
        // Local state now matches what is stored, so Save turns disabled until the next edit.
        settings = updated;
        optionsDirty = false;
        // Leaves the screen when there is something to pop; otherwise it stays and refreshes the
        // menu so Save greys out.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            requireActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public boolean handleBackPress() {
        // Pops without saving and returns true so the press is consumed here.
        getParentFragmentManager().popBackStack();
        return true;
    }
}
