package com.lorvadex.caiputui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvadex.caiputui.dao.MyDatabase;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper while RxJava's io and computation threads do their work.
 */
public final class TestHelper {

    private TestHelper() {
    }

    /** Idles the main looper until done holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            sleep(20);
        }
    }

    /** Idles the main looper for the given time, for work behind a delay or a timer. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The database is one per process; each test gets a fresh application, so a fresh one too. */
    public static void resetDatabase() {
        try {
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

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
