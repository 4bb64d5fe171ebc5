package com.rentevik.reachview3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * A screen of the Receivers tab made from its fragment class, as the fragment manager makes
 * fragments, with one parcelable argument (the receiver page a WebViewFragment shows under
 * "web view type", for the logging page).
 */
public class ReceiverPageScreen extends FragmentProvider {
    public static final String WEB_PAGE_FRAGMENT = "com.rentevik.reachview3.WebViewFragment";
    public final String fragmentClass;
    public final String argumentKey;
    public final Parcelable argument;
    /** Further text arguments (the settings' "available firmware version"). */
    public final Bundle texts = new Bundle();

    public ReceiverPageScreen(String fragmentClass, String argumentKey, Parcelable argument) {
        this.fragmentClass = fragmentClass;
        this.argumentKey = argumentKey;
        this.argument = argument;
        this.key = fragmentClass + (argument != null ? ":" + argument.getClass().getSimpleName() : "");
    }

    /** The receiver's web page of the given settings item in the app's web view. */
    public static ReceiverPageScreen webPage(SettingsItem2 item) {
        return new ReceiverPageScreen(WEB_PAGE_FRAGMENT, "web view type", item);
    }

    @Override
    public Fragment getFragment() {
        Fragment fragment = new FragmentFactory().instantiate(ReceiverPageScreen.class.getClassLoader(), fragmentClass);
        if (argument != null || !texts.isEmpty()) {
            Bundle arguments = new Bundle(texts);
            arguments.putParcelable(argumentKey, argument);
            fragment.setArguments(arguments);
        }
        return fragment;
    }
}
