package com.rentevik.reachview3;

import android.content.SharedPreferences;

import io.reactivex.subjects.BehaviorSubject;

/**
 * One saved setting: its current value (get, getValue), a change that is saved at once (set), and
 * the stream of its values (changes).
 */
public final class SettingValue {
    public final SharedPreferences preferences;
    public final String key;
    private final BehaviorSubject<String> subject;

    public SettingValue(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.subject = BehaviorSubject.createDefault(preferences.getString(key, defaultValue));
    }

    public String get() {
        return subject.getValue();
    }

    public String getValue() {
        return get();
    }

    public void set(String value) {
        preferences.edit().putString(key, value).apply();
        subject.onNext(value);
    }

    public xz2<String> changes() {
        return xz2.wrap(subject.distinctUntilChanged());
    }
}
