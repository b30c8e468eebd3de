package app.schedulers;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;

/**
 * Static factory methods to get the shared Scheduler instances.
 */
public final class Schedulers {

    /**
     * Each default is passed through its SchedulerPlugins init hook exactly once, during class
     * initialization.
     */
    static final Scheduler ioSupplier;
    static final Scheduler computationSupplier;

    /** New thread scheduler. */
    static final Scheduler newThreadSupplier;

    /**
     * Trampoline scheduler.
     */
    static final Scheduler trampolineScheduler;

    /** Single scheduler. */
    static final Scheduler singleSupplier;

    static {
        ioSupplier = RxJavaPlugins.initIoScheduler(new IoSupplier());
        computationSupplier = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        newThreadSupplier = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
        // The trampoline scheduler comes straight from TrampolineScheduler and never passes through a
        // plugin hook.
        trampolineScheduler = TrampolineScheduler.instance();
        singleSupplier = RxJavaPlugins.initSingleScheduler(new SingleSupplier());
    }

    /**
     * Returns the computation Scheduler, passed through the plugin hook.
     * @return the computation Scheduler
     */
    public static Scheduler computationScheduler() {
        // The on-hook is consulted on every call, not only when the class is initialized.
        return RxJavaPlugins.onComputationScheduler(computationSupplier);
    }

    /**
     * Returns the new thread Scheduler, passed through the plugin hook.
     * @return the new thread Scheduler
     */
    public static Scheduler newThreadScheduler() {
        return RxJavaPlugins.onNewThreadScheduler(newThreadSupplier);
    }

    /**
     * Returns the single Scheduler, passed through the plugin hook.
     * @return the single Scheduler
     */
    public static Scheduler singleScheduler() {
        return RxJavaPlugins.onSingleScheduler(singleSupplier);
    }

    /**
     * Each supplier only reads its holder's field. The JVM initializes a holder class on first
     * access, so a default scheduler is constructed only once call() runs, and never if it
     * doesn't.
     */
    static final class NewThreadSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.instance;
        }
    }

    static final class NewThreadHolder {
        static final Scheduler instance = new NewThreadScheduler();
    }

    static final class SingleSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.instance;
        }
    }

    static final class SingleHolder {
        static final Scheduler instance = new SingleScheduler();
    }

    static final class IoSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.instance;
        }
    }

    static final class IoHolder {
        static final Scheduler instance = new IoScheduler();
    }

    static final class ComputationSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    static final class ComputationHolder {
        static final Scheduler instance = new ComputationScheduler();
    }

}
