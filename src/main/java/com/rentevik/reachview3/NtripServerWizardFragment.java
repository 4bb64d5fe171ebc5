/*
 * Runs the NTRIP server settings screen. p0 wires the form's inputs into per-field validation
 * streams and three event subjects. n0 renders view-model states and feeds an Init event plus
 * those subjects into the view model. It also subscribes to the validation results when p0 has
 * already stored formState. o0 releases the subscriptions of both the fragment and the view model.
 * render turns each state into loading visibility, prefilled fields or snackbars.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class NtripServerWizardFragment extends BaseFragment implements BackPressHandler, WizardScreen, StateRenderer.Screen {
	/**
	 * Property metadata that getBinding passes to the view-binding delegate.
	 */
	public static final bd3[] viewBindingProperties = {jj.u(NtripServerWizardFragment.class, "viewBinding",
		"getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentNtripServerWizardBinding;", 0)};
	public static final Companion Companion = new Companion(null);
	/**
	 * Set at the end of p0 and read in n0; while null, n0 subscribes to no validation results.
	 */
	public NtripServerFormValidation formState;
	/**
	 * The snackbar currently shown, if any. An indefinite one marks a lost connection and is
	 * dismissed once the status changes.
	 */
	public Snackbar snackbar;
	public final j83 viewModel;
	public final FragmentViewBindingDelegate viewBinding;
	public final i03 disposables;
	/**
	 * The three subjects below are given to the view model in n0. They are fed from p0's click and
	 * text streams, and handleBackPress also pushes into exitClicks.
	 */
	public final o53<NtripServerWizardEvent> saveClicks;
	public final o53<NtripServerWizardEvent> formChanges;
	public final o53<NtripServerWizardEvent> exitClicks;

	/**
	 * Reads all four inputs as strings, in the form's order of address, port, password,
	 * mountpoint.
	 */
	public static final NtripServerForm readForm(NtripServerWizardFragment fragment) {
		FragmentNtripServerWizardBinding binding;

		binding = fragment.getBinding();
		String address = String.valueOf(binding.addressInput.getText());
		String port = String.valueOf(binding.portInput.getText());
		String password = String.valueOf(binding.passwordInput.getText());
		String mountpoint = String.valueOf(binding.mountpointInput.getText());
		return new NtripServerForm(address, port, password, mountpoint);
	}

	public static final FragmentNtripServerWizardBinding bindingOf(NtripServerWizardFragment fragment) {
		return fragment.getBinding();
	}

	/**
	 * The address error is enabled whenever there is one, but its text is set only while the field
	 * is unfocused.
	 */
	public static final void applyFieldError(NtripServerWizardFragment fragment, Loadable error, boolean focused) {
		FragmentNtripServerWizardBinding binding = fragment.getBinding();
		binding.addressInputLayout.setErrorEnabled(error.hasError());
		if(!focused && error.hasError())
			binding.addressInputLayout.setError((CharSequence)error.getError());
	}

	public static final void applyRequiredError(NtripServerWizardFragment fragment, String text, Loadable error) {
		FragmentNtripServerWizardBinding binding = fragment.getBinding();

		// The mountpoint error shows only when de3.h(text) holds and the validation carries an
		// error. Its message is the required label, or null if the fragment has no context.
		boolean hasError = de3.h(text) && error.hasError();
		binding.mountpointInputLayout.setErrorEnabled(hasError);
		if (hasError) {
			TextInputLayout layout = binding.mountpointInputLayout;
			Context context = fragment.s();
			layout.setError(context != null ? context.getString(R.string.common_label_required) : null);
		}
	}

	public static final void applyPortError(NtripServerWizardFragment fragment, Loadable error) {
		FragmentNtripServerWizardBinding binding = fragment.getBinding();

		binding.portInputLayout.setErrorEnabled(error.hasError());
		if(error.hasError())
			binding.portInputLayout.setError((CharSequence)error.getError());
	}

	public NtripServerWizardFragment() {
		super(R.layout.fragment_ntrip_server_wizard,false, 2);
		ViewModelStoreProvider provider = new ViewModelStoreProvider(this);
		// viewModel holds the value the factory produces, and getViewModel casts it to
		// NtripServerViewModel.
		viewModel = fj.g1(k83.NONE, new NtripServerViewModelFactory(this, null, null, provider, null));
		NtripServerWizardBinder binder = NtripServerWizardBinder.INSTANCE;
		viewBinding = new FragmentViewBindingDelegate(this, binder);
		disposables = new i03();
		saveClicks = new o53<>();
		formChanges = new o53<>();
		exitClicks = new o53<>();
	}

	@Override
	public boolean handleBackPress() {
		// A back press goes through the same exitClicks subject as the cross button, and the
		// method always reports it as handled.
		exitClicks.b(NtripServerWizardEvent.Close.INSTANCE);
		return true;
	}

	// Renders the view-model state, sends the screen events to it and shows the field validation results.
	@Override
	public void n0() {
		I = true;
		fj.V0(this);
		// States are observed on g03.b() and drawn by render. The subscription is kept in
		// disposables so o0 can release it.
		this.disposables.c(this.getViewModel().states.B(g03.b())
			.G(new StateConsumerAdapter(new StateRenderer(this)), a13.e, a13.c, a13.d));
		// The event list starts with a one-item stream of Init, ahead of form changes, saves and
		// exits.
		this.getViewModel().bindEvents(fj.j1(Arrays.asList(new xz2[]{xz2.x(NtripServerWizardEvent.Init.INSTANCE),
			formChanges, saveClicks, exitClicks})));
		NtripServerFormValidation validation = this.formState;
		if (validation != null) {
			// Port and mountpoint errors go to ValueConsumer2 with tags 0 and 1, and address
			// errors go to their own consumer. The three validity streams are combined into one
			// form-validity value.
			this.disposables.d(
				validation.portErrors.G(new ValueConsumer2<>(0, this), a13.e, a13.c, a13.d),
				validation.addressErrors.G(new AddressErrorConsumer<>(this), a13.e, a13.c, a13.d),
				validation.mountpointErrors.G(new ValueConsumer2<>(1, this), a13.e, a13.c, a13.d),
				xz2.g(validation.portValid, validation.addressValid, validation.mountpointValid, j53.a)
					.G(new FormValidityConsumer<>(this), a13.e, a13.c, a13.d));
		}
	}

	// Releases the subscriptions made in n0().
	@Override
	public void o0() {
		this.disposables.e();
		// The view model's disposables are cleared too, not only the fragment's.
		this.getViewModel().disposables.e();
		fj.S1(this);
		I = true;
	}

	// Builds the per-field validation streams and the event streams for the view model.
	@Override
	public void p0(View view, Bundle bundle) {
		super.p0(view, bundle);
		FragmentNtripServerWizardBinding binding = getBinding();
		NtripServerFormValidation formState = new NtripServerFormValidation();
		// Each field follows the same shape. Text changes pass through k with 300 ms, are mapped
		// against the shared formState and are observed on g03.b(). Each stream is then used
		// twice: once to publish errors and once to feed the field's validity stream.
		xz2 portChanges = (new tp2(binding.portInput)).new a().k(300L, TimeUnit.MILLISECONDS).y(new PortInputMapper<>(formState)).B(g03.b());
		portChanges.p(new ValidationConsumerAdapter(new PortErrorPublisher(formState.portErrors)), a13.d, a13.c, a13.c).y(new PortValidityMapper<>(formState))
			.e(formState.portValid);
		// The address stream combines rp2 of addressInput, after D(1L), with its text changes
		// through FocusTextCombiner. This lets it react to more than the text.
		xz2 addressChanges = xz2.h(new rp2(binding.addressInput).D(1L), (new tp2(binding.addressInput))
			.new a(), new FocusTextCombiner<>()).k(300L, TimeUnit.MILLISECONDS).y(new AddressInputMapper<>(formState)).B(g03.b());
		addressChanges.p(new ValidationConsumerAdapter(new AddressErrorPublisher(formState.addressErrors)), a13.d, a13.c, a13.c).y(new AddressValidityMapper<>(formState))
			.e(formState.addressValid);
		xz2 mountpointChanges = (new tp2(binding.mountpointInput)).new a().k(300L, TimeUnit.MILLISECONDS).y(new MountpointInputMapper<>(formState)).B(g03.b());
		mountpointChanges.p(new ValidationConsumerAdapter(new MountpointErrorPublisher(formState.mountpointErrors)), a13.d, a13.c, a13.c).y(new MountpointValidityMapper<>(formState))
			.e(formState.mountpointValid);
		// The object is stored only after all three pipelines are built, so n0 sees a complete
		// validation object.
		this.formState = formState;
		xz2.f(new tp2(binding.addressInput), new tp2(binding.portInput), new tp2(binding.mountpointInput), new tp2(binding.passwordInput), new q03() {
			@Override
			public final Object a(Object t1, Object t2, Object t3, Object t4) {
				CharSequence password = (CharSequence)t4;
				CharSequence mountpoint = (CharSequence)t3;
				CharSequence port = (CharSequence)t2;
				CharSequence address = (CharSequence)t1;
				// The event is built by re-reading the fields through readForm, not from the
				// combined values, so it always reflects all four inputs as they currently are.
				return new NtripServerWizardEvent.FormChanged(NtripServerWizardFragment.readForm(NtripServerWizardFragment.this));
			}
		}).e(formChanges);
		FragmentNtripServerWizardBinding wizard = getBinding();
		// A save click is mapped and passed to SaveClickConsumer. Only clicks that pass
		// SaveClickFilter become Save events, whose port text the view model then parses as an
		// int.
		new qp2(wizard.actionSave).y(new SaveClickMapper<>(wizard, this)).p(new SaveClickConsumer<>(wizard, this), a13.d, a13.c, a13.c).q(SaveClickFilter.INSTANCE).y(new SaveEventMapper<Object, NtripServerWizardEvent>(this)).e(saveClicks);
		// Cross clicks pass through L with 300 ms before becoming Close events.
		new qp2(binding.exitCross).L(300L, TimeUnit.MILLISECONDS).y(ExitClickMapper.INSTANCE).e(exitClicks);
	}

	/**
	 * Loading shows the progress layer; once idle, the receiver's server settings fill the empty
	 * form (the first time only); an error or a lost connection shows a snackbar.
	 */
	@Override
	public void render(State state) {
		NtripServerWizardState wizardState = (NtripServerWizardState) state;
		FragmentNtripServerWizardBinding binding = getBinding();
		DeviceSettingsScreenStatus status = wizardState.status;
		// 0 and 8 are View.VISIBLE and View.GONE, so the loading layer shows only while loading.
		binding.loadingLayout.root.setVisibility(status instanceof DeviceSettingsScreenStatus.Loading ? 0 : 8);
		// Any status other than Disconnected removes a connection-lost snackbar. Long error
		// snackbars are left to expire on their own.
		if (!(status instanceof DeviceSettingsScreenStatus.Disconnected) && snackbar != null && snackbar.getDuration() == Snackbar.LENGTH_INDEFINITE) {
			snackbar.dismiss();
			snackbar = null;
		}
		Configuration.NTRIPServer server = wizardState.server;
		// The fields are filled from the server only while no form has been recorded, so once
		// wizardState.form is set, later idle states do not overwrite what the user typed.
		if (status instanceof DeviceSettingsScreenStatus.Idle && wizardState.form == null && server != null) {
			binding.addressInput.setText(server.address);
			// The port is stored as an int; for example 2101 is shown as the text "2101".
			binding.portInput.setText(String.valueOf(server.port));
			binding.mountpointInput.setText(server.mountPoint);
			binding.passwordInput.setText(server.password);
		} else if (status instanceof DeviceSettingsScreenStatus.Error) {
			String message = ((DeviceSettingsScreenStatus.Error) status).message;
			// Falls back to the generic apply-error string when the error carries no message.
			snackbar = Snackbar.make(binding.serverRoot, message != null ? message : getString(R.string.configuration_apply_error), Snackbar.LENGTH_LONG);
			snackbar.show();
		} else if (status instanceof DeviceSettingsScreenStatus.Disconnected) {
			// A new indefinite snackbar is made only when none is currently shown or queued, so
			// repeated Disconnected states do not stack snackbars.
			if (snackbar == null || snackbar.getDuration() != Snackbar.LENGTH_INDEFINITE || !snackbar.isShownOrQueued()) {
				snackbar = Snackbar.make(binding.serverRoot, R.string.device_connection_lost_message, Snackbar.LENGTH_INDEFINITE);
				snackbar.show();
			}
		}
	}

	public final FragmentNtripServerWizardBinding getBinding() {
		return (FragmentNtripServerWizardBinding) viewBinding.getValue(this, viewBindingProperties[0]);
	}

	public final NtripServerViewModel getViewModel() {
		return (NtripServerViewModel) viewModel.getValue();
	}

	public static final class Companion {
		public Companion(pb3 marker) {
		}
	}

	/**
	 * Supplies the view model by passing the fragment, the extras producer and the
	 * NtripServerViewModel class to a93.J.
	 */
	public static final class NtripServerViewModelFactory extends ub3 implements ma3 {
		public final BaseFragment fragment;
		public final aw3 valueProvider;
		public final ma3 producer;
		public final ma3 extrasProducer;
		public final ma3 factoryProducer;

		public NtripServerViewModelFactory(BaseFragment fragment, aw3 valueProvider, ma3 producer, ma3 extrasProducer, ma3 factoryProducer) {
			super(0);
			this.fragment = fragment;
			// Whatever is passed in, valueProvider, producer and factoryProducer stay null; only
			// fragment and extrasProducer are kept.
			this.valueProvider = null;
			this.producer = null;
			this.extrasProducer = extrasProducer;
			this.factoryProducer = null;
		}

		@Override
		public Object invoke() {
			BaseFragment fragment = NtripServerViewModelFactory.this.fragment;
			aw3 valueProvider = NtripServerViewModelFactory.this.valueProvider;
			ma3 producer = NtripServerViewModelFactory.this.producer;
			ma3 extrasProducer = NtripServerViewModelFactory.this.extrasProducer;
			ma3 factoryProducer = NtripServerViewModelFactory.this.factoryProducer;
			return a93.J(fragment, valueProvider, producer, extrasProducer, fc3.a(NtripServerViewModel.class), factoryProducer);
		}
	}

	public static final class ViewModelStoreProvider extends ub3 implements ma3 {
		public final BaseFragment fragment;

		public ViewModelStoreProvider(BaseFragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public Object invoke() {
			BaseFragment fragment = ViewModelStoreProvider.this.fragment;
			// Built fresh on every call from fragment.l() and the fragment itself.
			return new dv3(fragment.l(), fragment);
		}
	}
}
