/*
 * Turns text edits into a stream of typing states on typingObservable. The first edit after a
 * quiet spell emits true. Each edit restarts a 700 ms timer, and when it runs out the view emits
 * false on its own thread through post. The view also subscribes to its own subject and copies the
 * last value into isTyping, which is how afterTextChanged avoids sending true again during a burst
 * of edits. setEmitTypingStatus turns emission off, and detaching from the window removes the
 * watcher and disposes both subscriptions.
 */
package com.quatatra.app.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * A {@link AppCompatEditText} extension to observe the user typing action
 * publishes {@link Boolean#TRUE} if the user starts typing and
 * {@link Boolean#FALSE} if the user stops typing for {@link #TYPING_INTERVAL} milliseconds
 *
 */
public class TypingObservableEditText extends AppCompatEditText implements TextWatcher {

    /**
     * Pending delayed false emission. It is replaced on every edit, so only the timer of the most
     * recent edit can fire.
     */
    private Disposable notifyingStopTypingDisposable;

    public final Subject<Boolean> typingObservable;
    private static final int TYPING_INTERVAL = 700;
    /**
     * Holds the last value pushed through typingObservable. Only the self-subscription made in
     * each constructor writes it.
     */
    private boolean isTyping = false;
    private boolean mEmitTypingStatus = true;
    private Disposable typingDisposable;

    /**
     * All three constructors do the same steps. The self-subscription has to exist before any edit
     * arrives so that isTyping follows what is emitted.
     */
    public TypingObservableEditText(Context context) {
        super(context);
        typingObservable = PublishSubject.create();
        addTextChangedListener(this);
        typingDisposable = typingObservable.subscribe(isTyping -> this.isTyping = isTyping);
    }

    public TypingObservableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        typingObservable = PublishSubject.create();
        addTextChangedListener(this);
        typingDisposable = typingObservable.subscribe(isTyping -> this.isTyping = isTyping);
    }

    public TypingObservableEditText(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        typingObservable = PublishSubject.create();
        addTextChangedListener(this);
        typingDisposable = typingObservable.subscribe(isTyping -> this.isTyping = isTyping);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        //Not necessary
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        //Not necessary
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mEmitTypingStatus) {
            // Only the change from idle to typing emits true. While isTyping is already true,
            // further edits only reset the timer.
            if (!isTyping) {
                typingObservable.onNext(true);
            }
            // Disposing the earlier timer is what makes false mean 700 ms without an edit. Edits
            // at t=0 and t=500 give one true at t=0 and one false near t=1200. An error in the
            // timer chain is also reported as false.
            if (notifyingStopTypingDisposable != null && !notifyingStopTypingDisposable.isDisposed()) {
                notifyingStopTypingDisposable.dispose();
            }
            //Notify that there is no change in text in given typing interval
            notifyingStopTypingDisposable = Observable.just(false)
                    .delay(TYPING_INTERVAL, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.from(this::post))
                    .subscribe(typingObservable::onNext, throwable -> typingObservable.onNext(false));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The watcher goes first, so a late edit cannot start a new timer once the disposables are
        // released.
        removeTextChangedListener(this);
        if (this.typingDisposable != null && !typingDisposable.isDisposed()) {
            this.typingDisposable.dispose();
        }
        if (this.notifyingStopTypingDisposable != null && !notifyingStopTypingDisposable.isDisposed()) {
            this.notifyingStopTypingDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * When this is false, edits emit nothing. A timer that is already pending still delivers its
     * false.
     */
    public void setEmitTypingStatus(boolean emitTypingStatus) {
        mEmitTypingStatus = emitTypingStatus;
    }
}
