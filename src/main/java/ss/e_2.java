/*
 * Hands the given RxJava Scheduler unchanged to its superclass constructor and adds no behaviour
 * of its own.
 */
package ss;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The app's name for the Android main-thread scheduler of RxAndroid 3.
 */
public class e_2 extends rs.l_2 {
    public e_2(Scheduler scheduler) {
        super(scheduler);
    }
}
