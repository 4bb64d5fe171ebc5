package com.rentevik.reachview3;

/**
 * What the sound settings screen sends its view model: the bind (Subscribed), the screen start
 * (Started), back, the volume while dragging and when the drag ends, and the sounds switch.
 */
public abstract class SoundEvent implements ImportEvent {

    public static final class Subscribed extends SoundEvent {
        public static final Subscribed INSTANCE = new Subscribed();
    }

    public static final class Started extends SoundEvent {
        public static final Started INSTANCE = new Started();
    }

    public static final class BackPressed extends SoundEvent {
        public static final BackPressed INSTANCE = new BackPressed();
    }

    public static final class VolumeChanged extends SoundEvent {
        public final int volume;

        public VolumeChanged(int volume) {
            this.volume = volume;
        }
    }

    public static final class VolumeChangeFinished extends SoundEvent {
        public static final VolumeChangeFinished INSTANCE = new VolumeChangeFinished();
    }

    public static final class SoundSwitchChanged extends SoundEvent {
        public final boolean checked;

        public SoundSwitchChanged(boolean checked) {
            this.checked = checked;
        }
    }
}
