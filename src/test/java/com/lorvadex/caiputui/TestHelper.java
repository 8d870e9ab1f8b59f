/*
 * Three entry points share one step, a real 20 ms sleep followed by 20 ms of looper time.
 * waitUntil repeats the step until a condition holds, and idleFor repeats it for a span of wall
 * time. resetDatabase closes and drops the database singleton between tests.
 */
package com.lorvadex.caiputui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvadex.caiputui.dao.MyDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper, its clock going on with real time, while RxJava's io and computation
 * threads do their work.
 */
public final class TestHelper {

    private TestHelper() {
    }

    /** Idles the main looper until done holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // At least one step runs before the first check, and the condition is checked once
            // more before the timeout can fire.
            step();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
        }
    }

    /** Idles the main looper for the given time, for work behind a delay or a timer. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
        // A last idle runs the tasks already due without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The database is one per process; each test gets a fresh application, so a fresh one too.
     * Runs what is left on the main looper first: ButterKnife enables clicks again from there.
     */
    public static void resetDatabase() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // Reflection on the private INSTANCE field; clearing it leaves the field null, as at
            // process start.
            Field field = MyDatabase.class.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            MyDatabase db = (MyDatabase) field.get(null);
            if (db != null) {
                db.close();
            }
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void step() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the looper still advances for this step.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
