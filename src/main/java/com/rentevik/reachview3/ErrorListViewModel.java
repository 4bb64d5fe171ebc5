package com.rentevik.reachview3;

import java.util.HashMap;

/**
 * The app's screen navigator: it reaches the router of each navigation container by the
 * container's name (the tag), through the same holder the containers keep their routers in. A
 * screen sent to a container whose router does not exist yet creates that router; its commands
 * wait in the router's queue until the container attaches its navigator. The find methods only
 * look: they return null for a container that has no router yet.
 */
public final class ErrorListViewModel {
    public final RouterStoreHolder routers;
    /** The command channels handed out by channelFor, one per container. */
    private final HashMap<String, EventChannel<MarkerInterface2>> channels = new HashMap<>();

    public ErrorListViewModel(RouterStoreHolder routers) {
        this.routers = routers;
    }

    /** The router of the container named tag, created on first use. */
    private fz3 routerOf(String tag) {
        bz3<fz3> holder = routers.containers.get(tag);
        if (holder == null) {
            holder = new bz3<>(new fz3());
            routers.containers.put(tag, holder);
        }
        return holder.a;
    }

    public final Handle find(String tag) {
        bz3<fz3> holder = routers.containers.get(tag);
        return holder != null ? new Handle(holder.a) : null;
    }

    public final Handle findHandle(String tag) {
        return find(tag);
    }

    public final Handle getHandle(String tag) {
        return find(tag);
    }

    public final ScreenRouter findRouter(String tag) {
        bz3<fz3> holder = routers.containers.get(tag);
        return holder != null ? holder.a : null;
    }

    /** Opens screen on top of the container's current screen. */
    public final void navigate(BackTarget screen, String tag) {
        routerOf(tag).navigateTo(screen);
    }

    public final void dispatch(BackTarget screen, String tag) {
        navigate(screen, tag);
    }

    public final void open(BackTarget screen, String tag) {
        navigate(screen, tag);
    }

    public final void show(BackTarget screen, String tag) {
        navigate(screen, tag);
    }

    /**
     * A channel whose commands go to the container's router, or null while the container has no
     * router.
     */
    public final EventChannel<MarkerInterface2> channelFor(String tag) {
        EventChannel<MarkerInterface2> channel = channels.get(tag);
        if (channel == null) {
            final fz3 router = (fz3) findRouter(tag);
            if (router == null) {
                return null;
            }
            channel = new EventChannel<>();
            channel.G(new ThrowingConsumer<MarkerInterface2>() {
                @Override
                public void accept(MarkerInterface2 command) {
                    router.dispatch(command);
                }
            }, a13.e, a13.c, a13.d);
            channels.put(tag, channel);
        }
        return channel;
    }
}
