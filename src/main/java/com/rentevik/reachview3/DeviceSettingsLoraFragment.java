/*
 * Lets the user pick a LoRa frequency and an air data rate, and sends them to LoraViewModel as
 * actions. onViewCreated fills two NumberPickers from the settings argument: whole megahertz from
 * 863 to 928, and tenths from 0 to 9. It also wires the Save, close and output-power views.
 * onStart combines and debounces picker changes, subscribes render to the view model's state, and
 * hands the view model one merged stream of actions that opens with an Input action; onStop clears
 * those subscriptions. updateFrequencyState checks the picked frequency against
 * frequencyConstraints, which render replaces when a state brings different ones, and sets the
 * hint colours and the Save button to match.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.LoraFrequencyConstraints;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;

public final class DeviceSettingsLoraFragment extends BaseFragment implements BackPressHandler, BackPressHandler2, StateRenderer.Screen {
   public static final Companion Companion;
   /**
    * Holds the KProperty for viewBinding; getViewBinding passes element 0 to the delegate as the
    * property key.
    */
   public static final KProperty[] viewBindingProperties;
   /**
    * Created in onViewCreated and null before that, so AirRateSetter and the Save handler check it
    * before use.
    */
   public AirRateAdapter airRateAdapter;
   /**
    * Carries only Back actions, published by handleBackPress; onStart merges it into the view
    * model's action stream.
    */
   public final EventChannel2<LoraAction.Back> airRateSubject;
   /**
    * Holds the picker and state subscriptions made in onStart; onStop clears it.
    */
   public final CompositeDisposable disposables;
   /**
    * Allowed bands as lists of kilohertz bounds. render replaces it when a state carries different
    * constraints, and that redraws the hint and rechecks the picked frequency.
    */
   public LoraFrequencyConstraints frequencyConstraints;
   /**
    * Unit text appended to the shown frequency; set in onViewCreated and null until then.
    */
   public String frequencyUnit;
   /**
    * Receives a Frequency action from the Save button, and only when both an air rate and a
    * frequency are available.
    */
   public final EventChannel2<LoraAction> frequencySubject;
   /**
    * Publishes each change of the whole-megahertz picker; onStart puts the picker's value at that
    * moment in front of these.
    */
   public final ActionBus<Integer> firstPickerSubject;
   public final Lazy inputResource$delegate;
   /**
    * Publishes each change of the tenths picker; like the first picker, onStart prefixes it with
    * the current value.
    */
   public final ActionBus<Integer> secondPickerSubject;
   /**
    * Last error snackbar shown by render; each Error state replaces it with a new one.
    */
   public Snackbar snackbar;
   public final FragmentViewBindingDelegate viewBindingDelegate;
   /**
    * Resolved through LoraViewModelInitializer when getViewModel first needs it.
    */
   public final Lazy viewModel$delegate;
   /**
    * Receives a Correction action on each tap of the output-power row.
    */
   public final EventChannel2<LoraAction> correctionSubject;

   static {
      viewBindingProperties = new KProperty[]{PropertyReflection.property(DeviceSettingsLoraFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsLoraBinding;", 0)};
      Companion = new Companion(null);
   }

   public DeviceSettingsLoraFragment() {
      super(R.layout.fragment_device_settings_lora, false, 2);
      LazyMode mode = LazyMode.NONE;
      ViewModelFactoryLambda ownerFactory = new ViewModelFactoryLambda(this);
      this.viewModel$delegate = CollectionUtils.lazyOf(mode, new LoraViewModelInitializer(this, null, null, ownerFactory, null));
      Function1 bindingFactory = LoraBindingFactory.INSTANCE;
      this.viewBindingDelegate = new FragmentViewBindingDelegate(this, bindingFactory);
      this.disposables = new CompositeDisposable();
      this.airRateSubject = new EventChannel2<LoraAction.Back>();
      this.frequencySubject = new EventChannel2<LoraAction>();
      this.correctionSubject = new EventChannel2<LoraAction>();
      // Until render brings different constraints, this default set drives both the hint text and
      // the frequency check.
      this.frequencyConstraints = LoraFrequencyConstraints.DEFAULT_CONSTRAINTS;
      this.firstPickerSubject = new ActionBus<Integer>();
      this.secondPickerSubject = new ActionBus<Integer>();

      // Reads the IO resource from the arguments, falling back to the correction input
      final class InputResourceLambda extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            Bundle arguments = DeviceSettingsLoraFragment.this.getArguments();
            IOResourceUser inputResource;
            if (arguments != null) {
               inputResource = (IOResourceUser)arguments.getParcelable("io resource arg");
               // A bundle that has the key but holds null also falls back to CorrectionInput.
               if (inputResource != null) {
                  return inputResource;
               }
            }

            inputResource = IOResourceUser.CorrectionInput.INSTANCE;
            return inputResource;
         }

         public InputResourceLambda() {
            super(0);
         }
      }

      this.inputResource$delegate = CollectionUtils.lazyOf(mode, new InputResourceLambda());
   }

   /**
    * Static bridge that gives classes outside this one the fragment's binding.
    */
   public static final DeviceSettingsLoraBinding access$getViewBinding(DeviceSettingsLoraFragment fragment) {
      return fragment.getViewBinding();
   }

   /**
    * Static bridge that runs updateFrequencyState for a frequency in megahertz.
    */
   public static final void access$updateAirRate(DeviceSettingsLoraFragment fragment, double frequency) {
      fragment.updateFrequencyState(frequency);
   }

   /**
    * Computed once through the Lazy and reused; the air rate adapter, the Input action and both
    * visibility checks all read this value.
    */
   public final IOResourceUser getInputResource() {
      return (IOResourceUser)this.inputResource$delegate.getValue();
   }

   public final LoraViewModel getViewModel() {
      return (LoraViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Takes megahertz, converts to kilohertz and looks for a range that holds it. A match paints
    * the hint grey with black text and enables and selects Save; no match paints it red and
    * disables Save.
    */
   public final void updateFrequencyState(double frequency) {
      List<List<Integer>> constraints = this.frequencyConstraints.frequencyConstraintList.frequencyConstraints;
      boolean isAllowed;
      // An empty constraint list skips the loop and counts as not allowed, so with no bands Save
      // stays disabled.
      if (!(constraints instanceof Collection) || !constraints.isEmpty()) {
         Iterator<List<Integer>> iterator = constraints.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               isAllowed = false;
               break;
            }

            List<Integer> range = iterator.next();
            // The cast truncates toward zero; for example, 868.5 becomes 868500.
            int kilohertz = (int)(1000 * frequency);
            boolean inRange;
            // Both bounds are inclusive, and a range without exactly two entries never matches.
            // With a range of 863000 to 870000, 868500 matches and the loop stops at the first
            // hit.
            if (range.size() == 2 && kilohertz >= ((Number)range.get(0)).intValue() && kilohertz <= ((Number)range.get(1)).intValue()) {
               inRange = true;
            } else {
               inRange = false;
            }

            if (inRange) {
               isAllowed = true;
               break;
            }
         }
      } else {
         isAllowed = false;
      }

      if (isAllowed) {
         TextView hint = this.getViewBinding().frequencyIntervalsHint;
         hint.setBackground(ContextCompat.getDrawable(hint.getContext(), R.drawable.background_filled_button_gray));
         hint.setTextColor(ContextCompat.getColor(hint.getContext(), R.color.colorBlack));
         // The background is replaced first and then tinted; a view left without a background is
         // not tinted.
         Drawable drawable = ViewUtils.getBackgroundOrNull(hint);
         if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(hint.getContext(), R.color.colorGrayMedium));
         }

         TextView saveAction = this.getViewBinding().saveAction;
         saveAction.setEnabled(true);
         saveAction.setSelected(true);
      } else {
         TextView hint = this.getViewBinding().frequencyIntervalsHint;
         hint.setBackground(ContextCompat.getDrawable(hint.getContext(), R.drawable.background_filled_light_red));
         hint.setTextColor(ContextCompat.getColor(hint.getContext(), R.color.colorRed));
         Drawable drawable = ViewUtils.getBackgroundOrNull(hint);
         if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(hint.getContext(), R.color.colorRed));
         }

         TextView saveAction = this.getViewBinding().saveAction;
         saveAction.setEnabled(false);
         saveAction.setSelected(false);
      }

   }

   /**
    * The bands the receiver allows go to the hint and the frequency check; a running save shows
    * the loading view; a refused or failed one shows why.
    */
   @Override
   public void render(State state) {
      // Only LoraState is expected here; any other State fails this cast.
      LoraState loraState = (LoraState) state;
      DeviceSettingsLoraBinding binding = this.getViewBinding();
      // The comparison uses equals, so a new but equal constraints object neither redraws the hint
      // nor rechecks the frequency.
      if (!loraState.constraints.equals(this.frequencyConstraints)) {
         this.frequencyConstraints = loraState.constraints;
         binding.frequencyIntervalsHint.setText(this.getString(R.string.device_settings_lora_frequency_bands_hint, this.frequencyConstraints.formatConstraints()));
         // Rebuilds megahertz from the pickers: 868 and 5 give 868 + 5 / 10.0 = 868.5. Dividing by
         // 10.0 keeps the fraction, where integer division would drop it.
         this.updateFrequencyState(binding.frequencyPickerFirst.getValue() + binding.frequencyPickerSecond.getValue() / 10.0);
      }
      com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus status = loraState.status;
      // 0 is View.VISIBLE and 8 is View.GONE, so the loading view shows only while the status is
      // Loading.
      binding.loadingProcess.root.setVisibility(status instanceof com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus.Loading ? 0 : 8);
      if (status instanceof com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus.Error) {
         String message = ((com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus.Error) status).message;
         // A null message falls back to the frequency-not-allowed text. Every Error state that
         // reaches render shows a new snackbar, even when the same status repeats.
         this.snackbar = Snackbar.make(binding.loraRoot, message != null ? message : this.getString(R.string.device_settings_lora_frequency_not_allowed), Snackbar.LENGTH_LONG);
         this.snackbar.show();
      }
   }

   public final DeviceSettingsLoraBinding getViewBinding() {
      // The delegate builds the binding with LoraBindingFactory, keyed by this fragment and the
      // viewBinding property.
      return (DeviceSettingsLoraBinding)this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
   }

   @Override
   public boolean handleBackPress() {
      // Back goes to the view model as an action; this method closes nothing itself and always
      // returns true.
      this.airRateSubject.publish(LoraAction.Back.INSTANCE);
      return true;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Paired with the unregister call in onStop.
      CollectionUtils.register(this);
      // Each picker stream starts with the picker's current value, so combineLatest emits as soon
      // as either picker changes. debounce
      // then lets a value through only after 200 ms with no newer one, so fast scrolling yields
      // just the final pair.
      this.disposables.add(Observable.combineLatest(Observable.concat(Observable.just(this.getViewBinding().frequencyPickerFirst.getValue()), this.firstPickerSubject), Observable.concat(Observable.just(this.getViewBinding().frequencyPickerSecond.getValue()), this.secondPickerSubject), PickerValuesCombiner.INSTANCE).map(Transforms.DEBOUNCE).debounce(200L, TimeUnit.MILLISECONDS).observeOn(g03.b())
            .subscribe(new AirRateConsumer<>(this), MockedQueryProvider.ERROR, MockedQueryProvider.COMPLETE, MockedQueryProvider.SUBSCRIBE));
      CompositeDisposable disposables = this.disposables;
      Observable state = this.getViewModel().state.observeOn(g03.b());
      StateRenderer stateConsumer = new StateRenderer(this);
      // Each state from the view model reaches render through StateRenderer.
      disposables.add(state.subscribe(new FunctionConsumer(stateConsumer), MockedQueryProvider.ERROR, MockedQueryProvider.COMPLETE, MockedQueryProvider.SUBSCRIBE));
      // The merged stream opens with one Input action carrying the input resource, then carries
      // Frequency, Correction and Back actions as the subjects publish them. This runs on every
      // onStart, so each start hands the view model a new stream.
      this.getViewModel().process(Observable.merge(Arrays.asList(new Observable[]{Observable.just(new LoraAction.Input(this.getInputResource())), this.frequencySubject, this.correctionSubject, this.airRateSubject})));
   }

   @Override
   public void onStop() {
      // Ends the subscriptions made in onStart, so the next onStart, which adds new ones, does not
      // leave duplicates running.
      this.disposables.clear();
      this.getViewModel().effects.clear();
      CollectionUtils.unregister(this);
      super.onStop();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Read here rather than in the constructor, since getString needs the fragment attached to a
      // context.
      this.frequencyUnit = this.getString(R.string.measure_unit_frequency_mhz);
      this.getViewBinding().frequencyDot.setText(".");
      Bundle arguments = this.getArguments();
      Configuration.LoRa loraSettings;
      if (arguments != null) {
         // With no arguments or no entry, loraSettings stays null: the pickers keep whatever value
         // setting their ranges leaves, and no frequency text is shown.
         loraSettings = (Configuration.LoRa)arguments.getParcelable("lora settings arg");
      } else {
         loraSettings = null;
      }

      // Split the frequency into whole megahertz and tenths of a megahertz for the two pickers
      PortUsersPair<Integer, Integer> frequency;
      if (loraSettings != null) {
         // The stored frequency is in kHz. For example, 868100 rounds to 8681 tenths, giving 868
         // MHz and 1 tenth. Anything finer than a tenth is rounded away.
         int totalTenths = (int)Math.rint(loraSettings.frequency / (double)100);
         int megahertz = totalTenths / 10;
         int tenths = totalTenths % 10;
         frequency = new PortUsersPair<>(megahertz, tenths);
      } else {
         frequency = null;
      }

      DeviceSettingsLoraBinding binding = this.getViewBinding();
      RecyclerView airDataRates = binding.airDataRates;
      Context context = this.requireContext();
      // Orientation 1 is vertical, and the layout is not reversed.
      airDataRates.setLayoutManager(new LinearLayoutManager(context, 1, false));
      airDataRates.addItemDecoration(new SpacingItemDecoration(0, 1));
      // The adapter gets AirRateSetter as a one-argument callback; calling it stores a rate in
      // this adapter's airRate property.
      AirRateAdapter adapter = new AirRateAdapter(new AirRateSetter(this), this.getInputResource());
      this.airRateAdapter = adapter;
      airDataRates.setAdapter(adapter);
      NumberPicker firstPicker = binding.frequencyPickerFirst;
      firstPicker.setMaxValue(928);
      firstPicker.setMinValue(863);
      // The range goes first, as NumberPicker clamps a value to its current range
      if (frequency != null) {
         Integer megahertz = frequency.first;
         if (megahertz != null) {
            firstPicker.setValue(megahertz.intValue());
         }
      }

      // NumberPicker.setValue does not call this listener. The initial values above are therefore
      // not published here; the combined picker stream reads them from the pickers in onStart.
      firstPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
         @Override
         public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
            DeviceSettingsLoraFragment.this.firstPickerSubject.publish(newValue);
         }
      });
      NumberPicker secondPicker = binding.frequencyPickerSecond;
      // One digit for tenths of a megahertz.
      secondPicker.setMaxValue(9);
      secondPicker.setMinValue(0);
      if (frequency != null) {
         Integer tenths = frequency.second;
         if (tenths != null) {
            secondPicker.setValue(tenths.intValue());
         }
      }

      secondPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
         @Override
         public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
            DeviceSettingsLoraFragment.this.secondPickerSubject.publish(newValue);
         }
      });
      if (frequency != null) {
         // Built from the split settings value, not read back from the pickers. For example, 868
         // and 1 give "868.1", which is parsed for the check and shown followed by a space and the
         // unit text.
         String frequencyText = frequency.first.intValue() + "." + frequency.second.intValue();
         this.updateFrequencyState(Double.parseDouble(frequencyText));
         binding.frequencyValue.setText(frequencyText + " " + this.frequencyUnit);
      }

      binding.closeAction.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // Takes the same path as system back, so a Back action is published.
            DeviceSettingsLoraFragment.this.handleBackPress();
         }
      });
      TextView saveAction = binding.saveAction;
      saveAction.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            AirRateAdapter adapter = DeviceSettingsLoraFragment.this.airRateAdapter;
            Double airRate;
            if (adapter != null) {
               // With no adapter, or no selected rate, airRate is null and Save publishes nothing.
               airRate = adapter.getSelectedAirRate();
            } else {
               airRate = null;
            }

            DeviceSettingsLoraFragment fragment = DeviceSettingsLoraFragment.this;
            Outcome result;
            try {
               // Joins the two picker values as text and parses them: 868 and 5 give "868.5", and
               // times 1000 gives 868500 kHz after truncation to int.
               Integer kilohertz = (int)(Double.parseDouble(DeviceSettingsLoraFragment.access$getViewBinding(fragment).frequencyPickerFirst.getValue() + "." + fragment.getViewBinding().frequencyPickerSecond.getValue()) * 1000);
               result = new Outcome.Success<>(kilohertz);
            } catch (Exception e) {
               // Any parse exception becomes a Failure, whose getOrNull gives null, so nothing is
               // published.
               result = new Outcome.Failure<>(e);
            }

            Integer selectedFrequency = (Integer)result.getOrNull();
            if (airRate != null && selectedFrequency != null) {
               // Sends the frequency in kilohertz and the selected air rate to the view model as
               // one action.
               DeviceSettingsLoraFragment.this.frequencySubject.publish(new LoraAction.Frequency(selectedFrequency, airRate));
            }

         }
      });
      TextView frequencyIntervalsHint = binding.frequencyIntervalsHint;
      // Uses the constraints held now: the defaults, unless render has already replaced them.
      frequencyIntervalsHint.setText(this.getString(R.string.device_settings_lora_frequency_bands_hint, this.frequencyConstraints.formatConstraints()));
      if (loraSettings != null) {
         Number outputPower = loraSettings.outputPower;
         if (outputPower != null) {
            long outputPowerValue = outputPower.longValue();
            // The power is shown as a whole number through the string resource; when no power is
            // present, the label keeps the layout's text.
            binding.outputPowerValue.setText(this.getResources().getString(R.string.device_settings_lora_output_power_value, Long.valueOf(outputPowerValue)));
         }
      }

      ConstraintLayout outputPowerContainer = binding.outputPowerContainer;
      byte containerVisibility;
      // The output-power row is VISIBLE only for a CorrectionOutput resource, and GONE for every
      // other resource, including the CorrectionInput fallback.
      if (this.getInputResource() instanceof IOResourceUser.CorrectionOutput) {
         containerVisibility = 0;
      } else {
         containerVisibility = 8;
      }

      outputPowerContainer.setVisibility(containerVisibility);
      outputPowerContainer.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            DeviceSettingsLoraFragment.this.correctionSubject.publish(LoraAction.Correction.INSTANCE);
         }
      });
      TextView restrictionsLabel = binding.airDataRateRestrictionsLabel;
      byte labelVisibility;
      // Same CorrectionOutput rule as the output-power row above.
      if (this.getInputResource() instanceof IOResourceUser.CorrectionOutput) {
         labelVisibility = 0;
      } else {
         labelVisibility = 8;
      }

      restrictionsLabel.setVisibility(labelVisibility);
   }

   /**
    * Function reference registered as setAirRate with one double argument; the air rate adapter
    * receives it as its callback.
    */
   public static final class AirRateSetter extends FunctionReference implements Function1 {
      public AirRateSetter(DeviceSettingsLoraFragment fragment) {
         super(1, fragment, DeviceSettingsLoraFragment.class, "setAirRate", "setAirRate(D)V", 0);
      }

      @Override
      public Object invoke(Object value) {
         // The argument arrives boxed and is read as a double, so any Number is accepted.
         double airRate = ((Number)value).doubleValue();
         AirRateAdapter adapter = ((DeviceSettingsLoraFragment)this.receiver).airRateAdapter;
         if (adapter != null) {
            // Writes through the adapter's delegated airRate property; with no adapter yet it does
            // nothing, and it returns Unit as a Function1 must.
            adapter.airRate$delegate.setValue(adapter, AirRateAdapter.delegatedProperties[0], airRate);
         }

         return Unit.INSTANCE;
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
