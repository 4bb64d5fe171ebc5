package com.rentevik.reachview3;

/**
 * Switches the map screen's survey mode (CollectModeObserver): back to idle with the project
 * sheet, to collecting, or to staking out the target point.
 */
public abstract class ModeCommand extends ChannelEvent {

    public static final class Close extends ModeCommand {
        public static final Close INSTANCE = new Close();
    }

    public static class Collect extends ModeCommand {
        public static final Collect INSTANCE = new Collect();
    }

    public static final class Stakeout extends ModeCommand {
        /** The id of the point to stake out. */
        public final String target;

        public Stakeout(String target) {
            this.target = target;
        }
    }
}
