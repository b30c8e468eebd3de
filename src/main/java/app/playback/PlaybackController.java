/*
 * Wraps an indicator AnimationController, built from the given Indicator and value listener, and
 * exposes reset, pause and speed calls on it.
 */
package app.playback;

import com.rd.animation.controller.AnimationController;
import com.rd.animation.controller.AnimationProvider;

import com.rd.draw.data.Indicator;

public class PlaybackController {
    private AnimationController engine;

    public PlaybackController(Indicator selection, AnimationProvider.AnimationValueListener listener) {
        this.engine = new AnimationController(selection, listener);
    }

    public void reset() {
        // Each method reads the engine into a local and skips the call when it is null.
        AnimationController _engine = this.engine;
        if (_engine != null) {
            _engine.cancelAnimation();
            // The current animation is cancelled first, so playNormal starts from a stopped state.
            this.engine.playNormal();
        }
    }

    public void pause() {
        AnimationController _engine = this.engine;
        if (_engine != null) {
            _engine.cancelAnimation();
        }
    }

    public void setSpeed(float speed) {
        AnimationController _engine = this.engine;
        if (_engine != null) {
            // The speed is passed on unchanged as playInteractive's argument.
            _engine.playInteractive(speed);
        }
    }
}
