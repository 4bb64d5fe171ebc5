/*
 * Acts as the reducer for the NTRIP server wizard. toAction converts each screen event into an
 * action, and Save is the step where form text becomes a typed server configuration. reduce
 * converts each action into a state effect. getMiddlewares hands formSource and configRepo to the
 * base class, which also receives the starting state and the Init event from the constructor.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class NtripServerViewModel extends ReducerBase {
    public final NtripServerFormSource formSource;

    public final NtripServerConfigRepository configRepo;

    @Override
    public ReducerEffect reduce(Action2 action){
        NtripServerWizardAction wizardAction = (NtripServerWizardAction) action;
        NtripServerWizardEffect effect;
        // Init, Save and Close all give the shared None effect; only form updates, status and
        // result actions carry a value into an effect.
        if (!(wizardAction instanceof NtripServerWizardAction.Init) && !(wizardAction instanceof NtripServerWizardAction.Save) && !(wizardAction instanceof NtripServerWizardAction.Close)) {
            if (wizardAction instanceof NtripServerWizardAction.UpdateForm) {
                effect = new NtripServerWizardEffect.FormUpdated(((NtripServerWizardAction.UpdateForm) wizardAction).form);
            } else if (wizardAction instanceof NtripServerWizardAction.StatusReceived) {
                effect = new NtripServerWizardEffect.StatusChanged(((NtripServerWizardAction.StatusReceived) wizardAction).value);
            } else {
                if (!(wizardAction instanceof NtripServerWizardAction.ResultReceived)) {
                    // An action of any other type throws instead of yielding a null effect.
                    throw new NoWhenBranchMatchedException();
                }

                effect = new NtripServerWizardEffect.ResultChanged(((NtripServerWizardAction.ResultReceived) wizardAction).value);
            }
        } else {
            effect = NtripServerWizardEffect.None.INSTANCE;
        }

        return effect;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        NtripServerWizardEvent wizardEvent = (NtripServerWizardEvent) event;
        NtripServerWizardAction action;
        if (wizardEvent instanceof NtripServerWizardEvent.Init) {
            action = NtripServerWizardAction.Init.INSTANCE;
        } else if (wizardEvent instanceof NtripServerWizardEvent.Save) {
            NtripServerForm form = ((NtripServerWizardEvent.Save) wizardEvent).form;
            String address = form.address;
            String mountpoint = form.mountpoint;
            String password = form.password;
            // The constructor takes address, mountpoint, password, port, unlike the form's
            // address, port, password, mountpoint order. A port text of "2101" becomes 2101, while
            // empty or non-numeric text makes Integer.parseInt throw NumberFormatException.
            Configuration.NTRIPServer config = new Configuration.NTRIPServer(address, mountpoint, password, Integer.parseInt(form.port));
            action = new NtripServerWizardAction.Save(config);
        } else if (wizardEvent instanceof NtripServerWizardEvent.FormChanged) {
            NtripServerForm form = ((NtripServerWizardEvent.FormChanged) wizardEvent).form;
            action = new NtripServerWizardAction.UpdateForm(form);
        } else {
            if (!(wizardEvent instanceof NtripServerWizardEvent.Close)) {
                throw new NoWhenBranchMatchedException();
            }

            action = NtripServerWizardAction.Close.INSTANCE;
        }

        return action;
    }

    @Override
    public List<Reducer<NtripServerWizardAction, NtripServerWizardState>> getMiddlewares() {
        // The two middlewares are listed in this order: formSource first, then configRepo.
        return Arrays.asList(new Reducer[]{formSource, configRepo});
    }

    public NtripServerViewModel(NtripServerFormSource formSource, NtripServerConfigRepository configRepo) {
        // The starting state has its three object fields null, and Init is passed to the base
        // class as the starting event.
        super(new NtripServerWizardState(null, null, null, 7), NtripServerWizardEvent.Init.INSTANCE);
        this.formSource = formSource;
        this.configRepo = configRepo;
    }
}
