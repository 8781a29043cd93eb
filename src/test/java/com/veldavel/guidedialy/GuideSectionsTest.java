/*
 * Taps through the guide sections. Home tiles open each section, and each list tile opens its
 * details screen with the tile's label as title and a fixed string as body. The details screens
 * read the body aloud through TextToSpeech and stop it on request. The tips screen steps back and
 * forward, and weapon tiles open image screens. Details screens learn their item from static
 * fields on the list screens, which select sets directly so that pause, destroy and restore can be
 * tested without taps.
 */
package com.veldavel.guidedialy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavel.guidedialy.Diamond_Guide.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

public class GuideSectionsTest extends AppTest {
    /** Each row: a tile of the list screen and the body text its details screen must show. */
    static final int[][] CHARACTERS = {{R.id.hayato, R.string.per1}, {R.id.moco, R.string.per5},
            {R.id.wukong, R.string.per10}, {R.id.antonio, R.string.per13}, {R.id.andrew, R.string.per17},
            {R.id.kelly, R.string.per21}, {R.id.olivia, R.string.per25}, {R.id.ford, R.string.per29},
            {R.id.nikita, R.string.per33}, {R.id.misha, R.string.per37}, {R.id.maxim, R.string.per41},
            {R.id.kla, R.string.per45}, {R.id.paloma, R.string.per49}, {R.id.miguel, R.string.per53},
            {R.id.caroline, R.string.per57}};
    /**
     * Same row shape as CHARACTERS: a tile id, then the string its details screen must show; the
     * diamonds list pairs with tips strings and the tips list with diam strings.
     */
    static final int[][] DIAMONDS = {{R.id.main_tt1, R.string.tips5}, {R.id.main_tt2, R.string.tips9},
            {R.id.main_tt3, R.string.tips11}};
    static final int[][] TIPS = {{R.id.tt1, R.string.diam4}, {R.id.tt2, R.string.diam7}, {R.id.tt3, R.string.diam9},
            {R.id.tt4, R.string.diam13}, {R.id.tt5, R.string.diam16}, {R.id.tt6, R.string.diam20},
            {R.id.tt7, R.string.diam23}};
    static final int[][] VEHICLES = {{R.id.sportscar, R.string.veh2}, {R.id.monstercar, R.string.veh5},
            {R.id.motorcycle, R.string.veh8}, {R.id.amphibian, R.string.veh11}, {R.id.militaryjeep, R.string.veh15},
            {R.id.tuktuk, R.string.veh17}, {R.id.van, R.string.veh20}};

    /**
     * list is the last list screen opened and shown the last details screen followed from it;
     * tests use both after tilesOpen returns.
     */
    Activity list, shown;

