/*
 * Deferred job that saves one log line into a sampled store in SharedPreferences. It first settles
 * the process letter and client version, caching both on the shared EventLogger, then builds the
 * line from a leading "2", a level letter, the process letter, the client version and the message,
 * cut to 1024 characters. The store keeps a single line plus a count, and each new line replaces
 * the kept one with reservoir-sampling odds.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

public final class PersistedLogTask implements Runnable {
    public final EventLogger logger;
    public final int levelIndex;
    public final String format;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final void run() {
        PreferenceProvider prefs = logger.service.getPersistedConfig();
        // Without an initialized config the line is dropped and only reported at level 6 through
        // the logger itself.
        if (!prefs.isInitialized()) {
            logger.log(6, "Persisted config not initialized. Not logging error/warn");
            return;
        }

        EventLogger target = logger;
        char processId = target.processType;
        int storeEntry = 1;
        // 0 means unresolved; the 'C' or 'c' set below is cached on the shared logger, so later
        // runs skip this block.
        if (processId == 0) {
            ValueReader reader = target.service.config;
            if (reader.isMainProcess == null) {
                synchronized (reader) {
                    if (reader.isMainProcess == null) {
                        ApplicationInfo applicationInfo = reader.owner.context.getApplicationInfo();
                        String processName = ProcessUtils.getProcessName();
                        if (applicationInfo != null) {
                            String appProcessName = applicationInfo.processName;
                            reader.isMainProcess = appProcessName != null && appProcessName.equals(processName);
                        }

                        // Still null only when getApplicationInfo returned null, and the code then
                        // assumes the main process.
                        if (reader.isMainProcess == null) {
                            reader.isMainProcess = Boolean.TRUE;
                            reader.getLogger().warning.log("My process not in the list of running processes");
                        }
                    }
                }
            }

            if (reader.isMainProcess) {
                logger.processType = 'C';
            } else {
                logger.processType = 'c';
            }
        }

        target = logger;
        if (target.clientVersion < 0L) {
            target.clientVersion = 31049L;
        }

        // Index 5 gives 'W' and 6 gives 'E'; an index outside 0 to 8 throws
        // StringIndexOutOfBoundsException.
        char levelChar = "01VDIWEA?".charAt(levelIndex);
        target = logger;
        char processChar = target.processType;
        long clientVersion = logger.clientVersion;

        String eventLine = EventLogger.formatMessage(true, format, arg1, arg2, arg3);
        int stringLen = String.valueOf(eventLine).length() + 24;
        // With level 6, main process, version 31049 and message "boot" the line is
        // "2EC31049:boot".
        String line = new StringBuilder(stringLen).append("2").append(levelChar).append(processChar).append(clientVersion).append(":").append(eventLine).toString();
        String entry = line;
        if (line.length() > 1024) {
            entry = line.substring(0, 1024);
        }

        SampledLogStore store = prefs.logStore;
        store.owner.checkReady();
        // A zero under startKey means the store was never started, so it is reset before the count
        // is read.
        if (store.owner.getPreferences().getLong(store.startKey, 0L) == 0L) {
            store.reset();
        }

        String providedEntry = entry != null ? entry : "";
        String hashKey = store.valueKey;
        long entryCount = store.owner.getPreferences().getLong(store.countKey, 0L);
        if (entryCount <= 0L) {
            SharedPreferences.Editor editor = store.owner.getPreferences().edit();
            editor.putString(hashKey, providedEntry);
            editor.putLong(store.countKey, 1L);
            editor.apply();
        } else {
            // Reservoir sampling: the new entry replaces the stored one with probability 1 / (count + 1).
            long random = store.owner.getUtils().getRandom().nextLong() & 9223372036854775807L;
            // The count always advances, whether or not the entry is kept.
            long counter = entryCount + 1L;
            // With 3 earlier lines the counter is 4, and the line is kept only when random is
            // below Long.MAX_VALUE / 4, about one chance in four.
            if (random >= Long.MAX_VALUE / counter) {
                storeEntry = 0;
            }

            SharedPreferences.Editor editor2 = store.owner.getPreferences().edit();
            if (storeEntry != 0) {
                editor2.putString(hashKey, providedEntry);
            }

            editor2.putLong(store.countKey, counter);
            editor2.apply();
        }
    }

    public PersistedLogTask(EventLogger logger, int levelIndex, String format, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.levelIndex = levelIndex;
        this.format = format;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
