package com.rentevik.reachview3;

/**
 * Each second of the demo receiver's recording: the simulated total error shrinks as samples come
 * in; once the recording has lasted its duration (at least one second) the ticker is stopped.
 */
public final class RecordingTickAction<T> implements ThrowingConsumer {
    public final SolutionStatusSource source;
    public final int duration;

    public RecordingTickAction(SolutionStatusSource source, int duration) {
        this.source = source;
        this.duration = duration;
    }

    @Override
    public void accept(Object value) {
        long tick = (Long) value;
        if (tick >= Math.max(duration, 1)) {
            source.disposables.clear();
            return;
        }
        JsonLocationRequest position = source.state;
        position.current = BaseResponse.copyState(position, position.current, position.current.totalError * 0.8, 0.0, position.current.elapsed + 1.0, null, 0L, 2 | 8 | 16, null);
    }
}
