/*
 * Checks that stored favourites come back by ch and name and that removal by ch deletes every
 * matching row.
 */
package com.brivetor.livetv.database;

import static org.junit.Assert.assertEquals;

import com.brivetor.livetv.model.chaines;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

	@Test
	public void storedChannelComesBackAndRemovingItsChRemovesEveryRow() {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		db.insertLabel("101", "Sport 1", "7");
		db.insertLabel("202", "Business", "7");
		// A second insert of the same ch makes a second row, not an update.
		db.insertLabel("101", "Sport 1", "7");

		// The count returned is 2: both rows with ch "101" go, matched by the number 101.
		assertEquals(2, db.removeChaineWithID(101));

		ArrayList<chaines> left = db.getAllChaines();
		assertEquals(1, left.size());
		assertEquals("202", left.get(0).getCh());
		assertEquals("Business", left.get(0).getNom());
	}
}
