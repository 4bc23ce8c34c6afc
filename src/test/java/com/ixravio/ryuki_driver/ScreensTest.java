/*
 * Builds each screen under Robolectric, clicks its buttons and checks which screen opens next,
 * which sounds are in the STARTED state and which image is shown. A @Before hook gives every raw
 * sound a 100 ms length and gathers each ShadowMediaPlayer created into players, which press() and
 * playing() read. Time moves only through idle(), so sound-driven steps happen exactly where a
 * test calls it.
 */
package com.ixravio.ryuki_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Runs the screens as the app joins them: Robolectric starts each one and the tests press its
 * buttons. Every sound lasts 100 ms, and idle() lets one sound end but not a second.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void giveEverySoundMediaInfo() throws IllegalAccessException {
        // Each public field of R.raw is one resource id. MediaInfo(100, 0) gives its
        // android.resource URI a 100 ms duration and no preparation delay.
        for (Field sound : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.ixravio.ryuki_driver/" + sound.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void launcherIsMainActivityAndItsButtonsStartBothBeltFlows() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Each result is read from the same activity. getNextStartedActivity removes what it
        // returns, so the b2 check is not confused by the Main2Activity start from b1.
        assertEquals(Main2Activity.class.getName(), press(main, R.id.b1));
        assertEquals(Main4Activity.class.getName(), press(main, R.id.b2));
    }

    @Test
    public void eachOneButtonScreenOpensTheNext() {
        // Each pair is a one-button screen and the class its b1 should open.
        Class<?>[][] steps = {
                {Main2Activity.class, Main3Activity.class}, {Main4Activity.class, Main5Activity.class},
                {Main7Activity.class, Main8Activity.class}, {Main9Activity.class, Main10Activity.class},
                {Main11Activity.class, Main12Activity.class}, {Main13Activity.class, Main14Activity.class},
                {Main15Activity.class, Main16Activity.class}};
        for (Class<?>[] step : steps) {
            Activity screen = start(step[0]);
            assertEquals(step[1].getName(), press(screen, R.id.b1));
        }
    }

    @Test
    public void beltScreensWaitForTheDeckThenPullACardIntoTheVisor() {
        belt(Main3Activity.class, Main2Activity.class);
        belt(Main5Activity.class, Main4Activity.class);
    }

    /**
     * Checks a belt screen: b1 is ignored until b2 has been pressed once, then b1 plays pull_card
     * and opens Main6Activity after the sound ends.
     */
    private void belt(Class<?> screen, Class<?> back) {
        Activity belt = start(screen);
        assertTrue(playing(R.raw.belt_attach));

        // Pressing b1 before the deck does nothing. Even 150 ms later no pull_card has started and
        // no screen has opened.
        assertNull(press(belt, R.id.b1));
        idle();
        assertFalse(playing(R.raw.pull_card));
        assertNull(opened(belt));

        press(belt, R.id.b2);
        assertTrue(playing(R.raw.henshin_complete));
        assertEquals(R.drawable.ryuki_belt_slot_alpha, shown(belt));

        assertNull(press(belt, R.id.b1));
        assertTrue(playing(R.raw.pull_card));
        // pull_card starts at 0 ms and ends at 100 ms, inside the 150 ms idle, and only then is
        // Main6Activity started.
        idle();
        assertEquals(Main6Activity.class.getName(), opened(belt));
        assertNull(press(belt, R.id.b1));

        // On a fresh instance, a second b2 press returns to the given back screen. After that,
        // neither button opens anything.
        Activity again = start(screen);
        press(again, R.id.b2);
        assertEquals(back.getName(), press(again, R.id.b2));
        assertNull(press(again, R.id.b1));
        assertNull(press(again, R.id.b2));
    }

    @Test
    public void visorScreensOpenPlayTheVentAndMoveOnThenIgnoreFurtherPresses() {
        visor(Main6Activity.class, R.raw.sword_vent, Main7Activity.class);
        visor(Main8Activity.class, R.raw.guard_vent, Main9Activity.class);
        visor(Main10Activity.class, R.raw.advent, Main11Activity.class);
        visor(Main12Activity.class, R.raw.strike_vent, Main13Activity.class);
        visor(Main14Activity.class, R.raw.final_vent, Main15Activity.class);
    }

    private void visor(Class<?> screen, int vent, Class<?> next) {
        Activity visor = start(screen);
        // Three b1 presses: the first shows the open visor with card_out, the second shows the
        // closed visor with reader_on, and the third opens the next screen.
        assertNull(press(visor, R.id.b1));
        assertTrue(playing(R.raw.card_out));
        assertEquals(R.drawable.dragvisor_open_alpha, shown(visor));

        assertNull(press(visor, R.id.b1));
        assertTrue(playing(R.raw.reader_on));
        assertEquals(R.drawable.dragvisor_alpha, shown(visor));
        assertFalse(playing(vent));
        // reader_on ends at 100 ms, which starts the vent sound. The vent would end at 200 ms, so
        // at 150 ms it is still STARTED.
        idle();
        assertTrue(playing(vent));

        assertEquals(next.getName(), press(visor, R.id.b1));
        assertNull(press(visor, R.id.b1));
        // The back press must not finish the visor screen.
        visor.onBackPressed();
        assertFalse(visor.isFinishing());
    }

    @Test
    public void tutorialShowsItsPagesThenReturnsToMainActivity() {
        Activity tutorial = start(Main16Activity.class);
        // Three presses step the background through tut2, tut3 and tut4, and a fourth opens
        // MainActivity.
        for (int page : new int[] {R.drawable.tut2, R.drawable.tut3, R.drawable.tut4}) {
            assertNull(press(tutorial, R.id.button));
            assertEquals(page, shown(tutorial));
        }
        assertEquals(MainActivity.class.getName(), press(tutorial, R.id.button));
    }

    private static Activity start(Class<?> screen) {
        // asSubclass throws ClassCastException if the class is not an Activity.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    /**
     * Presses a button and gives the class of the screen it opened, or null. As on a device, a
     * player used in the wrong state, such as started after release, throws.
     */
    private String press(Activity screen, int button) {
        // Only players that already exist are switched to ASSERT. One created during this click
        // keeps the default behavior until the next press.
        for (ShadowMediaPlayer player : players) {
            player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        }
        screen.findViewById(button).performClick();
        return opened(screen);
    }

    private static String opened(Activity screen) {
        // Null when nothing was started. Each started Intent is reported once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static int shown(Activity screen) {
        ImageView image = screen.findViewById(R.id.imageView2);
        // Gives the drawable resource id that imageView2's background was loaded from.
        return shadowOf(image.getBackground()).getCreatedFromResId();
    }

    private static void idle() {
        // 150 ms is longer than one 100 ms sound but shorter than two back to back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    private boolean playing(int sound) {
        for (ShadowMediaPlayer player : players) {
            // Matches by source resource id. A player that has completed or been released is no
            // longer STARTED, so it does not count.
            if (player.getSourceResId() == sound && player.getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }
}
