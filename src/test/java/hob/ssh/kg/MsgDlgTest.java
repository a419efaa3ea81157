/*
 * Checks the message boxes that SSH_KeyGen.showMsgDlgSSHKG raises, using the English resource
 * bundle. Each box is opened on a worker thread, and the test polls until a dialog appears. The
 * test then answers it through a WizardDriver and compares the text, title and returned value with
 * strings read from the same bundle. Question boxes, error boxes with filled-in values and a
 * number that returns at once are covered.
 */
package hob.ssh.kg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import hob.tools.CHM;

public class MsgDlgTest {
	private SSH_KeyGen claSshKG = new SSH_KeyGen();
	private WizardDriver drv = new WizardDriver();

	public MsgDlgTest() {
		// The bundle must be set before any box is shown, because both tx and the dialog text read
		// it.
		claSshKG.resKeyGen = CHM.getResourceBundle("hob.ssh.kg.RcSshKG", Locale.ENGLISH);
	}

	// shows the box on another thread, answers it and returns {text, title, result}
	private String[] show(int nErrorNo, String[] pszParams, String szButton) throws Exception {
		// showMsgDlgSSHKG blocks until its box is answered, so it runs off the test thread, and
		// fResult.get() later waits for the answer's value.
		CompletableFuture<Integer> fResult = CompletableFuture.supplyAsync(
				() -> claSshKG.showMsgDlgSSHKG(nErrorNo, pszParams, null));
		// Polls every 20 ms with no time limit, so a number that never shows a box would hang the
		// test here.
		while (WizardDriver.showingDialog() == null)
			Thread.sleep(20);
		Dialog dlg = WizardDriver.showingDialog();
		String szText = drv.answer(szButton);
		return new String[] {szText, dlg.getTitle(), String.valueOf(fResult.get())};
	}

	private String tx(String szKey) {
		return claSshKG.resKeyGen.getString(szKey);
	}

	@Test
	public void questionsTakeTheirValueAndReturnTheAnswer() throws Exception {
		String[] pszBox = show(9116, new String[] {"1024"}, "Yes");
		assertTrue(pszBox[0].contains(tx("\u3026") + "1024" + tx("\u3027")));
		assertFalse(pszBox[0].contains(tx("\u36ff")));
		assertEquals(tx("\u3002"), pszBox[1]);
		assertEquals("1", pszBox[2]);
		// The answers map to results as asserted: Yes gives "1", No gives "0" and OK gives "1".
		assertEquals("0", show(350, null, "No")[2]);
		assertEquals("1", show(0, null, "OK")[2]);
	}

	@Test
	public void errorsShowTheirNumbersAndPlaceholders() throws Exception {
		String[] pszBox = show(-9171, new String[] {"-13", "-5"}, "OK");
		assertTrue(pszBox[0].contains(tx("\u3098") + "-13") && pszBox[0].contains(tx("\u309a") + "-5"));
		// The text ends with the number label, the error number itself and a period plus newline,
		// e.g. "-9171.\n".
		assertTrue(pszBox[0].endsWith(tx("\u36ff") + "-9171.\n"));
		assertEquals(tx("\u3004"), pszBox[1]);
		// the second number line shows the second value
		for (int nErrorNo : new int[] {-9175, -9243, -9364, -9524})
			assertTrue(nErrorNo + "", show(nErrorNo, new String[] {"-19", "-7"}, "OK")[0].contains("-7."));
		// a missing value gives x, a missing file name "unknown file"
		assertTrue(show(-9160, null, "OK")[0].contains(tx("\u3081") + "x"));
		assertTrue(show(9143, null, "No")[0].contains("\"unknown file\""));
		pszBox = show(-12, null, "OK");
		assertEquals(tx("\u36fe") + "\n" + tx("\u36ff") + "-12.\n", pszBox[0]);
		assertEquals(tx("\u3003"), pszBox[1]);
		// This call runs on the test thread with nothing to answer a box, so number 4711 has to
		// return 1 without waiting for a dialog.
		assertEquals(1, claSshKG.showMsgDlgSSHKG(4711, null, null));
	}
}
