/*
 * Holds a set of Disposables and disposes them in bulk, either for good with dispose or repeatedly
 * with clear. The volatile disposed flag gives a lock-free fast path, and each change is checked
 * again under the object's lock. After dispose, add disposes its argument at once and returns
 * false, and delete and remove return false. Bulk disposal detaches the set under the lock,
 * disposes the members outside it, and throws any failures afterwards.
 */
package app.rx;

import io.reactivex.internal.util.OpenHashSet;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.exceptions.Exceptions;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set to null by clear and dispose, so null means empty.
     */
    OpenHashSet<Disposable> disposables;
    volatile boolean disposed;

    @Override
    public boolean remove(Disposable disposable) {
        if (!delete(disposable)) {
            return false;
        }
        // Only a disposable that was actually held here is disposed. Any other is left untouched.
        disposable.dispose();
        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet<Disposable> list = this.disposables;
                    if (list == null) {
                        list = new OpenHashSet<>();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    // Removes the disposable without disposing it.
    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet<Disposable> list = this.disposables;
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    public void clear() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            list = this.disposables;
            // Unlike dispose, clear leaves disposed false, so the container goes on accepting new
            // disposables.
            this.disposables = null;
        }
        disposeAll(list);
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = this.disposables;
            this.disposables = null;
        }
        // Members are disposed after the lock is released, so their dispose code cannot hold up
        // other threads calling add or delete.
        disposeAll(set);
    }

    void disposeAll(OpenHashSet<Disposable> set) {
        if (set != null) {
            List<Throwable> errors = null;
            for (Object o : set.keys()) {
                // Empty slots in the open hash set's key array are null, and the instanceof check
                // skips them.
                if (o instanceof Disposable) {
                    try {
                        ((Disposable) o).dispose();
                    } catch (Throwable ex) {
                        // Fatal errors are rethrown at once, which leaves later members
                        // undisposed. Other errors are collected so every member still gets
                        // disposed.
                        Exceptions.throwIfFatal(ex);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
            }
            if (errors != null) {
                // A single failure goes through ExceptionHelper.wrapOrThrow; two or more are wrapped in a
                // CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
