/*
 * Handles clicks on the profile screen, with the action chosen by an index fixed at construction.
 * Indices 0 to 3 open fixed web links through the fragment's SettingsViewModel. Index 4 navigates
 * to an NTRIP profile list through the ErrorListViewModel, and index 5 counts taps on the version
 * view. Taps within easterEggRange show a toast with the taps left. The seventh tap copies the
 * default Realm database to a file, shares it through a FileProvider URI and resets the counter.
 * Any other index throws.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; ProfileFragment passes 0 to 5, one per clickable view.
     */
    public final int index;
    /**
     * Declared as Object, but every case casts it to ProfileFragment, so any other type fails with
     * ClassCastException on click.
     */
    public final Object owner;
   
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                ProfileFragment.getViewModel((ProfileFragment) owner).openLink("https://youtube.com/rentevik");
                return;
            case 1:
                ProfileFragment.getViewModel((ProfileFragment) owner).openLink("https://instagram.com/rentevik/");
                return;
            case 2:
                ProfileFragment.getViewModel((ProfileFragment) owner).openLink("https://community.rentevik.com/");
                return;
            case 3:
                ProfileFragment.getViewModel((ProfileFragment) owner).openLink("https://rentevik.com/contacts/#contact-form");
                return;
            case 4:
                // The fragment's analytics lazy holder yields the ErrorListViewModel that performs
                // the navigation, using the NavigationHostFragment tag.
                ErrorListViewModel value = (ErrorListViewModel) ((ProfileFragment) owner).analytics.getValue();
                NtripProfileListFactory screen = new NtripProfileListFactory(NtripClientEditMode.Option.DEFAULT);
                NavigationHostFragment instance = NavigationHostFragment.INSTANCE;
                value.navigate(screen, NavigationHostFragment.fragmentTag);
                return;
            case 5:
                ProfileFragment profileFragment = (ProfileFragment) owner;
                // The counter lives on the fragment rather than the listener, so it carries over
                // between taps. This code resets it only after the seventh tap.
                profileFragment.clickCount++;

                if (ProfileFragment.easterEggRange.contains(profileFragment.clickCount)) {
                    ProfileFragment context = (ProfileFragment) owner;
                    // For a tap count of 4 in easterEggRange, left is 7 − 4 = 3. The count also
                    // selects the plural form of clicks_left.
                    int left = 7 - context.clickCount;
                    Toast.makeText(context.s(), context.A().getQuantityString(R.plurals.clicks_left, left, Integer.valueOf(left)), Toast.LENGTH_SHORT).show();
                }

                else if (profileFragment.clickCount == 7) {
                    // the seventh tap shares a copy of the local database
                    Uri uri = null;
                    try {
                        // lets the IOException handler below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        Context fragmentContext = profileFragment.s();
                        // With no context, the parent is null and the File resolves against the
                        // working directory. Any earlier report is deleted first so writeCopyTo
                        // can write to a fresh path.
                        File file = new File(fragmentContext != null ? fragmentContext.getFilesDir() : null, "database_report.rv3");
                        file.delete();
                        // The Realm instance is closed in finally even if the copy throws, which
                        // balances the reference taken by getDefaultInstance.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.writeCopyTo(file);
                        } finally {
                            realm.close();
                        }
                        // The authority must match a FileProvider whose paths cover the files
                        // directory, or getUriForFile cannot build the URI.
                        uri = FileProvider.getUriForFile(profileFragment.x0(), "com.rentevik.reachview3", file);
                    } catch (IOException exception) {
                        Logger2.tree.logError(exception);
                    }
                    // A null URI means the copy or the lookup failed and was logged. Nothing is
                    // shared, but the counter below is still reset.
                    if (uri != null) {
                        ((ShareHelper) profileFragment.shareHelper.getValue()).share(uri);
                    }
                    ((ProfileFragment) owner).clickCount = 0;
                }


                return;
            default:
                throw null;
        }
    }
     
    public ProfileClickListener(int index, Object obj) {
        super();
        this.index = index;
        this.owner = obj;
    }
}
