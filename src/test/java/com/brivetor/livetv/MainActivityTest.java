/*
 * Drives the launcher through sign-in, bouquet and channel lists, search, favourites, free
 * channels and logos, with real HTTP requests running on background threads. Each test builds a
 * fresh activity and reaches its list through helpers that chain: openSportBouquet signs in and
 * then opens row 0. Results come back through the main looper, so waitFor keeps draining it and
 * polling a condition until it holds or ten seconds pass. Rows are read back through their title
 * view and favourite box.
 */
package com.brivetor.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivetor.livetv.adapters.BouquetAdapter;
import com.brivetor.livetv.adapters.ChainesListAdapter;
import com.brivetor.livetv.adapters.FreeChannelsAdapter;
import com.brivetor.livetv.adapters.QuestionAdapter;
import com.brivetor.livetv.database.DatabaseHandler;
import com.brivetor.livetv.model.chaines;
import com.garritia.tv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of the app driven from its launcher, against the portal stand-in (stubs/portal.py)
 * that the build starts and the proxy setting reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity;
	ListView list;

	@Before
	public void start() {
		// setup runs the activity through onCreate to resumed, so the listeners are wired before
		// any click.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.lvListe);
	}

	@Test
	public void signInKeepsNoipForAKnownCodeAndSaysSoForAnUnknownOne() {
		showBouquets();
		// "7" is the Noip that the portal returns for code 1234.
		assertEquals("7", activity.getSharedPreferences("params", Context.MODE_PRIVATE).getString("Noip", ""));

		signIn("0000");
		waitFor(() -> "Code not recognised".equals(ShadowToast.getTextOfLatestToast()));
		// A failed sign-in clears the list that the successful one filled.
		assertNull(list.getAdapter());
	}

	@Test
	public void bouquetsAreListedWithTheFirstSelected() {
		showBouquets();
		assertEquals(List.of("Sport", "News"), shownNames());
		assertTrue(list.getAdapter().getView(0, null, list).isSelected());
		assertFalse(list.getAdapter().getView(1, null, list).isSelected());
	}

	@Test
	public void choosingABouquetListsItsChannels() throws Exception {
		openSportBouquet();
		assertEquals(List.of("Sport 1", "Eurosport", "Tennis TV"), shownNames());
		// The portal's error reply for a bouquet that isn't the code's has no channel list.
		assertTrue(chaines.executeWS("9", "1234").isEmpty());
	}

	@Test
	public void searchFiltersChannelsByNameAndClearingShowsAll() {
		openSportBouquet();
		EditText search = activity.findViewById(R.id.autocompletionCommune);
		// "SPORT" matching "Sport 1" and "Eurosport" but not "Tennis TV" checks a case-insensitive
		// match anywhere in the name.
		search.setText("SPORT");
		// Filter results arrive through the main queue, so the count is polled instead of read at
		// once.
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals(List.of("Sport 1", "Eurosport"), shownNames());
		search.setText("");
		waitFor(() -> list.getAdapter().getCount() == 3);
	}

	@Test
	public void tickingAChannelStoresItWithNoipAndUntickingRemovesIt() {
		openSportBouquet();
		DatabaseHandler db = new DatabaseHandler(activity);
		CheckBox box = list.getChildAt(0).findViewById(R.id.checkboxfavorite);

		box.performClick();
		waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
		ArrayList<chaines> stored = db.getAllChaines();
		assertEquals("101", stored.get(0).getCh());
		assertEquals("Sport 1", stored.get(0).getNom());
		// Read with raw SQL, as the noip column is checked against the signed-in Noip.
		Cursor noip = db.getReadableDatabase().rawQuery("SELECT noip FROM labels", null);
		assertTrue(noip.moveToFirst());
		assertEquals("7", noip.getString(0));
		noip.close();
		// A row built with no recycled view shows the tick only if it is taken from the stored
		// state.
		assertTrue(firstRowTickedWhenRedrawn());

		// Cleared so that the next wait can't be met by the first Success toast.
		ShadowToast.reset();
		box.performClick();
		waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(db.getAllChaines().isEmpty());
	}

	@Test
	public void favouritesButtonListsTheStoredChannels() {
		// Stored directly, and button2 reads synchronously, so no waiting is needed.
		new DatabaseHandler(activity).insertLabel("202", "Business", "7");
		activity.findViewById(R.id.button2).performClick();
		assertTrue(list.getAdapter() instanceof ChainesListAdapter);
		assertEquals(List.of("Business"), shownNames());
	}

	@Test
	public void freeButtonListsTheFreeChannels() {
		// The code box is empty here, which the free-channel request doesn't use.
		activity.findViewById(R.id.button3).performClick();
		waitFor(() -> list.getAdapter() instanceof FreeChannelsAdapter);
		assertEquals(List.of("Free Cinema", "Free Music"), shownNames());
		((CheckBox) list.getChildAt(0).findViewById(R.id.checkboxfavorite)).performClick();
		waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(firstRowTickedWhenRedrawn());
	}

	@Test
	public void logoReplacesThePlaceholderAtTheSizeAsked() {
		showBouquets();
		ImageView logo = list.getChildAt(1).findViewById(R.id.imageView1);
		// Polls until the shown bitmap is 53 by 53, which the placeholder alone doesn't meet.
		waitFor(() -> {
			Bitmap shown = ((BitmapDrawable) logo.getDrawable()).getBitmap();
			return shown.getWidth() == 53 && shown.getHeight() == 53;
		});
	}

	private void signIn(String code) {
		((EditText) activity.findViewById(R.id.userInput)).setText(code);
		activity.findViewById(R.id.button1).performClick();
	}

	private void showBouquets() {
		signIn("1234");
		waitFor(() -> list.getAdapter() instanceof BouquetAdapter);
	}

	private void openSportBouquet() {
		showBouquets();
		// Goes through onItemClick, which fetches the channels of the bouquet in row 0.
		list.performItemClick(list.getChildAt(0), 0, 0);
		waitFor(() -> list.getAdapter() instanceof QuestionAdapter);
	}

	/** Whether row 0's favourite box is ticked when the row is drawn anew, as after a scroll. */
	private boolean firstRowTickedWhenRedrawn() {
		return ((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.checkboxfavorite)).isChecked();
	}

	/** The names that the list's rows show, after laying the rows out. */
	private List<String> shownNames() {
		// Lays out the adapter's rows, so that getChildAt finds them.
		shadowOf(list).populateItems();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitre)).getText().toString());
		}
		return names;
	}

	/** Runs the main thread's queue until done holds, while the background work goes on. */
	private static void waitFor(BooleanSupplier done) {
		// A ten-second deadline for the whole wait.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs every task queued on the main thread, such as onPostExecute and BitmapManager's
			// posted images, while background threads keep working in real time.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				// Gives the background threads time before the next check.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
