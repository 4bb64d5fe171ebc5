/*
 * Screen with a sound on/off switch and a volume seek bar that turns user input into SoundEvent
 * values on four event channels and renders state from SoundSettingsViewModel. onStart subscribes
 * to the view model's state stream on the main scheduler and hands the view model the merged
 * channels; onStop tears both down, so events and rendering flow only between those two calls.
 * Volume and seek bar steps convert both ways in units of 20. SoundSettingsBinder resolves every
 * child view of the layout by ID and fails with the name of the first one it cannot find.
 */
package com.rentevik.reachview3;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;

public final class SoundSettingsFragment extends BaseFragment implements BackPressHandler {

	/**
	 * Resolved through KoinHelpers on the first getViewModel call rather than at construction.
	 */
	public final LazyValue viewModel;

	/**
	 * Turns the fragment's view into a SoundSettingsBinding with SoundSettingsBinder; getBinding
	 * reads it with the property reference in viewBindingDelegates.
	 */
	public final FragmentViewBindingDelegate viewBindingDelegate;
	/**
	 * Holds the state subscription made in onStart; onStop disposes it so no state is rendered
	 * into a stopped fragment.
	 */
	@NonNull
	public final DisposableBag disposables = new DisposableBag();
	/**
	 * Carries only the Started event sent at the end of onStart.
	 */
	@NonNull
	public final EventChannel<SoundEvent> initEvents = new EventChannel<>();
	@NonNull
	public final EventChannel<SoundEvent> soundSwitchEvents = new EventChannel<>();
	@NonNull
	public final EventChannel<SoundEvent> volumeEvents = new EventChannel<>();
	/**
	 * Back presses from both the system back handler and the back arrow end up here.
	 */
	@NonNull
	public final EventChannel<SoundEvent.BackPressed> backEvents = new EventChannel<>();
	/**
	 * Mirrors the last value given to updateSoundEnabled; handleBackPress forwards back events
	 * only while it is true. Starts true so back works before the first state arrives.
	 */
	public boolean soundEnabled = true;
	@Nullable
	public Snackbar snackbar;

	/**
	 * Fires for programmatic setChecked calls as well as user taps, which is why bindSwitchRow
	 * detaches it before setting the checked state.
	 */
	@NonNull
	public final CompoundButton.OnCheckedChangeListener soundSwitchListener = (__, checked) ->
			soundSwitchEvents.accept(new SoundEvent.SoundSwitchChanged(checked));