    /** The text of the label drawn on (or beside) a tile. */
    static String label(View tile) {
        // A tile that is a group is searched itself; any other tile is searched through its
        // parent, so the label may be a sibling. The first TextView found wins.
        ViewGroup box = (ViewGroup) (tile instanceof ViewGroup ? tile : tile.getParent());
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof TextView) {
                return ((TextView) box.getChildAt(i)).getText().toString();
            }
        }
        // Fails the test when the box holds no TextView.
        throw new AssertionError("no label");
    }

    /** Taps every tile: each opens the details screen titled as the tile, with the tile's body text. */
    void tilesOpen(Class<? extends Activity> listType, Class<? extends Activity> details, int[][] tiles) {
        list = open(listType);
        for (int[] tile : tiles) {
            list.findViewById(tile[0]).performClick();
            // follow also checks that the tap started the expected details class.
            shown = follow(list, details);
            assertEquals(label(list.findViewById(tile[0])), text(shown, R.id.title));
            assertEquals(list.getString(tile[1]), text(shown, R.id.text_data));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeTilesOpenTheirSections() {
        Object[][] tiles = {{R.id.Characters, CharactersActivity.class}, {R.id.Diamonds, DiamondsDataActivity.class},
                {R.id.TipsandTricks, TipsandTricksActivity.class}, {R.id.Vehicles, VehiclesActivity.class},
                {R.id.Weapons, WeaponsActivity.class}, {R.id.diamondcount, DiamondaCounterActvity.class}};
        HomeActvity home = open(HomeActvity.class);
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            // Each tap must start the matching section; the started screens are built but not
            // checked further.
            follow(home, (Class<? extends Activity>) tile[1]);
        }
    }

    @Test
    public void everyCharacterOpensWithItsTextWhichIsReadAloudAndStopped() {
        tilesOpen(CharactersActivity.class, CharactersDetailsActivity.class, CHARACTERS);
        // After tilesOpen, shown is the screen of the last row, caroline, hence per57 below.
        ShadowTextToSpeech tts = shadowOf(((CharactersDetailsActivity) shown).tts);
        View mute = shown.findViewById(R.id.mute), unmute = shown.findViewById(R.id.unmute);
        // mute starts speech and hides itself behind unmute; unmute stops speech and swaps the
        // buttons back.
        mute.performClick();
        assertEquals(list.getString(R.string.per57), tts.getLastSpokenText());
        assertFalse(tts.isStopped());
        assertEquals(View.GONE, mute.getVisibility());
        assertEquals(View.VISIBLE, unmute.getVisibility());
        unmute.performClick();
        assertTrue(tts.isStopped());
        assertEquals(View.VISIBLE, mute.getVisibility());
        assertEquals(View.GONE, unmute.getVisibility());
    }

    @Test
    public void everyDiamondTipOpensWithItsText() {
        tilesOpen(DiamondsDataActivity.class, DiamondDetailActivity.class, DIAMONDS);
    }

    @Test
    public void everyVehicleOpensWithItsText() {
        tilesOpen(VehiclesActivity.class, VehiclesDetailsActivity.class, VEHICLES);
    }

    @Test
    public void everyTipOpensWithItsTextAndNextAndPreviousStepThroughTheTips() {
        tilesOpen(TipsandTricksActivity.class, TripAndTrickDetails.class, TIPS);
        // Now on the last tip: back to the first, then forward to the last again.
        for (int i = TIPS.length - 2; i >= 0; i--) {
            // Each previous step goes one tip back, from index 5 down to 0, checking title and
            // body against TIPS.
            shown.findViewById(R.id.tv_prev).performClick();
            assertEquals(label(list.findViewById(TIPS[i][0])), text(shown, R.id.title));
            assertEquals(list.getString(TIPS[i][1]), text(shown, R.id.text_data));
        }
        for (int i = 1; i < TIPS.length; i++) {
            // Then forward again, from index 1 up to 6.
            shown.findViewById(R.id.tv_next).performClick();
            assertEquals(label(list.findViewById(TIPS[i][0])), text(shown, R.id.title));
            assertEquals(list.getString(TIPS[i][1]), text(shown, R.id.text_data));
        }
        // Stepping within the range never closes the screen.
        assertFalse(shown.isFinishing());
    }

    @Test
    public void lastTipsNextHidesItselfAndFirstTipsPreviousClosesTheScreen() {
        // Only the last tip is opened, so shown starts on TIPS[6].
        tilesOpen(TipsandTricksActivity.class, TripAndTrickDetails.class, new int[][]{TIPS[6]});
        View next = shown.findViewById(R.id.tv_next);
        // Next on the last tip hides the button instead of moving on, and the screen stays open.
        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(list.getString(R.string.diam22), text(shown, R.id.title));
        assertFalse(shown.isFinishing());
        // Previous brings the next button back.
        shown.findViewById(R.id.tv_prev).performClick();
        assertEquals(View.VISIBLE, next.getVisibility());

        list.findViewById(R.id.tt1).performClick();
        Activity first = follow(list, TripAndTrickDetails.class);
        View prev = first.findViewById(R.id.tv_prev);
        // Previous on the first tip hides itself and finishes the screen instead of stepping.
        prev.performClick();
        assertEquals(View.GONE, prev.getVisibility());
        assertTrue(first.isFinishing());
    }

    static final Class<?>[] DETAILS = {CharactersDetailsActivity.class, DiamondDetailActivity.class,
            TripAndTrickDetails.class, VehiclesDetailsActivity.class};

    /** Sets the item that each list screen hands its details screen, as a tap on a tile does. */
    static void select(int item) {
        // Chained assignment: all four static fields get the same value, so one call selects an
        // item in every details screen.
        CharactersActivity.characterIndex = DiamondsDataActivity.selectedTip = item;
        TipsandTricksActivity.selectedTip = VehiclesActivity.selectedIndex = item;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void detailScreensStillSpeakAfterAPauseAndReleaseTheEngineWhenClosed() {
        select(1);
        for (Class<?> type : DETAILS) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity((Class<? extends Activity>) type).setup();
            // The details screen has just created its TextToSpeech, so the last instance is its
            // own.
            ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
            // A full stop and restart cycle must leave the engine alive.
            screen.pause().stop().restart().start().resume();
            assertFalse(type.getSimpleName(), tts.isShutdown());
            screen.get().findViewById(R.id.mute).performClick();
            assertEquals(text(screen.get(), R.id.text_data), tts.getLastSpokenText());
            // Destroying the screen must shut the engine down.
            screen.pause().stop().destroy();
            assertTrue(type.getSimpleName(), tts.isShutdown());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void detailScreensShowTheirItemAgainWhenRestoredInANewProcess() {
        int[] bodies = {R.string.per5, R.string.tips9, R.string.diam7, R.string.veh5};
        for (int i = 0; i < DETAILS.length; i++) {
            // State is saved with item 2 selected and the statics are set to 0 before the restore,
            // so the body shown can only come from the Bundle.
            select(2);
            Bundle saved = new Bundle();
            // Runs the lifecycle to destroy, filling saved on the way, as happens before a process
            // is killed.
            Robolectric.buildActivity((Class<? extends Activity>) DETAILS[i]).setup().pause().saveInstanceState(saved).stop().destroy();
            select(0);
            // setup(saved) passes the Bundle to onCreate as savedInstanceState.
            Activity restored = Robolectric.buildActivity((Class<? extends Activity>) DETAILS[i]).setup(saved).get();
            assertEquals(restored.getString(bodies[i]), text(restored, R.id.text_data));
        }
    }

    @Test
    public void everyWeaponOpensWithItsImages() {
        // Each row holds the tile's id name, then the detail image's drawable name; ids are looked
        // up by name at run time.
        String[] rows = {"an94 d_an94", "bat dbat", "cg15 dcg15", "gatling dgenlin", "grenade dgredane",
                "katana dkatana", "m60 dm60", "m79 dm79", "m249 dm249", "machete dparang", "mgl140 dmgl140",
                "mp5 dmp5", "mp40 dmp40", "p90 dp90", "pan dpan", "rgs50 drgs50", "svd dsvd", "ump dump",
                "vss dvss", "xm8 dxm8"};
        WeaponsActivity weapons = open(WeaponsActivity.class);
        for (String row : rows) {
            String[] names = row.split(" ");
            // An id name with no resource gives 0 and a null tile, so the click throws and the
            // test fails.
            View tile = weapons.findViewById(weapons.getResources().getIdentifier(names[0], "id", weapons.getPackageName()));
            tile.performClick();
            Activity details = follow(weapons, WeaponsDetailsActivity.class);
            assertEquals(names[1], image(details, R.id.imagedetail));
            // The title image is named after the tile's label.
            assertEquals("t" + label(tile).toLowerCase(), image(details, R.id.title));
        }
    }

    static String image(Activity a, int id) {
        // Robolectric records the resource id a drawable was created from; the entry name turns it
        // back into a name such as dm60.
        int res = shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
        return a.getResources().getResourceEntryName(res);
    }
}
