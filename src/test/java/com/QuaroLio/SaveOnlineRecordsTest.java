/*
 * Drives the SaveBank sub of saveonlinerecords against a RecordsServer on the local host, then
 * checks the bank_records table, the toasts and the stored state values. setUp rebuilds the
 * process state, points the RecordsLink setting at the server, creates the starter and sets the
 * stake, spin count and start time. saveBank fills the coin counters, triggers the save and waits
 * for its closing toast; rows reads the table over the server's own connection. The tests cover
 * four cases: a save that succeeds, a save whose five attempts fail and are added to the next
 * save, totals kept from another stake, and coins added while a request is in flight.
 */
package com.QuaroLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;
import recordsserver.RecordsServer;

/** SaveBank from CallSubDelayed through the HTTP job and the request manager to the records-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SaveOnlineRecordsTest {
	private RecordsServer server;
	/**
	 * Counts the databases so that each server start gets a new in-memory name. H2 keeps a named
	 * in-memory database alive while DB_CLOSE_DELAY=-1 is set, so reusing a name would show rows
	 * from an earlier start.
	 */
	private static int databases;

	@Before
	public void setUp() throws Exception {
		// Must run first: it sets processBA back to null, and saveBank reads a null processBA as
		// "service not running".
		TestSupport.newProcess();
		server = RecordsServer.start(0, "jdbc:h2:mem:records" + (++databases) + ";DB_CLOSE_DELAY=-1");
		// The URL takes the port that the server reports, so the port 0 passed to start is never
		// written into the setting.
		TestSupport.writeSettings("RecordsLink", "http://127.0.0.1:" + server.port() + "/rdc");
		Robolectric.buildService(starter.class).create();
		starter._stake = 0.5;
		starter._autospincount = 7;
		// Five seconds in the past, which is why elapsed_seconds is only checked to be at least 5.
		starter._starttime = Common.DateTime.getNow() - 5000;
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** CallSubDelayed(SaveBank), with the service started as Android would when it is not running; waits for its toast. */
	private void saveBank(int attempts) throws Exception {
		starter._coinsin = 10;
		starter._coinsout = 4;
		starter._coinsclaimed = 1;
		final int toasts = ShadowToast.shownToastCount();
		Common.CallSubDelayed(starter.processBA, saveonlinerecords.getObject(), "SaveBank");
		// Robolectric records a startService call without creating the service, so the test does
		// the create and start itself. The start command then runs the sub that CallSubDelayed
		// queued.
		if (saveonlinerecords.processBA == null)
			Robolectric.buildService(saveonlinerecords.class, new Intent()).create().startCommand(0, 0);
		// Both success and failure end in a toast, so a rise in the toast count marks the end of
		// the save.
		TestSupport.runUntil(() -> ShadowToast.shownToastCount() > toasts);
		// Succeeding on the first request gives 1; a stopped server gives 5 once every attempt has
		// failed.
		assertEquals(attempts, saveonlinerecords._saveattemptcount);
	}

	private ResultSet rows() throws Exception {
		Statement st = server.connection().createStatement();
		return st.executeQuery("SELECT spins, coins_in, coins_out, coins_claimed, install_id, machine, version, ratio, stake, elapsed_seconds FROM bank_records");
	}

	@Test
	public void saveReachesTheRecordsServer() throws Exception {
		saveBank(1);
		ResultSet r = rows();
		assertTrue(r.next());
		assertEquals(7, r.getInt(1));
		assertEquals(10.0, r.getDouble(2), 0);
		assertEquals(4.0, r.getDouble(3), 0);
		assertEquals(1.0, r.getDouble(4), 0);
		assertEquals(1, r.getInt(6));
		assertEquals("41", r.getString(7));
		assertEquals("8.00", r.getString(8));
		// The stake of 0.5 set in setUp is stored as 50.
		assertEquals(50.0, r.getDouble(9), 0);
		assertTrue(r.getInt(10) >= 5);
		// With 10 coins in, 4 out and 1 claimed, the bank ends at -5 and the three counters are
		// back to zero.
		assertEquals(-5.0, starter._bank, 0);
		assertEquals(0.0, starter._coinsin + starter._coinsout + starter._coinsclaimed, 0);
		assertEquals("Golden Game : Bank Update Sucessful", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedSaveIsKeptThenAddedToTheNextSave() throws Exception {
		// Stopping the server before the save makes every attempt fail, so the totals go to the
		// Failed* state values as strings.
		server.stop();
		saveBank(5);
		assertEquals("Golden Game : Bank Update Failed - Update Will Save Next Time", ShadowToast.getTextOfLatestToast());
		statemanager._process_globals();
		assertEquals("10", statemanager._getstatevalue(starter.processBA, "FailedCoinsIn", "0"));
		assertEquals("4", statemanager._getstatevalue(starter.processBA, "FailedCoinsOut", "0"));
		assertEquals("1", statemanager._getstatevalue(starter.processBA, "FailedCoinsClaimed", "0"));
		assertEquals("0.5", statemanager._getstatevalue(starter.processBA, "FailedStake", "0"));

		// Restarts on the same port because RecordsLink still holds it. The new database name
		// gives an empty table.
		server = RecordsServer.start(server.port(), "jdbc:h2:mem:records" + (++databases) + ";DB_CLOSE_DELAY=-1");
		saveBank(1);
		ResultSet r = rows();
		assertTrue(r.next());
		// The kept totals are added to the new ones: 10 + 10 = 20 in, 4 + 4 = 8 out and 1 + 1 = 2
		// claimed; FailedCoinsIn then goes back to "0".
		assertEquals(20.0, r.getDouble(2), 0);
		assertEquals(8.0, r.getDouble(3), 0);
		assertEquals(2.0, r.getDouble(4), 0);
		assertEquals("0", statemanager._getstatevalue(starter.processBA, "FailedCoinsIn", "0"));
	}

	@Test
	public void failedSaveAtAnotherStakeStaysKept() throws Exception {
		statemanager._setstatevalue(starter.processBA, "FailedCoinsIn", "10");
		statemanager._setstatevalue(starter.processBA, "FailedStake", "2.0");
		// The kept totals are at stake 2.0 while the current stake is 0.5, so only the new 10
		// coins are sent and the kept "10" stays.
		saveBank(1);
		ResultSet r = rows();
		assertTrue(r.next());
		assertEquals(10.0, r.getDouble(2), 0);
		assertEquals("10", statemanager._getstatevalue(starter.processBA, "FailedCoinsIn", "0"));

		// This save fails too, while the other stake's totals are still kept: its own go back to the counters
		server.stop();
		starter._coinsin = 10;
		// Called directly because the service is already running after the first save.
		saveonlinerecords._savebank();
		TestSupport.runUntil(() -> saveonlinerecords._saveattemptcount == 5 && starter._coinsin > 0);
		assertEquals(10.0, starter._coinsin, 0);
		assertEquals("10", statemanager._getstatevalue(starter.processBA, "FailedCoinsIn", "0"));
	}

	@Test
	public void spinsDuringASaveAreKept() throws Exception {
		saveBank(1);
		starter._coinsin = 10;
		final int toasts = ShadowToast.shownToastCount();
		saveonlinerecords._savebank();
		// The save sends 10; the spin adds 3 after the request is sent. A success leaves 3 in the
		// counter, so it takes away only what was sent rather than clearing the counter.
		starter._coinsin += 3; // a spin while the request is in flight
		TestSupport.runUntil(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals(3.0, starter._coinsin, 0);
	}
}