	@NonNull
	public final SeekBar.OnSeekBarChangeListener volumeSeekBarListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
			// Only user drags emit events; setVolumeProgress moves the bar with isUser false, so
			// rendering a state does not echo back as a VolumeChanged event. Example: dragging to
			// step 3 shows and sends 60.
			if (isUser) {
				// Each seek bar step is 20 volume units.
				int volume = progress * 20;
				// The label updates at once from the drag, before any new state comes back from
				// the view model.
				requireBinding(SoundSettingsFragment.this).soundVolumeValue.setText(String.valueOf(volume));
				volumeEvents.accept(new SoundEvent.VolumeChanged(volume));
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// Back arrow clicks are blocked for the length of a drag and restored when the drag
			// ends.
			requireBinding(SoundSettingsFragment.this).backArrow.setClickable(false);
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			requireBinding(SoundSettingsFragment.this).backArrow.setClickable(true);
			// Sent once per drag, after the last VolumeChanged of that drag.
			volumeEvents.accept(SoundEvent.VolumeChangeFinished.INSTANCE);
		}

	};

	public SoundSettingsFragment() {
		super(R.layout.fragment_device_settings_sound, false, 2);
		// Gives the Koin lookup this fragment's ViewModelStore as the owner of the view model.
		Thunk ownerProducer = () -> new ViewModelHost(getViewModelStore(), this);
		this.viewModel = CollectionUtils.lazy(
				LazyMode.NONE,
				() -> KoinHelpers.getViewModel(
						this,
						null,
						null,
						ownerProducer,
						ClassRefs.of(SoundSettingsViewModel.class),
						null
				)
		);
		// Singleton mapper from the inflated root View to a SoundSettingsBinding.
		SoundSettingsBinder binder = SoundSettingsBinder.INSTANCE;
		this.viewBindingDelegate = new FragmentViewBindingDelegate(this, binder);
	}

	/**
	 * Static accessor used by the anonymous seek bar listener as well as instance methods; it only
	 * forwards to getBinding.
	 */
	@NonNull
	public static final SoundSettingsBinding requireBinding(SoundSettingsFragment fragment) {
		return fragment.getBinding();
	}

	/**
	 * Keeps the back arrow's enabled state and the soundEnabled flag in step, so the arrow and the
	 * system back press are blocked together.
	 */
	public final void updateSoundEnabled(boolean enabled) {
		requireBinding(this).backArrow.setEnabled(enabled);
		soundEnabled = enabled;
	}

	/**
	 * Converts volume to seek bar steps by integer division: 100 gives step 5, while 50 gives step
	 * 2 because the remainder is dropped.
	 */
	public final void setVolumeProgress(int volume) {
		if (Build.VERSION.SDK_INT >= 24) {
			// The two-argument setProgress exists from API 24 and animates the move; older
			// versions jump straight to the step.
			requireBinding(this).soundSeekBar.setProgress(volume / 20, true);
		} else {
			requireBinding(this).soundSeekBar.setProgress(volume / 20);
		}
	}

	/**
	 * Sets the switch without emitting an event: both listeners are cleared, the checked state is
	 * set, and only then are the row click and change listeners attached again.
	 */
	public final void bindSwitchRow(SoundSettingsBinding binding, boolean checked) {
		binding.soundSwitchItem.setOnClickListener(null);
		binding.soundSwitch.setOnCheckedChangeListener(null);
		binding.soundSwitch.setChecked(checked);
		// Tapping anywhere on the row toggles the switch, which then reports through
		// soundSwitchListener just like a direct toggle.
		binding.soundSwitchItem.setOnClickListener(__ -> binding.soundSwitch.setChecked(!binding.soundSwitch.isChecked()));
		binding.soundSwitch.setOnCheckedChangeListener(soundSwitchListener);
	}

	@Override
	public boolean handleBackPress() {
		if (soundEnabled) {
			backEvents.accept(SoundEvent.BackPressed.INSTANCE);
		}
		// Always returns true, so the back press is consumed even when soundEnabled is false and
		// no event is sent.
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with unregisterFragment in onStop.
		CollectionUtils.registerFragment(this);
		// State is observed on the main scheduler because the renderer writes to views.
		disposables.add(getViewModel().stateStream
				.observeOn(UiSchedulers.main())
				.subscribe(
						new SoundStateConsumer(new SoundStateRenderer(this)),
						Actions.ERROR_HANDLER,
						Actions.EMPTY_ACTION,
						Actions.EMPTY_CONSUMER
				)
		);
		// The merged stream opens with a one-off Subscribed event and then carries whatever the
		// four channels emit; bindEvents runs on every start, so each start hands the view model a
		// new merge.
		getViewModel().bindEvents(CollectionUtils.merge(Arrays.asList(
				EventStream.just(SoundEvent.Subscribed.INSTANCE),
				backEvents,
				initEvents,
				volumeEvents,
				soundSwitchEvents
		)));
		// Started is sent after bindEvents, so it travels through the stream just handed to the
		// view model.
		initEvents.accept(SoundEvent.Started.INSTANCE);
	}

	@Override
	public void onStop() {
		// Teardown runs in reverse order to onStart: the state subscription is disposed, the view
		// model's own disposables are cleared, and the fragment is unregistered before the base
		// class stops.
		disposables.disposeAll();
		getViewModel().disposables.clear();
		CollectionUtils.unregisterFragment(this);
		super.onStop();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		{
			// View listeners are attached here once per view, while the event channels are
			// connected to the view model in onStart.
			SoundSettingsBinding binding = getBinding();
			ViewUtils.setupSwitch(binding.soundSwitch);
			binding.soundSwitchLabel.setText(getString(R.string.device_settings_menu_sounds));
			binding.soundSeekBar.setOnSeekBarChangeListener(volumeSeekBarListener);
		}

		{
			SoundSettingsBinding binding = getBinding();
			binding.title.setText(getString(R.string.device_settings_menu_sounds));
			// The back arrow sends BackPressed without the soundEnabled check used by
			// handleBackPress; updateSoundEnabled disables the arrow instead.
			binding.backArrow.setOnClickListener(__ -> backEvents.accept(SoundEvent.BackPressed.INSTANCE));
		}
	}

	public final SoundSettingsBinding getBinding() {
		// Asks the delegate for the binding, keyed by the single property reference in
		// viewBindingDelegates.
		return (SoundSettingsBinding) this.viewBindingDelegate.getBinding(this, viewBindingDelegates[0]);
	}

	public final SoundSettingsViewModel getViewModel() {
		// Reads the lazy value, which runs the Koin lookup on first access.
		return (SoundSettingsViewModel) this.viewModel.getValue();
	}

	public static final class Companion {

		public Companion(ConstructorMarker marker) {
		}
	}

	/**
	 * Maps an inflated sound settings view to its binding, or throws if any expected child view is
	 * missing.
	 */
	public static final class SoundSettingsBinder extends FunctionRef implements Consumer1 {

		public static final SoundSettingsBinder INSTANCE = new SoundSettingsBinder();

		@Override
		public Object apply(Object o) {
			View view = (View) o;
			// missingId is set to each ID just before that view is looked up, so when a lookup
			// returns null the nested ifs fall through with missingId naming the view that was not
			// found.
			int missingId = R.id.actionBar;
			ConstraintLayout actionBar = (ConstraintLayout) view.findViewById(R.id.actionBar);
			if (actionBar != null) {
				missingId = R.id.backArrow;
				ImageButton backArrow = (ImageButton) view.findViewById(R.id.backArrow);
				if (backArrow != null) {
					missingId = R.id.nightModeEnabledHint;
					ConstraintLayout nightModeEnabledHint = (ConstraintLayout) view.findViewById(R.id.nightModeEnabledHint);
					if (nightModeEnabledHint != null) {
						missingId = R.id.nightModeGroup;
						Group nightModeGroup = (Group) view.findViewById(R.id.nightModeGroup);
						if (nightModeGroup != null) {
							missingId = R.id.nightModeHintIcon;
							ImageView nightModeHintIcon = (ImageView) view.findViewById(R.id.nightModeHintIcon);
							if (nightModeHintIcon != null) {
								missingId = R.id.nightModeHintLabel;
								TextView nightModeHintLabel = (TextView) view.findViewById(R.id.nightModeHintLabel);
								if (nightModeHintLabel != null) {
									missingId = R.id.settingsBottomDivider;
									View bottomDividerView = view.findViewById(R.id.settingsBottomDivider);
									if (bottomDividerView != null) {
										// Divider views are wrapped with ViewWrapper, and the
										// sound setting top divider is bound as a nested
										// TopDividerBinding, instead of being cast.
										ViewWrapper settingsBottomDivider = ViewWrapper.wrap(bottomDividerView);
										missingId = R.id.settingsTopDivider;
										View topDividerView = view.findViewById(R.id.settingsTopDivider);
										if (topDividerView != null) {
											ViewWrapper settingsTopDivider = ViewWrapper.wrap(topDividerView);
											missingId = R.id.soundLoudIcon;
											ImageView soundLoudIcon = (ImageView) view.findViewById(R.id.soundLoudIcon);
											if (soundLoudIcon != null) {
												missingId = R.id.soundQuietIcon;
												ImageView soundQuietIcon = (ImageView) view.findViewById(R.id.soundQuietIcon);
												if (soundQuietIcon != null) {
													missingId = R.id.soundSeekBar;
													SeekBar soundSeekBar = (SeekBar) view.findViewById(R.id.soundSeekBar);
													if (soundSeekBar != null) {
														missingId = R.id.soundSeekBarItem;
														ConstraintLayout soundSeekBarItem = (ConstraintLayout) view.findViewById(R.id.soundSeekBarItem);
														if (soundSeekBarItem != null) {
															missingId = R.id.soundSeekBarOverlay;
															View soundSeekBarOverlay = view.findViewById(R.id.soundSeekBarOverlay);
															if (soundSeekBarOverlay != null) {
																missingId = R.id.soundSeekBarSkimView;
																View soundSeekBarSkimView = view.findViewById(R.id.soundSeekBarSkimView);
																if (soundSeekBarSkimView != null) {
																	missingId = R.id.soundSettingTopDivider;
																	View soundTopDividerView = view.findViewById(R.id.soundSettingTopDivider);
																	if (soundTopDividerView != null) {
																		TopDividerBinding soundSettingTopDivider = TopDividerBinding.bind(soundTopDividerView);
																		// The root is cast, not looked up, so the inflated
																		// view must itself be a CoordinatorLayout; it is
																		// passed twice to the binding constructor.
																		CoordinatorLayout root = (CoordinatorLayout) view;
																		missingId = R.id.soundSwitch;
																		SwitchCompat soundSwitch = (SwitchCompat) view.findViewById(R.id.soundSwitch);
																		if (soundSwitch != null) {
																			missingId = R.id.soundSwitchItem;
																			ConstraintLayout soundSwitchItem = (ConstraintLayout) view.findViewById(R.id.soundSwitchItem);
																			if (soundSwitchItem != null) {
																				missingId = R.id.soundSwitchLabel;
																				TextView soundSwitchLabel = (TextView) view.findViewById(R.id.soundSwitchLabel);
																				if (soundSwitchLabel != null) {
																					missingId = R.id.soundSwitchSkimView;
																					View soundSwitchSkimView = view.findViewById(R.id.soundSwitchSkimView);
																					if (soundSwitchSkimView != null) {
																						missingId = R.id.soundVolumeItem;
																						ConstraintLayout soundVolumeItem = (ConstraintLayout) view.findViewById(R.id.soundVolumeItem);
																						if (soundVolumeItem != null) {
																							missingId = R.id.soundVolumeLabel;
																							TextView soundVolumeLabel = (TextView) view.findViewById(R.id.soundVolumeLabel);
																							if (soundVolumeLabel != null) {
																								missingId = R.id.soundVolumeSkimView;
																								View soundVolumeSkimView = view.findViewById(R.id.soundVolumeSkimView);
																								if (soundVolumeSkimView != null) {
																									missingId = R.id.soundVolumeValue;
																									TextView soundVolumeValue = (TextView) view.findViewById(R.id.soundVolumeValue);
																									if (soundVolumeValue != null) {
																										missingId = R.id.title;
																										TextView title = (TextView) view.findViewById(R.id.title);
																										if (title != null) {
																											// Reached only when all 24 lookups found a view.
																											return new SoundSettingsBinding(root, actionBar, backArrow,
																													nightModeEnabledHint, nightModeGroup, nightModeHintIcon,
																													nightModeHintLabel, settingsBottomDivider, settingsTopDivider,
																													soundLoudIcon, soundQuietIcon, soundSeekBar, soundSeekBarItem,
																													soundSeekBarOverlay, soundSeekBarSkimView, soundSettingTopDivider,
																													root, soundSwitch, soundSwitchItem, soundSwitchLabel,
																													soundSwitchSkimView, soundVolumeItem, soundVolumeLabel,
																													soundVolumeSkimView, soundVolumeValue, title);
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Example: if soundSeekBar is absent, missingId still holds R.id.soundSeekBar and the
			// message ends with that ID's full resource name.
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		public SoundSettingsBinder() {
			super(1, SoundSettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsSoundBinding;", 0);
		}
	}

	/**
	 * Single property reference used as the key when getBinding asks the delegate for the binding.
	 */
	public static final PropertyRef[] viewBindingDelegates = {Outlines.propertyRef(SoundSettingsFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsSoundBinding;", 0)};

	public static final Companion Companion = new Companion(null);
}
