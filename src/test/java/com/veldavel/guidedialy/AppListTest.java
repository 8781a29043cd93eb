/*
 * Checks the app list. The splash and main screens fetch it from a MockWebServer, drop the app's
 * own package and keep the rest in AdConfig.apps. The main screen's grid shows the list in three
 * columns and the more-apps screen in two, and a tap on a cell opens the app's store entry. Each
 * test points applist.url at a freshly started server and shuts the server down afterwards.
 * waitFor bridges the gap between the background HTTP call and its callback on the main thread.
 */
package com.veldavel.guidedialy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavel.guidedialy.Data.AppList;
import com.veldavel.guidedialy.Diamond_Guide.MainActivity;
import com.veldavel.guidedialy.Diamond_Guide.MoreAppsActivity;
import com.veldavel.guidedialy.Diamond_Guide.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import app.config.AdConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The "more apps" list: fetched from the maker's server (played by MockWebServer) and shown in grids. */
public class AppListTest extends AppTest {
    /**
     * The third package matches the app's own package name, which the fetch must drop, leaving the
     * four in OTHERS.
     */
    static final String[] PACKAGES = {"com.example.a", "com.example.b", "com.veldavel.guidedialy", "com.example.c", "com.example.d"};

    MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // Retrofit's base URL comes from this property, so the app's calls reach this server; it
        // overrides the address set in AppTest's @Before, which JUnit runs first.
        System.setProperty("applist.url", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    void answerWithApps() {
        StringBuilder json = new StringBuilder("{\"DATA\":[");
        for (String pkg : PACKAGES) {
            // Puts a comma before every entry but the first: until the first entry is added, the
            // buffer holds only {"DATA":[ which is 9 characters.
            json.append(json.length() > 9 ? "," : "").append("{\"ID\":\"1\",\"Name\":\"Name of ").append(pkg)
                    .append("\",\"PackageName\":\"").append(pkg).append("\",\"Icon\":\"http://localhost:1/i.png\"}");
        }
        // One canned answer per fetch; the body closes the array and the object.
        server.enqueue(new MockResponse().setBody(json + "]}"));
    }

    /**
     * Collects the package names into a sorted set, so neither order nor duplicates affect the
     * comparison with OTHERS.
     */
    static Set<String> packagesIn(List<AppList.DATum> apps) {
        Set<String> packages = new TreeSet<>();
        apps.forEach(app -> packages.add(app.getPackageName()));
        return packages;
    }

    static final Set<String> OTHERS = new TreeSet<>(List.of("com.example.a", "com.example.b", "com.example.c", "com.example.d"));

    @Test
    public void splashFetchFillsTheListWithoutTheAppsOwnPackage() throws Exception {
        answerWithApps();
        open(SplashActivity.class);
        // The fetch runs off the main thread; waitFor keeps idling the looper until the callback
        // has filled the list.
        waitFor(() -> AdConfig.apps.size() == 4);
        assertEquals(OTHERS, packagesIn(AdConfig.apps));
        // The studio value travels URL-encoded, with its space sent as %20.
        assertEquals("/applist?studio=Example%20Studio", server.takeRequest().getPath());
    }

    @Test
    public void mainGridShowsTheAppsOnResumeInThreeColumnsAndOpensTheirMarketPage() throws Exception {
        answerWithApps();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The grid is hidden right after setup, before the answer has come.
        assertEquals(View.GONE, main.recyclerView.getVisibility());
        waitFor(() -> AdConfig.apps.size() == 4);
        assertEquals(OTHERS, packagesIn(AdConfig.apps));

        // A pause and resume makes the screen fill its grid from AdConfig.apps, which holds the
        // four entries by now.
        controller.pause().resume();
        // Gives the grid 100 ms of looper time to lay out its cells.
        idle(100);
        assertEquals(View.VISIBLE, main.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, main.textMessage.getVisibility());
        assertEquals(View.GONE, main.moreSpace.getVisibility());
        List<View> titles = findAll(main.recyclerView, R.id.rv_textView);
        // Four cells in three columns: the titles stand at three distinct x positions.
        assertEquals(3, columns(titles));
        for (int i = 0; i < 4; i++) {
            String pkg = AdConfig.apps.get(i).getPackageName();
            assertEquals("Name of " + pkg, ((TextView) titles.get(i)).getText().toString());
            assertNotNull(((ImageView) findAll(main.recyclerView, R.id.rv_imageView).get(i)).getDrawable());
            // Both the whole cell and its install button must open the same market link.
            for (int id : new int[]{R.id.relativeLayout, R.id.btn_ins}) {
                findAll(main.recyclerView, id).get(i).performClick();
                Intent market = shadowOf(main).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, market.getAction());
                assertEquals("market://details?id=" + pkg, market.getDataString());
            }
        }
    }

