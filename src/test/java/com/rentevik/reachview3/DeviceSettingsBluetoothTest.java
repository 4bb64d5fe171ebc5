package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.ListView;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Position streaming 1 → Bluetooth (job 32): the format picked in the chooser is saved on the receiver stand-in and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSettingsBluetoothTest {
    private final IoScreens app = new IoScreens(module -> {
        a93.f(module.a(), new BeanDefinition<>(module.b(), fc3.a(MainEffectHandler.class), null, DefinitionFactory05.INSTANCE,
                Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
        BeanDefinition<?> viewModel = new BeanDefinition<>(module.b(), fc3.a(DeviceSettingsMapper.class), null, DeviceSettingsMapperFactory.INSTANCE,
                Kind.Factory, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128);
        a93.f(module.a(), viewModel);
        a93.n0(viewModel);
    });

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void thePickedFormatIsSavedAsTheChannel() throws Exception {
        IoScreens.changeStandIn("{\"configuration\":{\"position_output\":{\"output1\":{\"io_type\":\"off\"}}}}");
        BluetoothSettingsFragment bluetooth = app.show((BluetoothSettingsFragment) new BluetoothScreen(new Configuration.Bluetooth("LLH"),
                IOResourceUser.PositionOutput1.INSTANCE).getFragment());
        FragmentDeviceSettingsBluetoothBinding form = bluetooth.getViewBinding();
        assertEquals("LLH", form.formatText.getText().toString());

        form.formatContainer.performClick();
        IoScreens.idle();
        ListView formats = popupList();
        formats.performItemClick(formats.getChildAt(3), 3, 3);
        assertEquals("NMEA", form.formatText.getText().toString());

        form.actionSave.performClick();
        IoScreens.waitFor(() -> "bluetooth".equals(app.receiverConfiguration().positionOutput.output1.ioType));
        assertEquals("NMEA", app.receiverConfiguration().positionOutput.output1.settings.bluetooth.format);
        IoScreens.waitFor(() -> app.mainCommands.stream().anyMatch(command -> command instanceof DefaultEmptyListener));
    }

    /** The list of the chooser popup shown last (its own window). */
    @SuppressWarnings("unchecked")
    private static ListView popupList() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(instance);
        return find(roots.get(roots.size() - 1));
    }

    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView list = find(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
