/*
 * Exercises SSH_PnCtrl.fillCtrlArrays, which fills per-level page link rows and page names from an
 * array of controls and returns a count. The cases are a chain in which a flagged page is left out
 * of the links but keeps its name, counts taken over several levels, an entry with mismatched
 * arrays, and the -1, -2 and 0 results for missing holders or an empty array.
 */
package hob.ssh.kg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PnCtrlTest {
	private int[][][] aaanView = new int[1][][];
	private String[][] aaszNames = new String[1][];

	@Test
	public void chainSkipsFlaggedPagesButKeepsTheirNames() {
		SSH_PnCtrl c = new SSH_PnCtrl(0, 11, 3, 12, 1, 1, new int[] {5, 7, 9}, new int[] {0, 0x1000, 0},
				new String[] {"a", "b", "c"});
		assertEquals(12, SSH_PnCtrl.fillCtrlArrays(new SSH_PnCtrl[] {c}, aaanView, aaszNames));
		// Each row holds the page, its predecessor and its successor: page 5 links back to 3 and
		// on to 9, page 9 links back to 5 and on to 12, and page 7, flagged 0x1000, gets no links.
		assertArrayEquals(new int[] {5, 3, 9, 0}, aaanView[0][5]);
		assertArrayEquals(new int[] {9, 5, 12, 0}, aaanView[0][9]);
		assertArrayEquals(new int[] {7, 0, 0, 0}, aaanView[0][7]);
		assertArrayEquals(new String[] {"a", "b", "c"}, new String[] {aaszNames[0][5], aaszNames[0][7], aaszNames[0][9]});
		// A slot without a given name is named by its own index.
		assertEquals("4", aaszNames[0][4]);
	}

	@Test
	public void levelsAddTheirLargestSize() {
		SSH_PnCtrl[] a = {new SSH_PnCtrl(0, 4, 0, 0, 1, 1, null, null, null),
				new SSH_PnCtrl(0, 7, 0, 0, 1, 1, null, null, null), new SSH_PnCtrl(0, 2, 0, 0, 2, 1, null, null, null)};
		// Taken with the single-entry cases (11 gives 12, 3 gives 4), each level adds its largest
		// size plus one: level 1 gives 7 + 1 and level 2 gives 2 + 1, for 11.
		assertEquals(11, SSH_PnCtrl.fillCtrlArrays(a, aaanView, aaszNames));
		// an entry whose arrays differ in length is skipped
		SSH_PnCtrl c = new SSH_PnCtrl(0, 3, 0, 0, 1, 1, new int[] {1, 2}, new int[] {0}, new String[] {"a", "b"});
		assertEquals(4, SSH_PnCtrl.fillCtrlArrays(new SSH_PnCtrl[] {c}, aaanView, aaszNames));
		// Page 1 still gets a row, but with no links, and the result is 3 + 1.
		assertArrayEquals(new int[] {1, 0, 0, 0}, aaanView[0][1]);
	}

	@Test
	public void missingHoldersAndEmptyInput() {
		SSH_PnCtrl[] a = {new SSH_PnCtrl(0, 1, 0, 0, 1, 1, null, null, null)};
		assertEquals(-1, SSH_PnCtrl.fillCtrlArrays(a, null, aaszNames));
		assertEquals(-2, SSH_PnCtrl.fillCtrlArrays(a, aaanView, null));
		assertEquals(0, SSH_PnCtrl.fillCtrlArrays(new SSH_PnCtrl[0], aaanView, aaszNames));
		// None of the three calls filled the view slot.
		assertEquals(null, aaanView[0]);
	}
}