    @Test
    public void moreAppsGridHasTwoColumnsAndOpensTheStorePageOrTheMarketApp() {
        // Filled by hand with the four other packages, each named after its package.
        AdConfig.apps = new ArrayList<>();
        for (String pkg : OTHERS) {
            AppList.DATum app = new AppList.DATum();
            app.setName(pkg);
            app.setPackageName(pkg);
            AdConfig.apps.add(app);
        }
        MoreAppsActivity more = open(MoreAppsActivity.class);
        View grid = more.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.more_space).getVisibility());
        // The same four cells must stand in two distinct columns here.
        assertEquals(2, columns(findAll(grid, R.id.rv_textView)));

        // Nothing handles market links: the https store page opens.
        findAll(grid, R.id.relativeLayout).get(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.a",
                shadowOf(more).getNextStartedActivity().getDataString());

        // A store app handles them: the market link opens.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "Store";
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("market");
        store.filter = filter;
        // Registers the store activity for exactly the market link of com.example.b, so only that
        // intent resolves.
        shadowOf(more.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.b")), store);
        // The second cell's button, which is com.example.b in the sorted order of OTHERS.
        findAll(grid, R.id.btn_ins).get(1).performClick();
        assertEquals("market://details?id=com.example.b", shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void anErrorAnswerOrAFailedCallLeavesTheListAsItWas() throws Exception {
        // Four rounds: each screen once with a server that answers 404 after 300 ms, and once with
        // an address where the call fails.
        for (Class<? extends Activity> screen : List.of(SplashActivity.class, MainActivity.class)) {
            for (boolean reachable : new boolean[]{true, false}) {
                // Unreachable: nothing listens on port 1, so the call fails.
                System.setProperty("applist.url", reachable ? server.url("/").toString() : "http://localhost:1/");
                // The 300 ms delay keeps the error answer from arriving before the entry below is
                // added.
                server.enqueue(new MockResponse().setResponseCode(404).setHeadersDelay(300, TimeUnit.MILLISECONDS));
                open(screen);
                AppList.DATum earlier = new AppList.DATum();
                // The final assert needs the list to be empty right after open; this entry then
                // stands for the earlier content that neither the error nor the failure may clear
                // or replace.
                AdConfig.apps.add(earlier);
                // Twenty rounds of 50 ms, one second in all, long enough for the delayed 404 or
                // the failed call to come back and its callback to run.
                for (int i = 0; i < 20; i++) {
                    Thread.sleep(50);
                    idle(0);
                }
                assertEquals(List.of(earlier), AdConfig.apps);
            }
        }
        // Only the two reachable rounds reach the server; the answers enqueued in the unreachable
        // rounds are never taken.
        assertEquals(2, server.getRequestCount());
    }

    /** Counts the distinct columns that the given cells stand in on the screen. */
    static int columns(List<View> cells) {
        // Cells in one column share an x position, so the set's size is the column count; e.g.
        // cells at x 0, 120, 240, 0 give three.
        Set<Integer> xs = new TreeSet<>();
        for (View cell : cells) {
            int[] location = new int[2];
            cell.getLocationInWindow(location);
            xs.add(location[0]);
        }
        return xs.size();
    }
}
